/*
 * Serves as the base for products made in the dairy building. It shrinks the item image, files the
 * item in the market manager's dairy map, and drives the Dairy building animation. When making
 * finishes it refreshes the dairy scene's inventory slots and stops the animation. It also names
 * where ingredients are taken from, the dairy product inventory, and where results go, the barn.
 * The recipe subclasses supply the concrete values through initMarketItem.
 */
package com.tornero.game.hud.menu.market.item.product.dairy;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.DairyInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.dairy.DairyScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.Dairy;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;

public class DairyProduct extends CompositeProduct {

    public static final String TAG = "DairyProduct";

    // we need empty constructor so that json can use it
    public DairyProduct () {}

    public DairyProduct(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
        super(game, picturePath, id);
    }

    public DairyProduct(MyGdxGame game, MarketItemId id) {
        super(game, id);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Scales both sides to 80 percent of what the parent set up. For example, a 100 by 50
        // image becomes 80 by 40.
        getImage().setSize(getImage().getWidth() * 0.8f, getImage().getHeight() * 0.8f);
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // The map is keyed by getId(), so registering a second item with the same id replaces the
        // first.
        marketItemManager.getAllDairyMarketItems().put(getId(), this);
    }

    @Override
    public void finishMaking() {
        super.finishMaking();
        // The scene stored under HUD_DAIRY must be a DairyScene, or this cast throws
        // ClassCastException.
        DairyScene dairyScene = (DairyScene) game.director.getScene(SceneItem.HUD_DAIRY);
        // Refreshes the visible slots so the finished product appears straight after the base
        // class completes the item.
        dairyScene.getInventoryMenu().getInventorySlotList().updateInventory();
        // Stops the animation on the Dairy building only after the inventory refresh.
        stopBuildingAnimation();
    }

    @Override
    public void startBuildingAnimation() {
        startBuildingAnimation(Dairy.class);
    }

    @Override
    public void stopBuildingAnimation() {
        stopBuildingAnimation(Dairy.class);
    }

    @Override
    public DairyProduct copy() {
        // Uses the two-argument constructor with the current id, which does not call
        // initMarketItem.
        return new DairyProduct(game, getMarketItemId());
    }

    @Override
    public ProductInventory getSourceInventory() {
        // Ingredients are looked up by class as the DairyInventory among the game's product
        // inventories.
        return game.findProductInventory(DairyInventory.class);
    }

    @Override
    public Inventory getDestinationInventory() {
        // Finished dairy products go to the barn inventory.
        return game.getBarnInventory();
    }
}
