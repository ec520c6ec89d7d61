/*
 * Counts closings of the animal feed ingredient scene made with the make feed button, and marks
 * the condition checked when the count equals the total parts. A close event raised by any other
 * object is ignored. complete() changes no scene. It only removes focus from the ingredient menu's
 * make and close buttons and from the first item in the animal feed inventory panel. checkGameLoop
 * always returns false.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.feed.AnimalFeedInventoryMenu;
import com.tornero.game.hud.inventory.feed.AnimalFeedMenu;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientMenu;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.hud.inventory.feed.ingredient.button.MakeAnimalFeedButton;
import com.tornero.game.scene.LayerActor;

/**
 * Ask the user of closing the MakeFeedMenu
 *
 */
public class CloseMakeFeedForTheChickenCondition extends AbstractGameCondition {

	/**
	 * Sets only the name and skips init(game); complete() reads scenes through this.game.
	 */
	public CloseMakeFeedForTheChickenCondition() {
		this.setName(I18nLib.CONDITION_CLOSE_MAKE_FEED_FOR_CHICKEN);
	}

	public CloseMakeFeedForTheChickenCondition(MyGdxGame game, int totalParts) {
		this.init(game);
		this.setName(I18nLib.CONDITION_CLOSE_MAKE_FEED_FOR_CHICKEN);
		this.setTotalParts(totalParts);
	}

	public CloseMakeFeedForTheChickenCondition(MyGdxGame game) {
		this.init(game);
		this.setName(I18nLib.CONDITION_CLOSE_MAKE_FEED_FOR_CHICKEN);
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
		case CLOSE_ANIMAL_FEED_INGREDIENT_SCENE:
			// player touched on the "MakeAnimalFeedButton" button
			if (event.getObject() instanceof MakeAnimalFeedButton) {
				
				// With totalParts 1, the first close made through the make button checks the
				// condition.
				setCheckedParts(getCheckedParts()+1);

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
		// Both casts assume these scene slots hold an AnimalFeedIngredientScene and an
		// AnimalFeedScene.
		AnimalFeedIngredientMenu animalFeedIngredientMenu = ((AnimalFeedIngredientScene) this.game.director
				.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS)).getIngredientMenu();

		AnimalFeedInventoryMenu animalFeedInventoryMenu = ((AnimalFeedScene) this.game.director
				.getScene(SceneItem.HUD_ANIMAL_FEED)).animalFeedInventoryMenu;
		
		game.deFocus(animalFeedIngredientMenu.makeCompositeFoodButton);
		game.deFocus(animalFeedIngredientMenu.closeButton);
		// Assumes the inventory menu is an AnimalFeedMenu and that its panel container holds at
		// least one item; only the first item loses focus.
		game.deFocus((LayerActor) ((AnimalFeedMenu) animalFeedInventoryMenu.inventoryMenu).panel.container.getItems().get(0));
	}
	
}
