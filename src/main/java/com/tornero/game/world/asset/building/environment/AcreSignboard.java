/*
 * Defines an environment object on the farm grid that cannot be sold, blown away or moved. It is
 * always harvest-ready: reap logs, then calls sow, which resets actions, resizes to the grid,
 * bounces and sets the ready flag again. No sowing mode or timer is ever started by this class.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;

public class AcreSignboard extends Building {

    public AcreSignboard() {
    }


    public AcreSignboard(MyGdxGame game) {
       super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_ACRE_SIGNBOARD), 3, 3);
    }

    /**
     * Runs after the no-argument constructor. The market item must be set before super.initialize,
     * and the three flags after it, so the signboard stays fixed in place and cannot be sold.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_ACRE_SIGNBOARD));
        super.initialize(game);
        isSellable = false;
        isBlowable = false;
        isMovable = false;

        setIsReadyToHarvest(true);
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
        // Because the ready flag is kept true, this is false whenever only this class's code has
        // touched the flag.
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
        // Pending actions are cleared before the resize so that an older bounce does not overlap
        // the new one.
        clearActions();
        resizeToGrid();
        game.animationFactory.addTreeBounceEffect(this);
        setIsReadyToHarvest(true);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item.");
        // Reaping yields nothing here. It only re-sows, so the signboard is reapable again right
        // away.
        sow();
    }

    @Override
    public AcreSignboard copy() {
        AcreSignboard copy = new AcreSignboard();
        copy.isVisible();
        AcreSignboard acreSignboard = new AcreSignboard(super.getGame());
        copyDataTo(acreSignboard);
        return acreSignboard;
    }
}
