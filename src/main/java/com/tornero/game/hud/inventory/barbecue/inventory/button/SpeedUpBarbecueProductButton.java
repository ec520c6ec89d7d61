/*
 * Binds the generic composite food speed-up button to barbecue types. Its constructor passes the
 * game, the inventory menu and the barbecue item being cooked to the parent unchanged, defining no
 * behaviour of its own.
 */
package com.tornero.game.hud.inventory.barbecue.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryItem;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpBarbecueProductButton
		extends SpeedUpCompositeFoodButton<BarbecueProduct, BarbecueProductInventoryItem, BarbecueProductInventoryMenu>
{

	public SpeedUpBarbecueProductButton(MyGdxGame game, BarbecueProductInventoryMenu inventoryMenu,
			BarbecueProductInventoryItem foodInventoryItem)
	{
		super(game, inventoryMenu, foodInventoryItem);
	}

}
