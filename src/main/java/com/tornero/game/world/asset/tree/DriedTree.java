/*
 * A withered tree kept as a 3 by 3 building that cannot be sold or moved but can be sawn. It is
 * always ready to harvest: its sow only clears actions, refits it to the grid and plays the bounce
 * effect. Its reap just calls sow, so reaping gives no items and never clears the ready flag.
 */
package com.tornero.game.world.asset.tree;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;

public class DriedTree extends Building {

    public DriedTree() {
		super();
    }

    public DriedTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_DRIED_TREE), 3, 3);
    }

    @Override
    public void initialize( MyGdxGame game )
    {
        setMarketItem( MarketItemManager.instance.get(MarketItemId.BUILDING_DRIED_TREE) );
        super.initialize( game );

        isSellable = false;
		isSawable = true;
		isMovable = false;
		// Setting the flag here means a freshly initialized dried tree is reapable at once and
		// shows no sowing timer.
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
		// Both initialize and sow set the ready flag, so this stays false unless other code clears
		// it.
		return sowingTimer != null && !isReadyToHarvest();
	}

	@Override
	public void sow() {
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
	public DriedTree copy() {
		new DriedTree().isVisible();
		DriedTree obj = new DriedTree(super.getGame());
		copyDataTo(obj);
		return obj;
	}

	@Override
	public boolean isSettingSowingModeOn() {
		return false;
	}

	@Override
	public boolean isSowing() {
		return false;
	}
}
