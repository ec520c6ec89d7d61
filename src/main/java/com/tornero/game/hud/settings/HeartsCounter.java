/*
 * Shows a heart icon with a "count / capacity" label for the player's heart inventory, and opens
 * the pet heart bonus intro when tapped. Both drawing and tapping wait until the player reaches
 * the dog's unlock level, so below that level the counter is not drawn and taps are ignored. The
 * label text is rebuilt from the inventory each time the counter draws. A HEART_UP event received
 * between enter and exit bounces the icon.
 */
package com.tornero.game.hud.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class HeartsCounter extends Button {

	/** Vector2 contains the default size of the image. At the moment, this is useful for animations*/
	public Vector2 defaultSize;
	private TextLabel playerHearts;
	/**
	 * Placed between count and capacity, e.g. 3 hearts of 5 capacity read "3 / 5".
	 */
	public static final String SEPARATOR = " / ";

	public HeartsCounter(MyGdxGame game) {
		super(game);
		setBounds(getX(), getY(), 76, 76);
		image = new Image(game, TextureAtlases.PRODUCT, "hud/market/product/heart.png", getWidth(), getHeight());
		addActor(image);
		defaultSize = new Vector2(image.getWidth(), image.getHeight());
		playerHearts = new TextLabel(game, game.getHeartInventory().getCount(MarketItemId.PRODUCT_HEART)+SEPARATOR+game.getHeartInventory().getMaxCapacity(),Assets.instance.getHudFont(), 0.19f);
		// Centers the label vertically once; horizontal centering is redone in draw because the
		// text width changes with the numbers.
		playerHearts.setY((getHeight() - playerHearts.getHeight()) / 2);
		addActor(playerHearts);
	}
	
	@Override
	public void draw(Batch batch, float delta) {
		// Nothing is drawn, children included, until the player level reaches the dog's unlock
		// level.
		if( game.playerProgress.getPlayerLevel() >= MarketItemManager.instance.get(MarketItemId.ANIMAL_DOG).getUnlockLevel()) {
			playerHearts.setText(game.getHeartInventory().getCount(MarketItemId.PRODUCT_HEART)+SEPARATOR+game.getHeartInventory().getMaxCapacity());
			// Recomputed after setText, e.g. a 76-wide button and a 40-wide label give x = 18.
			playerHearts.setX((getWidth() - playerHearts.getWidth()) / 2);
			super.draw(batch, delta);
		}
	}
	
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(isVisible()) {
			Gdx.app.log("MyGdxGame", "Hearts btn fling");
		}	
		return false;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Claims the touch whenever the button is visible and hit, without the level check used in
		// tap.
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Hearts btn clicked");
			return true;
		}
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Checks the image's visibility and the unlock level, so taps are ignored until the dog
		// unlocks.
		if(getImage().isVisible() && hit(x, y, false) == this && game.playerProgress.getPlayerLevel() >= MarketItemManager.instance.get(MarketItemId.ANIMAL_DOG).getUnlockLevel()) {
			Gdx.app.log("MyGdxGame", "Level btn btn clicked");
			getImage().addAction(Actions.sequence(
					game.animationFactory
					.getMarketCategoryBounceEffect(getImage())
					,Actions.run(new Runnable() {
						
						@Override
						public void run() {
							// The three scenes are passed together: the gameplay HUD, the pet
							// heart bonus intro and the farm world.
							SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
							scenesToShow.add(director.getScene(SceneItem.HUD_GAME_PLAY));
							scenesToShow.add(director.getScene(SceneItem.HUD_INTRO_PET_HEART_BONUS));
							scenesToShow.add(director.getScene(SceneItem.WORLD_FARM));
							director.show(scenesToShow);
						}
					})
				)
			);
			return true;
		}
		return false;
	}
	
	@Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
		if(hit(x, y, false) == this) {
			return true;
		}
        return false;
    }
	
	public Vector2 getDefaultSize() {
		return defaultSize;
	}
	
	public void setDefaultSize(Vector2 defaultSize) {
		this.defaultSize = defaultSize;
	}
	
	@Override
	public boolean handleEvent(ObjectEvent evt) {
		switch (evt.getId()) {
		
		case HEART_UP:{
			// A fresh copy of the default size is passed, so any change the animation makes to its
			// target never reaches defaultSize.
			Vector2 targetPosition = new Vector2(getDefaultSize());
			game.animationFactory.addXPBounceEffect(image, targetPosition);
		}
			break;
		default:
			break;
		}
		// Returns false for every event, HEART_UP included.
		return false;
	}

	@Override
	public void enter() {
		super.enter();
		// Paired with the deregistration in exit, so HEART_UP bounces happen only while the
		// counter is between enter and exit.
		director.registerEventHandler(this);
	}

	@Override
	public void exit() {
		super.exit();
		director.deregisterEventHandler(this);
	}
	
}
