/*
 * Carpentry version of the generic composite-product ingredient menu. Most methods are factories
 * that hand the base class its carpentry parts: the stats widget, the ingredient tiles, the panel,
 * the inventory meter and the make button. The product being built is set to Planks. Closing the
 * menu leaves only the carpentry scene on screen and puts its inventory menu back into the list
 * view.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.carpentry.CarpentryScene;
import com.tornero.game.hud.inventory.carpentry.ingredient.button.MakeCarpentryButton;
import com.tornero.game.hud.inventory.carpentry.ingredient.panel.CarpentryIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.hud.menu.market.item.product.carpentry.Planks;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class CarpentryIngredientMenu
		extends
			CompositeFoodIngredientMenu<CarpentryProduct, CarpentryStatsItemComposite,
					CarpentryCompositeProductIngredientItem, CarpentryIngredientItemPanel, MakeCompositeFoodButton<CarpentryIngredientMenu>> {

	public CarpentryIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	/**
	 * This overload builds the stats widget from the panel passed in. The one-argument overload
	 * below uses the menu's own ingredientPanel field instead.
	 */
	@Override
	public CarpentryStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, CarpentryProduct food,
			CarpentryIngredientItemPanel ingredientPanel) {
		return new CarpentryStatsItemComposite(game, scene, food, ingredientPanel);
	}

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// Planks is the only composite product this menu builds, so every ingredient row comes
		// from its recipe.
		setCompositeProduct(new Planks(game));
	}

	/**
	 * This overload takes a boxed Integer. It is unboxed when passed to the tile constructor, so a
	 * null count throws a NullPointerException.
	 */
	@Override
	public CarpentryCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product item,
			int requiredCount, Integer currentCount, boolean enabled) {
		return new CarpentryCompositeProductIngredientItem(game, this, item, currentCount, requiredCount, enabled);
	}

	@Override
	public CarpentryCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product item,
			int requiredCount, int currentCount, boolean enabled) {
		return new CarpentryCompositeProductIngredientItem(game, this, item, currentCount, requiredCount, enabled);
	}

	@Override
	public CarpentryIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel starts with an empty item list and is filled later through the base menu.
		return new CarpentryIngredientItemPanel(game, scene, new ArrayList<>());
	}

	@Override
	public CarpentryInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new CarpentryInventoryMeter(game);
	}

	@Override
	public MakeCarpentryButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new MakeCarpentryButton(game, this);
	}

	/**
	 * The base close runs first, and then the carpentry scene is shown alone. The scene is looked
	 * up only after showOnly, so its inventory menu can be reset: all item menus are hidden and
	 * the list menu is shown.
	 */
	@Override
	public void closeButtonTapAction() {
		super.closeButtonTapAction();
		director.showOnly(SceneItem.HUD_CARPENTRY);
		CarpentryScene scene = (CarpentryScene) director.getScene(SceneItem.HUD_CARPENTRY);
		scene.getInventoryMenu().hideAllItemsMenu();
		scene.getInventoryMenu().showInventoryListMenu();
	}

	@Override
	public CarpentryStatsItemComposite getFoodStatsItemCompositeInstance(CarpentryProduct food) {
		return new CarpentryStatsItemComposite(game, scene, food, ingredientPanel);
	}

}
