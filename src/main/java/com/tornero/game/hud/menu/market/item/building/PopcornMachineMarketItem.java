/*
 * Market entry for the popcorn machine, priced at 1100 coins or 2 diamonds and filed in both
 * building maps. It fills its reap items at construction and allows only one machine on the grid.
 * A blocked purchase shows the too-many-objects scene. Its info panel uses the beehive info class
 * with a time stat, and getGrowDuration reads the length of the running animation of the held grid
 * object.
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
import com.tornero.game.world.asset.building.PopcornMachine;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public class PopcornMachineMarketItem extends BuildingMarketItem{	

	
	public PopcornMachineMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_POPCORN_MACHINE);
		initMarketItem(game);
	}	
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Shrinks the picture to 84 percent, so a 100 wide image becomes 84 wide.
		getImage().setSize(getImage().getWidth()*0.84f, getImage().getHeight()*0.84f);		
	}
	
	/**
	 * Both maps are keyed by the same id.
	 */
	@Override
	public void register(MarketItemManager marketManager) {
		marketManager.getAllBuildingMarketItems().put(getId(), this);
		marketManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}

	/**
	 * The panel is attached to the market-buy HUD scene. Its items must be initialised before
	 * addTimeStat reads them. It is then placed ahead of itemInfoButton in child order.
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
		marketName = I18nLib.MARKET_ITEM_POPCORN_MACHINE;
		setName(GameLocalisation.instance.format(marketName));		
		
		// Fills the reap list with the inherited implementation before the prices are set.
		initReapItems();
		
		setCoinsBuyPrice(1100);
		setDiamondPrice(2);
	}

	/**
	 * Zero machines gives false, and one or more gives true.
	 */
	@Override
	public boolean hasBuyingConstraints() {
		return game.gridObjectFinder.count(PopcornMachine.class)>=1; //at most one can be built
	}
	
	/**
	 * Hands the director a new list: HUD, then too-many-objects, then farm.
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
	 * Replaces the held grid object with a new machine on each call.
	 */
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new PopcornMachine(game));
	}	

	/**
	 * Needs the grid object from initIsoGridObject, because the cast to an animatable object and
	 * the RUNNING lookup depend on it. The duration is truncated, so 3.7 gives 3.
	 */
	public int getGrowDuration() {
		return (int)((AnimatableIsoGridObject)getIsoGridObject()).getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString()).getDuration();
	}
}
