/*
 * Specialises the generic expand button for composite cooking inventories to the popcorn machine.
 * The superclass gets the inventory it works on through the overridden lookup, and the menu and
 * slot passed in go to it unchanged.
 */
package com.tornero.game.hud.inventory.popcorn.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.PopcornMachineInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.popcorn.inventory.PopcornInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandPopcornInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<PopcornRecipe>, PopcornInventoryMenu, CookingCompositeFoodSlot<PopcornInventoryMenu>> {

	public ExpandPopcornInventoryButton(MyGdxGame game, PopcornInventoryMenu menu, CookingCompositeFoodSlot<PopcornInventoryMenu> panel) {
		super(game, menu, panel);
	}

	/**
	 * Supplies the popcorn machine's product inventory. It is found by its inventory class on the
	 * game object at each call rather than stored in a field.
	 */
	@Override
	public ProductInventory<PopcornRecipe> getCookingInventory(MyGdxGame screen) {
		return screen.findProductInventory(PopcornMachineInventory.class);
	}

}
