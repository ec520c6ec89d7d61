/*
 * Counts hearts toward a 12-unit goal and ignores score XP. When an add leaves no free space, the
 * pet lover scene is shown and the inventory is emptied. After every add that is not score XP, the
 * order and hot-air-balloon order inventories re-check their status.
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

public class HeartInventory extends Inventory {

    public static final int DEFAULT_INVENTORY_SIZE = 12;

    public HeartInventory() {
    }

    public HeartInventory(MyGdxGame game) {
        new HeartInventory().toString();
        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());

        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }

    @Override
    public void addItem(MarketItemId marketItemId, int count) {
        if (marketItemId == MarketItemId.SCORE_XP) {
            return;
        }
        super.addItem(marketItemId, count);

        // When the inventory is full show the pet lover scene and reset the inventory with hearts.
        if (getFreeSpaceSize() == 0) {
            // Example: 11 units plus 1 gives 12 of 12 and free space 0, so the scene opens and
            // reset clears the inventory to 0 with capacity 12.
            showFullScene();
            reset();
        }
        // Runs after any reset, so the order checks see the emptied inventory.
        game.getOrderInventory().checkBuildingStatus();
        game.getHotAirBalloonOrderInventory().checkBuildingStatus();
    }

    @Override
    public void showFullScene() {
        SnapshotArray<Scene> activeScenes = new SnapshotArray<>();
        activeScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        activeScenes.add(director.getScene(SceneItem.HUD_PET_LOVER));
        activeScenes.add(director.getScene(SceneItem.WORLD_FARM));
        director.show(activeScenes);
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
