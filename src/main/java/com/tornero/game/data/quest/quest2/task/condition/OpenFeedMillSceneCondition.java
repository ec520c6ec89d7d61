/*
 * Tracks a tutorial step met after a feed mill's scene has been opened a set number of times, then
 * hides the status display of the feed mills on the grid. checkGameEvent counts
 * OPEN_NEW_SCENE_ISO_GRID events whose object is a FeedMill and sets the checked flag when the
 * count equals the total parts.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class OpenFeedMillSceneCondition extends AbstractGameCondition {

	public OpenFeedMillSceneCondition() {
		setName(I18nLib.CONDITION_OPEN_ANIMAL_FEED_SCENE);
	}
	
	public OpenFeedMillSceneCondition(MyGdxGame game, int totalParts) {
		init(game);

		setName(I18nLib.CONDITION_OPEN_ANIMAL_FEED_SCENE);
		setTotalParts(totalParts);
	}

	public OpenFeedMillSceneCondition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_OPEN_ANIMAL_FEED_SCENE);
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
		
		case OPEN_NEW_SCENE_ISO_GRID:

			// Other grid objects opening their scenes send the same event id but are ignored by
			// this type check.
			if (event.getObject() instanceof FeedMill) {
				setCheckedParts(getCheckedParts() + 1);

				if (getTotalParts() == getCheckedParts()) {
					setIsChecked(true);
				}
			}

			break;
		default:
			break;
		}

		return isChecked();
	}

	@Override
	public boolean checkGameLoop(MyGdxGame game) {
		return false;
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame", "COMPLETE ###################     Condition Completed @@@@@ " + getLocalizedName() +  "  COMPLETED" );

		ArrayList<IsoGridObject> feedMills = game.gridObjectFinder.findAll(FeedMill.class);
		// Hides the status of every feed mill the grid object finder returns; the instanceof check
		// guards the cast for each entry.
		for (IsoGridObject isoGridObject:feedMills) {
			if(isoGridObject instanceof FeedMill){
				FeedMill chickenCoop = (FeedMill) isoGridObject;
				chickenCoop.status.setVisible(false);
			}
		}
	}
}
