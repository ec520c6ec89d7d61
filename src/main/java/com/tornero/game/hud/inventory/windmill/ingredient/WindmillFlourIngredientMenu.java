/*
 * Flour-making screen of the windmill. It sets a new Flour as the composite product and, through
 * factory overrides, supplies the stats block, an ingredient panel, the make button, the
 * ingredient tiles and a windmill inventory meter. Closing the screen returns to the windmill
 * scene with its inventory list showing.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.windmill.WindmillScene;
import com.tornero.game.hud.inventory.windmill.ingredient.button.MakeFlourButton;
import com.tornero.game.hud.inventory.windmill.ingredient.panel.FlourIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

import java.util.ArrayList;

public class WindmillFlourIngredientMenu extends CompositeFoodIngredientMenu<Flour, WindmillFlourStatsItemComposite, WindmillFlourCompositeProductIngredientItem, FlourIngredientItemPanel, MakeFlourButton> {

    public WindmillFlourIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public void initCompositeFood(MyGdxGame game){
        setCompositeProduct(new Flour(game));
    }

    @Override
    public WindmillFlourStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, Flour marketItem, FlourIngredientItemPanel ingredientPanel) {
        // Passes the ingredientPanel field, not the same-typed parameter, so the stats item gets
        // whatever panel the menu holds when this is called.
        return new WindmillFlourStatsItemComposite(game, scene, marketItem, this.ingredientPanel);
    }

    @Override
    public FlourIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with an empty list of entries.
        return new FlourIngredientItemPanel(game, scene, new ArrayList<>());
    }

    @Override
    public MakeFlourButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new MakeFlourButton(game, this);
    }

    /**
     * This overload takes a boxed Integer that is unboxed when passed to the tile constructor, so
     * a null requiredCount throws NullPointerException.
     */
    @Override
    public WindmillFlourCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int id, Integer requiredCount, boolean showBuyButton) {
        return new WindmillFlourCompositeProductIngredientItem(game, this, product, requiredCount, id, showBuyButton);
    }

    @Override
    public WindmillFlourCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int id, int requiredCount, boolean showBuyButton) {
        return new WindmillFlourCompositeProductIngredientItem(game, this, product, requiredCount, id, showBuyButton);
    }

    @Override
    public LayerActor getInventoryMeterInstance(MyGdxGame game) {
        return new WindmillInventoryMeter(game);
    }

    @Override
    public void closeButtonTapAction() {
        // The inherited close behaviour runs before the scene switch. The windmill scene is then
        // shown alone, its item menus are hidden and its inventory list is shown, so the player
        // lands on the list. The cast needs a WindmillScene under HUD_WINDMILL.
        super.closeButtonTapAction();
        director.showOnly(SceneItem.HUD_WINDMILL);
        WindmillScene scene = (WindmillScene) director.getScene(SceneItem.HUD_WINDMILL);
        scene.getWindmillMenu().hideAllItemsMenu();
        scene.getWindmillMenu().showInventoryListMenu();
    }

    @Override
    public WindmillFlourStatsItemComposite getFoodStatsItemCompositeInstance(Flour compositeFood) {
        // Uses the same field-based panel as getCompositeStatsItemInstance, so both factories give
        // an equal stats item for the same flour.
        return new WindmillFlourStatsItemComposite(game, scene, compositeFood, ingredientPanel);
    }
}
