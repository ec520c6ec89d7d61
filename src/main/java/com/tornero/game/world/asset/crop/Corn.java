/*
 * Corn crop: a 4 wide by 4 high grid object whose sow picture, market entry and animation cache
 * all use the corn ids.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.world.asset.crop.animation.CornAnimationCache;

public class Corn extends Crops implements Animatable {

	public Corn() {

	}

	public Corn(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_CORN, MarketItemManager.instance.get(MarketItemId.SOW_CROP_CORN), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_CORN));
		// Base setup runs after the market item is set and before the corn animation cache is
		// attached.
		super.initialize(game);
		setAnimationCache(new CornAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Corn copy() {
		new Corn().isVisible();
		Corn c = new Corn(getGame());
		// Copies this corn's state onto the new one.
		copyDataTo(c);
		return c;
	}

}
