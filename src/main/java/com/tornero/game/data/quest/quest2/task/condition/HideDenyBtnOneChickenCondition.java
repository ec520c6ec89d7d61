/*
 * Keeps the cancel grid position button hidden on placement starts until the grid holds at least
 * one chicken and one feed mill. Each placement start that finds both adds a part. Each placement
 * start that misses either hides the button again. Reaching the total parts checks the condition,
 * and complete() shows the button again. checkGameLoop always returns false, so only placement
 * start events move it.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

/**
 * Hide the cancel grid position button until a chicken and a feed mill are on the farm
 *
 */
public class HideDenyBtnOneChickenCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and skips init(game); complete() reaches the HUD through game.
	 */
	public HideDenyBtnOneChickenCondition() {
		this.setName(I18nLib.CONDITION_HIDE_CANCEL_GRID_BUTTON);
	}
	
	public HideDenyBtnOneChickenCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_HIDE_CANCEL_GRID_BUTTON);
		this.setTotalParts(totalParts);
	}
	
	public HideDenyBtnOneChickenCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_HIDE_CANCEL_GRID_BUTTON);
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
		case ADD_NEW_MARKET_ITEM_TO_GRID_START:
			// This runs for any placed object, because the event object is never tested; both
			// lists are rebuilt from the grid on every placement start.
			ArrayList<IsoGridObject> chickenList = game.gridObjectFinder.findAll(Chicken.class);
			ArrayList<IsoGridObject> feedMillList = game.gridObjectFinder.findAll(FeedMill.class);
			// The cast assumes the HUD_GAME_PLAY scene is a GamePlayHudScene; it is fetched before
			// the branch but used only when hiding.
			GamePlayHudScene gamePlayHudScene = ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY));
			
			// Example: one chicken and no feed mill hides the button again, while one chicken and
			// one feed mill adds a part instead.
			if(chickenList.size() >= 1 && feedMillList.size() >= 1) {
				this.setCheckedParts(getCheckedParts()+1);

				// check if all parts are collected to set the condition as checked
				if (this.getTotalParts() == this.getCheckedParts()) {
					this.setIsChecked(true);
				}
			} else {
				// The button is hidden again on each placement start that misses a chicken or a
				// feed mill, so it stays hidden until both exist.
				gamePlayHudScene.hideCancelGridPositionButton();
			}
			
			break;
		default:
			break;
		}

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
		
		((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).showCancelGridPositionButton();
		
	}
	
}
