/*
 * Bakery buy button for one ingredient, built with the menu, product and required quantity.
 */
package com.tornero.game.hud.inventory.bakery.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.bakery.ingredient.BakeryIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyBakeryIngredientButton extends BuyFoodButton<BakeryIngredientMenu> {

    public BuyBakeryIngredientButton(MyGdxGame game, BakeryIngredientMenu scene, Product product, int requiredProductQuantity) {
        super(game, scene, product, requiredProductQuantity);
    }

    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_BAKERY_INGREDIENTS;
    }
}
