/*
 * Defines the manor customization: eight supply entries, a price of 156000 and a picture.
 * CustomizationInventory.isContained checks this list against another inventory, and beConsumed
 * takes it from that inventory. The game constructor sets the game and director, starts an empty
 * insertion-ordered map, sets capacity 150 and the localized manor name, then loads the content
 * through addNewGameContent. reset clears only capacity and items, and showFullScene shows the
 * gameplay HUD, the HUD_BARN_DECORATIONS_FULL scene and the farm world together.
 */
package com.tornero.game.data.inventory.customization;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Manor;

import java.util.LinkedHashMap;

/**
 * The customization of the manor.
 *
 * @see CustomizationInventory
 * @see Manor
 *
 */
public class ManorCustomization1Inventory extends CustomizationInventory {
    /**
     * Capacity applied in the game constructor, in addNewGameContent and in reset.
     */
    public static final int DEFAULT_INVENTORY_SIZE = 150;

    /**
     * Sets only the building type; init in CustomizationInventory supplies the game, director and
     * item map for instances made this way.
     */
    public ManorCustomization1Inventory () {this.buildingType = Manor.class;}

    public ManorCustomization1Inventory(MyGdxGame game) {
        new ManorCustomization1Inventory().toString();

        this.buildingType = Manor.class;
        setGame(game);
        setDirector(game.director);
        // Insertion order of this map sets the order in which isContained and beConsumed visit the
        // items.
        setInventory(new LinkedHashMap<MarketItemId, Integer>());
        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
        setCustomizationName(I18nLib.MARKET_ITEM_MANOR);

        // Runs after the map and capacity are set, so the items are added to the new map.
        addNewGameContent();
    }

    @Override
    public void addNewGameContent () {
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);

        addItem(MarketItemId.SUPPLY_SAW, 15);
        addItem(MarketItemId.SUPPLY_PICKAXE, 15);
        addItem(MarketItemId.SUPPLY_HAMMER, 10);
        addItem(MarketItemId.SUPPLY_NAILS, 5);
        addItem(MarketItemId.SUPPLY_PLANKS, 30);
        addItem(MarketItemId.SUPPLY_WOOD_PANELS, 20);
        addItem(MarketItemId.SUPPLY_WOOD_BEAMS, 15);
        addItem(MarketItemId.SUPPLY_STONE_BLOCKS, 24);
        // Price and picture are set alongside the items, so each call of addNewGameContent sets
        // all three again.
        customizationPrice = 156000;
        picturePath = PicturePath.BUILDING_MANOR_CUSTOM;
    }

    @Override
    public void addItem(MarketItemId marketItemId, int quantity) {
        super.addItem(marketItemId, quantity);
    }

    @Override
    public void removeItem(MarketItemId marketItemId, int quantity) {
        super.removeItem(marketItemId, quantity);
    }

    @Override
    public void showFullScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // Scenes are passed in one director.show call, in this order: gameplay HUD, full
        // decorations HUD, farm world.
        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.HUD_BARN_DECORATIONS_FULL));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(scenes);
    }

    @Override
    public void reset() {
        // Items stay empty after this until addNewGameContent runs; price, picture, name and
        // isBuild are left as they are.
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);
        getInventory().clear();
    }

    @Override
    public void write(Json json) {
        // Only isBuild is written by the base class; the item list is not saved here.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
