/*
 * Specialises the generic food purchase button for the barbecue ingredient menu, handing the game,
 * menu, product and price straight to the parent.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.barbecue.ingredient.BarbecueIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyBarbecueIngredientButton extends BuyFoodButton<BarbecueIngredientMenu>
{

	public BuyBarbecueIngredientButton(MyGdxGame game, BarbecueIngredientMenu inventoryListMenu, Product foodItem, int price)
	{
		super(game, inventoryListMenu, foodItem, price);
	}

	/**
	 * Supplies the parent with a fixed scene constant rather than one computed from state.
	 */
	@Override
	public SceneItem getNoSpaceIngredientScene()
	{
		return SceneItem.HUD_BARBEQUE_INGREDIENTS;
	}

}
