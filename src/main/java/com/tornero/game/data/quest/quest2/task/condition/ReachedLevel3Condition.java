/*
 * Tracks the tutorial step of reaching player level 3 and, once done, shows every game play HUD
 * control. checkGameEvent ignores the event id and the part count: any event arriving while the
 * level is exactly 3 sets the checked flag, so the total parts given to the constructor play no
 * part in checking.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.GamePlayStatsHud;

public class ReachedLevel3Condition extends AbstractGameCondition {

	public ReachedLevel3Condition() {
		setName(I18nLib.CONDITION_REACHED_LEVEL_3);
	}
	
	public ReachedLevel3Condition(MyGdxGame game, int totalParts) {
		init(game);

		setName(I18nLib.CONDITION_REACHED_LEVEL_3);
		setTotalParts(totalParts);
	}

	public ReachedLevel3Condition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_REACHED_LEVEL_3);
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

		if (game.playerProgress.getPlayerLevel() == 3) {
			// Nothing in this class clears the flag, so once set it stays true even if a later
			// event finds another level.
			setIsChecked(true);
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
		GamePlayStatsHud gamePlayStatsHud = ((GamePlayHudScene)(game.director.getScene(SceneItem.HUD_GAME_PLAY))).gamePlayStatsHud;
		// Makes visible the four controls MakeFeedForTheChickenCondition hid, along with the
		// settings and market buttons.
		gamePlayStatsHud.showSettingsButton.setVisible(true);
		gamePlayStatsHud.marketMenuButton.setVisible(true);
		gamePlayStatsHud.getNeighborsPanel().setVisible(true);
		gamePlayStatsHud.visitorsPanel.setVisible(true);
		gamePlayStatsHud.dedicatedFarmerButton.setVisible(true);
		gamePlayStatsHud.achievementsShowButton.setVisible(true);
	}
}
