/*
 * Specialises the composite ingredient menu for the loom by supplying loom versions of its parts:
 * the stats block, the ingredient entries, the ingredient panel, the inventory meter and the make
 * button. It starts on a scarf until a loom tile sets another product. Closing returns to the loom
 * scene and puts its inventory menu back on the slot list view.
 */
package com.tornero.game.hud.inventory.loom.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.loom.LoomScene;
import com.tornero.game.hud.inventory.loom.ingredient.button.MakeLoomButton;
import com.tornero.game.hud.inventory.loom.ingredient.panel.LoomIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.hud.menu.market.item.product.loom.Scarf;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class LoomIngredientMenu extends CompositeFoodIngredientMenu<LoomProduct, LoomStatsItemComposite, LoomCompositeProductIngredientItem, LoomIngredientItemPanel, MakeCompositeFoodButton<LoomIngredientMenu>> {

	public LoomIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public LoomStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, LoomProduct compositeFood, LoomIngredientItemPanel panel) {
		return new LoomStatsItemComposite(game, scene, compositeFood, panel);
	}

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// The scarf is the default product; LoomItem.tapAction replaces it with the tapped
		// product.
		setCompositeProduct(new Scarf(game));
	}

	@Override
	public LoomCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int requiredCount, Integer remainingRequiredCount, boolean isAvailable) {
		// Both overloads build the same item. The remaining count goes to the item's required
		// count, the required count to its amount and isAvailable to its hide-price flag. A null
		// Integer here throws when unboxed.
		return new LoomCompositeProductIngredientItem(game, this, product, remainingRequiredCount, requiredCount, isAvailable);
	}

	@Override
	public LoomCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int requiredCount, int remainingRequiredCount, boolean isAvailable) {
		return new LoomCompositeProductIngredientItem(game, this, product, remainingRequiredCount, requiredCount, isAvailable);
	}

	@Override
	public LoomIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// Starts with an empty entry list.
		return new LoomIngredientItemPanel(game, scene, new ArrayList<LoomCompositeProductIngredientItem>());
	}

	@Override
	public LoomInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new LoomInventoryMeter(game);
	}

	@Override
	public MakeLoomButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new MakeLoomButton(game, this);
	}

	@Override
	public void closeButtonTapAction() {
		super.closeButtonTapAction();
		// Shows only the loom scene first, then hides any open item menu and shows the slot list,
		// so the loom reopens on its inventory list.
		director.showOnly(SceneItem.HUD_LOOM);

		LoomScene scene = (LoomScene) (director.getScene(SceneItem.HUD_LOOM));
		scene.getInventoryMenu().hideAllItemsMenu();
		scene.getInventoryMenu().showInventoryListMenu();
	}

	@Override
	public LoomStatsItemComposite getFoodStatsItemCompositeInstance(LoomProduct compositeFood) {
		// Unlike getCompositeStatsItemInstance, this uses the menu's own ingredientPanel field
		// rather than a panel passed in.
		return new LoomStatsItemComposite(game, scene, compositeFood, ingredientPanel);
	}
}
