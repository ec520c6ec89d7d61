/*
 * Stats card for a soup recipe that reuses the generic composite food stats and then enlarges and
 * recentres its picture.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.panel.SoupKitchenIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class SoupKitchenStatsItemComposite extends CompositeFoodStats<SoupProduct, SoupKitchenIngredientItemPanel> {
	
	public SoupKitchenStatsItemComposite(MyGdxGame game, Scene scene, SoupProduct product, SoupKitchenIngredientItemPanel panel) {
		super(game, scene, product, panel);
		// The picture grows by 20% each way, drops by a tenth of its new height and is centred
		// horizontally; a 100 side becomes 120, moves down 12, and in a 300 wide card sits at x
		// 90.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
		getImage().setY(getImage().getY() - getImage().getHeight() * 0.1f);
		getImage().setX((getWidth() - getImage().getWidth()) / 2);
	}
}
