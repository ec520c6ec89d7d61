/*
 * Defines the market entry for the feed mill building. It is bought for 500 coins or 1 diamond,
 * gives no experience and is marked sellable in the market. Only one FeedMill may exist on the
 * grid; when one is present, showBuyingConstraints sends the gameplay HUD, too-many-objects and
 * farm world scenes to director.show.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.FeedMill;

public class FeedMillMarketItem extends BuildingMarketItem {

    public FeedMillMarketItem(MyGdxGame game) {
    	super(game, MarketItemId.BUILDING_FEED_MILL);
        initMarketItem(game);
    }
    
    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FEED_MILL;
        setName(GameLocalisation.instance.format(marketName));
        
        // Unlike the customization and bulletin board items, this one can be sold in the market.
        isSellableInMarket = true;
        setCoinsBuyPrice(500);
		setDiamondPrice(1);
		setExperience(0);
    }
    
    @Override
    protected void setUpActor(MyGdxGame game) {
    	super.setUpActor(game);
    	// Enlarges the image by 10%, so a width of 100 becomes 110.
    	getImage().setSize(getImage().getWidth()*1.1f, getImage().getHeight()*1.1f);
    }
    
    @Override
	public boolean hasBuyingConstraints() {
		int maxThreshold = 1;
		// A count of 1 or more returns true, so a second feed mill cannot be bought.
		if(game.gridObjectFinder.count(FeedMill.class) >= maxThreshold) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void showBuyingConstraints() {
		SnapshotArray<Scene> hideScenes = new SnapshotArray<Scene>();
		
		hideScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		hideScenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		hideScenes.add(director.getScene(SceneItem.WORLD_FARM));
		
		// All three scenes are passed together to director.show.
		director.show(hideScenes);
	}
    
    @Override
	public void initIsoGridObject() {
		// Each call creates a new FeedMill for this item.
		setIsoGridObject(new FeedMill(game));
	}
}
