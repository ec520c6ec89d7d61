package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;

/**
 * BuildingMarketItem is a Market Item that corresponds to a Building.
 */
public class BuildingMarketItem extends MarketItem {

    /**
     * Creates a BuildingMarketItem.
     *
     * @param game the game instance.
     * @param picturePath picture of the market item.
     * @param marketItemId id for the market item.
     */
    public BuildingMarketItem(final MyGdxGame game,
            final PicturePath picturePath, final MarketItemId marketItemId) {
        super(game, picturePath, marketItemId);
    }

    /**
     * Creates a BuildingMarketItem.
     *
     * @param game the game instance.
     * @param marketItemId id for the market item.
     */
    public BuildingMarketItem(final MyGdxGame game,
            final MarketItemId marketItemId) {
        super(game, marketItemId);
    }

    //===============================================================
    // REGISTER
    //===============================================================
    @Override
    public void register(final MarketItemManager mim) {
        // Only the general building list is filled here. Production buildings also add themselves
        // to the production list.
        mim.getAllBuildingMarketItems().put(this.getId(), this);
    }

    //===============================================================
    // BEFORE BUY
    //===============================================================
    @Override
    public void beforeBuy() {
        // The dragged item is a copy, so the template grid object stays unplaced and can be copied
        // again for later purchases.
        game.setDraggedItem(this.getIsoGridObject().copy());
        this.addNewItemStart();
    }
}
