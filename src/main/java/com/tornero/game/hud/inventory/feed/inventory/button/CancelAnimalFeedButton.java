/*
 * Binds the generic composite-food cancel button to animal feed, so cancelling works on one feed
 * inventory item inside the feed inventory menu.
 */
package com.tornero.game.hud.inventory.feed.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryItem;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelAnimalFeedButton extends CancelCompositeFoodButton<AnimalFeed, FeedInventoryItem, FeedInventoryMenu> {

    /**
     * Only the item is passed on, and all behaviour comes from the superclass.
     */
    public CancelAnimalFeedButton(MyGdxGame game, FeedInventoryItem parent) {
        super(game, parent);
    }

}
