/*
 * Counts closings of the animal feed inventory menu and marks the condition checked when that
 * count equals the total parts. Each counted close also removes focus from that menu's close
 * button. Unlike its siblings, checkGameLoop returns the checked state, so the frame loop can
 * report completion as well as events. complete() shows the feeding animals intro.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.feed.AnimalFeedInventoryMenu;
import com.tornero.game.scene.Scene;

public class CloseAnimalFeedInventoryMenuCondition extends AbstractGameCondition {

	public CloseAnimalFeedInventoryMenuCondition() {
		this.setName(I18nLib.CONDITION_CLOSE_ANIMAL_FEED_INVENTORY_MENU);
	}

	/**
	 * Neither constructor sets totalParts, so the total is whatever the base class holds unless
	 * setTotalParts is called later.
	 */
	public CloseAnimalFeedInventoryMenuCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_CLOSE_ANIMAL_FEED_INVENTORY_MENU);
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
		// Player closed the AnimalFeedInventoryMenu
		case CLOSE_INVENTORY_MENU:
			if (event.getObject() instanceof AnimalFeedInventoryMenu) {
				// The close button loses focus on every qualifying close, even before the total is
				// reached.
				AnimalFeedInventoryMenu animalFeedInventoryMenu = (AnimalFeedInventoryMenu) event.getObject();
				game.deFocus(animalFeedInventoryMenu.closeButton);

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

		return this.isChecked();
	}

	@Override
	public boolean checkGameLoop(MyGdxGame game) {
		// Only checkGameEvent changes the state, so this just repeats the last result of the event
		// path.
		return this.isChecked();
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame",
				"COMPLETE ###################     Condition Completed @@@@@ " + this.getLocalizedName() + "  COMPLETED");

		// show the next intro scene
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(game.director.getScene(SceneItem.HUD_INTRO_FEEDING_ANIMALS));
		scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
		game.director.show(scenes);
	}

}
