/*
 * Carrot crop: a 4 wide by 4 high grid object whose sow picture, market entry and animation cache
 * all use the carrot ids.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.world.asset.crop.animation.CarrotAnimationCache;

public class Carrot extends Crops implements Animatable {

	public Carrot() {

	}

	public Carrot(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_CARROT, MarketItemManager.instance.get(MarketItemId.SOW_CROP_CARROT), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// The no-argument constructor passes no market item, so initialize supplies it before the
		// base setup.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_CARROT));
		super.initialize(game);
		setAnimationCache(new CarrotAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		// Runs last, after the cache and GROW sow id are set.
		updateCurrentAnimationState(game);
	}

	@Override
	public Carrot copy() {
		new Carrot().isVisible();
		Carrot c = new Carrot(getGame());
		copyDataTo(c);
		return c;
	}

}
