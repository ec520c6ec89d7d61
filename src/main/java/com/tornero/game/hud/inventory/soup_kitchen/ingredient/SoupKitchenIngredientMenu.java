/*
 * Recipe screen of the soup kitchen, built on the generic composite food ingredient menu. Each
 * factory override supplies a soup kitchen part: the stats card, ingredient tiles, ingredient
 * panel, inventory meter or make button. Tomato soup is the starting recipe until a recipe card
 * sets another. Closing returns to the soup kitchen scene and resets its inventory menu to the
 * product list view.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenScene;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.button.MakeSoupKitchenButton;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.panel.SoupKitchenIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.hud.menu.market.item.product.soup.TomatoSoupRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class SoupKitchenIngredientMenu extends CompositeFoodIngredientMenu<SoupProduct, SoupKitchenStatsItemComposite, SoupKitchenCompositeProductIngredientItem, SoupKitchenIngredientItemPanel, MakeCompositeFoodButton<SoupKitchenIngredientMenu>> {

	public SoupKitchenIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}
	
	@Override
	public SoupKitchenStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, SoupProduct item, SoupKitchenIngredientItemPanel itemPanel) {
		// Builds the stats card for the given soup inside the panel passed in.
		return new SoupKitchenStatsItemComposite(game, scene, item, itemPanel);
	}

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// Starting recipe; SoupKitchenItem.tapAction replaces it through setCompositeProduct when
		// a card is tapped.
		setCompositeProduct(new TomatoSoupRecipe(game));
	}

	@Override
	public SoupKitchenCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int count, Integer requiredCount, boolean plusWarehouseStock) {
		// This boxed overload builds the same tile as the primitive one below, but unboxing
		// requiredCount into the int parameter throws a NullPointerException if it is null.
		return new SoupKitchenCompositeProductIngredientItem(game, this, product, requiredCount, count, plusWarehouseStock);
	}

	@Override
	public SoupKitchenCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int count, int requiredCount, boolean plusWarehouseStock) {
		return new SoupKitchenCompositeProductIngredientItem(game, this, product, requiredCount, count, plusWarehouseStock);
	}

	@Override
	public SoupKitchenIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel starts with an empty list of ingredient tiles.
		return new SoupKitchenIngredientItemPanel(game, scene, new ArrayList<SoupKitchenCompositeProductIngredientItem>());
	}

	@Override
	public SoupKitchenInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		// The meter reads the soup kitchen inventory that it finds on the game.
		return new SoupKitchenInventoryMeter(game);
	}

	@Override
	public MakeSoupKitchenButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new MakeSoupKitchenButton(game, this);
	}

	@Override
	public void closeButtonTapAction() {
		// The base close step runs first. The soup kitchen scene is then shown alone, and its
		// inventory menu hides every item menu before showing the product list, so that screen
		// returns to the list.
		super.closeButtonTapAction();
		director.showOnly(SceneItem.HUD_SOUP_KITCHEN);
		SoupKitchenScene menu = ((SoupKitchenScene)director.getScene(SceneItem.HUD_SOUP_KITCHEN));
		menu.getInventoryMenu().hideAllItemsMenu();
		menu.getInventoryMenu().showInventoryListMenu();
	}

	@Override
	public SoupKitchenStatsItemComposite getFoodStatsItemCompositeInstance(SoupProduct item) {
		// Same card as getCompositeStatsItemInstance, but placed in this menu's own
		// ingredientPanel field instead of a panel passed in.
		return new SoupKitchenStatsItemComposite(game, scene, item, ingredientPanel);
	}

}
