/*
 * Builds randomized customer orders for the market menu: ProductOrderMarketItem food orders,
 * hot-air-balloon orders, lucky-wheel compositions and single visitor picks. Each composition is a
 * list of PairOrder entries pairing an item id with a quantity. Items are drawn from
 * MarketItemManager's maps and kept only if their unlock level is at or below the player's level.
 * Customer names come from a fixed list of ten localisation keys. The list is filled once by the
 * constructor, and pickCustomer relies on it.
 */
package com.tornero.game.hud.menu.market.item.product.order.factory;

import static com.tornero.game.util.RandomHelper.getRandomNumberInRange;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.animal.AnimalProduct;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.hud.menu.market.item.product.fish.Fish;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.hud.menu.market.item.product.honecomb.HoneycombMarketItem;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.hud.menu.market.item.product.order.HotAirBalloonOrder;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.menu.market.item.product.popcorn.Popcorn;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.hud.menu.market.item.product.tree.TreeProductMarketItem;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the customer list and the game reference that the order builders read for the director and
 * player progress.
 */
public class OrderFactory {

  // region FIELDS
  private List<I18nLib> customers;
  /**
   * Read on every generate call for director and playerProgress, so it must be set before any
   * order is built.
   */
  private MyGdxGame game;
  // endregion FIELDS

  // region CONSTRUCTOR
  public OrderFactory(MyGdxGame game) {
    setGame(game);
    // Must run before any order is built, because pickCustomer indexes into this list.
    initCustomers();
  }
  // endregion CONSTRUCTOR

  // region METHODS
  public ProductOrderMarketItem generate(int id) {
    ProductOrderMarketItem product = new ProductOrderMarketItem();
    product.setGame(game);
    product.setInventoryId(id);
    product.setDirector(game.director);
    product.setMarketItemId(MarketItemId.FOOD_ORDER);
    // marketName is set first because the display name on the next line is the localised format of
    // this key.
    product.marketName = pickCustomer();
    product.setName(GameLocalisation.instance.format(product.marketName));
    product.setComposition(generateComposition(game.playerProgress.getPlayerLevel()));
    product.setExperience(calculateOrderExperience());
    return product;
  }

  /**
   * Same steps as generate but with the balloon item id and no inventory id.
   */
  public HotAirBalloonOrder generateHotAirBalloonOrder() {
    HotAirBalloonOrder product = new HotAirBalloonOrder();
    product.setGame(game);
    product.setDirector(game.director);
    product.setMarketItemId(MarketItemId.HOT_AIR_BALLOON_ORDER);
    product.marketName = pickCustomer();
    product.setName(GameLocalisation.instance.format(product.marketName));
    product.setComposition(generateComposition(game.playerProgress.getPlayerLevel()));
    product.setExperience(calculateOrderExperience());
    return product;
  }

  /**
   * Experience scales linearly with level: a level 5 player gets 50 per order.
   */
  public int calculateOrderExperience() {
    return game.playerProgress.getPlayerLevel() * 10;
  }

  /**
   * Ten customer keys, so pickCustomer draws an index between 0 and 9.
   */
  private void initCustomers() {

    customers = new ArrayList<>();

    customers.add(I18nLib.ORDERS_CUSTOMER_1);
    customers.add(I18nLib.ORDERS_CUSTOMER_2);
    customers.add(I18nLib.ORDERS_CUSTOMER_3);
    customers.add(I18nLib.ORDERS_CUSTOMER_4);
    customers.add(I18nLib.ORDERS_CUSTOMER_5);
    customers.add(I18nLib.ORDERS_CUSTOMER_6);
    customers.add(I18nLib.ORDERS_CUSTOMER_7);
    customers.add(I18nLib.ORDERS_CUSTOMER_8);
    customers.add(I18nLib.ORDERS_CUSTOMER_9);
    customers.add(I18nLib.ORDERS_CUSTOMER_10);
  }

  public I18nLib pickCustomer() {
    return customers.get(getRandomNumberInRange(0, customers.size() - 1));
  }

  /**
   * Each loop's bound is drawn again on every check, so with a bound of 1 or 2 a loop adds one or
   * two entries. The list therefore holds three to six entries before the size check. Only a run
   * where every loop adds exactly one is returned: one recipe product, one crop and one animal
   * product. Any larger list triggers a fresh recursive attempt.
   */
  public ArrayList<PairOrder> generateComposition(int playerLevel) {
    ArrayList<PairOrder> composition = new ArrayList<>();
    for (int i = 0; i < getRandomNumberInRange(1, 2); i++) {
      Product product = pickRecipe(playerLevel);
      // Crops are asked for in larger amounts (1 to 12) than products or animal goods (1 to 2).
      composition.add(new PairOrder(product.getId(), getRandomNumberInRange(1, 2)));
    }
    for (int i = 0; i < getRandomNumberInRange(1, 2); i++) {
      CropMarketItem crop = pickCrop(playerLevel);
      composition.add(new PairOrder(crop.getId(), getRandomNumberInRange(1, 12)));
    }
    for (int i = 0; i < getRandomNumberInRange(1, 2); i++) {
      AnimalProduct animal = pickAnimalFoodProduct(playerLevel);
      composition.add(new PairOrder(animal.getId(), getRandomNumberInRange(1, 2)));
    }
    // Regenerate until the composition has between 2 and 3 orders
    if (composition.size() < 2) {
      // Unreachable in practice, since the three loops always add at least three entries.
      return generateComposition(playerLevel);
    } else if (composition.size() > 3) {
      return generateComposition(playerLevel);
    } else {
      return composition;
    }

  }
  //TODO check generateLuckyWheelComposition  method if correct generate !!!
  public ArrayList<PairOrder> generateLuckyWheelComposition(int playerLevel) {
    ArrayList<PairOrder> array = new ArrayList<>();
    for (int i = 0; i < getRandomNumberInRange(1, 2); i++) {
      Product p = pickRecipe(playerLevel);
      array.add(new PairOrder(p.getId(), getRandomNumberInRange(1, 2)));
    }
    for (int i = 0; i < getRandomNumberInRange(1, 2); i++) {
      AnimalProduct p = pickAnimalFoodProduct(playerLevel);
      array.add(new PairOrder(p.getId(), getRandomNumberInRange(1, 2)));
    }
    // Falls back to a regular composition unless there are between 1 and 3 orders
    if (array.size() < 1) {
      return generateComposition(playerLevel);
    } else if (array.size() > 3) {
      return generateComposition(playerLevel);
    } else {
      return array;
    }

  }

  /**
   * Returns a list holding the one entry chosen by pickVisitorOrder.
   */
  public ArrayList<PairOrder> generateNeighborMarket(int playerLevel) {
    ArrayList<PairOrder> composition = new ArrayList<>();
    PairOrder visitorOrders = pickVisitorOrder(playerLevel);
    if (composition.contains(visitorOrders.getKey()) == false) composition.add(visitorOrders);
    return composition;
  }

  /**
   * A fixed composition that uses no randomness: one egg, then two separate wheat entries of
   * quantity 2 each. Both items are looked up by id in the manager's crop and animal maps.
   */
  public ArrayList<PairOrder> generateCheckedComposition() {
    ArrayList<PairOrder> composition = new ArrayList<>();
    CropMarketItem wheat = MarketItemManager.instance.getAllCropMarketItems().get(MarketItemId.SOW_CROP_WHEAT);
    AnimalProduct egg = MarketItemManager.instance.getAllAnimalFoodProducts().get(MarketItemId.FOOD_EGG);
    composition.add(new PairOrder(egg.getId(), 1));
    composition.add(new PairOrder(wheat.getId(), 2));
    composition.add(new PairOrder(wheat.getId(), 2));
    return composition;
  }

  /**
   * Picks uniformly among the animal food products unlocked at this level.
   */
  public AnimalProduct pickAnimalFoodProduct(int playerLevel) {
    List<AnimalProduct> products = filterAnimalFoodProductByLevel(playerLevel);
    AnimalProduct product = products.get(getRandomNumberInRange(0, products.size() - 1));
    return product;
  }

  /**
   * Picks uniformly among the crops unlocked at this level.
   */
  public CropMarketItem pickCrop(int playerLevel) {
    List<CropMarketItem> products = filterCropByLevel(playerLevel);
    CropMarketItem product = products.get(getRandomNumberInRange(0, products.size() - 1));
    return product;
  }

  /**
   * Picks uniformly among the processed products that pass the type and level filter.
   */
  public Product pickRecipe(int playerLevel) {
    List<Product> products = filterRecipeByLevel(playerLevel);
    Product product = products.get(getRandomNumberInRange(0, products.size() - 1));
    return product;
  }

  /**
   * Builds a full random composition and returns a new pair copied from one of its entries, chosen
   * with equal chance.
   */
  public PairOrder pickVisitorOrder(int playerLevel) {
    PairOrder chosenOrder = new PairOrder(null, null);
    List<PairOrder> composition = generateComposition(playerLevel);
    int index = getRandomNumberInRange(0, composition.size() - 1);
    chosenOrder = new PairOrder(composition.get(index).getKey(), composition.get(index).getValue());
    return chosenOrder;
  }

  public PairOrder pickLuckyWheelOrder(int playerLevel) {
    PairOrder chosenOrder = new PairOrder(null, null);
    List<PairOrder> composition = generateLuckyWheelComposition(playerLevel);
    // Only the first two entries can be chosen; every lucky-wheel composition has at least two, so
    // both indexes exist.
    int index = getRandomNumberInRange(0, 1);
    chosenOrder = new PairOrder(composition.get(index).getKey(), composition.get(index).getValue());
    return chosenOrder;
  }

  /**
   * Iteration order follows the manager's map, so the relative order of the results depends on
   * that map type.
   */
  public List<AnimalProduct> filterAnimalFoodProductByLevel(int playerLevel) {
    Map<MarketItemId, AnimalProduct> allAnimalProducts =
        MarketItemManager.instance.getAllAnimalFoodProducts();
    List<AnimalProduct> filteredAnimalProducts = new ArrayList<AnimalProduct>();
    for (AnimalProduct product : allAnimalProducts.values()) {
      if (product.getUnlockLevel() <= playerLevel) {
        filteredAnimalProducts.add(product);
      }
    }
    return filteredAnimalProducts;
  }

  /**
   * Scans every market item and keeps only the listed processed-product types, so crops, raw
   * animal goods and other item kinds are left out. The cast to Product relies on each listed type
   * being a Product subtype.
   */
  public List<Product> filterRecipeByLevel(int playerLevel) {
    Map<MarketItemId, MarketItem> allProducts = MarketItemManager.instance.getAllMarketItems();
    List<Product> filteredProducts = new ArrayList<Product>();
    for (MarketItem product : allProducts.values()) {
      if (product instanceof Recipe
          || product instanceof Honey
          || product instanceof HoneycombMarketItem
          || product instanceof Popcorn
          || product instanceof Juice
          || product instanceof Jam
          || product instanceof BakeryProduct
          || product instanceof SoupProduct
          || product instanceof DairyProduct
          || product instanceof Flour
          || product instanceof TreeProductMarketItem
          || product instanceof BarbecueProduct
          || product instanceof Fish
          || product instanceof IceCreamProduct
          || product instanceof LoomProduct
          || product instanceof PotteryProduct) {
        // Items unlock at their own level, so a player at level 3 gets items with unlock level 3
        // or lower.
        if (product.getUnlockLevel() <= playerLevel) {
          filteredProducts.add((Product) product);
        }
      }
    }
    return filteredProducts;
  }

  /**
   * Keeps crops whose unlock level does not exceed the player's level, in the map's iteration
   * order.
   */
  public List<CropMarketItem> filterCropByLevel(int playerLevel) {
    Map<MarketItemId, CropMarketItem> allCrops =
        MarketItemManager.instance.getAllCropMarketItems();
    List<CropMarketItem> filteredCrops = new ArrayList<CropMarketItem>();
    for (CropMarketItem crop : allCrops.values()) {
      if (crop.getUnlockLevel() <= playerLevel) {
        filteredCrops.add(crop);
      }
    }
    return filteredCrops;
  }

  public MyGdxGame getGame() {
    return game;
  }

  public void setGame(MyGdxGame game) {
    this.game = game;
  }
  // endregion METHODS
}
