/*
 * Adapts the generic food-purchase button to the soup kitchen ingredient menu by passing every
 * constructor argument unchanged to BuyFoodButton and overriding only the no-space scene lookup.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.SoupKitchenIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuySoupKitchenIngredientButton extends BuyFoodButton<SoupKitchenIngredientMenu> {

    public BuySoupKitchenIngredientButton(MyGdxGame game,
                                          SoupKitchenIngredientMenu inventoryMenu,
                                          Product ingredientProduct,
                                          int quantity) {
        super(game, inventoryMenu, ingredientProduct, quantity);
    }

    /**
     * Returns the same soup kitchen ingredients HUD scene for every instance, whatever product or
     * quantity it was built with.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_SOUP_KITCHEN_INGREDIENTS;
    }
}
