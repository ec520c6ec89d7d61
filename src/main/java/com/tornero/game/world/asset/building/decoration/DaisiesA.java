/*
 * A 3 by 3 decoration kept in a harvested state: initialize, sow and reap each finish with the
 * ready flag set, and reap only logs and calls sow. Unlike several siblings, initialize does not
 * touch the blowable flag, leaving whatever super.initialize assigns. Sowing mode and sowing state
 * are fixed at false.
 */
package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class DaisiesA extends DecorationBuilding { public DaisiesA() {}

	public DaisiesA(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_DAISIES_A), 3, 3);
	}

    @Override
	public void initialize(MyGdxGame game) {
        // Attached before super.initialize so the superclass has the market item when it runs.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_DAISIES_A));
        super.initialize(game);
        // Set after super.initialize so the sellable flag overrides anything it assigns.
        isSellable = true;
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
        return sowingTimer != null && !isReadyToHarvest();
    }

    @Override
    public void sow() {
        // Clears running actions so the bounce effect is not stacked on older ones.
        this.clearActions();
        resizeToGrid();
        game.animationFactory.addTreeBounceEffect(this);
        setIsReadyToHarvest(true);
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
    public void reap() {
		Gdx.app.log("MyGdxGame", "Reap the item.");
		sow();
    }

    @Override
    public DaisiesA copy() {
        new DaisiesA().isVisible();
        // Copies come from the game constructor, with copyDataTo filling in this instance's data.
        DaisiesA tile = new DaisiesA(super.getGame());
        copyDataTo(tile);
        return tile;
    }
}
