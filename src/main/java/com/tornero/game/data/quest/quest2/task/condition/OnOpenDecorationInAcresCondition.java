/*
 * Tracks a tutorial step met after an acre decoration has been opened a set number of times.
 * checkGameEvent counts ON_OPEN_DECORATION_IN_ACRE events whose object is an ExpandToNewAcresItem,
 * and on the event that brings the count to the total parts sets the checked flag and removes
 * focus from that item; complete only logs.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.score.achievement.acres.ExpandToNewAcresItem;

public class OnOpenDecorationInAcresCondition extends AbstractGameCondition {

	public OnOpenDecorationInAcresCondition() {
		setName(I18nLib.CONDITION_ON_OPEN_DECORATION_IN_ACRES);
	}
	
	public OnOpenDecorationInAcresCondition(MyGdxGame game, int totalParts) {
		init(game);
		setName(I18nLib.CONDITION_ON_OPEN_DECORATION_IN_ACRES);
		setTotalParts(totalParts);
	}
	
	public OnOpenDecorationInAcresCondition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_ON_OPEN_DECORATION_IN_ACRES);
	}

	@Override
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	@Override
	public boolean isChecked() {
		return isChecked;
	}

	@Override
	public boolean checkGameEvent(MyGdxGame game, ObjectEvent event) {

		switch (event.getId()) {
		case ON_OPEN_DECORATION_IN_ACRE:

			if (event.getObject() instanceof ExpandToNewAcresItem) {
				setCheckedParts(getCheckedParts() + 1);

				if (getTotalParts() == getCheckedParts()) {
					setIsChecked(true);
					// Focus is removed only from the item in the finishing event; earlier matching
					// events leave it focused.
					game.deFocus(((ExpandToNewAcresItem)event.getObject()));
				}
			}

			break;
		default:
			break;
		}

		return isChecked();
	}

	/**
	 * Returns false, so this step advances only through events.
	 */
	@Override
	public boolean checkGameLoop(MyGdxGame game) {
		return false;
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame", "COMPLETE ###################     Condition Completed @@@@@ " + getLocalizedName() +  "  COMPLETED" );
	}
}
