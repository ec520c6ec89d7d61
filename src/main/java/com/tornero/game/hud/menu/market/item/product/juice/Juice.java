/*
 * Holds the behaviour shared by every juice recipe, which each subclass extends by setting its own
 * values in initMarketItem. An item registers itself in the manager's juice map under its id, and
 * a later item with the same id replaces it there. A finished juice moves from the juice press
 * inventory to the barn inventory. Finishing also refreshes the juice press HUD slots and stops
 * the press building's animation.
 */
package com.tornero.game.hud.menu.market.item.product.juice;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.JuicePressInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.juice.JuicePressScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.world.asset.building.JuicePress;

public class Juice extends CompositeProduct {
    public Juice() {
    }

    public Juice(MyGdxGame game, MarketItemId id) {
        super(game, id);
    }

    public Juice(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
        super(game, picturePath, marketItemId);
    }

    @Override
    public void register(MarketItemManager manager) {
        // Registering a second item with the same id overwrites the first entry in the map.
        manager.getAllJuiceMarketItems().put(getId(), this);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Shrinks the image to 80 percent of its size, so a 100 by 50 image becomes 80 by 40. The
        // float cast matters, because integer 80 / 100 would be 0 and collapse the image.
        getImage().setSize(getImage().getWidth() * ((float) 80 / 100), getImage().getHeight() * ((float) 80 / 100));
    }

    @Override
    public void finishMaking() {
        super.finishMaking();
        ((JuicePressScene) game.director.getScene(SceneItem.HUD_JUICE_PRESS)).getInventoryMenu().getInventorySlotList().updateInventory();
        stopBuildingAnimation();
    }

    @Override
    public Juice copy() {
        // Copies the market name, timing, made flag, experience and prices field by field. The
        // composition and formatted name are not set here, so the copy keeps whatever the
        // three-argument constructor sets.
        Juice copied = new Juice(game, picture, getMarketItemId());
        copied.marketName = marketName;
        copied.setTimeToMake(getTimeToMake());
        copied.setRemainingTimeToMake(getRemainingTimeToMake());
        copied.setIsMade(isMade());
        copied.setExperience(getExperience());
        copied.setDiamondPrice(getDiamondPrice());
        copied.setCoinsSellPrice(getCoinsSellPrice());
        copied.setCoinsBuyPrice(getCoinsBuyPrice());
        return copied;
    }

    @Override
    public void startBuildingAnimation() {
        // Passing JuicePress.class lets the base class animate the juice press building rather
        // than some other building.
        super.startBuildingAnimation(JuicePress.class);
    }

    @Override
    public void stopBuildingAnimation() {
        super.stopBuildingAnimation(JuicePress.class);
    }

    @Override
    public ProductInventory getSourceInventory() {
        // Ingredients and queued juices come from the product inventory found by its
        // JuicePressInventory class.
        return game.findProductInventory(JuicePressInventory.class);
    }

    @Override
    public Inventory getDestinationInventory() {
        // Finished juice is delivered to the barn.
        return game.getBarnInventory();
    }
}
