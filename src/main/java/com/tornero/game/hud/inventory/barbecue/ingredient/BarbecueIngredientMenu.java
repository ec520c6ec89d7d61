/*
 * Ingredient screen for one barbecue product. The menu supplies the base class with its barbecue
 * parts: stats view, ingredient cards, panel, inventory meter and make button. It starts with
 * bacon and eggs until BarbecueItem passes in another product. Closing returns to the barbecue
 * scene with its inventory list shown.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.barbecue.BarbecueScene;
import com.tornero.game.hud.inventory.barbecue.ingredient.button.MakeBarbecueButton;
import com.tornero.game.hud.inventory.barbecue.ingredient.panel.BarbecueIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.bbq.BaconAndEggsRecipe;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class BarbecueIngredientMenu
		extends CompositeFoodIngredientMenu<BarbecueProduct, BarbecueStatsItemComposite, BarbecueCompositeProductIngredientItem, BarbecueIngredientItemPanel, MakeCompositeFoodButton<BarbecueIngredientMenu>> {

	public BarbecueIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public BarbecueStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, BarbecueProduct item,
			BarbecueIngredientItemPanel ingredientItemPanel) {
		// Builds the stats view against the panel passed in.
		return new BarbecueStatsItemComposite(game, scene, item, ingredientItemPanel);
	}

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// Default product shown before any tile sets one.
		setCompositeProduct(new BaconAndEggsRecipe(game));
	}

	/**
	 * Boxed overload: requiredCount is unboxed when passed, so null throws a NullPointerException.
	 */
	@Override
	public BarbecueCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product,
			int timeToCook, Integer requiredCount, boolean isFound) {
		// The constructor's parameters are count and maxCount, which receive requiredCount and
		// timeToCook in that order.
		return  new BarbecueCompositeProductIngredientItem(game, this, product, requiredCount, timeToCook, isFound);
	}

	@Override
	public BarbecueCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product,
			int timeToCook, int requiredCount, boolean isFound) {
		return new BarbecueCompositeProductIngredientItem(game, this, product, requiredCount, timeToCook, isFound);
	}

	@Override
	public BarbecueIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel starts empty and receives cards later.
		return new BarbecueIngredientItemPanel(game, scene, new ArrayList<BarbecueCompositeProductIngredientItem>());
	}

	@Override
	public BarbecueInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new BarbecueInventoryMeter(game);
	}

	@Override
	public MakeBarbecueButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		// Returns the narrower MakeBarbecueButton type, which the declared generic button type
		// allows.
		return new MakeBarbecueButton(game, this);
	}

	@Override
	public void closeButtonTapAction() {
		super.closeButtonTapAction();
		// Shows only the barbecue scene, then resets its inventory menu by hiding every item menu
		// and showing the list, so it reopens on the list view.
		director.showOnly(SceneItem.HUD_BARBEQUE);
		((BarbecueScene) director.getScene(SceneItem.HUD_BARBEQUE)).getInventoryMenu().hideAllItemsMenu();
		((BarbecueScene) director.getScene(SceneItem.HUD_BARBEQUE)).getInventoryMenu().showInventoryListMenu();
	}

	@Override
	public BarbecueStatsItemComposite getFoodStatsItemCompositeInstance(BarbecueProduct food) {
		// Uses the ingredientPanel field rather than a parameter.
		return new BarbecueStatsItemComposite(game, scene, food, ingredientPanel);
	}

}
