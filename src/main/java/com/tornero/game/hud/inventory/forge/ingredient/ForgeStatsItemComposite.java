/*
 * Stats view for a forge product shown alongside its ingredient panel. All of its behaviour comes
 * from the generic composite stats class, and this type only fixes the product and panel types.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.ingredient.panel.ForgeIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class ForgeStatsItemComposite extends CompositeFoodStats<ForgeProduct, ForgeIngredientItemPanel> {

    public ForgeStatsItemComposite(MyGdxGame game, Scene scene, ForgeProduct object, ForgeIngredientItemPanel ingredientPanel) {
        super(game, scene, object, ingredientPanel);
    }

}
