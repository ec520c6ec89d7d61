/*
 * Defines the market entry for the clay source building, which is bought for 9000 coins or 9
 * diamonds and yields PRODUCT_CLAY. The constructor fills in the name, reap items, prices and
 * production time before anything reads them. A purchase is refused once one ClaySource already
 * stands on the grid, and in that case showBuyingConstraints brings up the too-many-objects scene.
 * The info panel built in addMarketInfo adds a time stat to its items.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.ClaySourceMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.potery.ClaySource;

public class ClaySourceMarketItem extends BuildingMarketItem {
	
	/**
	 * Holds the production time; initMarketItem sets it to 900, and getGrowDuration reads it back
	 * as an int.
	 */
	private float timeToProduce;
	
	public ClaySourceMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_CLAY_SOURCE);
		
		// Runs after the superclass constructor, so name, reap items, prices and time are set
		// before the item is used.
		initMarketItem(game);
	}
	
	@Override
	public void register(MarketItemManager assets) {
		assets.getAllBuildingMarketItems().put(getId(), this);
		// The item is put in both the general building map and the production-building map, keyed
		// by its id.
		assets.getAllBuildingProductionMarketItems().put(getId(), this);
	}
	
	@Override
	public void addMarketInfo() {
		marketInfo = new ClaySourceMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		// initPanelItems runs first, and the time stat is then added to the item list of the
		// panel's container.
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		// addActorBefore inserts the info actor ahead of itemInfoButton in this group's child
		// order.
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CLAY_SOURCE;
		setName(GameLocalisation.instance.format(marketName));
		
		initReapItems();
		setCoinsBuyPrice(9000);		
		// 15 * 60 = 900.
		setTimeToProduce(15 * 60);
		setDiamondPrice(9);
		
	}
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		addShowInfoButton();
		
		//center clay source in menu item
		getImage().setSize(getImage().getWidth()*1.0f, getImage().getHeight()*1.0f);
		// Moves the image left by 14% of its width; for a width of 100, x drops by 14.
		getImage().setX(getImage().getX() - getImage().getWidth()*0.14f);
	}
	
	@Override
	public void initReapItems() {
		super.initReapItems();
		// Keeps the reap items from the superclass and appends PRODUCT_CLAY paired with 1.
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_CLAY, 1));
	}
	
	@Override
	public boolean hasBuyingConstraints() {
		int maxThreshold = 1;
		// One existing ClaySource is enough to block another purchase: a count of 0 gives false
		// and a count of 1 gives true.
		if(game.gridObjectFinder.count(ClaySource.class) >= maxThreshold) {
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
		
		// The gameplay HUD, too-many-objects and farm world scenes are passed to director.show
		// together in one call.
		director.show(hideScenes);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new ClaySource(game));
	}
	
	public int getGrowDuration() {
		// The cast truncates any fraction, so 900.0 becomes 900.
		return (int) timeToProduce;
	}
	
	public float getTimeToProduce() {
		return timeToProduce;
	}

	public void setTimeToProduce(float timeToProduce) {
		this.timeToProduce = timeToProduce;
	}
}
