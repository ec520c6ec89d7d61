/*
 * Binds the generic composite-food make button to the juice ingredient menu; it adds no behaviour,
 * so all making logic comes from the superclass.
 */
package com.tornero.game.hud.inventory.juice.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.ingredient.JuiceIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeJuiceButton extends MakeCompositeFoodButton<JuiceIngredientMenu> {

    public MakeJuiceButton(MyGdxGame game, JuiceIngredientMenu juiceIngredientMenu) {
        super(game, juiceIngredientMenu);
    }

}
