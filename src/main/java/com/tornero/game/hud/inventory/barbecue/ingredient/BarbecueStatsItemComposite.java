/*
 * Stats view for a barbecue product with its image enlarged, lowered slightly and centred.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.barbecue.ingredient.panel.BarbecueIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class BarbecueStatsItemComposite
		extends CompositeFoodStats<BarbecueProduct, BarbecueIngredientItemPanel> {

	public BarbecueStatsItemComposite(MyGdxGame game, Scene scene, BarbecueProduct product, BarbecueIngredientItemPanel panel) {
		super(game, scene, product, panel);
		// Enlarges by 1.2, moves down by 10% of the new height, then centres; a 100 wide image in
		// a 200 wide view becomes 120 wide at x 40.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
		getImage().setY(getImage().getY() - getImage().getHeight() * 0.10f);
		getImage().setX((getWidth() - getImage().getWidth()) / 2);
	}
}
