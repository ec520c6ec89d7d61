/*
 * Binds MakeCompositeFoodButton to WindmillFlourIngredientMenu and adds no behaviour of its own,
 * passing the game and menu straight to the base constructor.
 */
package com.tornero.game.hud.inventory.windmill.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.windmill.ingredient.WindmillFlourIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeFlourButton extends MakeCompositeFoodButton<WindmillFlourIngredientMenu> {

    public MakeFlourButton(MyGdxGame myGdxGame, WindmillFlourIngredientMenu productIngredientsMenu) {
        super(myGdxGame, productIngredientsMenu);
    }

}
