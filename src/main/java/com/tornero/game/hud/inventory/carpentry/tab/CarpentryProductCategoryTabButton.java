/*
 * A tab button tied to a carpentry item panel: it keeps the panel it was given and fixes its own
 * size when it is built.
 */
package com.tornero.game.hud.inventory.carpentry.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.carpentry.CarpentryItem;
import com.tornero.game.hud.inventory.carpentry.CarpentryItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class CarpentryProductCategoryTabButton extends TabButton<CarpentryItem> {
    
    /**
     * Public so subclasses can hand it to each item they create in initItems; it is assigned once,
     * in the constructor.
     */
    public CarpentryItemPanel panel;
    
    public CarpentryProductCategoryTabButton(MyGdxGame game, TextureAtlases textureAtlas, String icon, TabbedMenu menu, CarpentryItemPanel panel) {
        super(game, textureAtlas, icon, menu);
        this.panel = panel;

        // These sizes are set after super returns, so they override any size the base constructor
        // set.
        setIconHeight(80.0f);
        setIconWidth(80.0f);
        setHeight(46.0f);
        setWidth(100.0f);
    }
    
}
