/*
 * Manages a pig pen: a grid group holding fences, a PigPenBase child and a HUD storage meter.
 * initialize adds fences and base only when no base exists yet, so repeated calls add no
 * duplicates. placeOnGrid moves the pen and its children to a new origin tile, attaches the meter,
 * and sets capacity to the pig count from countAnimals. copy returns a freshly initialized pen
 * positioned at the source's origin tile or at the grid's current placing position.
 */
package com.tornero.game.world.asset.building.animal.pigpen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.animal.Pig;
import com.tornero.game.world.asset.building.animal.AnimalPen;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.render.AnimalPenObjectRenderer;

import java.util.HashSet;
import java.util.Set;

public class PigPen extends AnimalPen<PigPenBase, PigPenStorageMeter> {

	public PigPen() {
		super();
	}
	
	public PigPen(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_PIG_PEN);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		super.prepare(game);
		// The market item must be set here because getMarketItem().getName() reads it just after.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_PIG_PEN));
		defaultIsoGridObjectRenderer = new AnimalPenObjectRenderer(this);
		setName(getMarketItem().getName());
		isSellable = false;
		if(base == null) {
			addFences(game);
			addBase(game);
		}
	}
	
	@Override
	protected void addBase(MyGdxGame game) {
		base = new PigPenBase(game);
		// Local origin (6, 9) offsets the base inside the pen; setGroup lets the base's touch
		// handlers reach this pen.
		base.initialize(game);
		base.setLocalOriginTile(new GridPoint2(6, 9));
		addActor(base);
		base.setGroup(this);
	}

	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 originTile, boolean checkForOtherObstacles) {
		// A null tile returns before any placement or logging.
		if(originTile == null) {
			return;
		}
		if(canPlaceOnGrid(isoGrid, originTile, checkForOtherObstacles)) {
			// A pen already on the grid at another tile has its old cells cleared first; placing
			// on the same tile skips the clearing.
			if(isOnGrid(isoGrid) && !this.originTile.equals(originTile) &&
					canPlaceOnGrid(isoGrid, originTile, checkForOtherObstacles)) {
				clearGridPlace();
			}
			setOriginTile(originTile);
			placeChildsOnGrid(isoGrid, originTile);
			// The meter is built once, on the first successful placement, and starts hidden; later
			// placements re-add the same meter to the HUD.
			if (penStorageMeter == null) {
				penStorageMeter = new PigPenStorageMeter(game, this);
				addHudStorageMeter(penStorageMeter);
				penStorageMeter.setVisible(false);
			} else {
				addHudStorageMeter(penStorageMeter);
			}
			// Capacity is reset, then set to the number of pigs found on the new tiles.
			resetCapacity();
			this.capacity = countAnimals();
		}
		Gdx.app.log("MyGdxGame", "PlacingOnGrid PigPen.originTile" + this.originTile);
	}
	
	/**
	 * Walks x from originTile.x to originTile.x + penRows - 2, and y likewise with penColumns;
	 * penRows 8 gives seven rows. Pigs are collected by origin tile in a set, so one spanning
	 * several cells counts once. originTile must already be set.
	 */
	public int countAnimals() {
		Set<GridPoint2> animalsInPen = new HashSet<GridPoint2>();
		IsoGridObject[][] levelData = game.getIsoGrid().getActorLevelData();
		for(int i = originTile.x; i < originTile.x + penRows - 1; i++) {
			for(int j = originTile.y; j < originTile.y + penColumns - 1; j++) {
				IsoGridObject objectOnGrid = levelData[i][j];
				Gdx.app.log("MyGdxGame", "@@@Pig " + i + " " + j);
				if(objectOnGrid == null) {
					continue;
				}
				if(!(objectOnGrid instanceof Pig)) {
					continue;
				}
				animalsInPen.add(objectOnGrid.originTile);
			}
		}
		return animalsInPen.size();
		
		
	}
	
	@Override
	public PigPen copy() {
		new PigPen().isVisible();
		PigPen newGroup = new PigPen(this.getGame());
		newGroup.initialize(game);
		copyDataTo(newGroup);
		// The copy's children go to the source's origin tile, else to the grid's placing position,
		// else nowhere.
		if(originTile != null) {
			newGroup.positionChildsOnGrid(originTile);
		} else if(game.isoGrid.placingItemPosition != null) {
			newGroup.positionChildsOnGrid(game.isoGrid.placingItemPosition);
		}
		return newGroup;
	}

}
