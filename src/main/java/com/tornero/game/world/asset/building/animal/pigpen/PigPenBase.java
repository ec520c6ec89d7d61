/*
 * Acts as the pig pen's base building and handles touches for its pen. placeOnGrid first adopts as
 * its group the object the actor level grid holds at its origin tile, then places normally. A long
 * press drags the whole pen, and a tap bounces the base and shows or hides the pen's storage
 * meter.
 */
package com.tornero.game.world.asset.building.animal.pigpen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGrid;

public class PigPenBase extends Building {

	public PigPenBase() {
		super();
	}
	
	public PigPenBase(MyGdxGame game) {
		super(game, PicturePath.BUILDING_PIG_PEN_BASE, MarketItemManager.instance.get(MarketItemId.BUILDING_PIG_PEN), 6, 6);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// Setting the market item first means it is already present during Building.initialize.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_PIG_PEN));
		super.initialize(game);
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 originTile, boolean checkForOtherObstacles) {
		// A null tile skips the lookup but still reaches Building.placeOnGrid; a non-null tile
		// must be inside the grid's arrays.
		if(originTile != null) {
			setGroup(game.isoGrid.actorLevelData[originTile.x][originTile.y]);
		}
		super.placeOnGrid(isoGrid, originTile, checkForOtherObstacles);
	}
	
	@Override
	public boolean longPress(float x, float y) {
		// The whole parent pen is dragged, not just this base.
		game.setDraggedItem(getGroup());
		return true;
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.log("MyGdxGame", "Tapped on " + getName());
		// The group must be a PigPen, as addBase sets it, and the pen must have been placed once
		// so that its meter exists.
		PigPen sheepPen = (PigPen)getGroup();
		game.animationFactory.addTreeBounceEffect(this);
		PigPenStorageMeter storageMeter = sheepPen.penStorageMeter;
		// A visible meter has its pending actions cleared before it is hidden.
		if(storageMeter.isVisible()) {
			storageMeter.clearActions();
			sheepPen.hideMeter();
		} else {
			sheepPen.showMeter();
			sheepPen.hideMeter();
		}
		return true;
	}
	
	@Override
	public PigPenBase copy() {
		new PigPenBase().isVisible();
		PigPenBase newObject = new PigPenBase(this.getGame());
		copyDataTo(newObject);
		return newObject;
	}

}
