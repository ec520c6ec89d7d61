/*
 * Make button for the forge ingredient menu; it adds nothing to the generic composite make button
 * beyond fixing the menu type.
 */
package com.tornero.game.hud.inventory.forge.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.ingredient.ForgeIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeForgeButton extends MakeCompositeFoodButton<ForgeIngredientMenu> {
    public MakeForgeButton(MyGdxGame game, ForgeIngredientMenu ingredientMenu) {
        super(game, ingredientMenu);
    }
}
