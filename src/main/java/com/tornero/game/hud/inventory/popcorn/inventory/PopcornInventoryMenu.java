/*
 * Menu of the popcorn machine's cooking slots. The generic MakingCompositeProductMenu calls these
 * factories to build its parts. The panel is filled with initItems over the recipes in the
 * PopcornMachineInventory found through the game, and each filled, empty or expand slot is created
 * as the matching popcorn class. getCookingInventory looks up that same inventory again on each
 * call instead of keeping a field.
 */
package com.tornero.game.hud.inventory.popcorn.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.PopcornMachineInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class PopcornInventoryMenu
	extends
		MakingCompositeProductMenu<PopcornRecipe, CookingCompositeFoodSlot<PopcornInventoryMenu>, PopcornInventoryPanel, ProductInventory<PopcornRecipe>> {

	public PopcornInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public PopcornInventoryPanel getCookingPanelInstance(MyGdxGame game,
			DefaultHudScene scene) {
		// The panel's items come from initItems, which turns the machine inventory's recipe list
		// into slots through the factories below.
		return new PopcornInventoryPanel(game, scene,
				initItems(game.findProductInventory(PopcornMachineInventory.class).getInventory()));
	}

	@Override
	public CookingCompositeFoodSlot<PopcornInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
		return new ExpandPopcornInventory(game, this);
	}

	/**
	 * Wraps one recipe from the machine inventory as an item bound to this menu.
	 */
	@Override
	public CookingCompositeFoodSlot<PopcornInventoryMenu> getCookingCompositeFoodItemInstance(
			PopcornRecipe inventoryProduct) {
		return new PopcornInventoryItem(game, this, inventoryProduct);
	}

	/**
	 * Unlike the other slot factories, the empty slot is given only the game and not this menu.
	 */
	@Override
	public CookingCompositeFoodSlot<PopcornInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
		return new EmptyPopcornInventorySlot(game);
	}

	@Override
	public ProductInventory<PopcornRecipe> getCookingInventory() {
		return game.findProductInventory(PopcornMachineInventory.class);
	}
}
