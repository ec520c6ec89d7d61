/*
 * Flour recipe menu for the millstones. It fills in the factory hooks of
 * CompositeFoodIngredientMenu, so the generic menu builds a Flour product, its stats box, an
 * ingredient panel, ingredient slots, a make button and a millstones inventory meter. The parts
 * share the game, scene and ingredientPanel fields held by the parent. Closing the menu returns to
 * the millstones scene with its inventory list showing.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.millstones.MillstonesScene;
import com.tornero.game.hud.inventory.millstones.ingredient.button.MakeMillstonesFlourButton;
import com.tornero.game.hud.inventory.millstones.ingredient.panel.MillstonesFlourIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

import java.util.ArrayList;

public class MillstonesFlourIngredientMenu
        extends CompositeFoodIngredientMenu<Flour, MillstonesFlourStatsItemComposite, MillstonesFlourCompositeProductIngredientItem, MillstonesFlourIngredientItemPanel, MakeMillstonesFlourButton> {

    public MillstonesFlourIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public void initCompositeFood(MyGdxGame game) {
        setCompositeProduct(new Flour(game));
    }

    @Override
    public MillstonesFlourStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, Flour compositeProduct, MillstonesFlourIngredientItemPanel ingredientPanel) {
        // Uses the field this.ingredientPanel rather than the parameter, so the stats box gets
        // whatever panel the parent holds at call time.
        return new MillstonesFlourStatsItemComposite(game, scene, compositeProduct, this.ingredientPanel);
    }

    @Override
    public MillstonesFlourIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with an empty list.
        return new MillstonesFlourIngredientItemPanel(game, scene, new ArrayList<>());
    }

    @Override
    public MakeMillstonesFlourButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeMillstonesFlourButton(game, this);
    }

    @Override
    public MillstonesFlourCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product ingredient, int caseTypesMap, Integer requiredCount, boolean noAddIngredientPanel) {
        // Both overloads build the same slot, and caseTypesMap is passed as the slot's index
        // argument. In this Integer form, a null requiredCount throws NullPointerException when it
        // is unboxed for the int constructor.
        return new MillstonesFlourCompositeProductIngredientItem(game, this, ingredient, requiredCount, caseTypesMap, noAddIngredientPanel);
    }

    @Override
    public MillstonesFlourCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product ingredient, int caseTypesMap, int requiredCount, boolean noAddIngredientPanel) {
        return new MillstonesFlourCompositeProductIngredientItem(game, this, ingredient, requiredCount, caseTypesMap, noAddIngredientPanel);
    }

    @Override
    public LayerActor getInventoryMeterInstance(MyGdxGame game) {
        // The meter reads the millstones product inventory.
        return new MillstonesInventoryMeter(game);
    }

    @Override
    public void closeButtonTapAction() {
        super.closeButtonTapAction();
        // After the parent's close handling, shows only the millstones scene, then hides its item
        // menus before showing the inventory list.
        director.showOnly(SceneItem.HUD_MILLSTONES);
        MillstonesScene ms = (MillstonesScene) director.getScene(SceneItem.HUD_MILLSTONES);
        ms.getMillstonesMenu().hideAllItemsMenu();
        ms.getMillstonesMenu().showInventoryListMenu();
    }

    @Override
    public MillstonesFlourStatsItemComposite getFoodStatsItemCompositeInstance(Flour compositeProduct) {
        // Built the same way as getCompositeStatsItemInstance, again using the stored
        // ingredientPanel field.
        return new MillstonesFlourStatsItemComposite(game, scene, compositeProduct, this.ingredientPanel);
    }

}
