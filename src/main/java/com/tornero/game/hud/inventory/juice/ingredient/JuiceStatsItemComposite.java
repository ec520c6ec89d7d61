/*
 * A stats display for one juice whose picture is enlarged and centred.
 */
package com.tornero.game.hud.inventory.juice.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.ingredient.panel.JuiceIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class JuiceStatsItemComposite extends CompositeFoodStats<Juice, JuiceIngredientItemPanel> {

	public JuiceStatsItemComposite(MyGdxGame game, Scene scene, Juice juice, JuiceIngredientItemPanel panel) {
		super(game, scene, juice, panel);
		
		// The image grows by 20%, moves down by a tenth of its new height, and is centred
		// horizontally. For example, 100 by 100 becomes 120 by 120, y drops by 12, and x = (width
		// - 120) / 2.
		getImage().setWidth(getImage().getWidth()*1.2f);
		getImage().setHeight(getImage().getHeight()*1.2f);
		getImage().setY(getImage().getY()-(getImage().getHeight()*0.1f));
		getImage().setX((getWidth()-getImage().getWidth())/2);
	}

}
