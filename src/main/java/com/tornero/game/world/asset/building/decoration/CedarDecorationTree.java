/*
 * A 5 by 5 grid decoration whose harvest cycle is collapsed: it is marked ready to harvest on
 * initialize and again at the end of every sow, and reap only logs and re-runs sow. Unlike most
 * decorations here, both the game constructor and initialize reapply initProperties after the
 * superclass has run. Its final flags are therefore unsellable, sawable, movable to the barn and
 * not movable, whichever of the two paths built it.
 */
package com.tornero.game.world.asset.building.decoration;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class CedarDecorationTree extends DecorationBuilding { public CedarDecorationTree() {}

	public CedarDecorationTree(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_CEDAR_DECORATION_TREE), 5, 5);
		// Runs after the DecorationBuilding constructor has set sellable and movable to true, so
		// those defaults are overridden.
		initProperties();
	}

    @Override
	public void initialize(MyGdxGame game) {
        // The market item is set before super.initialize, so the superclass initialization runs
        // with it in place; the no-argument constructor leaves it unset.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_CEDAR_DECORATION_TREE));
        super.initialize(game);
        // Reapplied after super.initialize so these four flags take precedence over anything it
        // assigns.
        initProperties();
        setIsReadyToHarvest(true);
    }

	private void initProperties() {
        isSellable = false;
        isSawable = true;
        isMovableToBarn = true;
        isMovable = false;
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
        // False whenever the ready flag is set, and initialize, sow and reap all set it, so the
        // timer stays hidden through those calls.
        return sowingTimer != null && !isReadyToHarvest();
    }

    @Override
    public void sow() {
        // Removes running actions first so the bounce effect does not run alongside an earlier
        // one.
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
		// Reaping re-runs sow, which leaves the item ready to harvest again at once.
		sow();
    }

    @Override
    public CedarDecorationTree copy() {
        new CedarDecorationTree().isVisible();
        // The copy is built through the game constructor, then copyDataTo moves this instance's
        // data onto it.
        CedarDecorationTree tile = new CedarDecorationTree(super.getGame());
        copyDataTo(tile);
        return tile;
    }
}
