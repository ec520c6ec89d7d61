/*
 * An animal feed being made in the feed inventory. It shrinks the base item's image and supplies
 * the feed-specific speed-up, cancel and take buttons. The generic cooking item gets these buttons
 * through the three factory methods below.
 */
package com.tornero.game.hud.inventory.feed.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.inventory.button.CancelAnimalFeedButton;
import com.tornero.game.hud.inventory.feed.inventory.button.SpeedUpAnimalFeedButton;
import com.tornero.game.hud.inventory.feed.inventory.button.TakeAnimalFeedButton;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class FeedInventoryItem extends CookingCompositeFoodItem<AnimalFeed, FeedInventoryItem, FeedInventoryMenu> {

	public FeedInventoryItem(MyGdxGame game, FeedInventoryMenu feedInventoryMenu, AnimalFeed product) {
		super(game, feedInventoryMenu, product);

		// Scales the image the base class built to 0.83 of its size in each direction, so 120
		// becomes 99.6.
		image.setHeight(image.getHeight()* 0.83f);
		image.setWidth(image.getWidth()*0.83f);
	}
	
	@Override
	public SpeedUpAnimalFeedButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
		// Only the speed-up button also gets the inventory menu; cancel and take get just the game
		// and this item.
		return new SpeedUpAnimalFeedButton(game, getInventoryListMenu(), this);
	}

	@Override
	public CancelAnimalFeedButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
		return new CancelAnimalFeedButton(game, this);
	}

	@Override
	public TakeAnimalFeedButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new TakeAnimalFeedButton(game, this);
	}
}
