/*
 * Star tiers a recipe can belong to, stored in Recipe.category.
 */
package com.tornero.game.hud.menu.market.item.product.recipe;

public enum RecipeCategory {
  ONE_STAR,
  TWO_STARS,
  TREE_STARS;
}
