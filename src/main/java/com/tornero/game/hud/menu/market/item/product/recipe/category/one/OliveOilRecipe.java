/*
 * Defines the olive oil recipe, a one-star recipe with a make time of 120, 4 experience and a
 * diamond price of 1, made from two FOOD_OLIVE entries.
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

public class OliveOilRecipe extends OneStarRecipe {

  public OliveOilRecipe() {
    super();
  }

  /**
   * super sets the id and ONE_STAR category; initMarketItem then fills in name, picture, timing,
   * price and composition.
   */
  public OliveOilRecipe(MyGdxGame game) {
    super(game, MarketItemId.FOOD_RECIPE_OLIVE_OIL);
    this.initMarketItem(game);
  }

  @Override
  public void initMarketItem(MyGdxGame game) {
    this.marketName = I18nLib.MARKET_ITEM_OLIVE_OIL;
    setName(GameLocalisation.instance.format(this.marketName));
    setMarketItemId(MarketItemId.FOOD_RECIPE_OLIVE_OIL);
    // The picture path is read from the id set just above, so the id must be set first.
    setPicturePath(getMarketItemId().getPicturePath());
    setTimeToMake(120);
    setExperience(4);
    final Integer AMOUNT_1 = 1;
    setDiamondPrice(1);
    ArrayList<PairOrder> composition = new ArrayList<PairOrder>();
    // The list holds two separate entries, each FOOD_OLIVE with amount 1, rather than one entry of
    // amount 2.
    PairOrder order1 = new PairOrder(MarketItemId.FOOD_OLIVE, AMOUNT_1);
    PairOrder order2 = new PairOrder(MarketItemId.FOOD_OLIVE, AMOUNT_1);
    composition.add(order1);
    composition.add(order2);
    setComposition(composition);
  }

  @Override
  public OliveOilRecipe copy() {
    return new OliveOilRecipe(game);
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
