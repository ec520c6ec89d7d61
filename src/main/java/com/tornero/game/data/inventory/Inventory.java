package com.tornero.game.data.inventory;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base for item stores keyed by MarketItemId, with capacity counted in units. Subclasses set
 * defaultInventorySize and maxCapacity in their constructors.
 */
public abstract class Inventory implements Json.Serializable {

    public int maxCapacity = 10;
    public int defaultInventorySize = 30;
    public int expandDiamondsPrice;
    public LinkedHashMap<MarketItemId, Integer> inventory;

    public Director director;
    public MyGdxGame game;

    public Inventory() {
    }

    /**
     * Call after loading. Keys are converted before anything looks them up by enum, and onLoad
     * runs last so subclasses see the converted map. The diamond price is reset to 10 each time.
     */
    public void init(MyGdxGame myGdxGame) {
        setGame(myGdxGame);
        setDirector(myGdxGame.director);

        fixJsonDeserializationBug();
        setExpandDiamondsPrice(10);
        onLoad();
    }

    /**
     * Inventory uses enums as keys. After loading the game, the keys are strings, not MarketItemId objects.
     */
    public void fixJsonDeserializationBug() {
        LinkedHashMap<MarketItemId, Integer> newInventory = new LinkedHashMap<>();
        // valueOf throws IllegalArgumentException if a saved key is not a MarketItemId name. The
        // new map keeps the saved order.
        for (Map.Entry entry : getInventory().entrySet()) {
            newInventory.put(MarketItemId.valueOf("" + entry.getKey()), (Integer) entry.getValue());
        }
        setInventory(newInventory);
    }

    public abstract void showFullScene();

    /**
     * @param marketItemId the id of the item that possibly is contained in the inventory
     * @param count        the number of the item
     * @return true if the inventory contains at least "count" of this item
     */
    public boolean contains(MarketItemId marketItemId, int count) {
        // A count of zero or less never counts as contained.
        if (count <= 0) {
            return false;
        }

        if (inventory.get(marketItemId) != null) {
            if (inventory.get(marketItemId) >= count) {
                return true;
            }
        }
        return false;
    }

    public boolean hasFreeSpace() {
        // Counts units, not distinct items.
        return getSize() < getMaxCapacity();
    }

    public int getFreeSpaceSize() {
        return getMaxCapacity() - getSize();
    }

    public boolean hasFreeSpace(CompositeProduct compositeProduct) {
        // Also true when the product exactly fills the remaining space.
        return (getFreeSpaceSize() - compositeProduct.countSize()) >= 0;
    }

    public void increaseStorage(int newCapacity) {
        // Adds to the current capacity rather than replacing it: 100 with 25 gives 125.
        setMaxCapacity(getMaxCapacity() + newCapacity);
    }

    /**
     * Adds an item to the inventory and sends an ADD_ITEM_SILO_INVENTORY event
     * with a Map.Entry<MarketItemId, Integer> of the added item and count.
     *
     * @param marketItemId the goods id
     * @param count        the goods count
     */
    public void addItem(MarketItemId marketItemId, int count) {
        // Only checks that one unit of space is free, so with 1 free and a count of 5 the size
        // ends 4 above capacity. A count of zero or less is ignored and sends no event.
        if (!hasFreeSpace() || count <= 0) {
            return;
        }
        // If there is already product in the inventory, increase its count value.
        if (inventory.containsKey(marketItemId)) {
            inventory.put(marketItemId, inventory.get(marketItemId) + count);
        } else {
            // Otherwise add a new entry to the map.
            inventory.put(marketItemId, count);
        }
        // The event carries the added count, not the new total.
        game.director.sendEvent(GameEvent.ADD_ITEM_SILO_INVENTORY, new AbstractMap.SimpleEntry<>(marketItemId, count));
    }

    /**
     * Removes some amount of a given product.
     *
     * @param marketItemId the product that will be removed
     * @param count        how many to remove
     */
    public void removeItem(MarketItemId marketItemId, int count) {
        // If too few are held, or the count is zero or less, the inventory is left unchanged.
        if (!contains(marketItemId, count)) {
            return;
        }

        int newCount = inventory.get(marketItemId) - count;
        // The entry is removed at zero, so an empty item and an absent one look the same to
        // contains and getCount.
        if (newCount > 0) {
            inventory.put(marketItemId, newCount);
        } else if (newCount == 0) {
            inventory.remove(marketItemId);
        }
    }

    public int getSize() {
        int sum = 0;
        // Sums units: {wheat 6, tomato 6} gives 12.
        for (Map.Entry<MarketItemId, Integer> entry : inventory.entrySet()) {
            sum += entry.getValue();
        }
        return sum;
    }

    /**
     * @param marketItemId the id of the item
     * @return how much does the inventory contain of the given item
     */
    public int getCount(MarketItemId marketItemId) {
        Integer count = getInventory().get(marketItemId);
        if (count == null) {
            return 0;
        }
        return count;
    }

    public int getExpandDiamondsPrice() {
        return expandDiamondsPrice;
    }

    public void setExpandDiamondsPrice(int expandDiamondsPrice) {
        this.expandDiamondsPrice = expandDiamondsPrice;
    }

    /**
     * Returns the live map, so changes made through it skip the capacity checks and events.
     */
    public HashMap<MarketItemId, Integer> getInventory() {
        return inventory;
    }

    public void setInventory(LinkedHashMap<MarketItemId, Integer> inventory) {
        this.inventory = inventory;
    }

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

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public void reset() {
        setMaxCapacity(defaultInventorySize);
        getInventory().clear();
    }

    @Override
    public void write(Json json) {
        json.writeValue("maxCapacity", getMaxCapacity());
        json.writeValue("inventory", getInventory());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        // Both keys must be present, because a missing maxCapacity fails to unbox. The map keys
        // stay strings until fixJsonDeserializationBug runs in init.
        maxCapacity = json.readValue("maxCapacity", Integer.class, jsonData);
        inventory = json.readValue("inventory", LinkedHashMap.class, jsonData);
    }

    public void onLoad() {
    }

}
