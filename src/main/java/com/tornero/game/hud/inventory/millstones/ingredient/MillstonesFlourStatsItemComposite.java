/*
 * Stats box for flour made at the millstones. It reuses CompositeFoodStats and adjusts only its
 * time text and image position.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.inventory.millstones.ingredient.panel.MillstonesFlourIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;
import com.tornero.game.util.TimeHelper;

public class MillstonesFlourStatsItemComposite extends CompositeFoodStats<Flour, MillstonesFlourIngredientItemPanel> {

    public MillstonesFlourStatsItemComposite(MyGdxGame game, Scene scene, Flour compositeFood, MillstonesFlourIngredientItemPanel ingredientPanel) {
        super(game, scene, compositeFood, ingredientPanel);
        // Overwrites the time label that super built, showing the flour's millstone make time as
        // formatted by TimeHelper.
        getTimeStat().getTextLabel().setText(TimeHelper.getRemainingTimeString(getCompositeFood().getMillstoneTimeToMake()));
    }

    @Override
    public void initImage(PicturePath imagePath) {
        super.initImage(imagePath);
        // Runs after super.initImage, so it replaces the parent's placement, lifting the image to
        // 35% of the box height, e.g. 35 for a box 100 high.
        image.setY(getHeight() * .35f);
    }

}
