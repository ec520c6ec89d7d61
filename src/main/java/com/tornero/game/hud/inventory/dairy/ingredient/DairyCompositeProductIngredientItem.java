/*
 * A dairy ingredient tile in the recipe menu. It passes its product, required count, quantity
 * index and confirm flag to the shared composite-ingredient base, sizes itself from the menu's
 * ingredient panel, and places a dairy buy button centred along its bottom edge.
 */
package com.tornero.game.hud.inventory.dairy.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.ingredient.button.BuyDairyIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;

public class DairyCompositeProductIngredientItem extends CompositeProductIngredientItem<DairyIngredientMenu, BuyDairyIngredientButton> {

    public DairyCompositeProductIngredientItem(MyGdxGame game, DairyIngredientMenu menu, Product product, int requiredCount,
                                         int quantityIndex, boolean confirmRequired) {
        super(game, menu, product, requiredCount, quantityIndex, confirmRequired);
    }

    @Override
    public void initBounds(DairyIngredientMenu menu) {
        // Width is fixed at 240 while height tracks the panel, so a panel 200 high gives a tile
        // 180 high.
        this.setBounds(this.getX(), this.getY(), 240f, menu.getIngredientPanel().getHeight() * 0.9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, DairyIngredientMenu menu, int quantityIndex, boolean confirmRequired) {

        // The new button must be stored before positioning, because the centring step reads its
        // width back through getBuyFoodButton.
        setBuyFoodButton(getBuyButtonInstance());
        addActor(getBuyFoodButton());
        // The horizontal offset is half the spare width: a 240-wide tile with a 100-wide button
        // puts the button 70 in from the tile's x.
        this.getBuyFoodButton().setPosition(this.getX() + (this.getWidth() - this.getBuyFoodButton().getWidth()) / 2, this.getY());
    }

    @Override
    public BuyDairyIngredientButton getBuyButtonInstance() {
        return new BuyDairyIngredientButton(game, ingredientMenu, this.getProduct(), requiredCount);
    }
}
