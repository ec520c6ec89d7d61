/*
 * Tracks the tutorial step of reaching player level 2, checked when the unlocked items scene is
 * closed at that level. Each CLOSE_UNLOCKED_ITEMS_SCENE event while the level is exactly 2 counts
 * a part, and the checked flag is set when the count equals the total parts. complete then hands
 * the director a list of the game play HUD, the clear-space intro and the farm world to show.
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

public class ReachedLevel2Condition extends AbstractGameCondition {

	public ReachedLevel2Condition() {
		setName(I18nLib.CONDITION_REACHED_LEVEL_2);
	}
	
	public ReachedLevel2Condition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_REACHED_LEVEL_2);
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
		
		case CLOSE_UNLOCKED_ITEMS_SCENE:

			if (game.playerProgress.getPlayerLevel() == 2) {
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
		// Unlike the other conditions here, the loop check reports the current flag instead of
		// always false.
		return isChecked();
	}

	@Override
	public void complete() {
		Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() );

		
		SnapshotArray<Scene> sequentialScenes = new SnapshotArray<Scene>();
		sequentialScenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
		sequentialScenes.add(game.director.getScene(SceneItem.HUD_INTRO_CLEAR_SPACE));
		sequentialScenes.add(game.director.getScene(SceneItem.WORLD_FARM));
			
		game.director.show(sequentialScenes);
	}
}
