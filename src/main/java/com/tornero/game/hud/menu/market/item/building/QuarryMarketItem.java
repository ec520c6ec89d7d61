/*
 * Defines the market entry for the quarry building. The constructor fills in its name, prices, a
 * production time of 15*60 and its yields, and register files it under both the building and
 * production maps. Buying is refused once one Quarry is on the grid; showBuyingConstraints then
 * shows the too-many-objects scene together with the game HUD and the farm world. addMarketInfo
 * builds a quarry info panel with a time stat and places it ahead of the info button.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.QuarryMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.mining.Quarry;

public class QuarryMarketItem extends BuildingMarketItem {

	/**
	 * Holds 900 (written as 15*60) once initMarketItem has run; getGrowDuration reads it truncated
	 * to an int.
	 */
	private float timeToProduce;
	
	public QuarryMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_QUARRY);
		// Needs MarketItemManager.instance to already hold SUPPLY_STONE_BLOCKS, because
		// initReapItems looks up that item's experience and would fail on a missing entry.
		initMarketItem(game);
	}
	
	@Override
	public void register(MarketItemManager itemManager) {
		// Replaces super.register instead of extending it, so only these two maps receive the
		// quarry.
		itemManager.getAllBuildingMarketItems().put(getId(), this);
		itemManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}
	
	@Override
	public void addMarketInfo() {
		this.marketInfo = new QuarryMarketInfo(game, 
			   director.getScene(SceneItem.HUD_MARKET_BUY),
			   this);
		// initPanelItems runs before addTimeStat, which is handed the items of the panel's
		// container.
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_QUARRY;
		setName(GameLocalisation.instance.format(marketName));
		this.isSellableInMarket = false;
		initReapItems();
		setCoinsBuyPrice(9000);
		setTimeToProduce(15*60);
		setDiamondPrice(9);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		addShowInfoButton();
		// The 1f factor leaves the size as it is. The next line shifts the image left by 14% of
		// its width, e.g. 14 px for a 100 px wide image.
		getImage().setSize(getImage().getWidth() * 1f, getImage().getHeight() * 1f);
		getImage().setX(getImage().getX() - getImage().getWidth() * 0.14f);
	}

	@Override
	public void initReapItems() {
		super.initReapItems();
		// Each harvest yields one stone-block supply plus XP equal to that supply's own experience
		// value. Changing the stone blocks' experience therefore changes the quarry's XP reward
		// too.
		getReapItems().add(new PairOrder(MarketItemId.SUPPLY_STONE_BLOCKS, 1));
		int xp = MarketItemManager.instance.getAllMarketItems().get(MarketItemId.SUPPLY_STONE_BLOCKS).getExperience();
		getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, xp));
	}
		
	@Override
	public boolean hasBuyingConstraints() {
		// True as soon as one Quarry exists, which limits the player to one; a count of 0 allows
		// the purchase.
		return game.gridObjectFinder.count(Quarry.class) >= 1;
	}

	@Override
	public void showBuyingConstraints() {
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		// The three scenes go to the director as one set, so the notice appears over the HUD and
		// the farm.
		director.show(scenes);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Quarry(game));
	}
	
	/**
	 * Truncates the stored float, e.g. 900.0 becomes 900.
	 */
	public int getGrowDuration() {
		return (int) timeToProduce;
	}

	public float getTimeToProduce() {
		return timeToProduce;
	}

	public void setTimeToProduce(float timeToProduce) {
		this.timeToProduce = timeToProduce;
	}
	
}
