/*
 * A forge product category tab that stores the forge item panel passed in, for item-building
 * subclasses to use, and fixes its own size: an 80 by 80 icon inside a button 100 wide and 46
 * high.
 */
package com.tornero.game.hud.inventory.forge.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.forge.ForgeItem;
import com.tornero.game.hud.inventory.forge.ForgeItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class ForgeProductCategoryTabButton extends TabButton<ForgeItem> {
    public ForgeItemPanel panel;

    public ForgeProductCategoryTabButton(MyGdxGame game, TextureAtlases textureAtlas, String textureId, TabbedMenu tabMenu, ForgeItemPanel panel) {
        super(game, textureAtlas, textureId, tabMenu);
        this.panel = panel;
        setIconHeight(80);
        setIconWidth(80);

        setHeight(46);
        setWidth(100);
    }
}
