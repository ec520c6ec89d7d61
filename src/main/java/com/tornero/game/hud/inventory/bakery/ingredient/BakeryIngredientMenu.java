/*
 * Bakery version of the generic composite-food ingredient menu. Its overrides are factories that
 * hand the base menu bakery-specific stats, ingredient tiles, panel, inventory meter and make
 * button. It sets bread as the product being made. Closing it switches back to the bakery scene
 * and resets that scene's inventory menu to its list view.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.bakery.BakeryScene;
import com.tornero.game.hud.inventory.bakery.ingredient.button.MakeBakeryButton;
import com.tornero.game.hud.inventory.bakery.ingredient.panel.BakeryIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.hud.menu.market.item.product.bakery.BreadRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class BakeryIngredientMenu extends CompositeFoodIngredientMenu<BakeryProduct, BakeryStatsItemComposite, BakeryCompositeProductIngredientItem, BakeryIngredientItemPanel, MakeCompositeFoodButton<BakeryIngredientMenu>> {

    public BakeryIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }
    
    @Override
    public BakeryStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, BakeryProduct product, BakeryIngredientItemPanel statsPanel) {
        return new BakeryStatsItemComposite(game, scene, product, statsPanel);
    }
    
    @Override
    public void initCompositeFood(MyGdxGame game) {
        // The composite product is always a new BreadRecipe, so this menu only ever builds bread.
        setCompositeProduct(new BreadRecipe(game));
    }

    @Override
    public BakeryCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int countAvailable, Integer requiredCount, boolean fixedCost) {
        return new BakeryCompositeProductIngredientItem(game, this, product, requiredCount, countAvailable, fixedCost);
    }

    @Override
    public BakeryCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int countAvailable, int requiredCount, boolean fixedCost) {
        return new BakeryCompositeProductIngredientItem(game, this, product, requiredCount, countAvailable, fixedCost);
    }

    @Override
    public BakeryIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with an empty list of tiles, so tiles must be added after construction.
        return new BakeryIngredientItemPanel(game, scene, new ArrayList<BakeryCompositeProductIngredientItem>());
    }

    @Override
    public BakeryInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
        return new BakeryInventoryMeter(game);
    }

    @Override
    public MakeBakeryButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeBakeryButton(game, this);
    }
    
    @Override
    public void closeButtonTapAction() {
        // The base close behaviour runs before the scene switch.
        super.closeButtonTapAction();
        director.showOnly(SceneItem.HUD_BAKERY);
        // The cast assumes the HUD_BAKERY scene item is registered as a BakeryScene, otherwise
        // ClassCastException.
        BakeryScene oakeryScene = (BakeryScene) director.getScene(SceneItem.HUD_BAKERY);
        // Hiding every item menu first and then showing the list leaves the inventory list as the
        // only open view on return.
        oakeryScene.getInventoryMenu().hideAllItemsMenu();
        oakeryScene.getInventoryMenu().showInventoryListMenu();
    }
    
    @Override
    public BakeryStatsItemComposite getFoodStatsItemCompositeInstance(BakeryProduct compositeFood) {
        // Unlike getCompositeStatsItemInstance, this uses the menu's own ingredientPanel field
        // rather than a passed-in panel.
        return new BakeryStatsItemComposite(game, scene, compositeFood, ingredientPanel);
    }
}
