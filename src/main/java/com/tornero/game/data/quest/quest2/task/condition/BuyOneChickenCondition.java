/*
 * Tracks how many chickens the player buys and marks the condition checked when that count reaches
 * the total parts. Each bought chicken is set not ready to harvest and hungry before it is
 * counted. Any feed mill placement that starts while this condition receives events is cancelled,
 * and the farm animals intro is shown in its place. complete() removes focus from the chicken
 * market items and shows the feed mill intro, which the buy feed mill condition then works from.
 * checkGameLoop always returns false, so only events move this condition forward.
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

/**
 * Ask the user to buy one chicken
 *
 */
public class BuyOneChickenCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and does not call init(game).
	 */
	public BuyOneChickenCondition() {
		this.setName(I18nLib.CONDITION_BUY_ONE_CHICKEN);
	}
	
	public BuyOneChickenCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_BUY_ONE_CHICKEN);
		this.setTotalParts(totalParts);
	}
	
	public BuyOneChickenCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_BUY_ONE_CHICKEN);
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
			// No count is checked here, unlike the chicken case in the feed mill condition; every
			// feed mill placement start is cancelled.
			if (event.getObject() instanceof FeedMill) {

				// cancel placing the feed mill and show the farm animals intro
				game.director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL, event.getObject());
				
				SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
				scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
				scenes.add(game.director.getScene(SceneItem.HUD_INTRO_FARM_ANIMALS));
				scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
				game.director.show(scenes);
			}
			break;
		case BUY_MARKET_ITEM:
			if (event.getObject() instanceof Chicken) {
				// The purchased chicken is the event object itself, so its state can be changed
				// directly; the instanceof test above makes this cast hold.
				Chicken chicken = ((Chicken) event.getObject());

				// set its state to not ready to harvest
				chicken.setIsReadyToHarvest(false);

				// set it as hungry
				chicken.isHungry = true;

				// With totalParts 1, the first chicken purchase makes the count 1 and checks the
				// condition.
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

		// The state is returned even for unrelated events, so the caller sees true on every call
		// after completion.
		return this.isChecked();
	}

	@Override
	public boolean checkGameLoop(MyGdxGame game) {
		return false;
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame",
				"COMPLETE ###################     Condition Completed @@@@@ " + this.getLocalizedName() + "  COMPLETED");
		
		// The cast assumes HUD_MARKET_BUY holds a MarketMenuScene; every chicken animal item in
		// its menu loses focus.
		MarketMenuScene marketMenuScene = ((MarketMenuScene) this.game.director.getScene(SceneItem.HUD_MARKET_BUY));

		for (MarketItem marketItem : marketMenuScene.marketMenu.getAnimalMarketItem(MarketItemId.ANIMAL_CHICKEN)) {
			game.deFocus(marketItem);
		}

		// show the next intro scene
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		// Gameplay HUD, feed mill intro and farm world are passed to show() together.
		scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(game.director.getScene(SceneItem.HUD_INTRO_FEED_MILL));
		scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
		game.director.show(scenes);
	}
}
