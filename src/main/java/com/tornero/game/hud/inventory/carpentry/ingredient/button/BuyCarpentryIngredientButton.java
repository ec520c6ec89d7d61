/*
 * Buy button for a carpentry ingredient the player lacks. Buying spends the product's diamond
 * price, adds log piles to the barn decoration inventory and refreshes the ingredient menu. The
 * free-space check also reads the barn decoration inventory. When space is short, the ingredient
 * scene is shown together with the barn-full scene.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient.button;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.carpentry.ingredient.CarpentryIngredientMenu;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyCarpentryIngredientButton extends BuyFoodButton<CarpentryIngredientMenu> {

	public BuyCarpentryIngredientButton(MyGdxGame game, CarpentryIngredientMenu ingredientMenu, Product product,
			int requiredCount) {
		super(game, ingredientMenu, product, requiredCount);
	}

	@Override
	public SceneItem getNoSpaceIngredientScene() {
		return SceneItem.HUD_CARPENTRY_INGREDIENTS;
	}

	@Override
	public void buyAction() {
		// The diamond price is read from the product this button was built with.
		game.playerProgress.useDiamonds(getProduct().getDiamondPrice());
		// Adds requiredCount log piles, so the stock jumps straight to the amount the recipe asks
		// for.
		game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_LOG_PILE, getRequiredCount());
		((CarpentryIngredientMenu) getMenu()).updateIngredients((CarpentryProduct) menu.getCompositeProduct());
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
	}

	@Override
	public boolean checkFreeSpace(int requiredFreeSpaceInInventory) {
		// Space counts as enough when free space is at least the requirement, so 3 free slots pass
		// a requirement of 3.
		if (game.getBarnDecorationInventory().getFreeSpaceSize() >= requiredFreeSpaceInInventory) {
			return true;
		}
		return false;
	}

	@Override
	public void noSpaceAction() {
		// Both scenes go into one array so a single director.show call displays them together,
		// with the ingredient scene first and the barn-full scene second.
		SnapshotArray<Scene> array = new SnapshotArray<Scene>();
		array.add(director.getScene(getNoSpaceIngredientScene()));
		array.add(director.getScene(SceneItem.HUD_BARN_DECORATIONS_FULL));
		director.show(array);
	}
}
