/*
 * Bakery-typed version of the make-composite-food button, with no behaviour of its own.
 */
package com.tornero.game.hud.inventory.bakery.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.ingredient.BakeryIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeBakeryButton extends MakeCompositeFoodButton<BakeryIngredientMenu> {

    public MakeBakeryButton(MyGdxGame game, BakeryIngredientMenu scene) {
        // The menu is passed to the base class as its scene.
        super(game, scene);
    }
}
