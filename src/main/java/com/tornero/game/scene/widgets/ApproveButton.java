/*
 * A 90-unit square confirm button that handles gesture callbacks only while visible and only when
 * the hit test at the touch point resolves to the button itself. A tap plays the make sound and
 * briefly squashes the button image, while the other gestures only log or pass through.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;

public class ApproveButton extends Button {

	
	public ApproveButton(MyGdxGame game) {
		super(game);
		
		setBounds(getX(), getY(), 90, 90);
		
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/approve_grid_position_ok.png", getWidth(), getHeight()));
		addActor(getImage());
	}
	
	@Override
	public boolean longPress (float x, float y) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Approve position grid btn longPress");
			return true;
		}
		return false;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Approve position grid btn touchDown");
			return true;
		}
	
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {

		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Approve position grid btn clicked");
			// The sound is fetched from the shared asset manager, so it must already be loaded
			// there.
			AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
			// The trailing run step does nothing, so the chain ends once the squash has played.
			getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
				
				@Override
				public void run() {
				}
			})));
			return true;
		}
	
		return false;
	}
	
	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {
		if(isVisible()) {
			// The hit test runs, but the method always returns false, so this button never
			// consumes a pan.
			hit(x, y, false);
		}
		return false;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Resetting the batch tint to opaque white after drawing keeps later actors from being
		// drawn with a colour left by this one.
		batch.setColor(1, 1, 1, 1);
	}
	
	//Lifecycle
	@Override
	public void enter() {
		super.enter();
	}

	@Override
	public void exit() {
		super.exit();
	}
}
