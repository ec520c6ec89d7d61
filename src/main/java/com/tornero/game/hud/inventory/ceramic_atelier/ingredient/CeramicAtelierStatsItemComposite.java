/*
 * Stats display for a pottery product in the atelier ingredient menu. It only binds the generic
 * composite stats widget to PotteryProduct and the atelier ingredient panel, passing every
 * argument straight to the base.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.panel.CeramicAtelierIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class CeramicAtelierStatsItemComposite extends CompositeFoodStats<PotteryProduct, CeramicAtelierIngredientItemPanel> {

    public CeramicAtelierStatsItemComposite(MyGdxGame game, Scene scene, PotteryProduct compositeFood,
            CeramicAtelierIngredientItemPanel ingredientPanel) {
	    super(game, scene, compositeFood, ingredientPanel);
    }

}
