/*
 * Button that makes sugar from the sugar ingredient menu; all of its behaviour comes from
 * MakeCompositeFoodButton, given the game and menu.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeSugarButton extends MakeCompositeFoodButton<SugarIngredientMenu> {

    /**
     * The panel given here becomes the menu the base button works on.
     */
    public MakeSugarButton(MyGdxGame game, SugarIngredientMenu sugarPanel) {
        super(game, sugarPanel);
    }
}
