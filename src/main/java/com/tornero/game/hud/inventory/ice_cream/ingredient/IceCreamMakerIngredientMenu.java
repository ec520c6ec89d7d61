/*
 * The ingredient screen for making one ice cream. Its factory methods give the generic
 * composite-food menu the maker's panel, entries, stats, inventory meter and make button. It
 * starts on chocolate ice cream until a recipe tile sets another product. Closing it returns to
 * the maker scene and resets that scene's menus.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerScene;
import com.tornero.game.hud.inventory.ice_cream.ingredient.button.MakeIceCreamMakerButton;
import com.tornero.game.hud.inventory.ice_cream.ingredient.panel.IceCreamMakerIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.ice_cream.ChocolateIceCream;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class IceCreamMakerIngredientMenu extends CompositeFoodIngredientMenu<IceCreamProduct, IceCreamMakerStatsItemComposite, IceCreamMakerCompositeProductIngredientItem, IceCreamMakerIngredientItemPanel, MakeCompositeFoodButton<IceCreamMakerIngredientMenu>> {

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// This is only the default product; IceCreamMakerItem.tapAction replaces it with the
		// tapped recipe.
		setCompositeProduct(new ChocolateIceCream(game));
	}
	
	@Override
	public IceCreamMakerCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product,
			int ownedCount, Integer requiredCount, boolean isOwned) { 
		return new IceCreamMakerCompositeProductIngredientItem(game, this, product, requiredCount, ownedCount, isOwned);
		}
	
	@Override
	public IceCreamMakerCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product,
			int ownedCount, int requiredCount, boolean isOwned) {
		// Same argument order as the Integer overload: requiredCount, then ownedCount as the
		// inventory count, then isOwned as ready.
		return new IceCreamMakerCompositeProductIngredientItem(game, this, product, requiredCount, ownedCount, isOwned);
	}
	
	@Override
	public IceCreamMakerStatsItemComposite getFoodStatsItemCompositeInstance(IceCreamProduct iceCream) {
		// Uses the menu's ingredientPanel field. That field must already be set when this is
		// called, or the stats get a null panel.
		return new IceCreamMakerStatsItemComposite(game, scene, iceCream, ingredientPanel);
	}

	@Override
	public IceCreamMakerStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, IceCreamProduct iceCream,
			IceCreamMakerIngredientItemPanel ingredientPanel) {
		// Uses the passed panel instead of the field, but the scene still comes from this menu's
		// field.
		return new IceCreamMakerStatsItemComposite(game, scene, iceCream, ingredientPanel);
	}
	
	@Override
	public IceCreamMakerIngredientItemPanel getIngredientPanelInstance(MyGdxGame game,
			DefaultHudScene scene) {
		// The panel starts with an empty item list; the ingredient entries are added to it later.
		return new IceCreamMakerIngredientItemPanel(game, scene, new ArrayList<>());	}

	@Override
	public IceCreamMakerInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new IceCreamMakerInventoryMeter(game);
	}

	@Override
	public MakeIceCreamMakerButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new MakeIceCreamMakerButton(game, this);
	}
	
	@Override
	public void closeButtonTapAction() {
		// The superclass handling runs first. Then the maker scene is shown alone and its
		// inventory menu goes back to the inventory list, with the item menus hidden.
		super.closeButtonTapAction();
		director.showOnly(SceneItem.HUD_ICE_CREAM_MAKER);
		IceCreamMakerScene iceCreamMakerScene = ((IceCreamMakerScene) director.getScene(SceneItem.HUD_ICE_CREAM_MAKER));
		
		iceCreamMakerScene.getInventoryMenu().hideAllItemsMenu();
		iceCreamMakerScene.getInventoryMenu().showInventoryListMenu();
	}

	public IceCreamMakerIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}
}
