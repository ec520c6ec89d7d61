/*
 * Defines the market entry for the customization building. It sets a coin buy and sell price,
 * gives zero experience, enlarges the card image and places a Customization object on the grid.
 * The item is marked as not sellable in the market.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Customization;

public class CustomizationMarketItem extends BuildingMarketItem {

	public CustomizationMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_CUSTOMIZATION);
		
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CUSTOMIZATION;
		setName(GameLocalisation.instance.format(marketName));
        
        // Marks the item as not sellable in the market.
        isSellableInMarket = false;
        
        // The sell price here (410) is higher than the buy price (400).
        setCoinsSellPrice(410);
		setCoinsBuyPrice(400);
		setExperience(0);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		
		// Enlarges the image by 40%, so a width of 100 becomes 140.
		getImage().setSize(getImage().getWidth()*1.4f, getImage().getHeight()*1.4f);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Customization(game));
	}

}
