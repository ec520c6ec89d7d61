/*
 * Acts as the pen's base building and takes touches on the pen's behalf. Before normal placement,
 * placeOnGrid adopts as its group the object the actor level grid holds at its origin tile. A long
 * press drags the whole pen, and a tap bounces the base and shows or hides the pen's storage
 * meter.
 */
package com.tornero.game.world.asset.building.animal.pasture.sheep;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGrid;

public class SheepPenBase extends Building {

	public SheepPenBase() {
		super();
	}
	
	public SheepPenBase(MyGdxGame game) {
		super(game, PicturePath.BUILDING_SHEEP_PEN_BASE, MarketItemManager.instance.get(MarketItemId.BUILDING_SHEEP_PEN), 6, 6);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// The market item is in place before Building.initialize runs.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_SHEEP_PEN));
		super.initialize(game);
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 originTile, boolean checkForOtherObstacles) {
		// A null tile skips the group lookup but is still passed to Building.placeOnGrid; a
		// non-null tile must lie inside the grid's arrays.
		if(originTile != null) {
			setGroup(game.isoGrid.actorLevelData[originTile.x][originTile.y]);
		}
		super.placeOnGrid(isoGrid, originTile, checkForOtherObstacles);
	}
	
	@Override
	public boolean longPress(float x, float y) {
		// The drag receives the parent pen, not the base, so the pen and all its children move
		// together.
		game.setDraggedItem(getGroup());
		return true;
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.log("MyGdxGame", "Tapped on " + getName());
		// The cast relies on the group being a SheepPen, as addBase sets it. The pen must have
		// been placed once, because its meter is created on first placement.
		SheepPen sheepPen = (SheepPen)getGroup();
		game.animationFactory.addTreeBounceEffect(this);
		SheepPenStorageMeter storageMeter = sheepPen.penStorageMeter;
		// When the meter is visible, its pending actions are cleared before it is hidden.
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
	public SheepPenBase copy() {
		new SheepPenBase().isVisible();
		SheepPenBase newObject = new SheepPenBase(this.getGame());
		copyDataTo(newObject);
		return newObject;
	}

}
