/*
 * Defines the market entry for the hot air balloon. It is registered only in the general building
 * map, not as a production building. It is bought for 1100 coins or 2 diamonds, sells for 50 coins
 * and is marked sellable in the market. Only one HotAirBalloon may exist on the grid. Although
 * setUpActor calls addShowInfoButton, this class overrides that method to do nothing, so no info
 * button appears.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.HotAirBalloon;

public class HotAirBalloonMarketItem extends BuildingMarketItem {

    public HotAirBalloonMarketItem(MyGdxGame game) {
    	super(game, MarketItemId.BUILDING_HOT_AIR_BALLOON);
        initMarketItem(game);
    }
    
    @Override
    public void register(MarketItemManager assets) {
        // Unlike the clay source, dairy and forge, this item is not put in the production-building
        // map.
        assets.getAllBuildingMarketItems().put(getId(), this);
    }
    
    @Override
    protected void setUpActor(MyGdxGame game) {
    	super.setUpActor(game);
    	// Shrinks the image to 75%; a width of 100 becomes 75.
    	getImage().setSize(getImage().getWidth()*0.75f, getImage().getHeight()*0.75f);
    	
    	// This dispatches to the empty override below, so nothing is added.
    	addShowInfoButton();
    }
    
    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_HOT_AIR_BALLOON;
        setName(GameLocalisation.instance.format(marketName));
        
        // The balloon can be sold in the market.
        isSellableInMarket = true;
        setCoinsBuyPrice(1100);
        setCoinsSellPrice(50);
		setDiamondPrice(2);
    }
    
    @Override
	public void initIsoGridObject() {
		setIsoGridObject(new HotAirBalloon(game));
	}
    
    @Override
	public boolean hasBuyingConstraints() {
		int maxThreshold = 1;
		// Any HotAirBalloon already on the grid makes this return true.
		if(game.gridObjectFinder.count(HotAirBalloon.class) >= maxThreshold) {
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
		
		// The gameplay HUD, too-many-objects and farm world scenes are passed to director.show in
		// one call.
		director.show(hideScenes);
	}
	
	@Override
	public void addShowInfoButton() {/*do not add show info button*/}

}
