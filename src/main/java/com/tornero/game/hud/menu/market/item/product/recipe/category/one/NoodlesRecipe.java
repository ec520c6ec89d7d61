/*
 * Defines the noodles recipe, a one-star recipe made from two FLOUR_RECIPE and two FOOD_EGG, with
 * a make time of 600, 15 experience and a diamond price of 1.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.one;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.OneStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class NoodlesRecipe extends OneStarRecipe {

  public NoodlesRecipe() {
    super();
  }

  /**
   * super sets the id and ONE_STAR category; initMarketItem then fills in name, picture, timing,
   * price and composition.
   */
  public NoodlesRecipe(MyGdxGame game) {
    super(game, MarketItemId.FOOD_RECIPE_NOODLES);
    this.initMarketItem(game);
  }

  @Override
  public void initMarketItem(MyGdxGame game) {
    this.marketName = I18nLib.MARKET_ITEM_NOODLES;
    setName(GameLocalisation.instance.format(this.marketName));
    setMarketItemId(MarketItemId.FOOD_RECIPE_NOODLES);
    // The picture path is read from the id set just above, so the id must be set first.
    setPicturePath(getMarketItemId().getPicturePath());
    setTimeToMake(600);
    setExperience(15);
    setDiamondPrice(1);
    ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
    final Integer AMOUNT_2 = 2;
    PairOrder order1 = new PairOrder(MarketItemId.FLOUR_RECIPE, AMOUNT_2);
    PairOrder order2 = new PairOrder(MarketItemId.FOOD_EGG, AMOUNT_2);
    composition.add(order1);
    composition.add(order2);
    setComposition(composition);
  }

  @Override
  public NoodlesRecipe copy() {
    return new NoodlesRecipe(game);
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
