/*
 * A fixed 280 by 80 image button that opens a store page. A visible tap inside it plays an open
 * sound and a bounce, and only after the bounce clears the selected sow-item timer object, plays a
 * cancel sound and opens the link through Gdx.net. Touch-down claims touches that land on the
 * button, pan reports a hit, and fling never consumes.
 */
package com.tornero.game.hud.score.crosspromo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class DownloadCrossButton extends Button {

	public DownloadCrossButton(MyGdxGame game) {
		super(game);
		setBounds(getX(), getY(), 280, 80);
		this.setImage(new Image(game, TextureAtlases.CREDITS,
				"hud/credits/cross_download.png", getWidth(), getHeight(), false));
		addActor(this.getImage());
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Fling returns false whether or not the button is visible; visibility only decides
		// whether the message is logged.
		if (!isVisible())
			return false;
		Gdx.app.log("MyGdxGame", "Settings btn fling");
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if (!isVisible())
			return false;
		if (hit(x, y, false)==this){
			Gdx.app.log("MyGdxGame", "Settings btn clicked");
			return true;
		}
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible())
			return false;

		if (hit(x, y, false)==this){
			Gdx.app.log("MyGdxGame", "Settings btn clicked");
			
			AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
			
			// The Runnable is the last step of the sequence, so the link opens after the bounce
			// finishes.
			getImage().addAction(Actions.sequence(
					game.animationFactory.getMarketCategoryBounceEffect(getImage()),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							game.setSelectedSowItemTimerObject(null);
							AudioManager.instance.play(
									Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
							Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.gnomes.game");
						}
					})
					));
			return true;
		}

		return false;
	}

	@Override
	public boolean handleEvent(ObjectEvent event) {
		// Returns false for every event, so no object event is handled here.
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Unlike the other handlers, this one does not check visibility, so a hidden button still
		// consumes pans over its area.
		return hit(x, y, false)==this;
	}
}
