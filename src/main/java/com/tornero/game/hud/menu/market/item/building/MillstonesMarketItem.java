/*
 * Market entry for the millstones, priced at 1000 coins or 1 diamond and filed in both building
 * maps. Only one may be built, and a blocked purchase shows the too-many-objects scene. Setting up
 * the actor adds the info button, and addMarketInfo places a millstones info panel with a time
 * stat just ahead of that button.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.MillstonesMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Millstones;

public class MillstonesMarketItem extends BuildingMarketItem{	
	
	public MillstonesMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_MILLSTONES);
		// Runs after the superclass constructor, so the name and prices are set last.
		initMarketItem(game);
	}		

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_MILLSTONES;
		setName(GameLocalisation.instance.format(marketName));		
		
		setCoinsBuyPrice(1000);
		setDiamondPrice(1);
	}

	@Override
	public void register(MarketItemManager marketManager) {
		marketManager.getAllBuildingMarketItems().put(getId(), this);
		marketManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}
	
	/**
	 * initPanelItems has to come before addTimeStat, because the time stat is added to the panel
	 * container's items. The finished panel goes into the child order right before itemInfoButton.
	 */
	@Override
	public void addMarketInfo() {
		marketInfo = new MillstonesMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		
		addActorBefore(itemInfoButton, marketInfo);
	}

	/**
	 * Adds the info button only after the base actor setup is done.
	 */
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		getImage().setSize(getImage().getWidth()*1f, getImage().getHeight()*1f);
		addShowInfoButton();
	}	
	
	/**
	 * True as soon as one millstones object is on the grid.
	 */
	@Override
	public boolean hasBuyingConstraints() {
		return game.gridObjectFinder.count(Millstones.class)>=1;
	}
	/**
	 * Shows the scenes in the order HUD, too-many-objects, farm, using a fresh list.
	 */
	@Override
	public void showBuyingConstraints() {
		SnapshotArray<Scene> hierarchy = new SnapshotArray<>();
		hierarchy.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		hierarchy.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		hierarchy.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(hierarchy);
	}

	/**
	 * Each call replaces the held grid object with new millstones.
	 */
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Millstones(game));
	}
}
