/*
 * Tab button for a loom category. It passes the icon atlas, image path and owning tabbed menu to
 * TabButton, and keeps the LoomItemPanel that subclasses hand to their items.
 */
package com.tornero.game.hud.inventory.loom.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.loom.LoomItem;
import com.tornero.game.hud.inventory.loom.LoomItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class LoomCategoryTabButton extends TabButton<LoomItem> {

    public LoomItemPanel panel;

    public LoomCategoryTabButton(MyGdxGame game, TextureAtlases type, String imagePath, TabbedMenu iceRoomTabbedMenu, LoomItemPanel panel) {
        super(game, type, imagePath, iceRoomTabbedMenu);
        this.panel = panel;
        // Sizes are set after super returns, so they replace the parent's: an 80 by 80 icon on a
        // 100 by 46 button.
        setIconHeight(80);
        setIconWidth(80);
        setHeight(46);
        setWidth(100);
    }

}
