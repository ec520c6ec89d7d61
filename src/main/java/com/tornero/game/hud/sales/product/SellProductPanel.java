/*
 * Configures a grid panel of sell-product slots, three per row, with fixed spacing and offsets,
 * and a white background image.
 */
package com.tornero.game.hud.sales.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.sales.product.item.SellProductSlot;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SellProductPanel extends Panel<SellProductSlot> {

    public SellProductPanel(MyGdxGame game, Scene scene, List<SellProductSlot> items) {
        super(game, scene, items, false);
        getPanelContainer().setItemsInRow(3);
        // Uses the container field directly to set the vertical space before the first row.
        container.setFirstItemSpaceY(2.4f);
        getPanelContainer().setItemSpaceY(20);
        getPanelContainer().setOffsetItemY(10);
        getPanelContainer().setItemSpaceX(24);
        getPanelContainer().setOffsetItemX(1);
    }

    @Override
    public void initBackground() {
        // The background is sized to the panel's width and height at the moment initBackground
        // runs.
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png", getWidth(), getHeight(), false));
        addActor(getBackground());
    }

}
