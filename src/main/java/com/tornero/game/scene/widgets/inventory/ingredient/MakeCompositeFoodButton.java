/*
 * A make button that, when tapped, bounces, plays a sound and, if the product's source inventory
 * has room, plays a make effect on the menu's composite food image. After that effect it adds a
 * fresh copy of the menu's composite product to the inventory, starts making it, refreshes the
 * menu's ingredients and sends an event. Taps are dropped while the button is disabled or while
 * the food image still has actions, so a second make cannot start during the first.
 * moveRecipeToInventory is a separate animation that flies the food image toward the menu's
 * inventory meter and snaps it back.
 */
package com.tornero.game.scene.widgets.inventory.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.widgets.inventory.button.ingredient.MakeButton;

/**
 * compositeFoodToMake is read from the menu once, at construction, but the product copied on each
 * make is read from the menu again at that moment.
 */
public class MakeCompositeFoodButton <M extends CompositeFoodIngredientMenu> extends MakeButton {
	
	public M ingredientMenu;
	public CompositeProduct compositeFoodToMake;

	public MakeCompositeFoodButton(MyGdxGame game, M ingredientMenu) {
		super(game);
		setIngredientMenu(ingredientMenu);
		// The menu must be non-null and already hold its product, because the constructor reads it
		// here.
		setCompositeFoodToMake(ingredientMenu.getCompositeProduct());
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible())
			return false;
		
		// Only a hit on this button counts, and then the tap is reported as handled even when it
		// is disabled or busy.
		if (hit(x, y, false) == this)
		{
			//Was button disabled?
			if (!isDisabled())
				if (!ingredientMenu.compositeFoodStatsItem.getImage().hasActions())
				{
					RunnableAction runnableAction = new RunnableAction();
					runnableAction.setRunnable(new Runnable() {
						
						@Override
						public void run() {
							AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
							tapAction();					
						}
					});
					
					// The sound and tapAction run only after the bounce has finished, as the last
					// step of the sequence on the button image.
					getImage().addAction(
							Actions.sequence(
									game.animationFactory.getMarketCategoryBounceEffect(getImage()),
									runnableAction));
				}
			
			return true;
		}		
		
		return false;
	}
	
	public void tapAction()
	{
		// When the inventory has no free space nothing is made and the no-free-space scene is
		// shown instead.
		if (compositeFoodToMake.getSourceInventory().hasFreeSpace())
		{
			final MakeCompositeFoodButton thiz = this;
			
			// Any actions left on the food image are cleared before the make effect is added.
			ingredientMenu.compositeFoodStatsItem.getImage().clearActions();
			ingredientMenu.compositeFoodStatsItem.getImage().addAction(Actions.sequence(
						game.animationFactory.getMakeCompositeFoodEffect(getImage()),
						Actions.run(new Runnable() {
				
				@Override
				public void run() {
					// A copy is added rather than the menu's own product, so each make yields a
					// separate inventory item and the menu keeps its product.
					CompositeProduct compositeFoodAddedToInventory = getIngredientMenu().getCompositeProduct().copy();
					compositeFoodToMake.getSourceInventory().addItem(compositeFoodAddedToInventory);
					
					compositeFoodAddedToInventory.startMaking();
						
					// The menu is refreshed with its current product only after the new item has
					// been added and started.
					MakeCompositeFoodButton.this.ingredientMenu.updateIngredients(
							MakeCompositeFoodButton.this.ingredientMenu.getCompositeProduct());
					
					director.sendEvent(GameEvent.MAKE_COMPOSITE_FOOD_BUTTON_ACTION, thiz);
				}
			})));
		}
		else
			compositeFoodToMake.getSourceInventory().showNoFreeSpaceScene();	
	}
	
	/**
	 * The food image's starting point, saved so the move can jump it back after it fades out.
	 */
	private Vector2 compositeFoodLocationStart;

	public void moveRecipeToInventory() {
		compositeFoodLocationStart = new Vector2(ingredientMenu.compositeFoodStatsItem.getImage().getX(), ingredientMenu.compositeFoodStatsItem.getImage().getY());
		Vector2 location = new Vector2();
		location.x = ingredientMenu.inventoryMeter.getX();
		// The target is the meter's left edge, one and a half meter heights below the meter's y; a
		// meter at y 400 with height 40 gives y 340.
		location.y = ingredientMenu.inventoryMeter.getY() - (ingredientMenu.inventoryMeter.getHeight() * 1.5f);
		// Converts the target from stage coordinates into this button's local space before it is
		// used by moveTo.
		stageToLocalCoordinates(location);
		// Shows the image, slides it to the target in 0.3 s, fades it out in 0.15 s, then jumps it
		// back to the start and shows it again at once.
		ingredientMenu.compositeFoodStatsItem.getImage().addAction(Actions.sequence(
				Actions.fadeIn(0f),
				Actions.moveTo(location.x, location.y, 0.3f), Actions.fadeOut(0.15f),
				Actions.moveTo(compositeFoodLocationStart.x, compositeFoodLocationStart.y, 0f), Actions.fadeIn(0f)));
	}

	public M getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(M ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}

	public CompositeProduct getCompositeFoodToMake() {
		return compositeFoodToMake;
	}

	public void setCompositeFoodToMake(CompositeProduct compositeFoodToMake) {
		this.compositeFoodToMake = compositeFoodToMake;
	}
}
