/*
 * Strawberry crop: a 4 wide by 4 high grid object tied to the strawberry sow picture, market entry
 * and animation cache.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.crop.animation.StrawberryAnimationCache;

public class Strawberry extends Crops {

	public Strawberry() {

	}

	public Strawberry(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_STRAWBERRY, MarketItemManager.instance.get(MarketItemId.SOW_CROP_STRAWBERRY),
				4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// Fetched again because the no-argument constructor passes no market item.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_STRAWBERRY));
		super.initialize(game);
		setAnimationCache(new StrawberryAnimationCache(this));
		// The sow animation id is GROW's name, as for the other crops.
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Strawberry copy() {
		new Strawberry().isVisible();
		Strawberry c = new Strawberry(getGame());
		copyDataTo(c);
		return c;
	}

}
