/*
 * Base tab for recipe categories. It stores the recipe panel that subclasses hand to each
 * RecipeItem, and it fixes every tab at 120 by 62 with an 80 by 80 icon.
 */
package com.tornero.game.hud.inventory.cook.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.cook.RecipeItem;
import com.tornero.game.hud.inventory.cook.RecipeItemPanel;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

public class RecipeCategoryTabButton extends TabButton<RecipeItem> {
    /**
     * This field is assigned after super(), so it is still null while the TabButton constructor
     * runs. Subclasses call initItems only once it is set.
     */
    public RecipeItemPanel panel;

    public RecipeCategoryTabButton(MyGdxGame game,
                                         TextureAtlases atlas,
                                         String texturePath,
                                         TabbedMenu menu,
                                         RecipeItemPanel panel) {
        super(game, atlas, texturePath, menu);
        this.panel = panel;
        setIconHeight(80f);
        setIconWidth(80f);
        setHeight(62f);
        setWidth(120f);

    }
}
