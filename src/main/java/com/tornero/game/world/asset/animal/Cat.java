/*
 * Configures the cat as a Pet with a 4 by 4 plot footprint, cat food as its feed, a cat animation
 * cache using PRODUCE for production and a heart status icon.
 */
package com.tornero.game.world.asset.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.world.asset.animal.animation.CatAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;

public class Cat extends Pet {
	public Cat() {
		super();
	}

	@Override
	public Cat copy() {
		new Cat().isVisible();
		Cat cat = new Cat(getGame());
		copyDataTo(cat);
		return cat;
	}

	public Cat(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_CAT), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// The market item is set before super.initialize, and the cache before
		// updateCurrentAnimationState.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_CAT));
		super.initialize(game);
		animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.CAT_FOOD);
		setIsSowable(true);
		setAnimationCache(new CatAnimationCache(this));
		setSowAnimationId(AnimationId.PRODUCE.toString());
		updateCurrentAnimationState(game);
		status = new AnimalStatus(game, this, PicturePath.PRODUCT_HEART, 2, 2);
	}
}
