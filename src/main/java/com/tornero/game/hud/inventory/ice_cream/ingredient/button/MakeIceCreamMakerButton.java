/*
 * Binds the generic composite-food make button to the ice cream maker ingredient menu; it adds no
 * behaviour and only fixes the menu type parameter passed to MakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.ingredient.IceCreamMakerIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeIceCreamMakerButton extends MakeCompositeFoodButton<IceCreamMakerIngredientMenu> {


    public MakeIceCreamMakerButton(MyGdxGame game, IceCreamMakerIngredientMenu ingredientListMenu) {
        super(game, ingredientListMenu);
    }
}
