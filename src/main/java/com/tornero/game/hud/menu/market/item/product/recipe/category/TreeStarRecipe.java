/*
 * Tags recipes as TREE_STARS and registers them in both the all-recipes map and the tree-star map,
 * keyed by id.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.hud.menu.market.item.product.recipe.RecipeCategory;

public class TreeStarRecipe extends Recipe {

  public TreeStarRecipe() {
    super();
  }

  /**
   * Only this constructor sets the category; the no-arg one leaves it null.
   */
  public TreeStarRecipe(MyGdxGame game, MarketItemId marketItemId) {
    super(game, marketItemId);
    this.setCategory(RecipeCategory.TREE_STARS);
  }

  @Override
  public void register(MarketItemManager assetManager) {
    // super adds the item to the all-recipes map first, then it also goes into the tree-star map.
    super.register(assetManager);
    assetManager.getAllTreeStarRecipesMarketItems().put(getId(), this);
  }
}
