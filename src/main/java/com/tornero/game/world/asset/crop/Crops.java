/*
 * Base for sown crops: a crop may be sown only over a plot of land, and after grid placement it
 * fetches and starts the animation for its current id from its cache. Subclasses supply the market
 * item, sow picture and cache.
 */
package com.tornero.game.world.asset.crop;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

public class Crops extends AnimatableIsoGridObject {

	/**
	 * Each crop class here uses GROW's name as its sow animation id.
	 */
	public enum AnimationId {
		GROW
	}

	public Crops() {

	}

	/**
	 * Uses the market item's own picture as the sow picture.
	 */
	public Crops(MyGdxGame game, MarketItem marketItem, int width, int height) {
		super(game, marketItem.picture, marketItem, width, height);
	}

	public Crops(MyGdxGame game, PicturePath sowPicture, MarketItem marketItem, int width, int height) {
		super(game, sowPicture, marketItem, width, height);
	}

	@Override
	public void playReapItemAnimation(ReapedItems reapedItems) {
		super.playReapItemAnimation(reapedItems);
	}

	@Override
	public boolean canSowOver(IsoGridObject asset) {
		if (asset instanceof PlotOfLand) {
			return true;
		}
		return false;
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 gridPosition, boolean isDynamicObject) {
		super.placeOnGrid(grid, gridPosition, isDynamicObject);
		if (getAnimationCache() != null) {
			setCurrentAnimation(getAnimationCache().getAnimation(getCurrentAnimationId()));
			// The animation is looked up even for a null id, but it is started only when an id is
			// set.
			if (getCurrentAnimationId() != null) {
				getCurrentAnimation().startAnimation();
			}
		}
	}

}
