/*
 * Tracks how many feed mills the player buys and marks this quest condition checked once that
 * count reaches its total parts. While it waits, it also steps in when a chicken placement starts
 * and the grid finder already reports at least one chicken: it cancels that placement and shows
 * the feed mill intro. checkGameEvent returns the checked state after every event. checkGameLoop
 * always returns false, so only events can complete this condition. complete() removes focus from
 * the feed mill market items and shows the animal feed intro.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class BuyFeedMillCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and skips init(game), unlike the other two constructors.
	 */
	public BuyFeedMillCondition() {
		this.setName(I18nLib.CONDITION_BUY_FEED_MILL);
	}
	
	public BuyFeedMillCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_BUY_FEED_MILL);
		this.setTotalParts(totalParts);
	}
	
	public BuyFeedMillCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_BUY_FEED_MILL);
	}

	@Override
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	@Override
	public boolean isChecked() {
		return this.isChecked;
	}

	@Override
	public boolean checkGameEvent(MyGdxGame game, ObjectEvent event) {

		switch (event.getId()) {
		// the farmer touched on the buy button
		case ADD_NEW_MARKET_ITEM_TO_GRID_START:
			// Only chicken placements are intercepted, and only once the finder already returns
			// one or more chickens, so the first chicken can still be placed.
			if(event.getObject() instanceof Chicken) {
				ArrayList<IsoGridObject> chickenList = game.gridObjectFinder.findAll(Chicken.class);
				if(chickenList.size() >= 1) {
					game.director.sendEvent(
					GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL, event.getObject());
					
					// The scenes are passed to show() together, in this order: gameplay HUD, feed
					// mill intro, farm world.
					SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
					scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
					scenes.add(game.director.getScene(SceneItem.HUD_INTRO_FEED_MILL));
					scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
					game.director.show(scenes);
				}
			}
			break;
		case BUY_MARKET_ITEM:
			if (event.getObject() instanceof FeedMill) {
				// Each FeedMill purchase adds one part; with totalParts 1, the first purchase
				// moves the count from 0 to 1, which equals the total.
				this.setCheckedParts(getCheckedParts()+1);

				// check if all parts are collected to set the condition as checked
				if (this.getTotalParts() == this.getCheckedParts()) {
					this.setIsChecked(true);
				}
			}
			break;
		default:
			break;
		}

		// Ignored events still return the current state, so once checked every later call returns
		// true.
		return isChecked();
	}

	@Override
	public boolean checkGameLoop(MyGdxGame game) {
		return false;
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame",
				"COMPLETE ###################     Condition Completed @@@@@ " + this.getLocalizedName() + "  COMPLETED");
		// The cast assumes the HUD_MARKET_BUY scene is a MarketMenuScene; every feed mill building
		// item in its menu loses focus.
		MarketMenuScene marketMenuScene = ((MarketMenuScene) this.game.director.getScene(SceneItem.HUD_MARKET_BUY));

		for (MarketItem marketItem : marketMenuScene.marketMenu.getBuildingMarketItem(MarketItemId.BUILDING_FEED_MILL)) {
			game.deFocus(marketItem);
		}

		// show the next intro scene
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(game.director.getScene(SceneItem.HUD_INTRO_ANIMAL_FEED));
		scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
		game.director.show(scenes);
	}
	
}
