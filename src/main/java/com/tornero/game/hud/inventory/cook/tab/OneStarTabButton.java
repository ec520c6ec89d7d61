/*
 * A recipe category tab listing one RecipeItem for each one-star recipe the market item manager
 * holds, each wired to the shared recipe panel. The items are built in the constructor, after the
 * base class has set the icon and size.
 */
package com.tornero.game.hud.inventory.cook.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.cook.RecipeItem;
import com.tornero.game.hud.inventory.cook.RecipeItemPanel;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class OneStarTabButton extends RecipeCategoryTabButton {
    public OneStarTabButton(MyGdxGame game,
                               TabbedMenu menu,
                               RecipeItemPanel panel) {
        super(game, TextureAtlases.COOKING, "hud/cooking/cooking_menu_one_star.png", menu, panel);
        initItems();
    }

    @Override
    public void initItems() {
        List<Recipe> recipeList = new ArrayList(MarketItemManager.instance.getAllOneStarRecipesMarketItems().values());
        // Assigns a new list instead of appending, so a second call to initItems rebuilds the list
        // rather than doubling it.
        items = new ArrayList<RecipeItem>();
        for (Recipe recipe: recipeList) {
            this.items.add(new RecipeItem(game, recipe.getId(), this.panel));
        }
    }
}
