/*
 * Barbecue inventory tab button that links a tab's BarbecueItem list to the BarbecueItemPanel
 * those items are built for, and fixes the button and icon sizes.
 */
package com.tornero.game.hud.inventory.barbecue.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.barbecue.BarbecueItem;
import com.tornero.game.hud.inventory.barbecue.BarbecueItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class BarbecueProductCategoryTabButton extends TabButton<BarbecueItem> {

    public BarbecueItemPanel panel;

    public BarbecueProductCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String picture, TabbedMenu parent,
                                            BarbecueItemPanel panel) {
        super(game, atlas, picture, parent);
        this.panel = panel;

        // The 80 by 80 icon is taller than the 100 by 46 button, so its size is set separately
        // from the button's.
        setIconHeight(80f);
        setIconWidth(80f);
        setHeight(46f);
        setWidth(100f);
    }

}
