/*
 * Quest condition that counts how often the player takes chicken feed from the animal-feed
 * inventory, and is met once that count equals the total part count. Progress comes only from
 * checkGameEvent, because checkGameLoop never reports the condition as met. When complete runs,
 * focus moves off the feed-making controls onto the inventory close button.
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
import com.tornero.game.hud.inventory.feed.inventory.button.TakeAnimalFeedButton;
import com.tornero.game.hud.menu.market.item.product.feed.ChickenFeed;
import com.tornero.game.scene.LayerActor;

public class TakeFeedForTheChickenCondition extends AbstractGameCondition
{
	/**
	 * Sets only the name and, unlike the other constructors, does not call init.
	 */
	public TakeFeedForTheChickenCondition()
	{
		setName(I18nLib.CONDITION_MAKE_FEED_FOR_CHICKEN);
	}

	public TakeFeedForTheChickenCondition(MyGdxGame game, int totalParts)
	{
		init(game);
		setName(I18nLib.CONDITION_MAKE_FEED_FOR_CHICKEN);
		setTotalParts(totalParts);
	}

	public TakeFeedForTheChickenCondition(MyGdxGame game)
	{
		init(game);
		setName(I18nLib.CONDITION_MAKE_FEED_FOR_CHICKEN);
	}

	@Override
	public void setIsChecked(boolean checked)
	{
		this.isChecked = checked;
	}

	@Override
	public boolean checkGameLoop(MyGdxGame game)
	{
		return false;
	}

	@Override
	public boolean isChecked()
	{
		return isChecked;
	}

	@Override
	public boolean checkGameEvent(MyGdxGame game, ObjectEvent value)
	{
		// Only TAKE_COMPOSITE_FOOD_ACTION events matter; any other id leaves progress unchanged
		// and returns the current state.
		switch(value.getId())
		{
			case TAKE_COMPOSITE_FOOD_ACTION:
			{
				if(value.getObject() instanceof TakeAnimalFeedButton)
				{
					TakeAnimalFeedButton takeAnimalFeedButton = (TakeAnimalFeedButton) value.getObject();
					// The button gets focus for any feed taken, whether or not it is chicken feed.
					game.focus(takeAnimalFeedButton, 8);

					if(takeAnimalFeedButton.getCompositeFood() instanceof ChickenFeed)
					{
						// Each chicken-feed take adds one part; with a total of 3, the third take
						// makes the counts equal and marks the condition checked.
						setCheckedParts(getCheckedParts() + 1);

						if(getTotalParts() == getCheckedParts())
						{
							setIsChecked(true);
						}
					}
				}

				break;
			}
		}

		return isChecked();
	}

	@Override
	public void complete()
	{
		Gdx.app.log("MyGdxGame", "COMPLETE ###################     Condition Completed @@@@@ " + getLocalizedName() + "  COMPLETED");

		// The casts assume these scene ids hold these scene types.
		AnimalFeedScene animalFeedScene = (AnimalFeedScene) game.director.getScene(SceneItem.HUD_ANIMAL_FEED);
		AnimalFeedInventoryMenu inventoryMenu = animalFeedScene.animalFeedInventoryMenu;
		AnimalFeedMenu animalFeedMenu = (AnimalFeedMenu) inventoryMenu.inventoryMenu;

		AnimalFeedIngredientScene ingredientScene = (AnimalFeedIngredientScene) game.director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS);
		AnimalFeedIngredientMenu ingredientMenu = ingredientScene.getIngredientMenu();

		// The first item in the feed menu panel is treated as the animal entry, so that list must
		// not be empty.
		LayerActor animalItem = (LayerActor) animalFeedMenu.panel.container.getItems().get(0);
		game.deFocus(animalItem);
		game.deFocus(ingredientMenu.makeCompositeFoodButton);
		game.deFocus(ingredientMenu.closeButton);

		// Focus ends on the inventory close button after the three feed controls lose focus.
		game.focus(inventoryMenu.closeButton, 8);
	}
}
