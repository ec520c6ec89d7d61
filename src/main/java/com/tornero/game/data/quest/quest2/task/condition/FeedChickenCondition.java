/*
 * Counts FEED_ANIMAL events whose object is a Chicken and marks the condition checked when the
 * count equals the total parts. Feeding any other animal is ignored. complete() changes no scene.
 * It focuses and shows the status actor of every chicken the grid finder returns. checkGameLoop
 * always returns false.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class FeedChickenCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and does not call init(game).
	 */
	public FeedChickenCondition() {
		this.setName(I18nLib.CONDITION_FEED_CHICKEN);
	}

	public FeedChickenCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_FEED_CHICKEN);
		this.setTotalParts(totalParts);
	}

	public FeedChickenCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_FEED_CHICKEN);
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
		// the farmer fed an animal
		case FEED_ANIMAL:
			if (event.getObject() instanceof Chicken) {
				// With totalParts 1, feeding one chicken moves the count from 0 to 1 and checks
				// the condition.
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
		Gdx.app.log("MyGdxGame","COMPLETE ###################     Condition Completed @@@@@ " + this.getLocalizedName() + "  COMPLETED");

		// The list is typed as IsoGridObject, so each entry is tested before the cast to Chicken.
		ArrayList<IsoGridObject> animals = game.gridObjectFinder.findAll(Chicken.class);
		for(IsoGridObject gridObject : animals) {
			if(gridObject instanceof Chicken) {
				Chicken chicken = (Chicken) gridObject;
				// The status is made visible right after focus, so it appears even if it was
				// hidden.
				game.focus(chicken.status, 2);
				chicken.status.setVisible(true);
			}
		}
	}
}
