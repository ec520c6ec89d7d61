/*
 * Tracks a tutorial step met after the animal feed speed-up button has been pressed a set number
 * of times, and after each press moves focus to the take button of the first feed slot.
 * checkGameEvent reaches that slot by following the button's cooking menu to its panel; the
 * checked flag is set when the count equals the total parts, and complete only logs.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryItem;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryPanel;
import com.tornero.game.hud.inventory.feed.inventory.button.SpeedUpAnimalFeedButton;

public class SpeedUpFeedForTheChickenCondition extends AbstractGameCondition {

	public SpeedUpFeedForTheChickenCondition() {
		setName(I18nLib.CONDITION_SPEED_UP_CHICKEN_FEED);
	}
	
	public SpeedUpFeedForTheChickenCondition(MyGdxGame game, int totalParts) {
		init(game);

		setName(I18nLib.CONDITION_SPEED_UP_CHICKEN_FEED);
		setTotalParts(totalParts);
	}

	public SpeedUpFeedForTheChickenCondition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_SPEED_UP_CHICKEN_FEED);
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
		
		case SPEED_UP_COMPOSITE_FOOD_BUTTON:

			if (event.getObject() instanceof SpeedUpAnimalFeedButton) {
				SpeedUpAnimalFeedButton speedUpCookingCompositeFoodButton = (SpeedUpAnimalFeedButton) event.getObject();
				// The casts require the button's menu to be a FeedInventoryMenu, its panel a
				// FeedInventoryPanel and its first item a FeedInventoryItem; any other type throws
				// ClassCastException.
				FeedInventoryPanel panel = (FeedInventoryPanel) ((FeedInventoryMenu) speedUpCookingCompositeFoodButton.cookingMenu).menuItemPanel;
				// The first slot is expected to hold the feed being prepared
				FeedInventoryItem eggFoodInventoryItem = (FeedInventoryItem) panel.container.getItems().get(0);
				// Focus moves on every matching press, before the part is counted, so it happens
				// even after the step is already checked.
				game.focus(eggFoodInventoryItem.takeButton, 16);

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
	}
}
