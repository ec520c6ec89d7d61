/*
 * Market entry for the loom, priced at 1000 coins or 1 diamond. It registers in the building map
 * and the production building map, and limits the farm to one loom. A purchase blocked by that
 * limit shows the too-many-objects scene between the game HUD and the farm world. The info button
 * is suppressed.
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
import com.tornero.game.world.asset.building.Loom;

public class LoomMarketItem extends BuildingMarketItem{

	public LoomMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_LOOM);
		// Called after the superclass constructor, so the values it sets come after base
		// construction.
		initMarketItem(game);
	}	
	
	@Override
	public void register(MarketItemManager marketManager) {
		// The same id keys this entry in both maps.
		marketManager.getAllBuildingMarketItems().put(getId(), this);
		marketManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}	

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_LOOM;
		setName(GameLocalisation.instance.format(marketName));		
		
		setCoinsBuyPrice(1000);
		setDiamondPrice(1);
	}

	/**
	 * Zero looms on the grid gives false, and one or more gives true.
	 */
	@Override
	public boolean hasBuyingConstraints() {
		return game.gridObjectFinder.count(Loom.class)>=1; //at most one can be built
	}
	/**
	 * Builds a new list each call in the order HUD, too-many-objects, farm, and passes it to the
	 * director.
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
	 * Replaces the held grid object with a new Loom on each call.
	 */
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Loom(game));	
	}
	
	//don't show the info button
	@Override
	public void addShowInfoButton() {
	}	
}
