/*
 * Gives one place to check and take stock of a market item across the game's separate storages,
 * and keeps the map of production-building inventories keyed by ProductInventoryId. totalInStock
 * and removeItem pick the storage by the item's class or id: the silo for animal feed, barn
 * supplies for forge, stone and carpentry products, barn decoration for log piles, and the barn
 * for anything else. contains builds on totalInStock, and removeItem builds on contains. The
 * production map is filled by initFoodInventories at construction; loadFoodInventories later swaps
 * in saved inventories and tops them up with fresh ones.
 */
package com.tornero.game.data.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.data.inventory.product.AnimalFeedInventory;
import com.tornero.game.data.inventory.product.BakeryInventory;
import com.tornero.game.data.inventory.product.BarbecueInventory;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.data.inventory.product.CeramicAtelierInventory;
import com.tornero.game.data.inventory.product.CookingInventory;
import com.tornero.game.data.inventory.product.DairyInventory;
import com.tornero.game.data.inventory.product.ForgeInventory;
import com.tornero.game.data.inventory.product.HoneyExtractorInventory;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.data.inventory.product.JamMakerInventory;
import com.tornero.game.data.inventory.product.JuicePressInventory;
import com.tornero.game.data.inventory.product.LoomInventory;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.data.inventory.product.PopcornMachineInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.ProductInventoryId;
import com.tornero.game.data.inventory.product.SoupKitchenInventory;
import com.tornero.game.data.inventory.product.SugarMillInventory;
import com.tornero.game.data.inventory.product.WindmillInventory;
import com.tornero.game.data.io.GameData;
import com.tornero.game.director.Director;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.hud.menu.market.item.product.mining.Iron;
import com.tornero.game.hud.menu.market.item.product.mining.StoneBlocks;

import java.util.HashMap;
import java.util.Map;

public class MasterInventory {

    private Director director;
    private MyGdxGame game;

    /**
     * Keyed by each inventory's own getId(), so registering two inventories with one id keeps only
     * the later one; loadFoodInventories replaces the whole map object, so a map taken earlier
     * from getProductInventoryMap is no longer the live one.
     */
    private HashMap<ProductInventoryId, ProductInventory<?>> foodInventoryMap;

    /**
     * Reads game.director, so game must not be null; the map has to exist before
     * initFoodInventories, which writes into it.
     */
    public MasterInventory(MyGdxGame game) {
        setGame(game);
        setDirector(game.director);
        foodInventoryMap = new HashMap<ProductInventoryId, ProductInventory<?>>();
        initFoodInventories();
    }



    /**
     * Example: with 4 in stock, contains(id, 4) is true and contains(id, 5) is false.
     */
    public boolean contains(MarketItemId itemId, int quantity) {
        return totalInStock(itemId) >= quantity;

    }

    /**
     * Writes the reduced count straight into the chosen storage map rather than calling that
     * inventory's removeItem, and does nothing at all when stock is short. Example: with 5 in
     * stock, removing 3 stores 2, while removing 5 takes the key out.
     */
    public void removeItem(MarketItemId itemId, int quantity) {
        MarketItem item = MarketItemManager.instance.get(itemId);
        if (contains(itemId, quantity)) {
            int total = totalInStock(itemId) - quantity;
            if (total > 0) {
                // Branch order matters: the class tests run before the log-pile id tests, and
                // those run before the CarpentryProduct test.
                if (item instanceof AnimalFeed) {
                    game.getSiloInventory().getInventory().put(itemId, total);
                } else if (item instanceof ForgeProduct) {
                    game.getBarnSuppliesInventory().getInventory().put(itemId, total);
                } else if (item instanceof StoneBlocks) {
                    game.getBarnSuppliesInventory().getInventory().put(itemId, total);
                } else if (itemId == MarketItemId.BUILDING_LOG_PILE) {
                    game.getBarnDecorationInventory().getInventory().put(itemId, total);
                } else if (itemId == MarketItemId.SUPPLY_LOG_PILE) {
                    // Supply log piles share the BUILDING_LOG_PILE entry, as in totalInStock, so
                    // taking either kind lowers the same count.
                    game.getBarnDecorationInventory().getInventory().put(MarketItemId.BUILDING_LOG_PILE, total);
                }else if (item instanceof CarpentryProduct) {
                    game.getBarnSuppliesInventory().getInventory().put(itemId, total);
                } else {
                    game.getBarnInventory().getInventory().put(itemId, total);
                    // Only changes to the plain barn re-run the order and hot-air-balloon building
                    // checks.
                    game.getOrderInventory().checkBuildingStatus();
                    game.getHotAirBalloonOrderInventory().checkBuildingStatus();
                }

            } else if (total == 0) {
                if (item instanceof AnimalFeed) {
                    game.getSiloInventory().getInventory().remove(itemId);
                } else if (item instanceof ForgeProduct) {
                    game.getBarnSuppliesInventory().getInventory().remove(itemId);
                } else if (item instanceof StoneBlocks) {
                    game.getBarnSuppliesInventory().getInventory().remove(itemId);
                } else if (itemId == MarketItemId.BUILDING_LOG_PILE) {
                    game.getBarnDecorationInventory().getInventory().remove(itemId);
                } else if (itemId == MarketItemId.SUPPLY_LOG_PILE) {
                    game.getBarnDecorationInventory().getInventory().remove(MarketItemId.BUILDING_LOG_PILE);
                } else if (item instanceof CarpentryProduct) {
                    game.getBarnSuppliesInventory().getInventory().remove(itemId);
                } else {
                    game.getBarnInventory().getInventory().remove(itemId);
                    game.getOrderInventory().checkBuildingStatus();
                    game.getHotAirBalloonOrderInventory().checkBuildingStatus();
                }
            }
        }
    }

    /**
     * Animal feed is counted in the silo; forge products, Iron, stone blocks and carpentry
     * products in barn supplies; both log-pile ids in barn decoration; anything else in the barn.
     */
    public int totalInStock(MarketItemId itemId) {
        MarketItem item = MarketItemManager.instance.get(itemId);
        int count;
        if (item instanceof AnimalFeed) {
            count = game.getSiloInventory().getCount(item.getId());
        } else if (item instanceof ForgeProduct || item instanceof Iron || item instanceof StoneBlocks) {
            count = game.getBarnSuppliesInventory().getCount(item.getId());
        }else if (itemId == MarketItemId.BUILDING_LOG_PILE) {
            count = game.getBarnDecorationInventory().getCount(itemId);
        } else if (itemId == MarketItemId.SUPPLY_LOG_PILE) {
            // supply log piles are stored as building log piles
            count = game.getBarnDecorationInventory().getCount(MarketItemId.BUILDING_LOG_PILE);
        }
        else if (item instanceof CarpentryProduct) {
            count = game.getBarnSuppliesInventory().getCount(item.getId());
        } else {
            count = game.getBarnInventory().getCount(item.getId());
        }
        return count;
    }


    // region Load FoodInventories

    public void resumeFoodInventories() {
        // HashMap iteration has no set order, so the inventories resume in no particular sequence.
        for (ProductInventory<?> food : getProductInventoryMap().values()) {
            food.resumeMaking();
        }
    }

    /**
     * Builds a fresh inventory for each production building and registers it into whatever map the
     * field holds at that moment; loadFoodInventories relies on this to obtain defaults.
     */
    public void initFoodInventories() {
        registerFoodInventory(new CookingInventory(game));
        registerFoodInventory(new AnimalFeedInventory(game));
        registerFoodInventory(new HoneyExtractorInventory(game));
        registerFoodInventory(new JuicePressInventory(game));
        registerFoodInventory(new WindmillInventory(game));
        registerFoodInventory(new MillstonesInventory(game));
        registerFoodInventory(new JamMakerInventory(game));
        registerFoodInventory(new SugarMillInventory(game));
        registerFoodInventory(new PopcornMachineInventory(game));
        registerFoodInventory(new LoomInventory(game));
        registerFoodInventory(new BarbecueInventory(game));
        registerFoodInventory(new SoupKitchenInventory(game));
        registerFoodInventory(new IceCreamMakerInventory(game));
        registerFoodInventory(new BakeryInventory(game));
        registerFoodInventory(new DairyInventory(game));
        registerFoodInventory(new CeramicAtelierInventory(game));
        registerFoodInventory(new ForgeInventory(game));
        registerFoodInventory(new CarpentryInventory(game));
    }

    // Rebuilds the map with real enum keys; deserialized keys may not be ProductInventoryId instances
    public HashMap<ProductInventoryId, ProductInventory<?>> fixJsonDeserializationBug(HashMap<ProductInventoryId, ProductInventory<?>> inventoryMap) {
        HashMap<ProductInventoryId, ProductInventory<?>> resultMap = new HashMap<ProductInventoryId, ProductInventory<?>>();
        for (Map.Entry<?, ProductInventory<?>> entry: inventoryMap.entrySet()) {
            // Concatenating with an empty string turns a string key and an enum key alike into the
            // constant's name; for example, the string "FOOD_ORDER" becomes
            // ProductInventoryId.FOOD_ORDER. valueOf throws IllegalArgumentException for a name
            // that is not a constant.
            ProductInventoryId id = ProductInventoryId.valueOf("" + entry.getKey());
            // Resets the stored inventory's id to the same constant, so getId agrees with its map
            // key.
            entry.getValue().setId(id);
            resultMap.put(id, entry.getValue());
        }
        return resultMap;
    }

    public void loadFoodInventories(MyGdxGame game, GameData data) {

        // load prev data
        HashMap<ProductInventoryId, ProductInventory<?>> loadedFoodInventoryList = data.getFoodInventoryMap();
        loadedFoodInventoryList = fixJsonDeserializationBug(loadedFoodInventoryList);

        // Must run before setFoodInventoryMap: it writes into the current field map, so run
        // afterwards it would overwrite the loaded inventories with fresh ones.
        initFoodInventories(); // reInit

        // keep the freshly initialized inventories
        HashMap<ProductInventoryId, ProductInventory<?>> currentFoodInventoryList = getProductInventoryMap();
        // From here the field points at the loaded map, while currentFoodInventoryList still holds
        // the fresh set.
        setFoodInventoryMap(loadedFoodInventoryList); // load FoodInventories

        // Only saved inventories get loadFoodInventory; the fresh ones added below do not.
        for (ProductInventory<?> food : loadedFoodInventoryList.values()) {
            food.loadFoodInventory(game);
        }

        // register fresh inventories for ids missing from the saved data
        for (ProductInventoryId id : ProductInventoryId.values()) {
            // The two order ids and ANIMAL_FEED are never filled in from defaults, so a save
            // without them leaves them unregistered and getInventory returns null for them. Every
            // other missing id needs an entry in currentFoodInventoryList, since
            // registerFoodInventory calls getId on its argument.
            if(!loadedFoodInventoryList.containsKey(id) && (id != ProductInventoryId.FOOD_HOT_AIR_BALLOON_ORDER && id != ProductInventoryId.FOOD_ORDER && id != ProductInventoryId.ANIMAL_FEED)) {
                registerFoodInventory(currentFoodInventoryList.get(id));
            }
        }
    }

    // endregion

    // region Getters & Setters

    public MyGdxGame getGame() {
        return game;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public Director getDirector() {
        return director;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    public void setFoodInventoryMap(HashMap<ProductInventoryId, ProductInventory<?>> foodInventoryMap) {
        this.foodInventoryMap = foodInventoryMap;
    }

    public HashMap<ProductInventoryId, ProductInventory<?>> getProductInventoryMap() {
        return foodInventoryMap;
    }

    public void registerFoodInventory(ProductInventory foodInventory) {
        // The map key comes from the inventory itself, so its id must be set before registering.
        foodInventoryMap.put(foodInventory.getId(), foodInventory);
    }

    public ProductInventory getInventory(ProductInventoryId id) {
        // Returns null for an id with no registered inventory.
        return foodInventoryMap.get(id);
    }

    // endregion
}
