/*
 * Lays out order items on a bulletin-board background, three per row with fixed spacing and
 * offsets, with scrolling locked.
 */
package com.tornero.game.hud.sales.order;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class OrderPanel extends Panel<OrderItem> {

    public OrderPanel(MyGdxGame game, Scene scene, List<OrderItem> items) {
        // The items list is handed to the Panel base, which fills its container.
        super(game, scene, items, false);

        getPanelContainer().setItemsInRow(3);
        getPanelContainer().setItemSpaceY(10);
        getPanelContainer().setFirstItemSpaceY(1.6f);
        getPanelContainer().setOffsetItemX(1.5f);
        getPanelContainer().setItemSpaceX(20);

        // Scrolling is locked so the board does not scroll.
        isScrollingLocked = true;
    }

    @Override
    public void initBackground() {
        // The background is sized from the panel's current width and height when it is created.
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/bulletin_board_background.png", getWidth(), getHeight(), false));
        addActor(getBackground());
    }
}
