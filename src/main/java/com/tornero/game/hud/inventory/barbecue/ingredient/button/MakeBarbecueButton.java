/*
 * Binds the generic composite-food make button to the barbecue ingredient menu; it adds no
 * behaviour, only forwarding game and menu to the parent.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.ingredient.BarbecueIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeBarbecueButton extends MakeCompositeFoodButton<BarbecueIngredientMenu>
{

	public MakeBarbecueButton(MyGdxGame game, BarbecueIngredientMenu menu)
	{
		super(game, menu);
	}

}
