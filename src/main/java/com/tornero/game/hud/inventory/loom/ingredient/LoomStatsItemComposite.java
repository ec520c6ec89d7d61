/*
 * A stats block for the loom product in the ingredient menu, with its image enlarged and
 * recentred.
 */
package com.tornero.game.hud.inventory.loom.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.ingredient.panel.LoomIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class LoomStatsItemComposite extends CompositeFoodStats<LoomProduct, LoomIngredientItemPanel> {

	public LoomStatsItemComposite(MyGdxGame game, Scene scene, LoomProduct compositeFood, LoomIngredientItemPanel panel) {
		super(game, scene, compositeFood, panel);
		// Height is scaled before the y shift, so the image drops by a tenth of its new height; it
		// is then centred, e.g. block 300 and image 120 gives x 90.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
		getImage().setY(getImage().getY() - getImage().getHeight() * 0.10f);
		getImage().setX((getWidth() - getImage().getWidth()) / 2f);
	}
}
