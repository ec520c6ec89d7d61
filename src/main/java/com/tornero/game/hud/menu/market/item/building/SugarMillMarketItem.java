/*
 * Market entry for the sugar mill at 12000 coins or 12 diamonds, registered in both the building
 * and production maps and limited to one mill on the grid. When that limit is reached,
 * showBuyingConstraints shows the too-many-objects scene together with the game HUD and the farm
 * world. Its info panel is the beehive info class with a time stat. getGrowDuration comes from the
 * mill's RUNNING animation rather than from a stored value.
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
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.SugarMill;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public class SugarMillMarketItem extends BuildingMarketItem {

	public SugarMillMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_SUGAR_MILL);
		initMarketItem(game);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Enlarges the image by 1.1, e.g. from 100 px to 110 px; this method adds no info button.
		getImage().setSize(getImage().getWidth() * 1.1f, getImage().getHeight() * 1.1f);
	}
	
	@Override
	public void register(MarketItemManager itemManager) {
		itemManager.getAllBuildingMarketItems().put(getId(), this);
		itemManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}
	
	@Override
	public void addMarketInfo() {
		this.marketInfo = new BeehiveMarketInfo(game, 
			   director.getScene(SceneItem.HUD_MARKET_BUY),
			   this);
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_SUGAR_MILL;
		setName(GameLocalisation.instance.format(marketName));
		// This class does not override initReapItems, so the yield list is whatever the base
		// version builds.
		initReapItems();
		setCoinsBuyPrice(12000);
		setDiamondPrice(12);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new SugarMill(game));
	}

	@Override
	public boolean hasBuyingConstraints() {
		// A count of 1 or more blocks the purchase; 0 allows it.
		return game.gridObjectFinder.count(SugarMill.class) >= 1;
	}
	
	@Override
	public void showBuyingConstraints() {
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(scenes);
	}

	public int getGrowDuration() {
		// The cast throws ClassCastException if the grid object does not implement
		// AnimatableIsoGridObject.
		AnimatableIsoGridObject animatableIsoGridObject = (AnimatableIsoGridObject) getIsoGridObject();
		Animation animation = animatableIsoGridObject.getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString());
		// Truncates the duration to whole units, e.g. 599.5 becomes 599.
		return (int) animation.getDuration();
	}
	
}
