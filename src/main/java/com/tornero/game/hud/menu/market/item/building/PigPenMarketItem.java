/*
 * Market entry for the pig pen, sold only for diamonds at a price of 70. Setting up its actor
 * enlarges the picture and adds the info button. The info panel for the pen is built with a time
 * stat and placed just ahead of that button. It uses the inherited registration and has no
 * purchase limit.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.PigPenMarketInfo;
import com.tornero.game.world.asset.building.animal.pigpen.PigPen;

public class PigPenMarketItem extends BuildingMarketItem{	
	
	public PigPenMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_PIG_PEN);
		initMarketItem(game);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		
		// Enlarges the picture by 1.5 on both axes, so 100 by 60 becomes 150 by 90.
		getImage().setSize(getImage().getWidth()*1.5f, getImage().getHeight()*1.5f);
		
		// Added after the resize and the base setup.
		addShowInfoButton();
	}	
	
	@Override
	public void addMarketInfo() {
		// initPanelItems must come before addTimeStat, which reads the container items. The panel
		// is then inserted ahead of itemInfoButton.
		marketInfo = new PigPenMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems()); 
		
		addActorBefore(itemInfoButton, marketInfo);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_PIG_PEN;
		setName(GameLocalisation.instance.format(marketName));				
		
		//sold in premium market
		isSoldDiamondsOnly = true;
	
		// Only a diamond price is set here; no coin price is set.
		setDiamondPrice(70);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new PigPen(game));
	}
}
