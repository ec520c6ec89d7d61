/*
 * Sugar cane crop: a 4 by 4 grid object using the sugar cane sow picture, market entry and
 * animation cache.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.world.asset.crop.animation.SugarCaneAnimationCache;

public class SugarCane extends Crops implements Animatable {

	public SugarCane() {

	}

	public SugarCane(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_SUGAR_CANE, MarketItemManager.instance.get(MarketItemId.SOW_CROP_SUGAR_CANE),
				4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// Set before super.initialize, since the no-argument constructor passes no market item.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_SUGAR_CANE));
		super.initialize(game);
		setAnimationCache(new SugarCaneAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		// Runs after the cache and GROW id are set, so the state update can use them.
		updateCurrentAnimationState(game);
	}

	@Override
	public SugarCane copy() {
		new SugarCane().isVisible();
		SugarCane c = new SugarCane(getGame());
		copyDataTo(c);
		return c;
	}

}
