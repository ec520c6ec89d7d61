/*
 * Tracks a tutorial step met when the feed inventory is entered holding exactly one filled slot,
 * and on each entry steers focus to the first slot. checkGameEvent handles only
 * ON_ENTER_COOKING_COMPOSITE_PRODUCT_INVENTORY events carrying an ArrayList of slots, uses
 * countFullSlots to decide whether the entry counts as a part, and sets the checked flag when the
 * count reaches the total parts. complete only logs.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.feed.inventory.EmptyFeedInventorySlot;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryItem;
import com.tornero.game.hud.inventory.feed.inventory.FeedInventoryMenu;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

import java.util.ArrayList;

public class OnEnterFeedInventoryCondition extends AbstractGameCondition {

	public OnEnterFeedInventoryCondition() {
		setName(I18nLib.CONDITION_ON_UPDATE_FEED_INVENTORY);
	}
	
	public OnEnterFeedInventoryCondition(MyGdxGame game, int totalParts) {
		init(game);

		setName(I18nLib.CONDITION_ON_UPDATE_FEED_INVENTORY);
		setTotalParts(totalParts);
	}

	public OnEnterFeedInventoryCondition(MyGdxGame game) {
		init(game);
		setName(I18nLib.CONDITION_ON_UPDATE_FEED_INVENTORY);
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
		case ON_ENTER_COOKING_COMPOSITE_PRODUCT_INVENTORY:

			if (event.getObject() instanceof ArrayList) {
				@SuppressWarnings("unchecked")
				ArrayList<CookingCompositeFoodSlot<FeedInventoryMenu>> slots = (ArrayList<CookingCompositeFoodSlot<FeedInventoryMenu>>) event.getObject();
				// An empty list skips the focus steps but still reaches the count below, which
				// gives 0 and counts nothing.
				if(slots.size()>0){
					CookingCompositeFoodSlot slot = slots.get(0);
					if(slot instanceof EmptyFeedInventorySlot){
						((EmptyFeedInventorySlot) slot).focus();
						Gdx.app.log("MyGdxGame",
								"COMPLETE ###################     Condition Completed @@@@@  FOCUSING ON EMPTY SLOT  COMPLETED");
						
					}
					if (slot instanceof FeedInventoryItem) {
						FeedInventoryItem feedInventoryItem = (FeedInventoryItem) slot;
						// A filled slot whose feed is already made gets its take button focused;
						// one still in progress gets its speed-up button.
						game.focus(feedInventoryItem.getCompositeFood().isMade() ? feedInventoryItem.takeButton : feedInventoryItem.speedUpButton, 16);
					}
				}
				
				// Counts the entry only with exactly one filled slot: a list of one item and two
				// empty slots counts, while two items or none do not.
				if(countFullSlots(slots) == 1){
					setCheckedParts(getCheckedParts() + 1);

					if (getTotalParts() == getCheckedParts()) {
						setIsChecked(true);
					}
				}
			}

			break;
		default:
			break;
		}

		return isChecked();
	}

	/**
	 * Counts entries that are FeedInventoryItem instances; empty slots and other types are
	 * skipped, so an empty list gives 0.
	 */
	public int countFullSlots(ArrayList<CookingCompositeFoodSlot<FeedInventoryMenu>> slots) {
		
		int countFullSlots = 0;
		for(CookingCompositeFoodSlot<FeedInventoryMenu> slot:slots){
			if(slot instanceof FeedInventoryItem){
				countFullSlots++;
			}
		}
		
		return countFullSlots;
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
	}
}
