/*
 * Decoration for the hedge B market item with the same always-ready cycle as HedgeA: sellable and
 * not blowable after initialize, ready again after each sow, and reap only logs and reruns sow.
 */
package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class HedgeB extends DecorationBuilding {

    public HedgeB() {

    }

    public HedgeB(MyGdxGame game) {
        // The integers 2 then 4 are passed in the reverse order of HedgeA's 4 and 2, with the game
        // and the hedge B market item.
        super(
                game,
                MarketItemManager.instance.get(MarketItemId.BUILDING_HEDGE_B),
                2,
                4
                );

    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_HEDGE_B));
        // The flags that follow run after the base initialize, so they hold their final values.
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
        return sowingTimer != null
                && !isReadyToHarvest();
    }

    @Override
    public void sow() {
        // Removing pending actions first keeps an earlier bounce from overlapping the new one.
        clearActions();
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
    public boolean isSowing() {
        return false;
    }

    @Override
    public boolean isSettingSowingModeOn() {
        return false;
    }

    @Override
    public HedgeB copy() {
        HedgeB copy = new HedgeB();
        copy.isVisible();

        // A new HedgeB made with the same game gets this instance's data from the base copyDataTo.
        copy = new HedgeB(super.getGame());
        super.copyDataTo(copy);
        return copy;
    }
}
