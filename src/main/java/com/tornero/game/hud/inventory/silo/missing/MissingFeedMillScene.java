/*
 * Scene that hosts the missing-feed-mill dialog. The constructor builds the menu and adds it as an
 * actor. Each time the scene is entered, it runs the base entry step and then plays the notice
 * sound.
 */
package com.tornero.game.hud.inventory.silo.missing;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class MissingFeedMillScene extends MessageDialogScene {

	MissingFeedMillMenu missingFeedMillMenu;
	
	public MissingFeedMillScene(MyGdxGame game) {
		super(game);
		addActor(missingFeedMillMenu = new MissingFeedMillMenu(game, this));
	}
	
	public MissingFeedMillMenu getMissingFeedMillMenu() {
		return missingFeedMillMenu;
	}

	public void setMissingFeedMillMenu(MissingFeedMillMenu missingFeedMillMenu) {
		this.missingFeedMillMenu = missingFeedMillMenu;
	}
	
	@Override
	public void enter() {
		super.enter();
		// The sound is taken from the asset manager by path, so it must already be loaded when the
		// scene is entered.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
