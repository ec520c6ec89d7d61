/*
 * Market entry for the mine. It cannot be sold in the market, costs 9000 coins or 1 diamond, and
 * takes 420 seconds to produce. Each reap yields two iron plus experience equal to the iron item's
 * own experience. Only one mine is allowed, and the entry is filed in both building maps. Its info
 * panel shows a time stat, and the image is shifted left to line up.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.MineMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.mining.Mine;

public class MineMarketItem extends BuildingMarketItem{	

	/**
	 * Production time in seconds. initMarketItem sets it, and getGrowDuration returns it as a
	 * whole number.
	 */
	private float timeToProduce;
	
	public MineMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_MINE);
		initMarketItem(game);
	}		
	
	@Override
	public void register(MarketItemManager marketManager) {
		marketManager.getAllBuildingMarketItems().put(getId(), this);
		marketManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}	
	
	/**
	 * The panel must be initialised before addTimeStat reads its container items. It is then
	 * inserted ahead of itemInfoButton in child order.
	 */
	@Override
	public void addMarketInfo() {
		marketInfo = new MineMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());

		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_MINE;
		setName(GameLocalisation.instance.format(marketName));		
		
		isSellableInMarket = false; //can't be sold
		
		// Builds the reap list before the price and time are set.
		initReapItems();
		
		setCoinsBuyPrice(9000);		
		setTimeToProduce(420); //seconds needed to grow
		setDiamondPrice(1);
	}

	/**
	 * The info button is added right after base setup.
	 */
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		addShowInfoButton();
		getImage().setSize(getImage().getWidth()*1f, getImage().getHeight()*1f);
		// Moves the image left by 14 percent of its width, so a 200 wide image moves 28 units
		// left.
		getImage().setX(getImage().getX() - getImage().getWidth()*0.14f);
	}
	
	/**
	 * Appends to the list from the base implementation rather than replacing it.
	 */
	@Override
	public void initReapItems(){
		super.initReapItems();
		
		// Each reap yields two units of iron.
		getReapItems().add(new PairOrder(MarketItemId.SUPPLY_IRON, 2));
		// The experience reward is the iron item's experience, looked up in the global manager.
		// That item must already be in the manager's map when this entry is built. The reward is
		// not multiplied by the iron count of two.
		getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, ((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.SUPPLY_IRON)).getExperience()));
	}	

	/**
	 * Zero mines gives false, and one or more gives true.
	 */
	@Override
	public boolean hasBuyingConstraints() {
		return game.gridObjectFinder.count(Mine.class)>=1; //at most one can be built
	}
	/**
	 * Shows HUD, too-many-objects and farm, in that order.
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
		setIsoGridObject(new Mine(game));	
	}
	
	/**
	 * Truncates the stored float, so 420.0 returns 420 and 420.9 also returns 420.
	 */
	public int getGrowDuration() {
		return (int)timeToProduce; //in seconds
	}

	public float getTimeToProduce() {
		return timeToProduce;
	}

	public void setTimeToProduce(float timeToProduce) {
		this.timeToProduce = timeToProduce;
	}
}
