/*
 * Describes honey as a composite product made in the honey extractor. initMarketItem sets its
 * name, picture, making time, experience, diamond price and ingredient list. Ingredients are taken
 * from the extractor's product inventory and the result goes to the barn. When making ends, the
 * extractor's inventory view is refreshed and its building animation is stopped. Both animation
 * methods pass HoneyExtractor.class to the inherited helpers.
 */
package com.tornero.game.hud.menu.market.item.product.honey;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.HoneyExtractorInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.honey.HoneyExtractorScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.honey.HoneyExtractor;

import java.util.ArrayList;

public class Honey extends CompositeProduct {
    /**
     * Builds an instance with no game reference and no item data.
     */
    public Honey(){}

    public Honey(MyGdxGame game){
        super(game, MarketItemId.HONEY_RECIPE);
        initMarketItem(game);
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_HONEY;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.HONEY_RECIPE);
        setPicturePath(getMarketItemId().getPicturePath());
        setTimeToMake(1200);
        setExperience(10);
        setDiamondPrice(1);
        // The composition holds two separate entries, each asking for 2 honeycombs of the same id.
        ArrayList<PairOrder> ingredients = new ArrayList<PairOrder>();
        PairOrder honeycombOne = new PairOrder(MarketItemId.PRODUCT_HONEYCOMB, 2);
        PairOrder honeycombTwo = new PairOrder(MarketItemId.PRODUCT_HONEYCOMB, 2);
        ingredients.add(honeycombOne);
        ingredients.add(honeycombTwo);
        setComposition(ingredients);
    }

    @Override
    public Honey copy() {
        // Builds a fresh Honey through the game constructor, so the copy takes its settings again
        // from initMarketItem rather than from this object's state.
        return new Honey(game);
    }

    @Override
    public void finishMaking() {
        super.finishMaking();
        // Looks up the extractor HUD scene through the director and casts it; the refresh runs
        // after super.finishMaking, so the slot list shows whatever that call changed.
        HoneyExtractorScene scene = (HoneyExtractorScene) game.director.getScene(SceneItem.HUD_HONEY_EXTRACTOR);
        scene.getHoneyExtractorMenu().getInventorySlotList().updateInventory();
        stopBuildingAnimation();
    }

    @Override
    public void startBuildingAnimation() {
        startBuildingAnimation(HoneyExtractor.class);
    }

    @Override
    public void stopBuildingAnimation() {
        stopBuildingAnimation(HoneyExtractor.class);
    }

    @Override
    public ProductInventory getSourceInventory() {
        return game.findProductInventory(HoneyExtractorInventory.class);
    }

    @Override
    public Inventory getDestinationInventory() {
        return game.getBarnInventory();
    }
}
