/*
 * Carpentry form of the make-composite button, fixing its menu type to CarpentryIngredientMenu;
 * the constructor passes the game and the menu straight to MakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.ingredient.CarpentryIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeCarpentryButton extends MakeCompositeFoodButton<CarpentryIngredientMenu> {

	public MakeCarpentryButton(MyGdxGame game, CarpentryIngredientMenu ingredientMenu) {
		super(game, ingredientMenu);
	}

}
