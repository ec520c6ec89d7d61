/*
 * Defines a sellable decoration that stays harvest-ready at all times: initialize and sow both set
 * the ready flag, and reap only logs and calls sow. Each reap therefore replays the bounce effect
 * and leaves the fence ready again. Sowing mode is never entered.
 */
package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class WhiteFenceB extends DecorationBuilding {

    public WhiteFenceB() {
    }


    public WhiteFenceB(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_WHITE_FENCE_B), 1, 4);
    }

    /**
     * Runs after the no-argument constructor. The market item is set before super.initialize so
     * the base setup already has it, and the flags are set afterwards so these values are the ones
     * that stay.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_WHITE_FENCE_B));
        super.initialize(game);
        isSellable = true;
        isBlowable = false;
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
        // Initialize and sow leave the ready flag true, so this returns false even when a timer
        // exists, unless other code clears the flag.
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
        clearActions();
        // The running actions are cleared before the resize and the bounce so that a new effect
        // does not stack on an older one.
        resizeToGrid();
        game.animationFactory.addTreeBounceEffect(this);
        setIsReadyToHarvest(true);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item.");
        sow();
    }

    @Override
    public WhiteFenceB copy() {
        WhiteFenceB copy = new WhiteFenceB();
        copy.isVisible();
        WhiteFenceB whiteFenceB = new WhiteFenceB(super.getGame());
        copyDataTo(whiteFenceB);
        return whiteFenceB;
    }
}
