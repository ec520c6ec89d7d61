/*
 * Flour stats block for the windmill ingredient menu. It differs from CompositeFoodStats only in
 * where its image sits vertically.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.inventory.windmill.ingredient.panel.FlourIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

public class WindmillFlourStatsItemComposite extends CompositeFoodStats<Flour, FlourIngredientItemPanel> {


    public WindmillFlourStatsItemComposite(MyGdxGame game, Scene scene, Flour compositeFood, FlourIngredientItemPanel ingredientPanel) {
        super(game, scene, compositeFood, ingredientPanel);
    }

    @Override
    public void initImage(PicturePath picturePath) {
        super.initImage(picturePath);
        // Runs after the inherited image setup and raises the image to 35% of this actor's height,
        // so a 200-high block puts it at 70. If the height is still 0 at this point, the image
        // stays at y 0.
        image.setY(getHeight() * .35f);
    }

}
