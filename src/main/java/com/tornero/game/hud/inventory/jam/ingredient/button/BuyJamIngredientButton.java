/*
 * A buy button for one jam ingredient. It passes the menu, product and required count to the
 * generic buy-food button and names the scene to use when there is no space.
 */
package com.tornero.game.hud.inventory.jam.ingredient.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.jam.ingredient.JamIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyJamIngredientButton extends BuyFoodButton<JamIngredientMenu> {

	public BuyJamIngredientButton(MyGdxGame game, JamIngredientMenu menu, Product product,
			int requiredCount) {
		super(game, menu, product, requiredCount);
	}
	
	@Override
	public SceneItem getNoSpaceIngredientScene() {
		// The scene given for the no-space case is the jam ingredients scene.
		return SceneItem.HUD_JAM_INGREDIENTS;
	}

}
