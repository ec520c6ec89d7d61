/*
 * Binds the generic make-composite-food button to the animal feed ingredient menu; all behaviour
 * comes from the base class, which receives the game and menu unchanged.
 */
package com.tornero.game.hud.inventory.feed.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeAnimalFeedButton extends MakeCompositeFoodButton<AnimalFeedIngredientMenu> {

	public MakeAnimalFeedButton(MyGdxGame game, AnimalFeedIngredientMenu animalFeedIngredientMenu) {
		super(game, animalFeedIngredientMenu);
	}

}
