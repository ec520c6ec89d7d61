/*
 * Serves as the base for feeds made in the feed mill. It files the item in the market manager's
 * animal feed map, starts and stops the FeedMill animation, and reports a sell price of zero. When
 * making finishes it refreshes the animal feed scene's slot list and then stops the animation.
 * Ingredients are drawn from the animal feed product inventory and results go to the silo. The
 * feed subclasses supply their values through initMarketItem.
 */
package com.tornero.game.hud.menu.market.item.product.feed;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.AnimalFeedInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.FeedMill;

public class AnimalFeed extends CompositeProduct {

    public static final String TAG = "AnimalFeed";

    // we need empty constructor so that json can use it
    public AnimalFeed () {}

    public AnimalFeed(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
        super(game, picturePath, id);
    }

    public AnimalFeed(MyGdxGame game, MarketItemId id) {
        super(game, id);
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // Keyed by getId(), so a later item with the same id overwrites an earlier one in the map.
        marketItemManager.getAllAnimalFeeds().put(getId(), this);
    }

    /**
     * The value both calculateSellPrice overloads return, whatever the quantity.
     */
    public static final int DOES_NOT_HAVE_SELL_PRICE = 0;

    @Override
    public void finishMaking() {
        super.finishMaking();
        // The scene registered under HUD_ANIMAL_FEED must be an AnimalFeedScene, or the cast
        // throws ClassCastException.
        AnimalFeedScene animalFeedScene = (AnimalFeedScene) game.director.getScene(SceneItem.HUD_ANIMAL_FEED);
        // Refreshes the feed slots once the base class has finished the item, so the new feed
        // shows at once.
        animalFeedScene.getAnimalFeedInventoryMenu().getInventorySlotList().updateInventory();
        // Stops the FeedMill animation after the inventory refresh.
        stopBuildingAnimation();
    }

    @Override
    public void startBuildingAnimation() {
        startBuildingAnimation(FeedMill.class);
    }

    @Override
    public void stopBuildingAnimation() {
        stopBuildingAnimation(FeedMill.class);
    }

    @Override
    public AnimalFeed copy() {
        // Uses the two-argument constructor with the current id, which does not call
        // initMarketItem.
        return new AnimalFeed(game, getMarketItemId());
    }

    @Override
    public int calculateSellPrice() {
        return DOES_NOT_HAVE_SELL_PRICE;
    }

    @Override
    public int calculateSellPrice(int quantity) {
        // Ignores quantity. For example, a quantity of 5 still gives 0.
        return DOES_NOT_HAVE_SELL_PRICE;
    }

    @Override
    public ProductInventory getSourceInventory() {
        // Ingredients are found by class as the AnimalFeedInventory among the game's product
        // inventories.
        return game.findProductInventory(AnimalFeedInventory.class);
    }

    @Override
    public Inventory getDestinationInventory() {
        // Finished feed is stored in the silo inventory, not the barn the dairy products use.
        return game.getSiloInventory();
    }
}
