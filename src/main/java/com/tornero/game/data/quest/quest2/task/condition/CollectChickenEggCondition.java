/*
 * Counts the eggs the player collects from chickens, taken from REAP_ANIMAL events whose object is
 * a Chicken, and marks the condition checked when the count equals the total parts. checkGameLoop
 * always returns false, so only those events move it. complete() removes focus from the status
 * actor of every chicken the grid finder returns, then shows the orders intro.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

/**
 * Ask the user to collect a chicken egg
 *
 */
public class CollectChickenEggCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and does not call init(game).
	 */
	public CollectChickenEggCondition() {
		this.setName(I18nLib.CONDITION_COLLECT_1_CHICKEN_EGG);
	}

	public CollectChickenEggCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_COLLECT_1_CHICKEN_EGG);
		this.setTotalParts(totalParts);
	}

	public CollectChickenEggCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_COLLECT_1_CHICKEN_EGG);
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
		// the farmer collected the product of an animal
		case REAP_ANIMAL:
			if (event.getObject() instanceof Chicken) {
				// Reaping any other animal adds nothing; with totalParts 1, the first chicken reap
				// checks the condition.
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
		return false;
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame",
				"COMPLETE ###################     Condition Completed @@@@@ " + this.getLocalizedName() + "  COMPLETED");
		

		// The finder is searched by Chicken.class, but its list is typed as IsoGridObject, so each
		// entry is tested before the cast.
		ArrayList<IsoGridObject> animals = game.gridObjectFinder.findAll(Chicken.class);
		for(IsoGridObject gridObject: animals) {
			if(gridObject instanceof Chicken) {
				Chicken chicken = (Chicken) gridObject;
				game.deFocus(chicken.status);
			}
		}
		

		// show the next intro scene
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		// Gameplay HUD, orders intro and farm world are passed to show() together.
		scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(game.director.getScene(SceneItem.HUD_INTRO_ORDERS));
		scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
		game.director.show(scenes);
	}
	
}
