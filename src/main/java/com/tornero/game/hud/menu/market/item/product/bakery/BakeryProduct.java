/*
 * Base for bakery recipes. It registers each one in the bakery table and draws its ingredients
 * from the bakery product inventory. Finished goods go to the barn. When making ends, it refreshes
 * the bakery HUD slot list and stops the Bakery building animation; a copy is built from the same
 * game and id.
 */
package com.tornero.game.hud.menu.market.item.product.bakery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.BakeryInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.bakery.BakeryScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.Bakery;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;

public class BakeryProduct extends CompositeProduct {
    public static final String TAG = BakeryProduct.class.getSimpleName();

    public BakeryProduct() {
    }

    public BakeryProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
        super(game, picturePath, marketItemId);
    }

    public BakeryProduct(MyGdxGame game, MarketItemId marketItemId) {
        super(game, marketItemId);
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // The entry is keyed by getId() in the bakery table, which is kept separate from the
        // animal and fruit tables.
        marketItemManager.getAllBakeryMarketItems().put(getId(), this);
    }

    @Override
    public void finishMaking() {
        // The parent's work finishes first, so the slot list refreshes from state that is already
        // updated. The cast assumes that the HUD_BAKERY scene is a BakeryScene; any other type
        // throws ClassCastException. The building animation is stopped only after the refresh.
        super.finishMaking();
        ((BakeryScene) game.director.getScene(SceneItem.HUD_BAKERY)).getInventoryMenu().getInventorySlotList().updateInventory();
        stopBuildingAnimation();
    }

    @Override
    public void startBuildingAnimation() {
        // Passing Bakery.class tells the shared helper which building type's animation to run. The
        // stop method below uses the same class, so the pair must stay in step.
        startBuildingAnimation(Bakery.class);
    }

    @Override
    public void stopBuildingAnimation() {
        stopBuildingAnimation(Bakery.class);
    }

    public BakeryProduct copy() {
        // A new instance is built from only the game and the id, so nothing else set on this
        // object is carried over. Subclasses override this method to return their own type.
        return new BakeryProduct(this.game, this.getMarketItemId());
    }

    @Override
    public ProductInventory getSourceInventory() {
        // Ingredients are taken from whichever product inventory the game finds for the
        // BakeryInventory class.
        return game.findProductInventory(BakeryInventory.class);
    }

    @Override
    public Inventory getDestinationInventory() {
        return game.getBarnInventory();
    }
}
