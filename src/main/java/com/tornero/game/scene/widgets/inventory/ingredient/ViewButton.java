/*
 * A 200 by 60 button built from a background image with a square view-recipe icon centred on it,
 * holding a composite food, a menu actor and a required count. A tap on it plays a click, bounces
 * the background image and only after the bounce calls tapAction. tapAction does nothing here, so
 * any effect of viewing comes from overriding it.
 */
package com.tornero.game.scene.widgets.inventory.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class ViewButton <F extends CompositeProduct, T extends LayerActor> extends Button {

	public T ingredientMenu;
	public Image viewCompositeFoodImage;
	public F compositeFood;
	
	/**
	 * How many items different type required is needed.
	 * 3 rocks, apples, hay ect.. for example
	 */
	public int requiredCount;
	
	public ViewButton(MyGdxGame game, T ingredientMenu, F compositeFood, int requiredCount) {
		super(game);
		setRequiredCount(requiredCount);
		setCompositeFood(compositeFood);
		// The fixed 200 by 60 size must be set before the images are made, since both take their
		// sizes from it.
		setBounds(getX(), getY(), 200, 60);
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png",
				getWidth(), getHeight(), false));
		
		addActor(getImage());
		
		// The icon is square, with each side equal to the button height of 60.
		setViewCompositeFoodImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/cooking_menu_view_recipe.png",
				getHeight(), getHeight()));
		// Centres the icon: x offset (200 - 60) / 2 = 70 and y offset (60 - 60) / 2 = 0, each
		// added to the button's own x and y.
		getViewCompositeFoodImage().setPosition(getX() + (getWidth() - getViewCompositeFoodImage().getWidth()) / 2f,
				getY() + (getHeight() - getViewCompositeFoodImage().getHeight()) / 2f);
		addActor(getViewCompositeFoodImage());
		
		setIngredientMenu(ingredientMenu);
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible())
			return false;
		
		// There is no disabled or busy check, so every tap inside the button adds another bounce
		// and another later tapAction call.
		if (hit(x, y, false) == this)
		{
			// The click plays at once, while tapAction waits until the bounce has finished.
			AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
			
			RunnableAction runnableAction = new RunnableAction();
			runnableAction.setRunnable(new Runnable() {
				
				@Override
				public void run() {
					tapAction();					
				}
			});
						
			getImage().addAction(
					Actions.sequence(
							game.animationFactory.getMarketCategoryBounceEffect(getImage()),
							runnableAction));
			
			return true;
		}		
		
		return false;
	}
	
	/**
	 * Empty here; it is the point where a subclass reacts to the tap once the bounce has ended.
	 */
	public void tapAction()
	{
		
	}

	
	public T getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(T ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}

	public Image getViewCompositeFoodImage() {
		return viewCompositeFoodImage;
	}

	public void setViewCompositeFoodImage(Image viewCompositeFoodImage) {
		this.viewCompositeFoodImage = viewCompositeFoodImage;
	}
	
	public F getCompositeFood() {
		return compositeFood;
	}

	public void setCompositeFood(F compositeFood) {
		this.compositeFood = compositeFood;
	}
	
	public int getRequiredCount() {
		return requiredCount;
	}

	public void setRequiredCount(int requiredCount) {
		this.requiredCount = requiredCount;
	}
	
	@Override
	public void enter() {
		super.enter();
	}
	
	@Override
	public void exit() {
		super.exit();
	}
}
