/*
 * Describes the beehive building as a market entry: its localised name, coin and diamond prices, a
 * production time, a honeycomb yield, the info panel and the Beehive object it places on the grid.
 * The constructor runs initMarketItem right after the superclass setup. register also files the
 * item in the manager's building-production map. Buying is refused once twelve Beehive objects
 * exist, and the refusal shows the gameplay HUD, a too-many-beehives scene and the farm world
 * together.
 */
package com.tornero.game.hud.menu.market.item.building.honey;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.BeehiveMarketInfo;
import com.tornero.game.hud.menu.market.item.building.BuildingMarketItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.honey.Beehive;

public class BeehiveMarketItem extends BuildingMarketItem {

	/**
	 * Set to 15 * 60 = 900 in initMarketItem; getGrowDuration hands it out truncated to an int.
	 */
	private float timeToProduce;

	public BeehiveMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_BEEHIVE);
		initMarketItem(game);
	}

	@Override
	public void addMarketInfo() {
		/** info panel */
		marketInfo = new BeehiveMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		// Appends the production-time stat to the panel container's items, which initPanelItems
		// has just filled.
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		// Inserted before the info button in the child order, so the button is drawn on top of the
		// panel.
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		super.register(marketItemManager);
		marketItemManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_BEEHIVE;
		setName(GameLocalisation.instance.format(marketName));
		initReapItems();
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(200);
		setTimeToProduce(15 * 60);
		setDiamondPrice(1);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		addShowInfoButton();

		// Scales the image by 1.4, then shifts it left by 14% of the new width; e.g. a 100 px
		// image becomes 140 px wide and moves 19.6 px left.
		getImage().setSize(getImage().getWidth() * 1.4f, getImage().getHeight() * 1.4f);
		getImage().setX(getImage().getX() - getImage().getWidth() * 0.14f);
	}

	@Override
	public void initReapItems() {
		super.initReapItems();
		// Each reap yields two honeycombs, added after whatever the superclass list already holds.
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_HONEYCOMB, 2));
	}

	@Override
	public boolean hasBuyingConstraints() {
		// With 11 beehives placed one more can still be bought; at 12 or more the purchase is
		// refused.
		return game.gridObjectFinder.count(Beehive.class) >= 12;
	}

	@Override
	public void showBuyingConstraints() {
		super.showBuyingConstraints();
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(director.getScene(SceneItem.TOO_MANY_BEEHIVES));
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(scenes);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Beehive(game));
	}

	/**
	 * Any fraction of the stored time is dropped by the int cast.
	 */
	public int getGrowDuration() {
		return (int) getTimeToProduce();
	}

	public float getTimeToProduce() {
		return timeToProduce;
	}

	public void setTimeToProduce(float timeToProduce) {
		this.timeToProduce = timeToProduce;
	}

}
