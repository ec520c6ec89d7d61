/*
 * Fills the generic making menu with loom types: it builds the loom inventory panel from the
 * game's loom product inventory and supplies factories for the expand slot, product item slots and
 * empty slots. Each factory creates a new widget on every call.
 */
package com.tornero.game.hud.inventory.loom.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.LoomInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class LoomInventoryMenu extends MakingCompositeProductMenu<LoomProduct, CookingCompositeFoodSlot<LoomInventoryMenu>, LoomInventoryPanel, ProductInventory<LoomProduct>> {
	
	public LoomInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public LoomInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// Looks up the loom inventory on the game, converts its contents to slots through the
		// inherited initItems, and passes the resulting list to a new panel.
		return new LoomInventoryPanel(game, scene, initItems(game.findProductInventory(LoomInventory.class).getInventory()));
	}

	@Override
	public CookingCompositeFoodSlot<LoomInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
		return new ExpandLoomInventory(game, this);
	}

	@Override
	public CookingCompositeFoodSlot<LoomInventoryMenu> getCookingCompositeFoodItemInstance(LoomProduct loomProduct) {
		return new LoomInventoryItem(game, this, loomProduct);
	}

	@Override
	public CookingCompositeFoodSlot<LoomInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
		return new EmptyLoomInventorySlot(game);
	}

	@Override
	public ProductInventory<LoomProduct> getCookingInventory() {
		// Fetches the inventory from the game on each call rather than keeping a reference.
		return game.findProductInventory(LoomInventory.class);
	}
	
}
