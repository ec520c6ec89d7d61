/*
 * Specialises the generic expand-inventory button for animal feed. The base class receives the
 * feed menu and the slot, and this class only supplies which product inventory is grown.
 */
package com.tornero.game.hud.inventory.feed.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.AnimalFeedInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandAnimalFeedInventoryButton extends ExpandCompositeCookingInventoryButton<
            ProductInventory<AnimalFeed>,
            FeedInventoryMenu,
            CookingCompositeFoodSlot<FeedInventoryMenu>> {


	public ExpandAnimalFeedInventoryButton(MyGdxGame game,
                                           FeedInventoryMenu foodInventoryMenu,
                                           CookingCompositeFoodSlot<FeedInventoryMenu> slot) {
		super(game, foodInventoryMenu, slot);
	}

    /**
     * Overrides the base hook and looks up the animal feed inventory registered on the game by its
     * class, typed as a generic product inventory of feed.
     */
    @Override
    public ProductInventory<AnimalFeed> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(AnimalFeedInventory.class);
    }
}
