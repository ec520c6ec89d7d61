/*
 * Make button typed to PopcornIngredientMenu; it adds no behaviour, so the whole make flow is
 * MakeCompositeFoodButton's, acting on the popcorn ingredient menu passed in.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.ingredient.PopcornIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakePopcornButton extends
		MakeCompositeFoodButton<PopcornIngredientMenu> {

	public MakePopcornButton(MyGdxGame game, PopcornIngredientMenu ingredientMenu) {
		super(game, ingredientMenu);
	}

}
