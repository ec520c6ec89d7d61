/*
 * Represents one barbecue product cooking in the inventory menu, built on the shared cooking
 * composite food item. The three overridden factory methods supply barbecue-typed speed-up, cancel
 * and take buttons, each given this item so the button acts on this product.
 */
package com.tornero.game.hud.inventory.barbecue.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.inventory.button.CancelBarbecueProductButton;
import com.tornero.game.hud.inventory.barbecue.inventory.button.SpeedUpBarbecueProductButton;
import com.tornero.game.hud.inventory.barbecue.inventory.button.TakeBarbecueProductButton;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class BarbecueProductInventoryItem
		extends CookingCompositeFoodItem<BarbecueProduct, BarbecueProductInventoryItem, BarbecueProductInventoryMenu>
{

	public BarbecueProductInventoryItem(MyGdxGame game, BarbecueProductInventoryMenu inventoryListMenu,
			BarbecueProduct product)
	{
		super(game, inventoryListMenu, product);

		// Scales the image already in place after the parent constructor by ten percent each way,
		// so 100 by 80 becomes 110 by 88.
		getImage().setWidth(getImage().getWidth() * 1.1f);
		getImage().setHeight(getImage().getHeight() * 1.1f);
	}

	@Override
	public SpeedUpBarbecueProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game)
	{
		// Only the speed-up button is also given the menu, alongside this item.
		return new SpeedUpBarbecueProductButton(game, this.getInventoryListMenu(), this);
	}

	@Override
	public CancelBarbecueProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game)
	{
		return new CancelBarbecueProductButton(game, this);
	}

	@Override
	public TakeBarbecueProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game)
	{
		return new TakeBarbecueProductButton(game, this);
	}

}
