/*
 * Ties the generic expand-cooking-inventory button to the barbecue inventory, menu and slot types.
 * The constructor forwards game, menu and slot to the parent unchanged; the single override
 * supplies the inventory the parent works with.
 */
package com.tornero.game.hud.inventory.barbecue.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.BarbecueInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandBarbecueProductInventoryButton
		extends ExpandCompositeCookingInventoryButton<ProductInventory<BarbecueProduct>, BarbecueProductInventoryMenu, CookingCompositeFoodSlot<BarbecueProductInventoryMenu>>
{

	public ExpandBarbecueProductInventoryButton(MyGdxGame game,
			BarbecueProductInventoryMenu inventoryListMenu, CookingCompositeFoodSlot<BarbecueProductInventoryMenu> slot)
	{
		super(game, inventoryListMenu, slot);
	}

	@Override
	public ProductInventory<BarbecueProduct> getCookingInventory(MyGdxGame game)
	{
		// Looks the barbecue inventory up by class from the game on every call, the same lookup
		// the barbecue product menu's getCookingInventory uses.
		return game.findProductInventory(BarbecueInventory.class);
	}
}
