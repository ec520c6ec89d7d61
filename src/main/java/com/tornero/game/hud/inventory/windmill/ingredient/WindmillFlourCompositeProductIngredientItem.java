/*
 * One ingredient tile in the flour-making menu, showing a product with its required count. It
 * fixes the tile size and attaches a buy button built for that product and count.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.windmill.ingredient.button.BuyFlourIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class WindmillFlourCompositeProductIngredientItem extends CompositeProductIngredientItem<WindmillFlourIngredientMenu, BuyFlourIngredientButton> {

    public WindmillFlourCompositeProductIngredientItem(MyGdxGame game, WindmillFlourIngredientMenu ingredientMenu, Product product, int requiredCount, int id, boolean showBuyButton) {
        super(game, ingredientMenu, product, requiredCount, id, showBuyButton);
    }

    @Override
    public void initBounds(WindmillFlourIngredientMenu ingredientMenu) {
        // Width is fixed at 240 and height is 90% of the ingredient panel height, so a 200-high
        // panel gives 180. A panel still at height 0 gives a zero-high tile.
        setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight() * .9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, WindmillFlourIngredientMenu ingredientMenu, int id, boolean showBuyButton) {
        setBuyFoodButton(getBuyButtonInstance());
        addActor(getBuyFoodButton());
        // Centres the button horizontally and aligns its bottom with getY(). For a 240-wide tile
        // and a 100-wide button, x is getX() + 70.
        getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2f, getY());
    }

    @Override
    public BuyFlourIngredientButton getBuyButtonInstance() {
        return new BuyFlourIngredientButton(game, ingredientMenu, getProduct(), requiredCount);
    }
}
