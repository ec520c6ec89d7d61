/*
 * Sets up a fixed-size tab button for ceramic atelier items and keeps the panel that its items are
 * shown in.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierItem;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class CeramicAtelierProductCategoryTabButton extends TabButton<CeramicAtelierItem> {
    /**
     * Stored so that subclasses can hand it to each item they create. It must be set before any
     * item building runs.
     */
    public CeramicAtelierItemPanel panel;

    public CeramicAtelierProductCategoryTabButton(MyGdxGame game, TextureAtlases atlas, String image,
                                                  TabbedMenu tabbedMenu, CeramicAtelierItemPanel panel) {
        super(game, atlas, image, tabbedMenu);
        this.panel = panel;

        // The icon is 80 by 80 while the button is only 100 wide and 46 high, so the icon is
        // taller than the button itself.
        setIconHeight(80f);
        setIconWidth(80f);

        setHeight(46);
        setWidth(100);

    }
}
