/*
 * A 2 by 2 decoration that behaves as permanently harvested: initialize, sow and reap all leave
 * the ready flag set, and reap only logs and calls sow. Because it stays ready, the sowing timer
 * check returns false after these calls. Sowing mode and sowing state are always false.
 */
package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class Column extends DecorationBuilding { public Column() {}

	public Column(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_COLUMN), 2, 2);
	}

    @Override
	public void initialize(MyGdxGame game) {
        // The market item is set before super.initialize, since the no-argument constructor never
        // supplies one.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_COLUMN));
        super.initialize(game);
        // Applied after super.initialize so these flags override whatever it assigns.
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
        return sowingTimer != null && !isReadyToHarvest();
    }

    @Override
    public void sow() {
        // Clears existing actions so the bounce effect runs on its own.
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
		// Delegates to sow, leaving the column ready to harvest again immediately.
		sow();
    }

    @Override
    public Column copy() {
        new Column().isVisible();
        // Creates the copy through the game constructor and copies this instance's data onto it.
        Column tile = new Column(super.getGame());
        copyDataTo(tile);
        return tile;
    }
}
