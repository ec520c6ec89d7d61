/*
 * Defines a sawable tree that cannot be sold or moved. It is always ready to reap: reap calls sow,
 * which clears actions, resizes, plays the bounce and sets the ready flag again. Sowing mode is
 * never switched on.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;

public class DeadTree2 extends Building {

    public DeadTree2() {
    }


    public DeadTree2(MyGdxGame game) {
      super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_DEAD_TREE_2), 4, 4);
    }

    /**
     * The market item is set before super.initialize so the base setup already has it, and the
     * sawable and fixed flags are set after it.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_DEAD_TREE_2));
        super.initialize(game);
        isSellable = false;
        isSawable = true;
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
        // The ready flag is true after initialize and after every sow, so this only returns true
        // if other code clears it while a timer exists.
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
        // Actions are cleared before the bounce so repeated sows do not pile up effects.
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
    public DeadTree2 copy() {
        DeadTree2 copy = new DeadTree2();
        copy.isVisible();
        DeadTree2 deadTree2 = new DeadTree2(super.getGame());
        copyDataTo(deadTree2);
        return deadTree2;
    }
}
