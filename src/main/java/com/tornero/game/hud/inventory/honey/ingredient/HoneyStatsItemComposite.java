/*
 * A stats view for a Honey composite product that binds the shared CompositeFoodStats to the honey
 * type and its ingredient panel; the constructor is its only member, so all behaviour comes from
 * the base class.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.ingredient.panel.HoneyIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class HoneyStatsItemComposite extends CompositeFoodStats<Honey, HoneyIngredientItemPanel> {

    public HoneyStatsItemComposite(MyGdxGame game, Scene scene, Honey honey, HoneyIngredientItemPanel foodIngredientItemPanel) {
        super(game, scene, honey, foodIngredientItemPanel);
    }
}
