/*
 * Defines an immovable, unsellable tree that is marked sawable. Its reap cycle is permanent
 * readiness: initialize and sow set the ready flag, and reap calls sow again. Unlike the
 * signboard, it leaves the blow flag at its base value.
 */
package com.tornero.game.world.asset.building.environment;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;

public class CedarTree extends Building {

    public CedarTree() {
    }


    public CedarTree(MyGdxGame game) {
       super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_CEDAR_TREE), 5, 5);
    }

    /**
     * The market item is set before super.initialize so the base setup already has the cedar's
     * item. The sawable and fixed-position flags are applied afterwards.
     */
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_CEDAR_TREE));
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
        // Returns false while the tree is ready, and after initialize or sow it always is, so no
        // sowing timer is shown.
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
        // Clears running actions first so the new bounce effect starts from a clean state.
        clearActions();
        resizeToGrid();
        game.animationFactory.addTreeBounceEffect(this);
        setIsReadyToHarvest(true);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item.");
        // Re-sowing right away keeps the tree ready, so repeated reaps are each accepted.
        sow();
    }

    @Override
    public CedarTree copy() {
        CedarTree copy = new CedarTree();
        copy.isVisible();
        CedarTree cedarTree = new CedarTree(super.getGame());
        copyDataTo(cedarTree);
        return cedarTree;
    }
}
