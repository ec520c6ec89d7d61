/*
 * Holds a food order placed by a named customer. It is a composite product whose ingredient list,
 * experience reward, sell price and inventory id are filled in after it is built, normally by the
 * order factory's generate method. It registers itself in the manager's food-order map under its
 * own id. It reports no source or destination inventory. Its fields are saved and restored with
 * libGDX Json under the same keys in write and read.
 */
package com.tornero.game.hud.menu.market.item.product.order;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;

import java.util.ArrayList;

public class ProductOrderMarketItem extends CompositeProduct{

  // region FIELDS
  public int inventoryId;
  // endregion FIELDS

  // region CONSTRUCTOR
  public ProductOrderMarketItem() {
    // The factory builds orders through this no-arg form and then sets the game, director and
    // contents itself. The composition starts as an empty list rather than null.
    setMarketItemId(MarketItemId.FOOD_ORDER);
    composition = new ArrayList<>();
  }
  public ProductOrderMarketItem(MyGdxGame game, PicturePath imageAssetFilePath) {
    super(game, imageAssetFilePath, MarketItemId.FOOD_ORDER);
    composition = new ArrayList<>();
  }
  public ProductOrderMarketItem(MyGdxGame game) {
    super(game, MarketItemId.FOOD_ORDER);
    composition = new ArrayList<>();
  }
  // endregion CONSTRUCTOR

  // region OVERRIDDEN SUPER METHODS
  @Override
  protected void setUpActor(MyGdxGame game) {}
  // endregion OVERRIDDEN SUPER METHODS

  @Override
  public void register(MarketItemManager marketItemManager) {
    // The map is keyed by getId(), so the id must be set before registering.
    marketItemManager.getAllFoodOrdersMarketItems().put(getId(), this);
  }

  @Override
  public int calculateSellPrice() {
    // Adds a flat 20 coins on top of the base composite price.
    return super.calculateSellPrice() + 20;
  }

  // region METHODS
  public int getInventoryId() {
    return inventoryId;
  }

  public void setInventoryId(int inventoryId) {
    this.inventoryId = inventoryId;
  }
  // endregion METHODS

  // region IMPLEMENTING INTERFACES METHODS
  @Override
  public void write(Json json) {
    super.write(json);

    json.writeValue("marketName", marketName);
    json.writeValue("composition", getComposition());
    json.writeValue("experience", getExperience());
    json.writeValue("coinsSellPrice", getCoinsSellPrice());
    json.writeValue("inventoryId", getInventoryId());
  }
  @Override
  public void read(Json json, JsonValue jsonData) {
    // The parent's fields are restored first, then this class's keys in the same set used by
    // write. Each integer key must exist, since a missing value reads as null and cannot unbox
    // into the int setters.
    super.read(json, jsonData);

    marketName = json.readValue("marketName", I18nLib.class, jsonData);
    setComposition(json.readValue("composition", ArrayList.class, jsonData));
    setExperience(json.readValue("experience", Integer.class, jsonData));
    setCoinsSellPrice(json.readValue("coinsSellPrice", Integer.class, jsonData));
    setInventoryId(json.readValue("inventoryId", Integer.class, jsonData));
  }
// endregion IMPLEMENTING INTERFACES METHODS

  @Override
  public Inventory getDestinationInventory() {
    return null;
  }

  @Override
  public ProductInventory getSourceInventory() {
    return null;
  }
}
