/*
 * Base for customization category tab buttons: it fixes a 120 by 66 button with a 66 by 66 icon,
 * holds a thumbnail actor that subclasses assign, and hands out copies of the item list that
 * subclasses fill in initItems.
 */
package com.tornero.game.hud.inventory.customization.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.customization.CustomizationItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class CustomizationMarketCategoryTabButton extends TabButton<CustomizationItem> {

    public LayerActor thumbnail;

    public CustomizationMarketCategoryTabButton(
            MyGdxGame game,
            TextureAtlases textureAtlases,
            String picturePath,
            TabbedMenu tabbedMenu
    ) {
        super(game, textureAtlases, picturePath, tabbedMenu);

        setIconWidth(66f);
        setIconHeight(66f);

        setWidth(120f);
        setHeight(66f);
    }

    public LayerActor getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(LayerActor thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public List<CustomizationItem> getItems() {

        // Returning a copy lets callers add to or remove from the result without changing this
        // tab's own list; the items themselves are shared.
        List<CustomizationItem> itemsClone = new ArrayList<CustomizationItem>(items);
        return itemsClone;
    }
}
