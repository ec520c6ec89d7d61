/*
 * Stores animal feeds with their counts, plus a separate animal capacity that is saved with the
 * inventory. addItem adds only while the parent reports free space and announces each add through
 * a game event. removeItem keeps emptied entries at 0, and resetFeeds seeds eight feed ids at 0 so
 * the silo lists them even when empty.
 */
package com.tornero.game.data.inventory;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class SiloInventory extends Inventory {
    public static final int DEFAULT_SILO_SIZE = 24;
    public static final int DEFAULT_SILO_ANIMAL_CAPACITY = 12;

    /**
     * defaultAnimalCapacity is not written to JSON, so after loading it holds 12, and
     * resetAnimalCapacity restores that value.
     */
    public int defaultAnimalCapacity = DEFAULT_SILO_ANIMAL_CAPACITY;
    public int animalCapacity = DEFAULT_SILO_ANIMAL_CAPACITY;

    /**
     * Sets no game, director or item map.
     */
    public SiloInventory() {
        // JSON Constructor
        defaultInventorySize = DEFAULT_SILO_SIZE;
        maxCapacity = DEFAULT_SILO_SIZE;
    }

    public SiloInventory(MyGdxGame game) {

        SiloInventory si = new SiloInventory();
        si.toString();

        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());
        defaultInventorySize = DEFAULT_SILO_SIZE;
        maxCapacity = DEFAULT_SILO_SIZE;
        setMaxCapacity(defaultInventorySize);
    }


    @Override
    public void addItem(MarketItemId itemId, int quantity) {
        // Free space is checked once for the whole quantity, not per unit; with no space the call
        // does nothing and sends no event.
        if (hasFreeSpace()) {
            if (inventory.containsKey(itemId)) {
                int q = inventory.get(itemId).intValue() + quantity;
                inventory.put(itemId, q);
            } else {
                inventory.put(itemId, quantity);
            }

            // The event carries the amount added, not the new total: 3 held plus 2 stores 5 and
            // sends 2.
            game.director.sendEvent(GameEvent.ADD_ITEM_SILO_INVENTORY,
                    new AbstractMap.SimpleEntry<MarketItemId, Integer>(itemId, quantity));
        }
    }

    @Override
    public void removeItem(MarketItemId itemId, int quantity) {
        // emptied feeds stay in the silo with a count of 0
        if (contains(itemId, quantity)) {
            // Both branches store q, so a count that reaches 0 stays as a key; no event is sent on
            // removal.
            int q = inventory.get(itemId).intValue() - quantity;
            if (q > 0) {
                inventory.put(itemId, q);
            } else if (q == 0) {
                inventory.put(itemId, q);
            }
        }
    }

    @Override
    public void showFullScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.HUD_SILO_FULL));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(scenes);
    }

    public void resetAnimalCapacity() {
        animalCapacity = defaultAnimalCapacity;
    }

    //  JSON

    @Override
    public void write(Json json) {
        super.write(json);
        json.writeValue("animalCapacity", animalCapacity);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
        // Expects the animalCapacity key that write adds after the parent's fields.
        animalCapacity = json.readValue("animalCapacity", Integer.class, jsonData);
    }


    public void resetFeeds() {
        // Clearing first drops every other item; then each feed and pet food is put back at 0.
        inventory.clear();

        inventory.put(MarketItemId.CHICKEN_FEED, 0);
        inventory.put(MarketItemId.CОW_FEED, 0);
        inventory.put(MarketItemId.GOAT_FEED, 0);
        inventory.put(MarketItemId.SHEEP_FEED, 0);
        inventory.put(MarketItemId.PIG_FEED, 0);
        inventory.put(MarketItemId.DOG_FOOD, 0);
        inventory.put(MarketItemId.CAT_FOOD, 0);
        inventory.put(MarketItemId.HORSE_FEED, 0);
    }
}
