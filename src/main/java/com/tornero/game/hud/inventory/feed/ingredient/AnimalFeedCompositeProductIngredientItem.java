/*
 * One ingredient cell on the feed ingredient screen. It takes its size from the menu's ingredient
 * panel. Depending on the product type it adds either a button that views a nested feed or a
 * button that buys the ingredient, centred at the cell's bottom edge.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.feed.ingredient.button.BuyFeedIngredientButton;
import com.tornero.game.hud.inventory.feed.ingredient.button.ViewFeedButton;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

public class AnimalFeedCompositeProductIngredientItem extends CompositeProductIngredientItem <CompositeFoodIngredientMenu, BuyFeedIngredientButton> {
    public AnimalFeedCompositeProductIngredientItem(MyGdxGame game, CompositeFoodIngredientMenu ingredientMenu,
                                                    Product product, int requiredCount, int ingredientCount, boolean showBuyButton){
        super(game, ingredientMenu, product, requiredCount, ingredientCount, showBuyButton);
    }

    @Override
    public void initBounds(CompositeFoodIngredientMenu ingredientMenu){
        // Fixed width of 240, with the height 90% of the ingredient panel's height; a panel 300
        // high gives 270. The panel must exist before this runs.
        this.setBounds(getX(), getY(), 240f, ingredientMenu.getIngredientPanel().getHeight()*0.90f);
    }

    @Override
    public void handleShowBuyButton(MyGdxGame game, CompositeFoodIngredientMenu ingredientMenu, int ingredientCount, boolean showBuyButton){
        // An ingredient that is itself a feed gets a view button carrying the ingredient count,
        // and any other product gets a buy button. The showBuyButton flag is not read in this
        // override.
        if(getProduct() instanceof AnimalFeed){
            AnimalFeed animalFeed = (AnimalFeed) getProduct();
            setViewCompositeFoodButton(new ViewFeedButton(game, ingredientMenu, animalFeed, ingredientCount));
            addActor(getViewCompositeFoodButton());
            // x centres the button using its own width, so the button must already be sized. y
            // puts it on the cell's bottom edge.
            getViewCompositeFoodButton().setPosition(getX() + (getWidth() - getViewCompositeFoodButton().getWidth())/2, getY());
        } else{
            setBuyFoodButton(getBuyButtonInstance());
            addActor(getBuyFoodButton());
            getBuyFoodButton().setPosition(getX() + (getWidth() - getBuyFoodButton().getWidth())/2, getY());
        }
    }

    @Override
    public BuyFeedIngredientButton getBuyButtonInstance(){
        // The buy button receives requiredCount, while the view button above receives
        // ingredientCount.
        return new BuyFeedIngredientButton(game, (CompositeFoodIngredientMenu)ingredientMenu, getProduct(), requiredCount);
    }
}
