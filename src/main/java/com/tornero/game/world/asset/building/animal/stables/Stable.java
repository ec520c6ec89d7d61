/*
 * Defines a stable: an animal pen whose fences and stable base are built once on initialization
 * and which is placed on the isometric grid as a group with its children. Placing it moves its
 * origin tile, positions the child parts, attaches a storage meter to the HUD, and sets capacity
 * from the horses counted inside its area. Copies are built through the full initialization path
 * and then positioned at the original's tile or the grid's placing position.
 */
package com.tornero.game.world.asset.building.animal.stables;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.animal.Horse;
import com.tornero.game.world.asset.building.animal.AnimalPen;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.render.AnimalPenObjectRenderer;

import java.util.HashSet;
import java.util.Set;

public class Stable extends AnimalPen<StablesBase, StablesStorageMeter> {

	public Stable() {
	}

	public Stable(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_STABLE);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		super.prepare(game);
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_STABLE));
		defaultIsoGridObjectRenderer = new AnimalPenObjectRenderer(this);
		this.setName(getMarketItem().getName());
		this.isSellable = false;
		
		// Fences and base are built only when no base exists yet, so calling initialize again does
		// not add duplicate parts.
		if(base == null) {
			addFences(game);
			addBase(game);	
		}
	}
	
	@Override
	protected void addBase(MyGdxGame game) {
		base = new StablesBase(game);
		base.initialize(game);
		// The base sits at a fixed offset of (9, 4) tiles from the pen's origin.
		base.setLocalOriginTile(new GridPoint2(9, 4));
		this.addActor(base);
		base.setGroup(this);
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 placeIndexXY, boolean drawOnlyCursor) {
		if(placeIndexXY == null) {
			return;
		}
		
		if(canPlaceOnGrid(isoGrid, placeIndexXY, drawOnlyCursor)) {
			// When already on the grid at another tile, the old grid cells are cleared before the
			// origin moves.
			if(isOnGrid(isoGrid) && !originTile.equals(placeIndexXY)
					&& canPlaceOnGrid(isoGrid, placeIndexXY, drawOnlyCursor)) {
				clearGridPlace();
			}
			setOriginTile(placeIndexXY);
			placeChildsOnGrid(isoGrid, placeIndexXY);

			// The meter is created once and starts hidden; later placements reuse it and attach it
			// to the HUD again.
			if (penStorageMeter == null){
				penStorageMeter = new StablesStorageMeter(game, this);
				addHudStorageMeter((StablesStorageMeter) penStorageMeter);
				penStorageMeter.setVisible(false);
			} else {
				addHudStorageMeter((StablesStorageMeter) penStorageMeter);
			}

			resetCapacity();
			capacity = countAnimals();

		}
		
		Gdx.app.log("MyGdxGame", "PlacingOnGrid Stable.originTile" + originTile);
	}

	public int countAnimals() {
		// A set of origin tiles counts each horse once even when the scan meets it on several
		// cells.
		Set<GridPoint2> list = new HashSet<>();
		IsoGridObject[][] actorLevelData = game.getIsoGrid().getActorLevelData();
		for (int x = originTile.x; x < (originTile.x + penRows - 1); x++) {
			for (int y = originTile.y; y < (originTile.y + penColumns - 1); y++) {
				IsoGridObject isoGridObject = actorLevelData[x][y];
				Gdx.app.log("MyGdxGame","@@@Horse "+x+" "+y);
				if (isoGridObject != null && isoGridObject instanceof Horse) {
				    list.add(isoGridObject.originTile);
				}
			}
		}
		return list.size();
	}
	
	@Override
	public Stable copy() {
		Stable isoGridObject = new Stable();
		isoGridObject.isVisible();
		Stable newObject = new Stable(super.getGame());
		newObject.initialize(game);
		copyDataTo(newObject);
		
		// An unplaced stable falls back to the grid's placing position, so the copy follows the
		// cursor.
		if(originTile != null) {
			newObject.positionChildsOnGrid(originTile);
		} else if(game.isoGrid.placingItemPosition != null) {
			newObject.positionChildsOnGrid(game.isoGrid.placingItemPosition);
		}
		
		return newObject;
	}
	
}
