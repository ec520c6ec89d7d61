/*
 * Onion crop: a 4 by 4 grid object wired to the onion sow picture, market entry and animation
 * cache.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.crop.animation.OnionAnimationCache;

public class Onion extends Crops {

	public Onion() {

	}

	public Onion(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_ONION, MarketItemManager.instance.get(MarketItemId.SOW_CROP_ONION), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_ONION));
		super.initialize(game);
		setAnimationCache(new OnionAnimationCache(this));
		// Sets GROW's name as the sow animation id before the current animation state is updated.
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Onion copy() {
		new Onion().isVisible();
		Onion c = new Onion(getGame());
		// Copies this onion's state onto the fresh instance.
		copyDataTo(c);
		return c;
	}

}
