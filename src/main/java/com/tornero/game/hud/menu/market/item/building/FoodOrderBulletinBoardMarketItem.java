/*
 * Defines the market entry for the food order bulletin board. It sets coin buy and sell prices and
 * a diamond price, and marks the item as not sellable in the market. The info button is disabled
 * for this item, and a new FoodOrderBulletinBoard is created as its grid object.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.FoodOrderBulletinBoard;

public class FoodOrderBulletinBoardMarketItem extends BuildingMarketItem {

    public FoodOrderBulletinBoardMarketItem(MyGdxGame game) {
    	super(game, MarketItemId.BUILDING_FOOD_ORDER_BULLETIN_BOARD);
        initMarketItem(game);
    }
    
    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_ORDERS_BULLETIN_BOARD;
        setName(GameLocalisation.instance.format(marketName));
        
        // The board cannot be sold in the market.
        isSellableInMarket = false;
        // Buy 250 coins, sell 50 coins, or 25 diamonds.
        setCoinsBuyPrice(250);
        setCoinsSellPrice(50);
        setDiamondPrice(25);
    }
    
    @Override
    public void addShowInfoButton() {/*do not add show info button*/}
    
    @Override
	public void initIsoGridObject() {
		// Each call gives the item a new FoodOrderBulletinBoard.
		setIsoGridObject(new FoodOrderBulletinBoard(game));
	}

}
