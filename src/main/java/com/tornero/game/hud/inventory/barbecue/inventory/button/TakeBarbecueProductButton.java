/*
 * Binds the generic take-composite-food button to the barbecue product, item and menu types. Only
 * the game and the item are forwarded; unlike the speed-up button, no menu is passed in.
 */
package com.tornero.game.hud.inventory.barbecue.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryItem;
import com.tornero.game.hud.inventory.barbecue.inventory.BarbecueProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeBarbecueProductButton extends
		TakeCompositeFoodButton<BarbecueProduct, BarbecueProductInventoryItem, BarbecueProductInventoryMenu>
{
	public TakeBarbecueProductButton(MyGdxGame game, BarbecueProductInventoryItem foodInventoryItem)
	{
		super(game, foodInventoryItem);
	}
}
