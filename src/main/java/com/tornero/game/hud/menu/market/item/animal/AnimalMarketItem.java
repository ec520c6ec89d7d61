/*
 * Base market entry for animals; subclasses supply names, prices and timings through
 * initMarketItem. It registers itself in the manager's animal map under its id. During actor setup
 * it adds an info button and places an AnimalMarketInfo panel before that button. Buying drags a
 * copy of the grid object with isHungry cleared. Purchases are refused once the placed animals
 * reach the silo's animal capacity, and the gameplay HUD, too-many-animals scene and farm world
 * are then shown.
 */
package com.tornero.game.hud.menu.market.item.animal;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.AnimalMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Animal;

/**
 * This class should handle the animal's item.
 */
public class AnimalMarketItem extends MarketItem {

	/**
	 * The time of produce in seconds for the animal to give 1 egg/milk/coins/
	 * heart/etc...
	 */
	public float timeToProduce;

	public AnimalMarketItem(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
		super(game, picturePath, id);
	}

	public AnimalMarketItem(MyGdxGame game, MarketItemId id) {
		super(game, id.getPicturePath(), id);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		marketItemManager.getAllAnimalMarketItems().put(getId(), this);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		addShowInfoButton();
	}

	/**
	 * SET UP THE PRODUCT ITEMS FOR THIS GIVEN PRODUCT market item.
	 */
	@Override
	public void initReapItems() {
		// Clearing first means repeated calls rebuild the list instead of appending duplicates.
		// The shown subclasses call this and then add their byproducts, so experience is their
		// first entry.
		super.getReapItems().clear();

		// EXPERIENCE
		getReapItems().add(new PairOrder(MarketItemId.SCORE_XP, getExperience()));
	}

	@Override
	public void addMarketInfo() {
		marketInfo = new AnimalMarketInfo(game, director
				.getScene(SceneItem.HUD_MARKET_BUY), this);
		marketInfo.initPanelItems();
		// Inserted ahead of the info button in the child order rather than appended after it.
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void beforeBuy() {
		game.setDraggedItem(getIsoGridObject().copy());
		((Animal)game.draggedItem).isHungry = false;
		addNewItemStart();
	}

	@Override
	public boolean hasBuyingConstraints() {
		// Counts every placed Animal of any kind, so all animal items share one capacity. For
		// example, 6 animals against a capacity of 6 blocks any further purchase.
		return game.gridObjectFinder.count(Animal.class) >= game.getSiloInventory().animalCapacity;
	}

	@Override
	public void showBuyingConstraints() {
		super.showBuyingConstraints();
		SnapshotArray<Scene> sceneArray = new SnapshotArray<Scene>();
		sceneArray.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		sceneArray.add(director.getScene(SceneItem.TOO_MANY_ANIMALS));
		sceneArray.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(sceneArray);
	}
	
	/**
	 * Get the time to produce in seconds (integer) of this animal.
	 */
	public int getGrowDuration() {
		// The cast truncates the fraction: 1800.7 seconds gives 1800.
		return (int) (timeToProduce);
	}

	public float getTimeToProduce() {
		return timeToProduce;
	}

	public void setTimeToProduce(float timeToProduce) {
		this.timeToProduce = timeToProduce;
	}

}
