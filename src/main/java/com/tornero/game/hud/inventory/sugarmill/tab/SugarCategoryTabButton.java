/*
 * Base tab button for the sugar mill tabs. It holds the SugarMillItemPanel that subclasses attach
 * their SugarMillItem entries to, and gives every tab an 80 by 80 icon inside a 100 wide, 46 high
 * button.
 */
package com.tornero.game.hud.inventory.sugarmill.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.sugarmill.SugarMillItem;
import com.tornero.game.hud.inventory.sugarmill.SugarMillItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class SugarCategoryTabButton extends TabButton<SugarMillItem> {

    public SugarMillItemPanel panel;

    public SugarCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String picture, TabbedMenu tabbedMenu, SugarMillItemPanel panel) {
        super(game, atlas, picture, tabbedMenu);
        this.panel = panel;
        setIconHeight(80f);
        setIconWidth(80f);
        setHeight(46f);
        setWidth(100f);
    }
}
