/*
 * Ingredient screen for cooking a recipe. Through the factory overrides it plugs recipe-specific
 * stats, ingredient cells, panel, make button and cook inventory meter into the shared
 * composite-food menu. It also adds a previous-recipe button driven by two public fields: when
 * updateIngredients runs, the flag decides whether the button shows, and exit clears both. Closing
 * returns the player to the manor with the cook inventory list shown.
 */
package com.tornero.game.hud.inventory.cook.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.cook.ManorScene;
import com.tornero.game.hud.inventory.cook.ingredient.button.MakeRecipeButton;
import com.tornero.game.hud.inventory.cook.ingredient.button.PreviousRecipeButton;
import com.tornero.game.hud.inventory.cook.ingredient.panel.RecipeIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.StrawberryPancakesRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

import java.util.ArrayList;

public class RecipeIngredientMenu extends CompositeFoodIngredientMenu<Recipe, RecipeStatsItemComposite, RecipeCompositeProductIngredientItem, RecipeIngredientItemPanel, MakeRecipeButton> {

    /**
     * Created and added in the constructor. It starts hidden until updateIngredients sees the flag
     * set.
     */
    public PreviousRecipeButton previousRecipeButton;
    /**
     * The recipe to return to. It is reset to null on exit.
     */
    public Recipe previousRecipe;
    /**
     * Read only in updateIngredients, so set it before calling that method for it to take effect.
     */
    public boolean showPreviousRecipeButton;

    public RecipeIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        setPreviousRecipeButton(new PreviousRecipeButton(game, this));
        addActor(getPreviousRecipeButton());
        getPreviousRecipeButton().setVisible(false);
    }

    @Override
    public void initCompositeFood(MyGdxGame game) {
        // Until another recipe is set, the menu starts on the strawberry pancakes recipe.
        setCompositeProduct(new StrawberryPancakesRecipe(game));
    }

    @Override
    public RecipeStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, Recipe composite, RecipeIngredientItemPanel panel) {
        // The panel argument is ignored. The menu's own ingredientPanel field is used instead, so
        // that field must already be initialised.
        return new RecipeStatsItemComposite(game, scene, composite, ingredientPanel);
    }

    @Override
    public RecipeIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with no items. Ingredient cells are supplied later through the item
        // factory methods.
        return new RecipeIngredientItemPanel(game, scene, new ArrayList<>());
    }

    @Override
    public MakeRecipeButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeRecipeButton(game, this);
    }

    @Override
    public RecipeCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int index, Integer foodRequiredCount, boolean showBuyBtn) {
        // This overload takes a boxed count, which is unboxed to pass to the constructor, so a
        // null count throws a NullPointerException.
        return new RecipeCompositeProductIngredientItem(game, this, product, foodRequiredCount, index, showBuyBtn);
    }

    @Override
    public RecipeCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int index, int foodRequiredCount, boolean showBuyBtn) {
        return new RecipeCompositeProductIngredientItem(game, this, product, foodRequiredCount, index, showBuyBtn);
    }

    @Override
    public LayerActor getInventoryMeterInstance(MyGdxGame game) {
        return new CookInventoryMeter(game);
    }


    public PreviousRecipeButton getPreviousRecipeButton() {
        return previousRecipeButton;
    }

    public void setPreviousRecipeButton(PreviousRecipeButton previousRecipeButton) {
        this.previousRecipeButton = previousRecipeButton;
    }

    public boolean isShowPreviousRecipeButton() {
        return showPreviousRecipeButton;
    }

    public void setShowPreviousRecipeButton(boolean showPreviousRecipeButton) {
        this.showPreviousRecipeButton = showPreviousRecipeButton;
    }

    public Recipe getPreviousRecipe() {
        return previousRecipe;
    }

    public void setPreviousRecipe(Recipe previousRecipe) {
        this.previousRecipe = previousRecipe;
    }


    /**
     * The button's visibility is recomputed on every ingredient update, so showing a sub-recipe
     * with the flag set reveals the way back, and clearing the flag hides it on the next update.
     */
    @Override
    public void updateIngredients(Recipe recipe) {
        super.updateIngredients(recipe);
        if (isShowPreviousRecipeButton()) {
            getPreviousRecipeButton().setVisible(true);
        } else {
            getPreviousRecipeButton().setVisible(false);
        }
    }

    @Override
    public RecipeStatsItemComposite getFoodStatsItemCompositeInstance(Recipe composite) {
        // Like the method above, this one uses the ingredientPanel field rather than a passed
        // panel.
        return new RecipeStatsItemComposite(game, scene, composite, ingredientPanel);
    }


    @Override
    public void closeButtonTapAction() {
        // The base close handling runs first, and then the manor is shown with every cook item
        // menu hidden and only the inventory list visible.
        super.closeButtonTapAction();
        director.showOnly(SceneItem.HUD_MANOR);
        ManorScene scene = (ManorScene) director.getScene(SceneItem.HUD_MANOR);
        scene.cookInventoryMenu.hideAllItemsMenu();
        scene.cookInventoryMenu.showInventoryListMenu();
    }

    @Override
    public void exit() {
        // Clearing the flag and the recipe means the next entry starts without a back button,
        // unless a caller sets them again.
        super.exit();
        showPreviousRecipeButton = false;
        previousRecipe = null;
    }
}
