/*
 * Stats display for a bakery product in the ingredient menu, which enlarges and re-centres the
 * base class's product image.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.ingredient.panel.BakeryIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class BakeryStatsItemComposite extends CompositeFoodStats<BakeryProduct, BakeryIngredientItemPanel>{
    public BakeryStatsItemComposite(MyGdxGame game, Scene scene, BakeryProduct bakeryProduct, BakeryIngredientItemPanel statsPanel) {
        super(game, scene, bakeryProduct, statsPanel);
        // Scales the image by 1.2 in each direction, lowers it by 10% of its new height and
        // centres it horizontally. For example, a 100×100 image in a 300-wide item becomes
        // 120×120, drops 12 and sits at x = 90.
        getImage().setWidth(getImage().getWidth() * 1.2f);
        getImage().setHeight(getImage().getHeight() * 1.2f);
        getImage().setY(getImage().getY() - getImage().getHeight() * 0.1f);
        getImage().setX((getWidth() - getImage().getWidth()) / 2f);
    }
}
