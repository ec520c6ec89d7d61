/*
 * Defines the goat: the game constructor builds it from the goat market item at a 3 by 3 default
 * size, initialize wires in goat feed, goat animations and a milk status icon, and copy builds a
 * fresh goat through that constructor and passes it this goat's data with copyDataTo.
 */
package com.tornero.game.world.asset.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.world.asset.animal.animation.GoatAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;

public class Goat extends Animal {
    public Goat() {
    }

    public Goat(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_GOAT), 3, 3);
    }

    @Override
    public void initialize(MyGdxGame game) {
        // The goat market item is set before the base initialize runs, so it is in place even for
        // a goat built with the no-argument constructor.
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_GOAT));
        super.initialize(game);
        this.animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.GOAT_FEED);

        this.setIsSowable(true);
        this.setAnimationCache(new GoatAnimationCache(this));
        this.setSowAnimationId(AnimationId.PRODUCE.toString());
        // Runs only after the animation cache and the sow animation id are set, since it picks the
        // current animation state from them.
        this.updateCurrentAnimationState(game);

        status = new AnimalStatus(game, this, PicturePath.FOOD_MILK, 2F, 2F);
    }

    @Override
    public Goat copy() {
        new Goat().isVisible();
        Goat item = new Goat(this.getGame());
        this.copyDataTo(item);
        return item;
    }
}
