/*
 * Market entry for stables, sold for diamonds only at 100, with a coin sell price of 500. The card
 * image is enlarged by half and given an info button, and a stables info panel with a time stat is
 * inserted ahead of that button. Its grid object is a new Stable.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.StablesMarketInfo;
import com.tornero.game.world.asset.building.animal.stables.Stable;

public class StablesMarketItem extends BuildingMarketItem {
	
	public StablesMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_STABLE);
		initMarketItem(game);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Scales both sides by 1.5, so 80 by 60 becomes 120 by 90.
		getImage().setSize(getImage().getWidth() * 1.5f, getImage().getHeight() * 1.5f);
		addShowInfoButton();
	}
	
	@Override
	public void addMarketInfo() {
		this.marketInfo = new StablesMarketInfo(game, 
			   director.getScene(SceneItem.HUD_MARKET_BUY),
			   this);
		marketInfo.initPanelItems();
		// The time stat is handed the container items after initPanelItems has run.
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_STABLE;
		setName(GameLocalisation.instance.format(marketName));
		this.isSoldDiamondsOnly = true;
		setDiamondPrice(100);
		setCoinsSellPrice(500);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Stable(game));
	}
}
