/*
 * The animal feed inventory menu. The generic making-composite-product menu calls these factory
 * methods to build its panel, its expand slot, its item slots and its empty slots. Every inventory
 * read goes to the AnimalFeedInventory found through the game.
 */
package com.tornero.game.hud.inventory.feed.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.AnimalFeedInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class FeedInventoryMenu extends MakingCompositeProductMenu<AnimalFeed,
	CookingCompositeFoodSlot<FeedInventoryMenu>, FeedInventoryPanel, ProductInventory<AnimalFeed>> {

	public FeedInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public FeedInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel's slots come from initItems applied to the current AnimalFeedInventory
		// contents.
		return new FeedInventoryPanel(game, scene, initItems(game.findProductInventory(AnimalFeedInventory.class).getInventory()));
	}

	@Override
	public CookingCompositeFoodSlot<FeedInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
		return new ExpandFeedInventory(game,this);
	}

	@Override
	public CookingCompositeFoodSlot<FeedInventoryMenu> getCookingCompositeFoodItemInstance(AnimalFeed product) {
		return new FeedInventoryItem(game,this, product);
	}

	@Override
	public CookingCompositeFoodSlot<FeedInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
		// Unlike the expand slot and the item, the empty slot is built without a reference to this
		// menu.
		return new EmptyFeedInventorySlot(game);
	}

	@Override
	public ProductInventory<AnimalFeed> getCookingInventory() {
		// Found through the game on each call rather than kept in a field.
		return game.findProductInventory(AnimalFeedInventory.class);
	}
}
