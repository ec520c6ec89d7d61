/*
 * Binds the generic composite food cancel button to the barbecue product, inventory item and
 * inventory menu types. It adds nothing but a constructor handing the game and the item to cancel
 * to the parent.
 */
package com.tornero.game.hud.inventory.barbecue.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryItem;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelBarbecueProductButton
		extends CancelCompositeFoodButton<BarbecueProduct, BarbecueProductInventoryItem, BarbecueProductInventoryMenu>
{

	public CancelBarbecueProductButton(MyGdxGame game,
			BarbecueProductInventoryItem foodInventoryItem)
	{
		super(game, foodInventoryItem);
	}
}
