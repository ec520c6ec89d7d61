/*
 * Make button typed to the dairy ingredient menu; it adds no behaviour and forwards game and menu
 * to MakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.dairy.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.ingredient.DairyIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeDairyButton extends MakeCompositeFoodButton<DairyIngredientMenu> {


    public MakeDairyButton(MyGdxGame game, DairyIngredientMenu menu) {
        super(game, menu);
    }


}
