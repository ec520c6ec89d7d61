/*
 * Builds the dairy recipe menu by supplying the dairy-specific parts that the generic composite
 * food menu asks for: the recipe, ingredient tiles, stats items, ingredient panel, inventory meter
 * and make button. The factory methods only construct objects, and the base decides when to call
 * them. Closing the menu returns to the dairy scene and resets its inventory menu to the list
 * view.
 */
package com.tornero.game.hud.inventory.dairy.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.dairy.DairyScene;
import com.tornero.game.hud.inventory.dairy.ingredient.button.MakeDairyButton;
import com.tornero.game.hud.inventory.dairy.ingredient.panel.DairyIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.dairy.ButterRecipe;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class DairyIngredientMenu
        extends
        CompositeFoodIngredientMenu<
                DairyProduct,
                DairyStatsItemComposite,
                DairyCompositeProductIngredientItem,
                DairyIngredientItemPanel,
                MakeCompositeFoodButton<DairyIngredientMenu>
                > {

    public DairyIngredientMenu(MyGdxGame game, DefaultHudScene scene){
        super(game, scene);
    }

    @Override
    public DairyStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, DairyProduct item, DairyIngredientItemPanel ingredientPanel) {
        // The stats item is bound to this menu's scene and to the panel passed in, not to the
        // menu's own panel field.
        return new DairyStatsItemComposite(game, scene, item, ingredientPanel);
    }

    @Override
    public void initCompositeFood(MyGdxGame game) {
        // Each call installs a fresh ButterRecipe as the composite product, so butter is the only
        // recipe this menu sets.
        this.setCompositeProduct(new ButterRecipe(game));
    }

    @Override
    public DairyCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product item,int quantityIndex, Integer requiredCount, boolean confirmRequired) {
        return new DairyCompositeProductIngredientItem(game, this, item, requiredCount, quantityIndex, confirmRequired);
    }

    @Override
    public DairyCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product item,int quantityIndex, int requiredCount, boolean confirmRequired) {
        return new DairyCompositeProductIngredientItem(game, this, item, requiredCount, quantityIndex, confirmRequired);
    }

    @Override
    public DairyIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with a new empty list, so it holds no tiles when it is built.
        return new DairyIngredientItemPanel(game, scene, new ArrayList<DairyCompositeProductIngredientItem>());
    }

    @Override
    public DairyInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
        return new DairyInventoryMeter(game);
    }

    @Override
    public MakeDairyButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeDairyButton(game, this);
    }

    @Override
    public void closeButtonTapAction() {
        // The base close action runs first, and then only the dairy scene is shown. Its item menus
        // are hidden before the inventory list is shown, so the player lands on the list view.
        super.closeButtonTapAction();

        director.showOnly(SceneItem.HUD_DAIRY);
        // The cast assumes the HUD_DAIRY scene is a DairyScene, and any other type throws
        // ClassCastException.
        DairyScene scene =(DairyScene)director.getScene(SceneItem.HUD_DAIRY);
        scene.getInventoryMenu().hideAllItemsMenu();
        scene.getInventoryMenu().showInventoryListMenu();
    }

    @Override
    public DairyStatsItemComposite getFoodStatsItemCompositeInstance(DairyProduct item) {
        // This works like getCompositeStatsItemInstance but uses the menu's own ingredientPanel
        // field in place of a panel argument.
        return new DairyStatsItemComposite(game, scene, item, ingredientPanel);
    }

}
