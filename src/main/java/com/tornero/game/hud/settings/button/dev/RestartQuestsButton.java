/*
 * Restarts quest progress on tap. After the bounce effect, it sets experience to 0 and level to 1,
 * empties the silo and barn inventories, and then clears the shared QuestManager quest list and
 * rebuilds it for the game.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class RestartQuestsButton extends MainSettingsButton {

	public RestartQuestsButton(MyGdxGame game) {
		super(game, "Restart Quests");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(220, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "RestartQuests btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Progress and inventories are reset first, so by the time
								// initQuests runs the player is at level 1 with 0 experience and
								// empty silo and barn.
								game.playerProgress.setPlayerExperience(0);
								game.playerProgress.setPlayerLevel(1);
								game.getSiloInventory().reset();
								game.getBarnInventory().reset();
								// Clearing first means initQuests starts from an empty quest list
								// on the shared singleton.
								QuestManager.instance.getGameQuests().clear();
								QuestManager.instance.initQuests(game);
							}
						})));
				return true;
			}
		}
		return false;

	}
}
