/*
 * Ties the generic composite-food make button to the ceramic atelier ingredient menu type; it only
 * passes the game and the menu to the parent constructor.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.CeramicAtelierIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeCeramicAtelierButton extends MakeCompositeFoodButton<CeramicAtelierIngredientMenu> {

	public MakeCeramicAtelierButton(MyGdxGame game, CeramicAtelierIngredientMenu ingredientMenu) {
		super(game, ingredientMenu);
	}
}
