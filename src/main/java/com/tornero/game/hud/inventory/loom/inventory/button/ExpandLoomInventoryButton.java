/*
 * Binds the generic expand-inventory button to the loom inventory menu and its expand slot,
 * forwarding both to the parent unchanged. The one loom-specific piece is which product inventory
 * the parent is given to work with.
 */
package com.tornero.game.hud.inventory.loom.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.LoomInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.loom.inventory.LoomInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandLoomInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<LoomProduct>, LoomInventoryMenu,
																		CookingCompositeFoodSlot<LoomInventoryMenu>> {
	
	public ExpandLoomInventoryButton(MyGdxGame game, LoomInventoryMenu cookingInventoryMenu,
			CookingCompositeFoodSlot<LoomInventoryMenu> expandCookingInventory) {
		super(game, cookingInventoryMenu, expandCookingInventory);
	}

	@Override
	public ProductInventory<LoomProduct> getCookingInventory(MyGdxGame game) {
		return game.findProductInventory(LoomInventory.class);
	}

}
