/*
 * Defines a fixed treasure chest that opens a scene made of the gameplay HUD, the treasure-chest
 * HUD and the farm world. It opens only when it lies inside an unlocked acre, and after opening it
 * clears its place on the grid. Like the other environment objects, it is always harvest-ready:
 * reap calls sow, which bounces it and sets the ready flag again. Opening plays no sound.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGridAcreBorder;

import java.util.ArrayList;
import java.util.List;

public class OpenTreasureChest extends Building {

    public OpenTreasureChest() {
    }


    public OpenTreasureChest(MyGdxGame game) {
       super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_OPEN_TREASURE_CHEST), 3, 3);
    }

    /**
     * The market item is set before super.initialize. After that, the chest is marked as not
     * sellable, blowable or movable, and it is given the list of scene items to open.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_OPEN_TREASURE_CHEST));
        super.initialize(game);

        isSellable = false;
        isBlowable = false;
        isMovable = false;
        // The list holds three scenes in a fixed order: the gameplay HUD, the treasure-chest HUD,
        // then the farm world.
        List<SceneItem> sceneIds = new ArrayList<SceneItem>();
        sceneIds.add(SceneItem.HUD_GAME_PLAY);
        sceneIds.add(SceneItem.HUD_OPEN_TREASURE_CHEST);
        sceneIds.add(SceneItem.WORLD_FARM);
        setSceneItems(sceneIds);
        setIsReadyToHarvest(true);
    }

    /**
     * Goes through every acre. Only an unlocked acre whose rhombus lies over the chest opens the
     * scene and clears the chest from the grid. If no unlocked acre covers the chest, nothing
     * happens and the chest stays in place.
     */
    public void openNewScene() {
        //LOCKED ACRES SHOULD NOT OPEN THE TREASURE CHEST SCENE
        for (IsoGridAcreBorder isoGridAcreBorder : game.getAcreAssistant().getAcres()) {
            if (!isoGridAcreBorder.isLocked()) {
                if(isoGridAcreBorder.getRhombus().isOverItem(this)) {
                    super.openNewScene();
                    clearGridPlace();
                }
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
        // The ready flag is true after initialize and after every sow, so no timer is shown unless
        // other code clears the flag.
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
        // Actions are cleared before the resize and the bounce so that earlier effects do not
        // carry over.
        clearActions();
        resizeToGrid();
        game.animationFactory.addTreeBounceEffect(this);
        setIsReadyToHarvest(true);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item.");
        // Reaping gives no reward here. The chest is just re-sown and stays ready.
        sow();
    }

    @Override
    public void playOpenNewSceneSound() {
        //do nothing
    }

    @Override
    public OpenTreasureChest copy() {
        OpenTreasureChest copy = new OpenTreasureChest();
        copy.isVisible();
        OpenTreasureChest openTreasureChest = new OpenTreasureChest(super.getGame());
        copyDataTo(openTreasureChest);
        return openTreasureChest;
    }
}
