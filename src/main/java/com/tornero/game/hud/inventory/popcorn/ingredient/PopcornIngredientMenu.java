/*
 * Builds the popcorn ingredient screen by supplying popcorn-specific parts to the shared
 * composite-food ingredient menu: stats view, ingredient items, ingredient panel, inventory meter
 * and make button. It starts holding a new Popcorn until a recipe is set, as PopcornMachineItem
 * does on tap. Closing returns to the popcorn machine scene with its inventory list showing.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineScene;
import com.tornero.game.hud.inventory.popcorn.ingredient.button.MakePopcornButton;
import com.tornero.game.hud.inventory.popcorn.ingredient.panel.PopcornIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.popcorn.Popcorn;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

import java.util.ArrayList;

public class PopcornIngredientMenu extends CompositeFoodIngredientMenu<PopcornRecipe, PopcornStatsItemComposite,
        PopcornCompositeProductIngredientItem,
        PopcornIngredientItemPanel,
        MakePopcornButton> {

    public PopcornIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public PopcornStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, PopcornRecipe popcornRecipe, PopcornIngredientItemPanel panel) {
        // Uses the panel given as argument, unlike getFoodStatsItemCompositeInstance, which uses
        // the ingredientPanel field.
        return new PopcornStatsItemComposite(game, scene, popcornRecipe, panel);
    }

    @Override
    public void initCompositeFood(MyGdxGame game) {
        // Placeholder product until a recipe is assigned through setCompositeProduct.
        setCompositeProduct(new Popcorn(game));
    }

    @Override
    public PopcornCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product ingredient, int count, Integer requiredCount, boolean showBuyButton) {
        // Both overloads pass requiredCount before the owned count, matching the ingredient item's
        // constructor.
        return new PopcornCompositeProductIngredientItem(game, this, ingredient, requiredCount, count, showBuyButton);
    }

    @Override
    public PopcornCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int ownedCount, int requiredCount, boolean showBuyButton) {
        return new PopcornCompositeProductIngredientItem(game, this, product, requiredCount, ownedCount, showBuyButton);
    }

    @Override
    public PopcornIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // Starts empty; ingredient items are added later by the shared menu.
        return new PopcornIngredientItemPanel(game, scene, new ArrayList<>());
    }

    @Override
    public PopcornInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
        // Reports fill of the popcorn machine inventory.
        return new PopcornInventoryMeter(game);
    }

    @Override
    public MakePopcornButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        // The make button receives this menu so it can read the current recipe and ingredients.
        return new MakePopcornButton(game, this);
    }

    @Override
    public void closeButtonTapAction() {
        // Base closing runs first; then the machine scene is shown, its item menus hidden and its
        // inventory list shown, in that order.
        super.closeButtonTapAction();

        director.showOnly(SceneItem.HUD_POPCORN_MACHINE);
        PopcornMachineScene popcornMachineScene = (PopcornMachineScene) director.getScene(SceneItem.HUD_POPCORN_MACHINE);
        popcornMachineScene.getInventoryMenu().hideAllItemsMenu();
        popcornMachineScene.getInventoryMenu().showInventoryListMenu();
    }

    @Override
    public PopcornStatsItemComposite getFoodStatsItemCompositeInstance(PopcornRecipe popcornRecipe) {
        // Built against the ingredientPanel field, so that field must already be set when this is
        // called.
        return new PopcornStatsItemComposite(game, scene, popcornRecipe, ingredientPanel);
    }
}
