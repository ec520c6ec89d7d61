/*
 * Binds the generic composite food stats widget to dairy products and the dairy ingredient panel.
 * The constructor only forwards game, scene, product and panel, and all behaviour comes from
 * CompositeFoodStats.
 */
package com.tornero.game.hud.inventory.dairy.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.ingredient.panel.DairyIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class DairyStatsItemComposite extends CompositeFoodStats<
        DairyProduct,
        DairyIngredientItemPanel>{

    public DairyStatsItemComposite(MyGdxGame game, Scene scene, DairyProduct object, DairyIngredientItemPanel panel) {
        super(game, scene, object, panel);
    }
}
