/*
 * Stores farm goods in a 100-unit inventory and tracks a separate trees capacity of 7; reset
 * restores both values and both are saved. Every add or remove makes the order and hot-air-balloon
 * order inventories re-check their building status, so their indicators follow barn stock. Score
 * XP is never stored here. When full, it shows the barn-full HUD over the farm and switches the
 * grid mode to NONE.
 */
package com.tornero.game.data.inventory;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.grid.IsoGridMode;

import java.util.LinkedHashMap;

public class BarnInventory extends Inventory {

    public static final int DEFAULT_INVENTORY_SIZE = 100;
    public static final int DEFAULT_TREES_CAPACITY = 7;

    /**
     * Kept apart from maxCapacity and saved under its own JSON key.
     */
    public int treesCapacity = DEFAULT_TREES_CAPACITY;

    public BarnInventory() {
    }

    public BarnInventory(MyGdxGame game) {
        new BarnInventory().toString();
        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());

        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }

    /**
     * New-game seed of six wheat and six tomato, which fills 12 of the 100 units.
     */
    public void addNewGameContent() {
        addItem(MarketItemId.SOW_CROP_WHEAT, 6);
        addItem(MarketItemId.SOW_CROP_TOMATO, 6);
    }

    @Override
    public void addItem(MarketItemId marketItemId, int count) {
        // Do not collect score XP in the barn.
        if (marketItemId != MarketItemId.SCORE_XP) {
            // The status checks run after the base add, so they see the updated counts.
            super.addItem(marketItemId, count);
            game.getOrderInventory().checkBuildingStatus();
            game.getHotAirBalloonOrderInventory().checkBuildingStatus();
        }
    }

    @Override
    public void removeItem(MarketItemId marketItemId, int count) {
        // The order checks run even when removal was skipped because the barn held fewer than
        // count.
        super.removeItem(marketItemId, count);
        game.getOrderInventory().checkBuildingStatus();
        game.getHotAirBalloonOrderInventory().checkBuildingStatus();
    }

    @Override
    public void showFullScene() {
        SnapshotArray<Scene> activeScenes = new SnapshotArray<>();
        activeScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        activeScenes.add(director.getScene(SceneItem.HUD_BARN_FULL));
        activeScenes.add(director.getScene(SceneItem.WORLD_FARM));
        director.show(activeScenes);

        // Leave any grid mode while the barn scene is shown.
        game.setIsoGridMode(IsoGridMode.NONE);
    }

    public int getTreesCapacity() {
        return treesCapacity;
    }

    public void setTreesCapacity(int treesCapacity) {
        this.treesCapacity = treesCapacity;
    }

    @Override
    public void reset() {
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);
        setTreesCapacity(DEFAULT_TREES_CAPACITY);
        getInventory().clear();
    }

    @Override
    public void write(Json json) {
        super.write(json);
        json.writeValue("treesCapacity", treesCapacity);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
        // Reads treesCapacity by name after the base class has restored maxCapacity and the item
        // map.
        treesCapacity = json.readValue("treesCapacity", Integer.class, jsonData);
    }

}
