/*
 * Binds the inherited composite-food make button to the soup kitchen ingredient menu; it adds no
 * behaviour and only forwards the game and the menu to MakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.SoupKitchenIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeSoupKitchenButton extends MakeCompositeFoodButton<SoupKitchenIngredientMenu> {

    public MakeSoupKitchenButton(MyGdxGame game, SoupKitchenIngredientMenu inventoryMenu) {
        super(game, inventoryMenu);
    }
}
