/*
 * Specialises the generic food purchase button for the honey ingredient menu; it adds only the
 * choice of scene used when a bought ingredient has no space.
 */
package com.tornero.game.hud.inventory.honey.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.honey.ingredient.HoneyIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyHoneyIngredientButton extends BuyFoodButton<HoneyIngredientMenu> {
    public BuyHoneyIngredientButton(MyGdxGame game, HoneyIngredientMenu menu, Product ingredient, int overridePriceAmount) {
        super(game, menu, ingredient, overridePriceAmount);
    }

    @Override
    public SceneItem getNoSpaceIngredientScene() {
        // Always the honey extractor ingredients HUD scene, whatever the product or price.
        return SceneItem.HUD_HONEY_EXTRACTOR_INGREDIENTS;
    }
}
