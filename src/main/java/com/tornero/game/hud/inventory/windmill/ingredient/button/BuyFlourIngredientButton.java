/*
 * Buy button for one flour ingredient in the windmill ingredient menu, passing the menu, product
 * and count unchanged to BuyFoodButton.
 */
package com.tornero.game.hud.inventory.windmill.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.windmill.ingredient.WindmillFlourIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyFlourIngredientButton extends BuyFoodButton<WindmillFlourIngredientMenu> {

    public BuyFlourIngredientButton(MyGdxGame myGdxGame, WindmillFlourIngredientMenu windmillIngredientsMenu, Product product, int count) {
        super(myGdxGame, windmillIngredientsMenu, product, count);
    }

    /**
     * Names the windmill ingredients HUD as the scene item for the base button's
     * no-space-ingredient case.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_WINDMILL_INGREDIENTS;
    }

}
