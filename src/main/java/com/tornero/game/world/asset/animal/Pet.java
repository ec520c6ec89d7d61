/*
 * Base pet type whose harvest goes into the heart inventory. reap picks between a bonus harvest,
 * when that inventory is nearly full, and a normal harvest, when it has room. Both go through
 * reapAction, which stores the reap items, plays the heart reap animation, grants experience and
 * resets the sowing state.
 */
package com.tornero.game.world.asset.animal;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.ground.HeartReapedItemManager;

public class Pet extends Animal {
    public Pet() {
        super();
    }

    public Pet(MyGdxGame game, MarketItem marketItem, int defaultWidth, int defaultHeight) {
        super(game, marketItem, defaultWidth, defaultHeight);
    }

    public Pet(MyGdxGame game, PicturePath picturePath, MarketItem marketItem, int defaultWidth, int defaultHeight) {
        super(game, picturePath, marketItem, defaultWidth, defaultHeight);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the animal " + this.getName());

        int CoinsBonus = 6500;

        // The bonus branch fires at one below capacity. With maxCapacity 10, a count of 9 reaps,
        // adds 6500 coins, resets the inventory and shows the full scene. This branch does not
        // check for reap items.
        if (game.getHeartInventory().getCount(MarketItemId.PRODUCT_HEART) >= game.getHeartInventory().maxCapacity - 1) {
            reapAction();
            game.playerProgress.addCoins(CoinsBonus);
            game.getHeartInventory().reset();

            Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
            game.getHeartInventory().showFullScene();
        } else if (game.getHeartInventory().hasFreeSpace() &&
                this.getMarketItem().getReapItems().size() > 0) {
            reapAction();
        }
    }

    @Override
    public void reapAction() {
        Gdx.app.log("MyGdxGame", "Reap the item action.");

        // Each reap item's key and value go into the heart inventory, not the one the base animal
        // uses.
        for (PairOrder reapItem : this.getMarketItem().getReapItems()) {
            game.getHeartInventory().addItem(reapItem.getKey(), reapItem.getValue());
        }

        playReapItemAnimation(this.getMarketItem().getReapItems());
        game.setSelectedSowItemTimerObject(null);
        game.playerProgress.addExperience(this.getMarketItem().getExperience());
        this.setSowItem(null);
        game.setSowingModeOff();
        this.getCurrentAnimation().stopAnimation();
        // Clearing the ready flag and marking the pet hungry ends this harvest cycle.
        isReadyToHarvest = false;
        isHungry = true;
    }

    @Override
    public void playReapItemAnimation(ReapedItems reapedItems) {
        // The heart-specific manager is added to the HUD before its animation starts.
        HeartReapedItemManager reapedItemManager = new HeartReapedItemManager(game, reapedItems, this);
        reapedItemManager.addToHud();
        reapedItemManager.startReapAnimation();
    }
}
