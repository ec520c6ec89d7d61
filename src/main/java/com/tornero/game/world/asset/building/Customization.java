/*
 * Customization building that sends the player either to the customization HUD or to a notice that
 * nothing is left to customize. Below player level 14 it falls back to the base openNewScene. Its
 * harvest state is a plain flag: initialize clears it, and sow and reap both resize the building
 * to the grid and set it. Sowing mode and sowing are always reported as off, and opening its scene
 * adds no sound.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class Customization extends Building {

    public Customization() {
    }

    public Customization(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_CUSTOMIZATION), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_CUSTOMIZATION));
        super.initialize(game);

        // Cannot be sold or blown, but can be moved.
        isSellable = false;
        isBlowable = false;
        isMovable = true;

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_GAME_PLAY);
        sceneItems.add(SceneItem.HUD_INTRO_UNLOCK_CUSTOMIZATION);
        sceneItems.add(SceneItem.WORLD_FARM);
        setSceneItems(sceneItems);

        // Starts not ready, so isDisplayingSowingTimer can report a timer until sow runs.
        setIsReadyToHarvest(false);
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isNewObject) {
        super.placeOnGrid(isoGrid, position, isNewObject);
    }

    @Override
    public void openNewScene() {
        // Any level below 14 gets the base behaviour; the customization check below only runs from
        // level 14 on.
        if(game.playerProgress.getPlayerLevel() < 14){
            super.openNewScene();
        } else {
            // Check remaining customizations!
            int remainingCustomizations = 0;
            // Counts the three customizations not yet built. For example, manor and barn built but
            // silo not gives 1, which opens the customization HUD.
            if(!game.getManorCustomization1Inventory().isBuild()){
                remainingCustomizations++;
            }
            if(!game.getBarnCustomization1Inventory().isBuild()){
                remainingCustomizations++;
            }
            if(!game.getSiloCustomization1Inventory().isBuild()){
                remainingCustomizations++;
            }
            // A count of 0 means all three are built, so the gameplay HUD, the notice and the farm
            // are shown together.
            if(remainingCustomizations <= 0){
                // Show the no more Customizations left scene
                SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
                scenesToShow.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
                scenesToShow.add(game.director.getScene(SceneItem.HUD_NO_MORE_CUSTOMIZATIONS));
                scenesToShow.add(game.director.getScene(SceneItem.WORLD_FARM));
                director.show(scenesToShow);
            } else {
                // Show now the Customization Scene
                SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
                scenesToShow.add(game.director.getScene(SceneItem.HUD_CUSTOMIZATION));
                director.show(scenesToShow);
                // Only this branch sends OPEN_NEW_SCENE_ISO_GRID, with the building as its
                // payload.
                director.sendEvent(GameEvent.OPEN_NEW_SCENE_ISO_GRID, this);

            }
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
        // A timer is shown only while one exists and the building is not yet ready.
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
        // Drops queued actions first, so none keeps acting on the building after it is resized to
        // the grid.
        clearActions();

        // Resize to Grid
        resizeToGrid();
        setIsReadyToHarvest(true);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item.");
        // Reaping simply sows again, so the building ends up ready rather than reset.
        sow();
    }

    @Override
    public void playOpenNewSceneSound() {
    }

    @Override
    public Customization copy() {
        Customization instance = new Customization();
        instance.isVisible();

        // Builds a fresh instance through the game constructor and copies this building's data
        // into it.
        instance = new Customization(super.getGame());
        copyDataTo(instance);

        return instance;
    }
}
