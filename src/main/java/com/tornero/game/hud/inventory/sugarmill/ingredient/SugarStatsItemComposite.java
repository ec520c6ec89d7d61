/*
 * Stats display for a sugar composite food that enlarges and repositions the image set up by its
 * base class.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.ingredient.panel.SugarIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class SugarStatsItemComposite extends CompositeFoodStats<Sugar, SugarIngredientItemPanel> {

	public SugarStatsItemComposite(MyGdxGame game, Scene scene, Sugar product,
			SugarIngredientItemPanel itemsPanel) {
		super(game, scene, product, itemsPanel);
		// Each side grows by 20%, so 100 by 80 becomes 120 by 96. The y shift uses the new height,
		// lowering the image by 9.6, and x then centres it at (width - 120) / 2.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
		getImage().setY(getImage().getY() - getImage().getHeight() * 0.1f);
		
		getImage().setX((getWidth() - getImage().getWidth())/2f);
	}
}
