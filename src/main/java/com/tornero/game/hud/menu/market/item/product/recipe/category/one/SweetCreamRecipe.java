/*
 * Defines the sweet cream recipe, a tree-star recipe made from one FOOD_RECIPE_CREAM and two
 * WHITE_SUGAR_RECIPE, with a make time of 480, 15 experience and a diamond price of 10.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.one;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TreeStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class SweetCreamRecipe extends TreeStarRecipe {

  public SweetCreamRecipe() {
    super();
  }

  /**
   * super sets the id and TREE_STARS category; initMarketItem then fills in name, picture, timing,
   * price and composition.
   */
  public SweetCreamRecipe(MyGdxGame game) {
    super(game, MarketItemId.FOOD_RECIPE_SWEET_CREAM);
    this.initMarketItem(game);
  }

  @Override
  public void initMarketItem(MyGdxGame game) {
    this.marketName = I18nLib.MARKET_ITEM_SWEET_CREAM;
    setName(GameLocalisation.instance.format(this.marketName));
    setMarketItemId(MarketItemId.FOOD_RECIPE_SWEET_CREAM);
    // The picture path is read from the id set just above, so the id must be set first.
    setPicturePath(getMarketItemId().getPicturePath());
    setTimeToMake(480);
    setExperience(15);
    setDiamondPrice(10);
    ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
    // Amounts are boxed inline here instead of through a named constant, giving 1 cream and 2
    // sugar.
    PairOrder order1 = new PairOrder(MarketItemId.FOOD_RECIPE_CREAM, Integer.valueOf(1));
    PairOrder order2 = new PairOrder(MarketItemId.WHITE_SUGAR_RECIPE, Integer.valueOf(2));
    composition.add(order1);
    composition.add(order2);
    setComposition(composition);
  }

  @Override
  public SweetCreamRecipe copy() {
    return new SweetCreamRecipe(game);
  }

  @Override
  public void write(Json json) {
    super.write(json);
  }

  @Override
  public void read(Json json, JsonValue jsonData) {
    super.read(json, jsonData);
  }
}
