/*
 * Configures the generic composite-product ingredient menu for the forge through factory methods
 * that supply forge-specific pieces: the product to be made, the ingredient panel, the stats view,
 * the inventory meter, the ingredient items and the make button. Closing the menu returns to the
 * forge scene alone and resets that scene's inventory menu to its list view.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.forge.ForgeScene;
import com.tornero.game.hud.inventory.forge.ingredient.button.MakeForgeButton;
import com.tornero.game.hud.inventory.forge.ingredient.panel.ForgeIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.hud.menu.market.item.product.mining.Hammer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class ForgeIngredientMenu extends CompositeFoodIngredientMenu<ForgeProduct, ForgeStatsItemComposite,
        ForgeCompositeProductIngredientItem, ForgeIngredientItemPanel, MakeCompositeFoodButton<ForgeIngredientMenu>> {

    public ForgeIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public void initCompositeFood(MyGdxGame game) {
        // The composite product set here is always a newly built Hammer.
        setCompositeProduct(new Hammer(game));
    }

    @Override
    public ForgeIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel is created with an empty item list.
        return new ForgeIngredientItemPanel(game, scene, new ArrayList<ForgeCompositeProductIngredientItem>());
    }

    @Override
    public ForgeStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, ForgeProduct product, ForgeIngredientItemPanel ingredientPanel) {
        // Builds the stats view with the menu's own scene field, not the game's, and with the
        // panel passed in as an argument.
        return new ForgeStatsItemComposite(game, scene, product, ingredientPanel);
    }

    @Override
    public ForgeInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
        return new ForgeInventoryMeter(game);
    }

    /**
     * Overload taking a boxed Integer count, which is unboxed when passed to the constructor, so a
     * null count throws NullPointerException.
     */
    @Override
    public ForgeCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product,
                                                                                      int indexInList,
                                                                                      Integer ingredientCount,
                                                                                      boolean showBuyButton) {
        return new ForgeCompositeProductIngredientItem(game, this, product, ingredientCount, indexInList, showBuyButton);
    }

    /**
     * Primitive-count overload; it builds the same kind of item as the boxed version above.
     */
    @Override
    public ForgeCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int indexInList, int ingredientCount, boolean showBuyButton) {
        return new ForgeCompositeProductIngredientItem(game, this, product, ingredientCount, indexInList, showBuyButton);
    }

    @Override
    public MakeForgeButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeForgeButton(game, this);
    }

    @Override
    public void closeButtonTapAction() {
        super.closeButtonTapAction();
        // Runs after the base close behaviour and leaves only the forge scene visible.
        director.showOnly(SceneItem.HUD_FORGE);
        ForgeScene forgeScene = (ForgeScene) director.getScene(SceneItem.HUD_FORGE);
        // Any open item menu is hidden before the inventory list is shown, so the forge reopens on
        // its list view.
        forgeScene.getInventoryMenu().hideAllItemsMenu();
        forgeScene.getInventoryMenu().showInventoryListMenu();
    }

    @Override
    public ForgeStatsItemComposite getFoodStatsItemCompositeInstance(ForgeProduct food) {
        // Uses the ingredientPanel field as it stands at call time, whereas
        // getCompositeStatsItemInstance takes the panel as an argument.
        return new ForgeStatsItemComposite(game, scene, food, ingredientPanel);
    }
}
