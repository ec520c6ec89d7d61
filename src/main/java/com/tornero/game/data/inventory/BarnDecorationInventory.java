/*
 * Holds barn decoration items in an inventory capped at 50 units and seeds a new game with two log
 * piles and one cobblestone set. When full, it shows the decorations-full HUD together with the
 * gameplay HUD and the farm world. Its add, remove and serialization overrides only delegate to
 * Inventory.
 */
package com.tornero.game.data.inventory;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;

import java.util.LinkedHashMap;

public class BarnDecorationInventory extends Inventory {

    public static final int DEFAULT_INVENTORY_SIZE = 50;

    public BarnDecorationInventory() {
    }

    /**
     * Capacity counts total units across all items, because getSize sums the counts, so the two
     * seeded log piles and one cobblestone set take 3 of the 50 units.
     */
    public BarnDecorationInventory(MyGdxGame game) {
        new BarnDecorationInventory().toString();
        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());

        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }

    /**
     * The start of a new game content.
     */
    public void addNewGameContent() {
        addItem(MarketItemId.BUILDING_LOG_PILE, 2);
        addItem(MarketItemId.BUILDING_COBBLESTONES_A, 1);
    }

    @Override
    public void addItem(MarketItemId marketItemId, int count) {
        super.addItem(marketItemId, count);
    }

    @Override
    public void removeItem(MarketItemId marketItemId, int count) {
        super.removeItem(marketItemId, count);
    }

    @Override
    public void showFullScene() {
        // Builds the gameplay HUD, the decorations-full message and the farm world into one list
        // for director.show.
        SnapshotArray<Scene> activeScenes = new SnapshotArray<>();
        activeScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        activeScenes.add(director.getScene(SceneItem.HUD_BARN_DECORATIONS_FULL));
        activeScenes.add(director.getScene(SceneItem.WORLD_FARM));
        director.show(activeScenes);
    }

    @Override
    public void reset() {
        // Uses the constant rather than defaultInventorySize, so a reset returns to 50 units and
        // drops any capacity added through increaseStorage.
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
