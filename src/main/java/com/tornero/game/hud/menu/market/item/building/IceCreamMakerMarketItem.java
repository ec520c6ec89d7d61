/*
 * Market entry for the ice cream maker building. The constructor fills in the localised name and
 * the coin and diamond prices, and register files the entry in two manager maps. The purchase
 * check allows only one ice cream maker on the grid and sends a blocked purchase to a
 * too-many-objects scene. The info panel is left empty.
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
import com.tornero.game.world.asset.building.IceCreamMaker;

public class IceCreamMakerMarketItem extends BuildingMarketItem{

	public IceCreamMakerMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_ICE_CREAM_MAKER);
		// Runs after the superclass constructor, so the name and prices below are set only once
		// the base entry exists.
		initMarketItem(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_ICE_CREAM_MAKER;
		setName(GameLocalisation.instance.format(marketName));		

		setCoinsBuyPrice(12000);
		setDiamondPrice(12);		
	}

	@Override
	public void register(MarketItemManager marketManager) {
		marketManager.getAllBuildingMarketItems().put(getId(), this);
		marketManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}	
	
	/**
	 * Enlarges the shop picture by 1.3 on both axes, so a 100 by 80 image becomes 130 by 104.
	 */
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		getImage().setSize(getImage().getWidth()*1.3f, getImage().getHeight()*1.3f);
	}

	/**
	 * Counts ice cream makers on the grid: zero gives false, while one or more gives true and
	 * blocks a second purchase.
	 */
	@Override
	public boolean hasBuyingConstraints() {
		return game.gridObjectFinder.count(IceCreamMaker.class)>=1; //at most one can be built
	}
	/**
	 * Builds a new scene list each call and hands it to the director: the game HUD, then the
	 * too-many-objects scene, then the farm world.
	 */
	@Override
	public void showBuyingConstraints() {
		SnapshotArray<Scene> hierarchy = new SnapshotArray<>();
		hierarchy.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		hierarchy.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		hierarchy.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(hierarchy);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new IceCreamMaker(game));	
	}

	//no market info for this building
	@Override
	public void addMarketInfo() {
	}
}
