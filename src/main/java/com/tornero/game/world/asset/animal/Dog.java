/*
 * Configures the dog as a Pet with a 4 by 4 plot footprint, dog food as its feed, a dog animation
 * cache producing with PRODUCE and a heart status icon.
 */
package com.tornero.game.world.asset.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.world.asset.animal.animation.DogAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;

public class Dog extends Pet {
	public Dog() {
		super();
	}
	
	@Override
	public Dog copy() {
		new Dog().isVisible();
		Dog dog = new Dog(getGame());
		copyDataTo(dog);
        return dog;
    }

	public Dog(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_DOG), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// The dog's market item precedes super.initialize, and its cache precedes
		// updateCurrentAnimationState.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_DOG));
		super.initialize(game);

		animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.DOG_FOOD);
		setIsSowable(true);
		setAnimationCache(new DogAnimationCache(this));
		setSowAnimationId(AnimationId.PRODUCE.toString());
		updateCurrentAnimationState(game);
		status = new AnimalStatus(game, this, PicturePath.PRODUCT_HEART, 2, 2);
	}
}
