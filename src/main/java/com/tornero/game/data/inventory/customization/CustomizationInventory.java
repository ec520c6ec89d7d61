/*
 * Base for building customizations, each of which holds a required list of item ids and quantities
 * in a LinkedHashMap. isContained checks that another inventory holds every listed quantity, and
 * beConsumed removes those quantities from that inventory only when isContained passes. Besides
 * the items, each customization carries a price, picture, localized name, building class and an
 * isBuild flag, and only isBuild is saved to and loaded from JSON.
 */
package com.tornero.game.data.inventory.customization;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.hud.menu.market.MarketItemId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for the building customizations: a set of items
 * that is consumed from another inventory when the customization is built.
 *
 * @see ManorCustomization1Inventory
 */
public class CustomizationInventory extends Inventory {

    /**
     * Set by each subclass in addNewGameContent.
     */
    public PicturePath picturePath;
    public I18nLib customizationName;
    /**
     * The only field written by write and read.
     */
    public boolean isBuild;
    public int customizationPrice;
    /**
     * Building class this customization belongs to, set by each subclass constructor.
     */
    public Class buildingType;

    @Override
    public void init(MyGdxGame game){
        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());
        onLoad();
    }

    /**
     * Returns true only if the other inventory's size is at least this one's and it contains every
     * listed quantity. For example, with a required SAW 5 and HAMMER 5 and a held SAW 10 and
     * HAMMER 3, the HAMMER check fails, the loop breaks and the result is false. An empty
     * customization yields false, because the flag starts false and the loop never runs.
     */
    public boolean isContained(Inventory otherInventory){
        if (otherInventory.getSize() >= this.getSize()) {

            boolean isContained = false;

            for (Map.Entry<MarketItemId,Integer> item : inventory.entrySet()){
                if (otherInventory.contains(item.getKey(), item.getValue())) {
                    isContained = true;
                } else {
                    isContained = false;
                    break;
                }
            }
            return isContained;
        }else {
            return false;
        }
    }

    public void beConsumed(Inventory otherInventory){

        // Nothing is removed unless every item is available, so a partial list is never taken.
        if (!isContained(otherInventory)) return;
        if (otherInventory.getSize() < this.getSize()) return;

        // This is a case where both inventories have enough items.

        for (Map.Entry<MarketItemId,Integer> item : inventory.entrySet()){
            if (otherInventory.contains(item.getKey(), item.getValue())){
                // Removes the full required quantity of each listed item from the other inventory.
                otherInventory.removeItem(item.getKey(), item.getValue());
            }
        }

    }

    @Override
    public void showFullScene(){}

    public void addNewGameContent() {}

    public I18nLib getCustomizationName() {
        return customizationName;
    }

    public void setCustomizationName(I18nLib customizationName) {
        this.customizationName = customizationName;
    }

    public boolean isBuild() {
        return isBuild;
    }

    public void setBuild(boolean build) {
        isBuild = build;
    }

    @Override
    public void write(Json json) {
        // Stored under the key "isBuild", which read looks up.
        json.writeValue("isBuild", isBuild());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        // Reads back the key that write stores.
        isBuild = json.readValue("isBuild", Boolean.class, jsonData);
    }
}
