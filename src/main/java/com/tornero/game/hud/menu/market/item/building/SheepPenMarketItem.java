/*
 * Defines the sheep pen market entry, which is sold for diamonds only at a price of 70. The card
 * image is enlarged by half and given an info button. addMarketInfo attaches a sheep pasture info
 * panel with a time stat ahead of that button.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.SheepPastureMarketInfo;
import com.tornero.game.world.asset.building.animal.pasture.sheep.SheepPen;

public class SheepPenMarketItem extends BuildingMarketItem {
	
	public SheepPenMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_SHEEP_PEN);
		initMarketItem(game);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Scales both sides by 1.5, so a 100 by 80 image becomes 150 by 120, before the info
		// button is added.
		getImage().setSize(getImage().getWidth() * 1.5f, getImage().getHeight() * 1.5f);
		addShowInfoButton();
	}
	
	@Override
	public void addMarketInfo() {
		this.marketInfo = new SheepPastureMarketInfo(game, 
			   director.getScene(SceneItem.HUD_MARKET_BUY),
			   this);
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_SHEEP_PEN;
		setName(GameLocalisation.instance.format(marketName));
		// No coin price is set here; the flag marks diamonds as the only currency for this item.
		this.isSoldDiamondsOnly = true;
		setDiamondPrice(70);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new SheepPen(game));
	}
}
