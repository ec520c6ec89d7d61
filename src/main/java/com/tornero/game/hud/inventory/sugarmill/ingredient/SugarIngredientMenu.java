/*
 * Ingredient menu of the sugar mill. It fills in the generic composite food menu with
 * sugar-specific factories for stats, ingredient tiles, panel, inventory meter and make button,
 * and uses white sugar as its recipe. It adds an optional previous-recipe button: a caller sets
 * showPreviousRecipeButton and previousRecipe, then updateIngredients applies the visibility, and
 * exit clears both. As a result the button stays hidden on the next entry unless they are set
 * again. Closing the menu hands control back to the sugar mill scene's inventory list.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.sugarmill.SugarMillScene;
import com.tornero.game.hud.inventory.sugarmill.ingredient.button.MakeSugarButton;
import com.tornero.game.hud.inventory.sugarmill.ingredient.button.PreviousSugarButton;
import com.tornero.game.hud.inventory.sugarmill.ingredient.panel.SugarIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.hud.menu.market.item.product.sugar.WhiteSugarRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class SugarIngredientMenu extends
		CompositeFoodIngredientMenu<Sugar, SugarStatsItemComposite, SugarCompositeProductIngredientItem, SugarIngredientItemPanel, MakeCompositeFoodButton<SugarIngredientMenu>> {

	public Sugar previousRecipe;
	public PreviousSugarButton previousRecipeButton;
	public boolean showPreviousRecipeButton;

	public SugarIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
		// The button is created once and starts hidden until updateIngredients reads the show
		// flag.
		setPreviousRecipeButton(new PreviousSugarButton(game, this));
		addActor(getPreviousRecipeButton());
		getPreviousRecipeButton().setVisible(false);
	}
	
	@Override
	public SugarStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, Sugar product, SugarIngredientItemPanel itemPanel) {
		return new SugarStatsItemComposite(game, scene, product, itemPanel);
	}
	
	@Override
	public void initCompositeFood(MyGdxGame game) {
		setCompositeProduct(new WhiteSugarRecipe(game));
	}

	@Override
	public SugarCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int productCount,
			Integer requiredCount, boolean visible) {
		// requiredCount is unboxed here, so a null Integer throws NullPointerException. The
		// visible flag is passed on as the item's giveCoins argument.
		return new SugarCompositeProductIngredientItem(game, this, product, requiredCount, productCount, visible);
	}
	
	@Override
	public SugarCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product,
			int inventoryProductCount, int ingredientRequiredCount, boolean visible) {
		// The item constructor takes the required count before the inventory count, so the two
		// ints are swapped relative to this method's parameters.
		return new SugarCompositeProductIngredientItem(game, this, product, ingredientRequiredCount, inventoryProductCount, visible);
	}

	@Override
	public SugarIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel starts with an empty item list.
		return new SugarIngredientItemPanel(game, scene, new ArrayList<>());
	}

	@Override
	public SugarInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new SugarInventoryMeter(game);
	}
	
	@Override
	public MakeSugarButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new MakeSugarButton(game, this);
	}

	public Sugar getPreviousRecipe() {
		return previousRecipe;
	}

	public void setPreviousRecipe(Sugar previousRecipe) {
		this.previousRecipe = previousRecipe;
	}

	public boolean isShowPreviousRecipeButton() {
		return showPreviousRecipeButton;
	}

	public void setShowPreviousRecipeButton(boolean showPreviousRecipeButton) {
		this.showPreviousRecipeButton = showPreviousRecipeButton;
	}

	public PreviousSugarButton getPreviousRecipeButton() {
		return previousRecipeButton;
	}

	public void setPreviousRecipeButton(PreviousSugarButton previousRecipeButton) {
		this.previousRecipeButton = previousRecipeButton;
	}

	@Override
	public void updateIngredients(Sugar compositeFood) {
		super.updateIngredients(compositeFood);
		// This runs after the base update, so the button's visibility follows the flag as it is at
		// the time of this call.
		if(isShowPreviousRecipeButton())
			getPreviousRecipeButton().setVisible(true);
		else
			getPreviousRecipeButton().setVisible(false);
	}
	
	@Override
	public void closeButtonTapAction() {
		// After the base close handling, only the sugar mill scene is shown, its item menus are
		// hidden, and its inventory list is shown again.
		super.closeButtonTapAction();
		
		director.showOnly(SceneItem.HUD_SUGAR_MILL);
		SugarMillScene sugarMillScene = ((SugarMillScene)director.getScene(SceneItem.HUD_SUGAR_MILL));
		sugarMillScene.getInventoryMenu().hideAllItemsMenu();	
		sugarMillScene.getInventoryMenu().showInventoryListMenu();
	}

	@Override
	public SugarStatsItemComposite getFoodStatsItemCompositeInstance(Sugar compositeFood) {
		// Unlike getCompositeStatsItemInstance, this uses the menu's own ingredientPanel field
		// rather than a passed-in panel.
		return new SugarStatsItemComposite(game, scene, compositeFood, ingredientPanel);
	}
	
	@Override
	public void exit() {
		super.exit();
		// Both are reset here so a later entry does not reuse the last recipe or show its button.
		showPreviousRecipeButton = false;
		previousRecipe = null;
	}
}
