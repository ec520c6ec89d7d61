/*
 * Provides the 8 by 8 base building of a stable, which hands its input on to the owning Stable.
 * placeOnGrid first takes its group from the grid's actor level cell at the target tile and then
 * places normally. A long press drags that whole group, and a tap bounces the base and works the
 * stable's storage meter.
 */
package com.tornero.game.world.asset.building.animal.stables;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGrid;

public class StablesBase extends Building {
	
	public StablesBase() {}

	public StablesBase(MyGdxGame game) {
		// Passes the stable base picture, the stable market item and the sizes 8 and 8 to
		// Building.
		super(game, PicturePath.BUILDING_STABLE_BASE, MarketItemManager.instance.get(MarketItemId.BUILDING_STABLE),8,8);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_STABLE));
		super.initialize(game);
	}
	
	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 placeIndexXY, boolean drawOnlyCursor) {
		
		if(placeIndexXY != null) {
			// The group comes from the actor level cell at the target tile; tap later casts this
			// group to Stable, so that cell has to hold the stable.
			setGroup(game.isoGrid.actorLevelData[placeIndexXY.x][placeIndexXY.y]);
		}
		
		super.placeOnGrid(isoGrid, placeIndexXY, drawOnlyCursor);
	}
	
	@Override
	public boolean longPress(float x, float y) {
		// The group, not the base alone, becomes the dragged item, so a long press on the base
		// moves the whole pen.
		game.setDraggedItem(getGroup());
		
		return true;
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.log("MyGdxGame", "Tapped on " + getName());
		Stable stable = (Stable) getGroup();
		game.animationFactory.addTreeBounceEffect(this);
		StablesStorageMeter meter = stable.penStorageMeter;
		// A visible meter has its running actions cleared before it is hidden, so they do not keep
		// acting on it.
		if(meter.isVisible()) {
			meter.clearActions();
			stable.hideMeter();
		} else {
			stable.showMeter();
			stable.hideMeter();
		}
		return true;
	}
	
	@Override
	public StablesBase copy() {
		StablesBase isoGridObject = new StablesBase();
		isoGridObject.isVisible();
		StablesBase newObject = new StablesBase(super.getGame());
		// The copy gets its game and market item from the constructor and its other state from
		// copyDataTo; it is not initialized here.
		copyDataTo(newObject);
		
		return newObject;
	}

}
