/*
 * Base store for one building type's products in progress, capped at maxCapacity. Adding a product
 * takes each ingredient's quantity out of that ingredient's destination inventory, and cancelling
 * with moveBackToDestination puts it back. Ready counts decide whether the status icon is shown on
 * every grid object of buildingType. Only maxCapacity and the list are written to JSON, so after a
 * load, init or loadFoodInventory must restore game and director before scenes, status icons or
 * product initialization are used.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.Director;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Common inventory for all building products. The inventory class is generic,
 * could be used via T class param for all kind of products.
 */
abstract public class ProductInventory<T extends CompositeProduct> implements Json.Serializable {

    /**
     * Starting capacity, and the value reset restores.
     */
    public static final int DEFAULT_MAX_CAPACITY = 3;

    public MyGdxGame game;
    public Director director;
    public int maxCapacity = DEFAULT_MAX_CAPACITY;
    /**
     * Cost in diamonds for expanding this inventory; reset leaves it unchanged.
     */
    public int expandDiamondsPrice = 50;
    /**
     * Unlike the reset capacity, this list is not restored by the no-argument constructor;
     * subclass constructors and read assign it.
     */
    public List<T> inventory;

    public Class buildingType; // For querying the building via the GridObjectFinder
    public ProductInventoryId id;

    /**
     * Used when an inventory is built without a game, for example from JSON; every field except
     * the defaults stays unset.
     */
    public ProductInventory() {}

    /**
     * The game's director is captured here, so game.director must already exist when an inventory
     * is created.
     */
    public ProductInventory(MyGdxGame game, Class buildingType, ProductInventoryId id) {
        setGame(game);
        this.buildingType = buildingType;
        this.setDirector(game.director);
        this.id = id;
        setInventory(new ArrayList<T>());
    }

    /**
     * Subclasses override this to initialize stored items after game and director are set.
     */
    public void init(MyGdxGame game) {
        setGame(game);
        setDirector(game.director);
    }

    public void loadFoodInventory(MyGdxGame game) {
        // init comes first so that game and director are available to each product's initialize
        // and to the registration below.
        init(game);
        for(T product : getInventory()) {
            product.initialize(game);
        }
        // Registers this inventory with the game's master inventory after its products are
        // initialized.
        game.getMasterInventory().registerFoodInventory(this);
    }

    public boolean contains(MarketItemId id) {
        for(T item : getInventory()) {
            // Compares ids with ==, so this relies on ids being compared by identity.
            if(item.getId() == id) {
                return true;
            }
        }
        return false;
    }

    public boolean hasFreeSpace() {
        // Strictly less than: with capacity 3, sizes 0 to 2 have room and size 3 is full.
        return getSize() < getMaxCapacity();
    }

    public abstract void showNoFreeSpaceScene();

    /**
     * Adds to the current capacity rather than replacing it: 3 plus increaseStorage(2) gives 5.
     */
    public void increaseStorage(int maxCapacity) {
        setMaxCapacity(getMaxCapacity() + maxCapacity);
    }

    /**
     * This method checks if this inventory has free space for new items.
     *
     * @param product - item to add the inventory.
     * @return false only if the inventory has no free space.
     */
    public boolean addItem(T product) {
        // When the inventory is full, nothing is removed or added and false is returned; callers
        // can then call showNoFreeSpaceScene.
        if(hasFreeSpace()) {
            // Remove ingredients from storage:
            for(PairOrder pair : product.getComposition()) {
                MarketItemId ingredientId = pair.getKey();
                int quantity = pair.getValue();
                MarketItem ingredient = MarketItemManager.instance.get(ingredientId);
                // Ingredients that are not Product instances are skipped, so their stock is left
                // as is.
                if(ingredient instanceof Product) {
                    Product productIngredient = (Product)ingredient;
                    // For a composition pair with quantity 2, two units are taken from that
                    // ingredient's own destination inventory before the product joins this list.
                    productIngredient.getDestinationInventory().removeItem(ingredientId, quantity);
                }
            }
            inventory.add(product);
            // The hook runs only after the product is already in the list.
            onAddItemAction(product);
            return true;
        }
        return false;
    }

    /**
     * Method back-adds ingredients to parent products, when the current product is canceled.
     *
     * @param product
     */
    public void moveBackToDestination(T product) {
        // Membership uses indexOf, so it follows the product's equals; a product that is not
        // present leaves all ingredient stocks unchanged.
        if(getInventory().indexOf(product) != -1) {

            // Add back ingredients to storage:
            for(PairOrder pair : product.getComposition()) {
                MarketItemId ingredientId = pair.getKey();
                int quantity = pair.getValue();
                MarketItem ingredient = MarketItemManager.instance.get(ingredientId);
                if(ingredient instanceof Product) {
                    Product productIngredient = (Product)ingredient;
                    // This reverses addItem: each Product ingredient gets its quantity back in its
                    // destination inventory.
                    productIngredient.getDestinationInventory().addItem(productIngredient.getId(), quantity);
                }
            }

            // Removal happens after the ingredients are returned, and onRemoveItemAction sees the
            // product already gone.
            inventory.remove(product);
            onRemoveItemAction(product);
            Gdx.app.log("MyGdxGame", "Removing the item from the inventory!");
        } else {
            Gdx.app.log("MyGdxGame", "Cannot remove the item. Its not found in the inventory!");
        }
    }

    /**
     * Unlike moveBackToDestination, this does not return ingredients, which suits finished or
     * collected products.
     */
    public void removeItem(T product) {
        if(getInventory().indexOf(product) != -1) {
            inventory.remove(product);
            onRemoveItemAction(product);
            Gdx.app.log("MyGdxGame", "Removing the item from the inventory!");
        } else {
            Gdx.app.log("MyGdxGame", "Cannot remove the item. Its not found in the inventory!");
        }
    }

    /**
     * Together with countStillMaking this splits the list: ready plus still-making always equals
     * getSize().
     */
    public int countReady() {
        int readyCounter = 0;
        for(T item : getInventory()) {
            if(item.isMade()) {
                readyCounter++;
            }
        }
        return readyCounter;
    }

    public int countStillMaking() {
        int stillMakingCounter = 0;
        for(T item : getInventory()) {
            if(!item.isMade()) {
                stillMakingCounter++;
            }
        }
        return stillMakingCounter;
    }

    public void checkBuildingStatus() {
        // One ready item is enough to show the status icon; with none it is hidden.
        if(countReady() > 0) {
            //show status
            setBuildingStatusVisibility(true);
        } else {
            setBuildingStatusVisibility(false);//hide
        }
    }

    public boolean isBuildingStatusVisible() {
        return countReady() > 0;
    }

    /**
     * Applies to every grid object of buildingType, so all buildings of that kind share one status
     * state.
     */
    public void setBuildingStatusVisibility(boolean visibility) {
        //look for objects with appropriate buildingType(.class)
        for(IsoGridObject o : game.gridObjectFinder.findAll(buildingType)) {
            // The ready sound plays for each building whose icon turns from hidden to shown, so
            // two such buildings play it twice, and an icon that is already shown stays silent.
            if (visibility != o.status.isVisible()) {
                //status changed
                if(visibility) {
                    AudioManager.instance.play(Assets.instance.assetManager.get(
                            "data/audio/sounds/ready.mp3", Sound.class));
                }
            }
            o.status.setVisible(visibility);
        }
    }

    /**
     * Same as the overload above but for an explicit class, without change detection or sound.
     */
    public void setBuildingStatusVisibility(Class buildingType, boolean visibility) {
        //look for objects with appropriate buildingType(.class)
        for(IsoGridObject o : game.gridObjectFinder.findAll(buildingType)) {
            o.status.setVisible(visibility);
        }
    }

    public int getExpandDiamondsPrice() {
        return expandDiamondsPrice;
    }

    public void setExpandDiamondsPrice(int expandDiamondsPrice) {
        this.expandDiamondsPrice = expandDiamondsPrice;
    }

    public ProductInventoryId getId() {
        return id;
    }

    public void setId(ProductInventoryId id) {
        this.id = id;
    }

    public int getSize() {
        return getInventory().size();
    }

    public List<T> getInventory() {
        return inventory;
    }

    public void setInventory(ArrayList<T> inventory) {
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

    public void onAddItemAction(T item) {}
    public void onRemoveItemAction(T item) {}

    /**
     * Resume making all products which are still not made.
     */
    public void resumeMaking() {
        // Made items are skipped, so only unfinished products restart their timers.
        for(T item : getInventory()) {
            if(!item.isMade()) {
                item.resumeMaking();
            }
        }
    }

    /**
     * Empties the list and restores capacity 3; expandDiamondsPrice, id and buildingType keep
     * their values.
     */
    public void reset() {
        getInventory().clear();
        setMaxCapacity(DEFAULT_MAX_CAPACITY);
    }

    @Override
    public void write(Json json) {
        // Only capacity and items are saved; game, director, id, buildingType and
        // expandDiamondsPrice are rebuilt by constructors and init.
        json.writeValue("maxCapacity", getMaxCapacity());
        json.writeValue("inventory", getInventory());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        maxCapacity = json.readValue("maxCapacity", Integer.class, jsonData);
        // The loaded list replaces the one set in the constructor.
        inventory = json.readValue("inventory", List.class, jsonData);
    }

}
