/*
 * A make button for the jam ingredient menu. It binds the generic composite-food make button to
 * JamIngredientMenu and adds no behaviour of its own.
 */
package com.tornero.game.hud.inventory.jam.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.ingredient.JamIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeJamButton extends MakeCompositeFoodButton<JamIngredientMenu> {

	public MakeJamButton(MyGdxGame game, JamIngredientMenu menu) {
		super(game, menu);
	}

}
