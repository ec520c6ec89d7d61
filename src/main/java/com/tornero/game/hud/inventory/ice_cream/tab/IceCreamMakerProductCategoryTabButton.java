/*
 * Sets up a tab button whose entries are ice cream maker items. It fixes the button's size and
 * icon size, and it keeps the panel that those items are built against.
 */
package com.tornero.game.hud.inventory.ice_cream.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerItem;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class IceCreamMakerProductCategoryTabButton extends TabButton<IceCreamMakerItem> {

    /**
     * Kept public so that subclasses can give it to each item they create in initItems.
     */
    public IceCreamMakerItemPanel panel;

    public IceCreamMakerProductCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String picturePath, TabbedMenu menu, IceCreamMakerItemPanel panel) {
        super(game, atlas, picturePath, menu);

        this.panel = panel;
        // The 80 by 80 icon is larger than the 100 by 46 button, so the icon extends past the
        // button's height.
        setIconHeight(80f);
        setIconWidth(80f);
        setHeight(46f);
        setWidth(100f);
    }
}
