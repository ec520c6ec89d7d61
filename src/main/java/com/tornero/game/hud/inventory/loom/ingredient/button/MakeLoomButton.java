/*
 * Binds the generic composite-food make button to the loom ingredient menu; the parent receives
 * the game and menu unchanged, and all behaviour is inherited.
 */
package com.tornero.game.hud.inventory.loom.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.ingredient.LoomIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeLoomButton extends MakeCompositeFoodButton<LoomIngredientMenu> {

	public MakeLoomButton(MyGdxGame game, LoomIngredientMenu cookingProductMenu) {
		super(game, cookingProductMenu);
	}

}
