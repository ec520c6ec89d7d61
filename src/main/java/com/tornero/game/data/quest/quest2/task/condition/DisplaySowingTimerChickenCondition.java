/*
 * Counts taps that open a sowing timer belonging to a chicken, and marks the condition checked
 * when the count equals the total parts. Taps on timers for other sow items are ignored.
 * complete() changes no scene. For every chicken on the grid it focuses the status actor, makes it
 * visible and highlights the diamond button on that chicken's sowing timer. checkGameLoop always
 * returns false.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.timer.SowingTimer;

import java.util.ArrayList;

public class DisplaySowingTimerChickenCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and skips init(game).
	 */
	public DisplaySowingTimerChickenCondition() {
		this.setName(I18nLib.CONDITION_DISPLAY_CHICKEN_SOWING_TIMER);
	}

	public DisplaySowingTimerChickenCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_DISPLAY_CHICKEN_SOWING_TIMER);
		this.setTotalParts(totalParts);
	}

	public DisplaySowingTimerChickenCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_DISPLAY_CHICKEN_SOWING_TIMER);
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
		// the farmer tapped to show a sowing timer
		case TAP_TO_SHOW_SOWING_TIMER:
			if (event.getObject() instanceof SowingTimer) {
				
				SowingTimer sowingTimer = (SowingTimer) event.getObject();
				// Only a timer whose sow item is a Chicken counts, so timers of other sow items
				// leave the count unchanged.
				if(sowingTimer != null && sowingTimer.getSowItem() instanceof Chicken) {
					
					this.setCheckedParts(getCheckedParts()+1);
					// check if all parts are collected to set the condition as checked
					if (this.getTotalParts() == this.getCheckedParts()) {
						this.setIsChecked(true);
					}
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
		
		// Every chicken the finder returns is handled, not just the one whose timer was tapped.
		ArrayList<IsoGridObject> animals = game.gridObjectFinder.findAll(Chicken.class);
		for(IsoGridObject gridObject: animals) {
			if(gridObject instanceof Chicken) {
				Chicken chicken = (Chicken) gridObject;
				// The status is focused and then forced visible, so it shows even if it was hidden
				// before.
				game.focus(chicken.status, 2);
				chicken.status.setVisible(true);
				
				chicken.sowingTimer.highLightOnDiamondButton();
			}
		}
	}

}
