/*
 * Atelier version of the generic composite ingredient menu. Its overrides supply the concrete
 * stats, ingredient item, panel, meter and make-button types that the base builds. A vase is the
 * initial product until a tap on an atelier item sets the chosen pottery product. Closing returns
 * to the atelier scene and resets its inventory menu to the list view.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierScene;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.button.MakeCeramicAtelierButton;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.panel.CeramicAtelierIngredientItemPanel;
import com.tornero.game.hud.inventory.ice_cream.ingredient.IceCreamMakerInventoryMeter;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.hud.menu.market.item.product.pottery.Vase;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class CeramicAtelierIngredientMenu extends CompositeFoodIngredientMenu<PotteryProduct, CeramicAtelierStatsItemComposite, CeramicAtelierCompositeProductIngredientItem, CeramicAtelierIngredientItemPanel, MakeCompositeFoodButton<CeramicAtelierIngredientMenu>> {

	public CeramicAtelierIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}
	
	@Override
    public CeramicAtelierStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game,
            PotteryProduct compositeProduct, CeramicAtelierIngredientItemPanel ingredientPanel) {
	    // Uses the base menu's scene field, but takes the panel passed in rather than the field.
	    return new CeramicAtelierStatsItemComposite(game, scene, compositeProduct, ingredientPanel);
    }
	
	@Override
	public void initCompositeFood(MyGdxGame game) {
		// A vase is the initial composite product; CeramicAtelierItem.tapAction later replaces it
		// with the tapped product.
		setCompositeProduct(new Vase(game));
	}
		
	/**
	 * This overload takes the stock count as a boxed Integer, so a null count fails when it is
	 * unboxed into the constructor's int parameter.
	 */
	@Override
    public CeramicAtelierCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int requiredCount, Integer count, boolean imageEnabled) {
	    return new CeramicAtelierCompositeProductIngredientItem(game, this, product, count, requiredCount, imageEnabled);
    }

	/**
	 * The constructor takes count before requiredCount, the reverse of this method's parameter
	 * order.
	 */
	@Override
    public CeramicAtelierCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int requiredCount, int count,
            boolean imageEnabled) {
	    return new CeramicAtelierCompositeProductIngredientItem(game, this, product, count, requiredCount, imageEnabled);
    }

	@Override
    public CeramicAtelierIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
	    // The panel starts with an empty item list.
	    return new CeramicAtelierIngredientItemPanel(game, scene, new ArrayList<CeramicAtelierCompositeProductIngredientItem>());
    }

	@Override
    public IceCreamMakerInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
	    return new IceCreamMakerInventoryMeter(game);
    }

	@Override
    public MakeCeramicAtelierButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
	    return new MakeCeramicAtelierButton(game, this);
    }
	
	@Override
    public void closeButtonTapAction() {
	    // Base close behaviour runs first. Then the director shows only the atelier scene, and its
	    // inventory menu hides every item menu and shows the inventory list.
	    super.closeButtonTapAction();
	    director.showOnly(SceneItem.HUD_CERAMIC_ATELIER);
	    CeramicAtelierScene scene = (CeramicAtelierScene) director.getScene(SceneItem.HUD_CERAMIC_ATELIER);
	    scene.getInventoryMenu().hideAllItemsMenu();
	    scene.getInventoryMenu().showInventoryListMenu();
    }

	@Override
    public CeramicAtelierStatsItemComposite getFoodStatsItemCompositeInstance(PotteryProduct compositeFood) {
	    // Builds the same stats type as getCompositeStatsItemInstance but reads the
	    // ingredientPanel field, so that field must already be set.
	    return new CeramicAtelierStatsItemComposite(game, scene, compositeFood, ingredientPanel);
    }
	
}
