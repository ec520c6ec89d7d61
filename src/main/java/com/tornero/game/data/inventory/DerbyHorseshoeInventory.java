/*
 * Holds derby horseshoes with a 1000-unit cap and keeps the status icon on every derby stand in
 * step with that stock. Each add or remove re-checks the rule: the icon is visible once at least 3
 * units are held and the player is level 18 or above. A change from hidden to shown plays a ready
 * sound. This inventory has no full scene.
 */
package com.tornero.game.data.inventory;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.DerbyStand;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.LinkedHashMap;

public class DerbyHorseshoeInventory extends Inventory {

    public static final int DEFAULT_INVENTORY_SIZE = 1000;

    public DerbyHorseshoeInventory() {
    }

    public DerbyHorseshoeInventory(MyGdxGame game) {
        new DerbyHorseshoeInventory().toString();
        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());

        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }

    @Override
    public void addItem(MarketItemId marketItemId, int count) {
        super.addItem(marketItemId, count);
        checkBuildingStatus();
    }

    @Override
    public void removeItem(MarketItemId marketItemId, int count) {
        super.removeItem(marketItemId, count);
        checkBuildingStatus();
    }

    @Override
    public void showFullScene() {
    }

    /**
     * Show an icon / message in the building about the fact that it has new items for the player / collected items.
     */
    public void checkBuildingStatus() {
        // Example: 2 units at level 20 hide the icon; adding one makes 3 and shows it. getSize
        // counts every unit in the map.
        if (getSize() >= 3 && game.playerProgress.getPlayerLevel() >= 18) {
            setBuildingStatusVisibility(true);
        } else {
            setBuildingStatusVisibility(false);
        }
    }

    /**
     * Applies the same rule as checkBuildingStatus but only reports the result, changing no stand.
     */
    public boolean isBuildingStatusVisible() {
        if (getSize() >= 3 && game.playerProgress.getPlayerLevel() >= 18) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows or hides the status icon of every derby stand.
     */
    public void setBuildingStatusVisibility(boolean status) {
        // The sound plays once for each stand whose icon flips from hidden to shown, so two
        // flipping stands play it twice; hiding makes no sound.
        for (IsoGridObject isoGridObject : game.gridObjectFinder.findAll(DerbyStand.class)) {
            // If the new status becomes visible play an alert sound.
            if (status != isoGridObject.status.isVisible() && status == true) {
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/ready.mp3", Sound.class));
            }
            isoGridObject.status.setVisible(status);
        }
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
