/*
 * Tags recipes as ONE_STAR and registers them in both the all-recipes map and the one-star map,
 * keyed by id.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.hud.menu.market.item.product.recipe.RecipeCategory;

public class OneStarRecipe extends Recipe {

  public OneStarRecipe() {
    super();
  }

  /**
   * Only this constructor sets the category; the no-arg one leaves it null.
   */
  public OneStarRecipe(MyGdxGame game, MarketItemId marketItemId) {
    super(game, marketItemId);
    this.setCategory(RecipeCategory.ONE_STAR);
  }

  @Override
  public void register(MarketItemManager assetManager) {
    // super adds the item to the all-recipes map first, then it also goes into the one-star map.
    super.register(assetManager);
    assetManager.getAllOneStarRecipesMarketItems().put(getId(), this);
  }
}
