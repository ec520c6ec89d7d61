/*
 * Binds the generic composite-food making button to the honey ingredient menu; every behaviour
 * comes unchanged from MakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.honey.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.ingredient.HoneyIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeHoneyButton extends MakeCompositeFoodButton<HoneyIngredientMenu> {
    public MakeHoneyButton(MyGdxGame game, HoneyIngredientMenu menu) {
        super(game, menu);
    }
}
