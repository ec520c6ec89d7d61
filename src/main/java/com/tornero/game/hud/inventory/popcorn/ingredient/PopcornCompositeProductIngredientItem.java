/*
 * Builds one ingredient entry for the popcorn composite food menu, sized from that menu's
 * ingredient panel. Animal feed ingredients get a button to view the feed; other ingredients get a
 * button to buy them. Either button sits along the entry's bottom edge.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.ingredient.button.ViewFeedButton;
import com.tornero.game.hud.inventory.popcorn.ingredient.button.BuyPopcornIngredientButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

public class PopcornCompositeProductIngredientItem extends CompositeProductIngredientItem<CompositeFoodIngredientMenu, BuyPopcornIngredientButton> {
    public PopcornCompositeProductIngredientItem(MyGdxGame game, CompositeFoodIngredientMenu ingredientMenu, Product ingredient, int requiredCount, int count, boolean showBuyButton) {
        super(game, ingredientMenu, ingredient, requiredCount, count, showBuyButton);
    }

    @Override
    public void initBounds(CompositeFoodIngredientMenu ingredientMenu) {
        // Width is fixed at 240 while height follows the panel: a 200-high panel gives a 180-high
        // entry. The entry keeps its current x and y.
        setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight() * 0.9f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, CompositeFoodIngredientMenu compositeFoodIngredientMenu, int requiredCount, boolean showBuyButton) {
        // Each call sets only one of the two buttons.
        if (getProduct() instanceof AnimalFeed) {
            AnimalFeed animalFeed = (AnimalFeed) getProduct();
            setViewCompositeFoodButton(new ViewFeedButton(game, compositeFoodIngredientMenu, animalFeed, requiredCount));
            addActor(getViewCompositeFoodButton());
            // The button's x is the entry's x plus half the spare width: with width 240 and a
            // 100-wide button that is getX() + 70.
            getViewCompositeFoodButton().setPosition(getX() + (getWidth() - getViewCompositeFoodButton().getWidth()) / 2, getY());
        } else {
            setBuyFoodButton(getBuyButtonInstance());
            addActor(getBuyFoodButton());
            getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth()) / 2, getY());
        }
    }

    @Override
    public BuyPopcornIngredientButton getBuyButtonInstance() {
        // The menu is cast to the type that the button constructor takes.
        return new BuyPopcornIngredientButton(game, (CompositeFoodIngredientMenu)ingredientMenu, getProduct(), requiredCount);
    }
}
