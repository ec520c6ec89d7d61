/*
 * A tab button for the dairy inventory menu that holds the panel its items belong to and fixes its
 * own size. Subclasses pass that panel to each item they build.
 */
package com.tornero.game.hud.inventory.dairy.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.dairy.DairyItem;
import com.tornero.game.hud.inventory.dairy.DairyItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class DairyProductCategoryTabButton extends TabButton<DairyItem> {

    /**
     * Shared with every DairyItem that a subclass creates in initItems, so all of the tab's items
     * point at the same panel.
     */
    public DairyItemPanel panel;

    public DairyProductCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String path,
                                         TabbedMenu tabbedMenu, DairyItemPanel panel){
        super(game, atlas, path, tabbedMenu);

        this.panel = panel;

        // The icon is 80 by 80 while the button is 100 wide and only 46 high, so the icon is
        // taller than the button it sits on.
        setIconHeight(80);
        setIconWidth(80);
        setHeight(46);
        setWidth(100);
    }
}
