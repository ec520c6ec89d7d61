/*
 * Specialises the generic food-purchase button for the ice cream maker's ingredient menu; the
 * constructor passes everything through to BuyFoodButton, and the only added behaviour is the
 * scene named for the no-space case.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ice_cream.ingredient.IceCreamMakerIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyIceCreamMakerIngredientButton extends BuyFoodButton<IceCreamMakerIngredientMenu> {

    public BuyIceCreamMakerIngredientButton(MyGdxGame game, IceCreamMakerIngredientMenu ingredientListMenu, Product product, int count) {
        super(game, ingredientListMenu, product, count);
    }

    /**
     * Names the ice cream maker ingredients HUD scene as the scene the base button uses when an
     * ingredient has no space.
     */
    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_ICE_CREAM_MAKER_INGREDIENTS;
    }
}
