/*
 * Wires the generic composite food ingredient menu to juice types: the ingredient panel,
 * ingredient cells, stats display, inventory meter and make button. Apple juice is shown until a
 * tapped juice press item sets a different product. Closing returns to the juice press scene and
 * resets its inventory menu to the list view.
 */
package com.tornero.game.hud.inventory.juice.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.juice.JuicePressScene;
import com.tornero.game.hud.inventory.juice.ingredient.button.MakeJuiceButton;
import com.tornero.game.hud.inventory.juice.ingredient.panel.JuiceIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.juice.AppleJuice;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class JuiceIngredientMenu
		extends
		CompositeFoodIngredientMenu<Juice, JuiceStatsItemComposite, JuiceCompositeProductIngredientItem, JuiceIngredientItemPanel, MakeCompositeFoodButton<JuiceIngredientMenu>> {

	public JuiceIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public JuiceIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel starts with no cells. The cells are added later for the current product's
		// ingredients.
		return new JuiceIngredientItemPanel(game, scene, new ArrayList<JuiceCompositeProductIngredientItem>());
	}

	@Override
	public JuiceStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, Juice compositeProduct,
			JuiceIngredientItemPanel panel) {
		// This builds the stats display for the panel that is passed in.
		return new JuiceStatsItemComposite(game, scene, compositeProduct, panel);
	}

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// Apple juice is only the initial product. JuicePressItem.tapAction replaces it with the
		// tapped juice before the scene is shown.
		setCompositeProduct(new AppleJuice(game));
	}

	@Override
	public JuiceCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product ingredient, int count,
			Integer requiredCount, boolean isHorizontal) {
		// This is the boxed overload. Unboxing a null requiredCount here throws a
		// NullPointerException. Note that count goes to currentCount and requiredCount comes
		// before it in the constructor.
		return new JuiceCompositeProductIngredientItem(game, this, ingredient, requiredCount, count, isHorizontal);
	}

	@Override
	public JuiceCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product ingredient, int count,
			int requiredCount, boolean isHorizontal) {
		// The primitive overload builds the same cell as the boxed one.
		return new JuiceCompositeProductIngredientItem(game, this, ingredient, requiredCount, count, isHorizontal);
	}

	@Override
	public JuiceInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new JuiceInventoryMeter(game);
	}

	@Override
	public MakeJuiceButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		// The return type narrows to MakeJuiceButton, which the generic MakeCompositeFoodButton
		// parameter allows.
		return new MakeJuiceButton(game, this);
	}

	@Override
	public void closeButtonTapAction() {
		// The base close action runs before this menu switches scenes.
		super.closeButtonTapAction();
		//show the products menu.
		director.showOnly(SceneItem.HUD_JUICE_PRESS);
		//show the product's inventory.
		JuicePressScene juicePressScene = (JuicePressScene) director.getScene(SceneItem.HUD_JUICE_PRESS);
		// The press scene is fetched after showOnly. Hiding every items menu and then showing the
		// list leaves only the inventory list visible.
		juicePressScene.getInventoryMenu().hideAllItemsMenu();
		juicePressScene.getInventoryMenu().showInventoryListMenu();
	}

	@Override
	public JuiceStatsItemComposite getFoodStatsItemCompositeInstance(Juice juice) {
		// Unlike getCompositeStatsItemInstance, this uses the menu's own ingredientPanel field
		// instead of a passed panel.
		return new JuiceStatsItemComposite(game, scene, juice, ingredientPanel);
	}

}
