/*
 * Defines the market entry for the hen house building, which is sold for diamonds only. It has a
 * diamond price of 60 and a coin sell price of 500. The card image is enlarged, and an info button
 * and an info panel with a time stat are added. No buying limit is defined here.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.HenHouseMarketInfo;
import com.tornero.game.world.asset.building.animal.henhouse.HenHouse;

public class HenHouseMarketItem extends BuildingMarketItem {
	
	public HenHouseMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_HEN_HOUSE);
		
		initMarketItem(game);
	}

	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Enlarges the image by half; a width of 60 becomes 90.
		getImage().setSize(getImage().getWidth()*1.5f, getImage().getHeight()*1.5f);
		
		// Added after resizing, so the button sits on the final-sized image.
		addShowInfoButton();
	}
	
	@Override
	public void addMarketInfo() {
		// The panel lives in the buy scene; its items are initialized, then a time stat is added,
		// then it is placed before itemInfoButton in the child order.
		marketInfo = new HenHouseMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_HEN_HOUSE;
        setName(GameLocalisation.instance.format(marketName));
        
		// Diamonds only, so no coin buy price is set.
		isSoldDiamondsOnly = true;
		
		
		setDiamondPrice(60);
		// The sell price is in coins even though buying takes diamonds.
		setCoinsSellPrice(500);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new HenHouse(game));
	}
}
