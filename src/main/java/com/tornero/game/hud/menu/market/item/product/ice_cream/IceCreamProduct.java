/*
 * Supplies the shared behaviour of ice cream products made in the ice cream maker. They register
 * in the manager's ice cream table, draw ingredients from the maker's product inventory and
 * deliver to the barn. When making ends, the maker's HUD inventory list is refreshed and the
 * building animation is stopped. Each flavour subclass sets its own name, timing and recipe.
 */
package com.tornero.game.hud.menu.market.item.product.ice_cream;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.IceCreamMaker;

public class IceCreamProduct extends CompositeProduct {

    public static final String TAG = "IceCreamProduct";

    public IceCreamProduct(){}

    public IceCreamProduct(MyGdxGame game, MarketItemId marketItemId){
        super(game, marketItemId);
    }

    public IceCreamProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId){
        super(game, picturePath, marketItemId);
    }

    @Override
    public void register(MarketItemManager manager) {
        // Files this item under getId() in the table returned by getAllIceCreamMarketItems on the
        // given manager.
        manager.getAllIceCreamMarketItems().put(getId(), this);
    }

    @Override
    public void finishMaking() {
        super.finishMaking();
        // The cast ties this to the scene registered as HUD_ICE_CREAM_MAKER; the refresh follows
        // super.finishMaking so the list shows what that call changed.
        IceCreamMakerScene scene = (IceCreamMakerScene) game.director.getScene(SceneItem.HUD_ICE_CREAM_MAKER);
        scene.getInventoryMenu().getInventorySlotList().updateInventory();
        stopBuildingAnimation();
    }

    @Override
    public void startBuildingAnimation() {
        startBuildingAnimation(IceCreamMaker.class);
    }

    @Override
    public void stopBuildingAnimation() {
        stopBuildingAnimation(IceCreamMaker.class);
    }

    @Override
    public IceCreamProduct copy() {
        // Builds a plain IceCreamProduct with the same market item id and does not call
        // initMarketItem; each flavour overrides copy so its copy is built through its own
        // constructor instead.
        return new IceCreamProduct(game, getMarketItemId());
    }

    @Override
    public ProductInventory getSourceInventory() {
        return game.findProductInventory(IceCreamMakerInventory.class);
    }

    @Override
    public Inventory getDestinationInventory() {
        return game.getBarnInventory();
    }
}
