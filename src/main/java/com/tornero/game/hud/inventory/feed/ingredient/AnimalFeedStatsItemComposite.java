/*
 * The stats block for a feed on the ingredient screen. It matches the generic composite food stats
 * except that the picture is shrunk to 80% and no coins stat is added.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.inventory.feed.ingredient.panel.AnimalFeedIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodStats;

import java.util.List;

public class AnimalFeedStatsItemComposite extends CompositeFoodStats<AnimalFeed, AnimalFeedIngredientItemPanel> {

    public AnimalFeedStatsItemComposite(MyGdxGame game, Scene scene, AnimalFeed feed, AnimalFeedIngredientItemPanel panel){
        super(game, scene, feed, panel);
    }

    @Override
    public void initImage(PicturePath picture){
        super.initImage(picture);
        // Scales after super has sized the image, so 100 by 100 becomes 80 by 80. x and y are not
        // changed here.
        image.setHeight(image.getHeight() * 0.8f);
        image.setWidth(image.getWidth() * 0.8f);
    }

    @Override
    public void addCoinsStat(List <LayerActor> addItems){};
}
