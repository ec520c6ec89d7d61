/*
 * Market entry for the jam maker. It sets the name, reap items, prices and one experience point,
 * and registers in both building maps. Only one jam maker may stand on the grid. Its info panel
 * uses the beehive info class with a time stat, and getGrowDuration reads the length of the
 * building's running animation.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.BeehiveMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.JamMaker;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public class JamMakerMarketItem extends BuildingMarketItem{	
	
	public JamMakerMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_JAM_MAKER);
		initMarketItem(game);
	}	
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Shrinks the picture to 98 percent on both axes, so a 100 wide image becomes 98 wide.
		getImage().setSize(getImage().getWidth()*0.98f, getImage().getHeight()*0.98f);
	}	
	
	@Override
	public void register(MarketItemManager marketManager) {
		marketManager.getAllBuildingMarketItems().put(getId(), this);
		marketManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}
	
	/**
	 * The panel is tied to the market-buy HUD scene. initPanelItems must run first, because
	 * addTimeStat reads the items of the panel's container. The panel is then inserted just ahead
	 * of the info button in child order.
	 */
	@Override
	public void addMarketInfo() {
		marketInfo = new BeehiveMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();	
		
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		
		addActorBefore(itemInfoButton, marketInfo);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_JAM_MAKER;
		setName(GameLocalisation.instance.format(marketName));		

		// Fills the reap list with the inherited implementation before the prices are set.
		initReapItems();
		
		setCoinsBuyPrice(12000);
		setDiamondPrice(12);
		setExperience(1);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new JamMaker(game));
	}

	/**
	 * True once any jam maker exists, which blocks a second purchase.
	 */
	@Override
	public boolean hasBuyingConstraints() {
		return game.gridObjectFinder.count(JamMaker.class)>=1;
	}

	/**
	 * Shows the game HUD, the too-many-objects scene and the farm world, in that order.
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
	 * Needs initIsoGridObject to have run, since it casts the held grid object to an animatable
	 * one. The float duration is truncated toward zero, so 2.9 becomes 2.
	 */
	public int getGrowDuration() {
		return (int)((AnimatableIsoGridObject)getIsoGridObject()).getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString()).getDuration();
	}
}
