/*
 * Defines the market entry for the cow pasture building and places a CowPasture on the grid once
 * bought. It can be bought for 70 diamonds or 70000 coins, because this item is not marked
 * diamonds-only. The card image is enlarged and gets an info button and an info panel with a time
 * stat. No buying limit is defined here.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.CowPastureMarketInfo;
import com.tornero.game.world.asset.building.animal.pasture.cow.CowPasture;

public class CowPastureMarketItem extends BuildingMarketItem {
	
	public CowPastureMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_COW_PASTURE);
		
		initMarketItem(game);
	}
	
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Scales the image up by half on both axes, so a width of 80 becomes 120.
		getImage().setSize(getImage().getWidth()*1.5f, getImage().getHeight()*1.5f);
		
		// Called after the image is resized, so the button is added to a card that already has its
		// final image size.
		addShowInfoButton();
	}
	@Override
	public void addMarketInfo() {
		// Builds the panel in the buy scene, initializes its items, adds a time stat, then puts it
		// before itemInfoButton in the child order.
		marketInfo = new CowPastureMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_COW_PASTURE;
        setName(GameLocalisation.instance.format(marketName));
        
		// Set to false so the coin price set below can also be used.
		isSoldDiamondsOnly = false;
		
		setDiamondPrice(70);
        setCoinsBuyPrice(70000);
	}
	
	
	@Override
	public void initIsoGridObject() {
		// Each call creates a new CowPasture for this item.
		setIsoGridObject(new CowPasture(game));
	}

}
