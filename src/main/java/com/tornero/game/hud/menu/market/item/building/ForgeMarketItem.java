/*
 * Defines the market entry for the forge building and registers it as both a building and a
 * production building. It is bought for 1500 coins or 2 diamonds, with a slightly smaller card
 * image. Only one Forge may exist on the grid; if one is present, hasBuyingConstraints returns
 * true and showBuyingConstraints sends the too-many-objects scene, along with the gameplay HUD and
 * farm world scenes, to director.show.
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
import com.tornero.game.world.asset.building.mining.Forge;

public class ForgeMarketItem extends BuildingMarketItem {

	public ForgeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_FORGE);
		
		initMarketItem(game);
	}
	
	@Override
	public void register(MarketItemManager assets) {
		assets.getAllBuildingMarketItems().put(getId(), this);
		// Put in both maps under its id, like the other production buildings.
		assets.getAllBuildingProductionMarketItems().put(getId(), this);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_FORGE;
		setName(GameLocalisation.instance.format(marketName));
		
		// No experience is set here, so the value comes from the superclass.
		setCoinsBuyPrice(1500);
		setDiamondPrice(2);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Shrinks the image to 90% on both axes; a width of 100 becomes 90.
		getImage().setSize(getImage().getWidth()*0.9f, getImage().getHeight()*0.9f);
	}
	
	@Override
	public boolean hasBuyingConstraints() {
		int maxThreshold = 1;
		// With maxThreshold 1, any Forge already on the grid blocks another purchase.
		if(game.gridObjectFinder.count(Forge.class) >= maxThreshold) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void showBuyingConstraints() {
		// A fresh list is built on each call and handed to director.show.
		SnapshotArray<Scene> hideScenes = new SnapshotArray<Scene>();
		
		hideScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		hideScenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		hideScenes.add(director.getScene(SceneItem.WORLD_FARM));
		
		director.show(hideScenes);
	}
	
	@Override
	public void initIsoGridObject() {
		// Each call creates a new Forge for this item.
		setIsoGridObject(new Forge(game));
	}

}
