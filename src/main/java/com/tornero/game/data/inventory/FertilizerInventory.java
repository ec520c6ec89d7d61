/*
 * Stores fertilizer in a 100-unit inventory with no full scene, and after a load it puts its
 * capacity back to that default.
 */
package com.tornero.game.data.inventory;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.MarketItemId;

import java.util.LinkedHashMap;

public class FertilizerInventory extends Inventory {

    public static final int DEFAULT_INVENTORY_SIZE = 100;

    public FertilizerInventory() {
    }

    public FertilizerInventory(MyGdxGame game) {
        new FertilizerInventory().toString();
        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());

        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }

    @Override
    public void showFullScene() {
    }

    @Override
    public void onLoad() {
        // Runs at the end of Inventory.init, so the saved maxCapacity is replaced by 100 and any
        // expansion does not survive a reload.
        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }

    @Override
    public void reset() {
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);
        getInventory().clear();
    }

    @Override
    public void write(Json json) {
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }

}
