/*
 * Tracks a tutorial step that is met once the animal feed make button has been pressed a set
 * number of times, then rearranges tutorial focus and the HUD. checkGameEvent counts each
 * MAKE_COMPOSITE_FOOD_BUTTON_ACTION event whose object is a MakeAnimalFeedButton and sets the
 * checked flag when the count equals the total parts; checkGameLoop never advances it. complete
 * walks from the director's ingredient and animal feed scenes down to their menus to move focus,
 * and sets which game play HUD controls are visible.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.inventory.feed.AnimalFeedInventoryMenu;
import com.tornero.game.hud.inventory.feed.AnimalFeedMenu;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientMenu;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.hud.inventory.feed.ingredient.button.MakeAnimalFeedButton;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryItem;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryPanel;
import com.tornero.game.hud.menu.GamePlayStatsHud;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.List;

public class MakeFeedForTheChickenCondition extends AbstractGameCondition {

	/**
	 * Sets only the name; unlike the other constructors it does not call init with a game.
	 */
	public MakeFeedForTheChickenCondition() {
		setName(I18nLib.CONDITION_MAKE_FEED_FOR_CHICKEN);
	}
	
	public MakeFeedForTheChickenCondition(MyGdxGame game, int totalParts) {
		init(game);

		setName(I18nLib.CONDITION_MAKE_FEED_FOR_CHICKEN);
		setTotalParts(totalParts);
	}

	public MakeFeedForTheChickenCondition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_MAKE_FEED_FOR_CHICKEN);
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
		case MAKE_COMPOSITE_FOOD_BUTTON_ACTION:

			if (event.getObject() instanceof MakeAnimalFeedButton) {
				// Counts one part per matching press; with total parts 2 the first press leaves
				// the count at 1 and the second brings it to 2, which sets the checked flag.
				setCheckedParts(getCheckedParts() + 1);

				if (getTotalParts() == getCheckedParts()) {
					setIsChecked(true);
				}
			}

			break;
		default:
			break;
		}

		// Returns the flag as it stands, so a press that does not finish the step returns false,
		// and after completion any event returns true.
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

		AnimalFeedIngredientMenu ingrMenu = ((AnimalFeedIngredientScene) (game.director
				.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS)))
				.getIngredientMenu();
		
		AnimalFeedScene animalFeedScene = ((AnimalFeedScene) (game.director
				.getScene(SceneItem.HUD_ANIMAL_FEED)));
		
		AnimalFeedInventoryMenu animalFeedInventoryMenu = animalFeedScene.animalFeedInventoryMenu;
		
		FeedInventoryMenu feedInventorySlotList = animalFeedInventoryMenu.inventorySlotList;

		// Moves the highlight off the make button and onto the close button of the ingredient
		// menu.
		game.deFocus(ingrMenu.makeCompositeFoodButton);
		game.focus(ingrMenu.closeButton, 8);

		AnimalFeedMenu animalFeedMenu = (AnimalFeedMenu) animalFeedInventoryMenu.inventoryMenu;
		game.deFocus((LayerActor) animalFeedMenu.panel.container.getItems().get(0));

		List<CookingCompositeFoodSlot<FeedInventoryMenu>> slots = ((FeedInventoryPanel)feedInventorySlotList.menuItemPanel).container.getItems();
		// Reads the first slot of the feed inventory panel, so the panel is expected to hold at
		// least one slot; only a filled slot, a FeedInventoryItem, gets its speed-up button
		// focused.
		CookingCompositeFoodSlot slot = slots.get(0);
		if (slot instanceof FeedInventoryItem) {
			FeedInventoryItem feedInventoryItem = (FeedInventoryItem) slot;
			game.focus(feedInventoryItem.speedUpButton, 8);
		}
		
		GamePlayHudScene gamePlayHudScene = ((GamePlayHudScene) (game.director
				.getScene(SceneItem.HUD_GAME_PLAY)));
		GamePlayStatsHud gamePlayStatsHud = gamePlayHudScene.gamePlayStatsHud;
		// Shows the settings and market buttons and hides the neighbors, visitors, dedicated
		// farmer and achievements controls; ReachedLevel3Condition later makes all six visible.
		gamePlayStatsHud.showSettingsButton.setVisible(true);
		gamePlayStatsHud.marketMenuButton.setVisible(true);
		gamePlayStatsHud.getNeighborsPanel().setVisible(false);
		gamePlayStatsHud.visitorsPanel.setVisible(false);
		gamePlayStatsHud.dedicatedFarmerButton.setVisible(false);
		gamePlayStatsHud.achievementsShowButton.setVisible(false);
	}
}
