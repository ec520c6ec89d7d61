/*
 * Tracks a tutorial step met after chickens have been sped up with diamonds a set number of times,
 * then restores chicken status displays and shows the next intro. checkGameEvent counts
 * SPEED_UP_WITH_DIAMONDS events whose SowingTimer belongs to a Chicken that is ready to harvest,
 * and sets the checked flag when the count equals the total parts. complete touches every chicken
 * on the grid before handing the director its scene list.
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
import com.tornero.game.world.grid.timer.SowingTimer;

import java.util.ArrayList;

public class SpeedUpWithDiamondsChickenCondition extends
		AbstractGameCondition {

	public SpeedUpWithDiamondsChickenCondition() {
		setName(I18nLib.CONDITION_SPEED_UP_CHICKEN_WITH_DIAMONDS);
	}

	public SpeedUpWithDiamondsChickenCondition(MyGdxGame game, int totalParts) {
		init(game);

		setName(I18nLib.CONDITION_SPEED_UP_CHICKEN_WITH_DIAMONDS);
		setTotalParts(totalParts);
	}

	public SpeedUpWithDiamondsChickenCondition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_SPEED_UP_CHICKEN_WITH_DIAMONDS);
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

		case SPEED_UP_WITH_DIAMONDS:

			if (event.getObject() instanceof SowingTimer) {

				SowingTimer sowingTimer = (SowingTimer) event.getObject();
				if(sowingTimer.getSowItem() instanceof Chicken){
					// A speed-up counts only if the chicken is ready to harvest when the event is
					// checked; timers of other sown items or of unready chickens are ignored.
					if(((Chicken)sowingTimer.getSowItem()).isReadyToHarvest){
						setCheckedParts(getCheckedParts() + 1);
	
						if (getTotalParts() == getCheckedParts()) {
							setIsChecked(true);
						}
					}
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
		Gdx.app.log("MyGdxGame",
				"COMPLETE ###################     Condition Completed @@@@@ "
						+ getLocalizedName() + "  COMPLETED");
		
		ArrayList<IsoGridObject> chickens = game.gridObjectFinder.findAll(Chicken.class);
		for (IsoGridObject isoGridObject:chickens) {
			if(isoGridObject instanceof Chicken){
				Chicken chicken = (Chicken) isoGridObject;
				// For each chicken found, shows its status and turns off the highlight on its
				// timer's diamond button.
				chicken.status.setVisible(true);
				chicken.sowingTimer.highLightOffDiamondButton();
			}
		}
		
		// Passes the game play HUD, the animal products intro and the farm world to the director
		// in that order.
		SnapshotArray<Scene> sequentialScenes = new SnapshotArray<Scene>();
		sequentialScenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
		sequentialScenes.add(game.director.getScene(SceneItem.HUD_INTRO_COLLECT_ANIMAL_PRODUCTS));
		sequentialScenes.add(game.director.getScene(SceneItem.WORLD_FARM));
		
		game.director.show(sequentialScenes);
	}
}
