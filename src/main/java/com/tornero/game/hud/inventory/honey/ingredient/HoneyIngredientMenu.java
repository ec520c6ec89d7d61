/*
 * The honey recipe screen, which plugs honey-specific pieces into CompositeFoodIngredientMenu. The
 * overrides supply a Honey product, an ingredient panel, stats views, ingredient items, a make
 * button and an inventory meter for the base class to use. Closing it leads back to the honey
 * extractor scene with the inventory list showing.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.honey.HoneyExtractorScene;
import com.tornero.game.hud.inventory.honey.ingredient.button.MakeHoneyButton;
import com.tornero.game.hud.inventory.honey.ingredient.panel.HoneyIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

import java.util.ArrayList;

public class HoneyIngredientMenu extends CompositeFoodIngredientMenu<Honey, HoneyStatsItemComposite, HoneyCompositeProductIngredientItem, HoneyIngredientItemPanel, MakeHoneyButton> {

    public HoneyIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public void initCompositeFood(MyGdxGame game) {
        setCompositeProduct(new Honey(game));
    }

    @Override
    public HoneyStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, Honey honey, HoneyIngredientItemPanel panel) {
        // Uses the menu's scene and its ingredientPanel field, not the panel argument, so it gives
        // the same result as getFoodStatsItemCompositeInstance below.
        return new HoneyStatsItemComposite(game, scene, honey, ingredientPanel);
    }

    @Override
    public HoneyIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with an empty, mutable item list.
        return new HoneyIngredientItemPanel(game, scene, new ArrayList<HoneyCompositeProductIngredientItem>());
    }

    @Override
    public MakeHoneyButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeHoneyButton(game, this);
    }

    /**
     * The boxed and primitive stock overloads build the same item. This one unboxes stock when
     * calling the constructor, so a null stock throws a NullPointerException.
     */
    @Override
    public HoneyCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int requiredCount, Integer stock, boolean showBuyButton) {
        return new HoneyCompositeProductIngredientItem(game, this, product, stock, requiredCount, showBuyButton);
    }

    @Override
    public HoneyCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int requiredCount, int stock, boolean showBuyButton) {
        return new HoneyCompositeProductIngredientItem(game, this, product, stock, requiredCount, showBuyButton);
    }

    @Override
    public LayerActor getInventoryMeterInstance(MyGdxGame game) {
        // The meter is returned as a plain LayerActor and reads the HoneyExtractorInventory.
        return new HoneyExtractorInventoryMeter(game);
    }

    @Override
    public void closeButtonTapAction() {
        // The base close action runs first. Then only the extractor scene is shown, and its menu
        // hides the items menu before showing the inventory list, so the player lands back on the
        // list.
        super.closeButtonTapAction();
        director.showOnly(SceneItem.HUD_HONEY_EXTRACTOR);
        // The cast holds only if the director has a HoneyExtractorScene under HUD_HONEY_EXTRACTOR;
        // otherwise it throws a ClassCastException.
        HoneyExtractorScene honeyExtractorScene = (HoneyExtractorScene) director.getScene(SceneItem.HUD_HONEY_EXTRACTOR);
        honeyExtractorScene.honeyExtractorMenu.hideAllItemsMenu();
        honeyExtractorScene.honeyExtractorMenu.showInventoryListMenu();
    }

    @Override
    public HoneyStatsItemComposite getFoodStatsItemCompositeInstance(Honey compositeProduct) {
        return new HoneyStatsItemComposite(game, scene, compositeProduct, ingredientPanel);
    }
}
