/*
 * Describes the sheep as a pen animal in the market. Its reap list yields one fertilizer and one
 * wool, it is priced in coins and diamonds, and it has production and speed-up times. The
 * constructor passes the id upward and then fills every value through initMarketItem, and
 * initIsoGridObject provides the Sheep placed on the grid.
 */
package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Sheep;

public class SheepMarketItem extends PenAnimalMarketItem {

    public SheepMarketItem(final MyGdxGame game) {
        super(game, MarketItemId.ANIMAL_SHEEP);
        this.initMarketItem(game);
    }

    @Override
    public void initReapItems() {
        // The parent's reap entries are kept, and fertilizer and wool are added after them, one of
        // each.
        super.initReapItems();
        getReapItems()
                .add(new PairOrder(MarketItemId.PRODUCT_FERTILIZER,
                        Integer.valueOf(1)));
        getReapItems().add(new PairOrder(MarketItemId.PRODUCT_WOOL,
                Integer.valueOf(1)));
    }

    @Override
    public void initMarketItem(final MyGdxGame game) {
        this.marketName = I18nLib.MARKET_ITEM_SHEEP;
        this.setName(GameLocalisation.instance.format(marketName));
        // Unlike the pig item, the id is not set again here; it comes only from the constructor's
        // super call.
        this.initReapItems();
        this.setCoinsBuyPrice(400);
        // Selling returns 80, one fifth of the 400 coin buy price.
        this.setCoinsSellPrice(80);
        // 15 * 60 gives 900 for production, and 12 * 60 gives 720 for the speed-up time.
        this.setTimeToProduce(15.0f * 60.0f);
        this.setSpeedUpTimeToProduce(12.0f * 60.0f);
        this.setExperience(3);
        this.setDiamondPrice(1);
    }

    @Override
    protected void setUpActor(final MyGdxGame game) {
        super.setUpActor(game);
        // Scales the parent's icon by 1.25, so a 100 wide image becomes 125 wide.
        this.getImage().setSize(getImage().getWidth() * 1.25f,
                getImage().getHeight() * 1.25f);
    }

    @Override
    public void initIsoGridObject() {
        this.setIsoGridObject(new Sheep(game));
    }
}
