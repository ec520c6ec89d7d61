/*
 * Derby stand building that opens the derby HUD once the player reaches level 18 and otherwise
 * defers to the base scene opening. Placement adds a ready-sign status the first time only. The
 * stand reads its horseshoe inventory from the game to decide whether that sign is visible and to
 * refresh it. Harvest state is a flag that initialize clears and that sow or reap sets, and the
 * stand has no running animation.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.DerbyHorseshoeInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.status.DerbyStandBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class DerbyStand extends Building implements InventoryStorage<DerbyHorseshoeInventory> {

    public DerbyStand() {
    }

    public DerbyStand(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_DERBY_STAND), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_DERBY_STAND));
        super.initialize(game);

        // Cannot be sold or blown, but can be moved.
        isSellable = false;
        isBlowable = false;
        isMovable = true;

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_GAME_PLAY);
        sceneItems.add(SceneItem.HUD_INTRO_UNLOCK_DERBY_STAND);
        sceneItems.add(SceneItem.WORLD_FARM);
        setSceneItems(sceneItems);

        setIsReadyToHarvest(false);
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isNewObject) {
        super.placeOnGrid(isoGrid, position, isNewObject);

        // The status is made on first placement only and reused afterwards, and the current
        // position is then applied again.
        if (status == null) {
            status = new DerbyStandBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }

    }

    @Override
    public void openNewScene() {
        // Below level 18 the base behaviour runs: level 17 gets it, while level 18 opens
        // HUD_DERBY_STAND.
        if(game.playerProgress.getPlayerLevel() < 18){
            super.openNewScene();
        } else {
            SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
            // The list holds one item, so the loop shows only the derby HUD, and then the iso-grid
            // open event is sent with this stand.
            List<SceneItem> sceneItems = new ArrayList<SceneItem>();
            sceneItems.add(SceneItem.HUD_DERBY_STAND);
            for (SceneItem item : sceneItems) {
                scenesToShow.add(director.getScene(item));
            }
            director.show(scenesToShow);
            director.sendEvent(GameEvent.OPEN_NEW_SCENE_ISO_GRID, this);
        }
    }

    @Override
    public boolean isReapingReady() {
        return isReadyToHarvest();
    }

    @Override
    public void displaySowingTimer() {
        game.setSelectedSowItemTimerObject(sowingTimer);
    }

    @Override
    public boolean isDisplayingSowingTimer() {
        // A timer is shown only while one exists and the stand is not yet ready.
        return sowingTimer != null && !isReadyToHarvest();
    }

    @Override
    public boolean isSettingSowingModeOn() {
        return false;
    }

    @Override
    public boolean isSowing() {
        return false;
    }


    @Override
    public void sow() {
        // Clears queued actions before resizing to the grid, then marks the stand ready.
        clearActions();

        // Resize to Grid
        resizeToGrid();
        setIsReadyToHarvest(true);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item.");
        // Reaping re-runs sow, which leaves the stand ready.
        sow();
    }

    @Override
    public void playOpenNewSceneSound() {
    }

    @Override
    public DerbyStand copy() {
        DerbyStand instance = new DerbyStand();
        instance.isVisible();

        // Fresh instance from the game constructor, with this stand's data copied in.
        instance = new DerbyStand(super.getGame());
        copyDataTo(instance);

        return instance;
    }

    @Override
    public DerbyHorseshoeInventory getInventory() {
        // The inventory is held by the game, not by the stand.
        return game.getDerbyHorseshoeInventory();
    }

    @Override
    public boolean checkBuildingStatus() {
        // Sign visibility is decided by the inventory, not by the building.
        return getInventory().isBuildingStatusVisible();
    }

    @Override
    public void startRunningAnimation() {
    }

    @Override
    public void updateBuildingStatus() {
        getInventory().checkBuildingStatus();
    }
}
