/*
 * Dialog scene that holds the not-enough-space menu as its actor and plays a notice sound each
 * time it is entered.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoSugarSpaceScene extends MessageDialogScene {

	NoSugarSpaceMenu noSugarSpaceMenu;

	public NoSugarSpaceScene(MyGdxGame game) {
		super(game);
		addActor(noSugarSpaceMenu = new NoSugarSpaceMenu(game, this));
	}

	public NoSugarSpaceMenu getNoSugarSpaceMenu() {
		return noSugarSpaceMenu;
	}

	/**
	 * This only swaps the stored reference; the menu added as an actor in the constructor stays on
	 * the scene.
	 */
	public void setNoSugarSpaceMenu(NoSugarSpaceMenu noSugarSpaceMenu) {
		this.noSugarSpaceMenu = noSugarSpaceMenu;
	}

	@Override
	public void enter() {
		super.enter();
		// The sound is taken from the shared asset manager, whose get does not load it, so it must
		// already be loaded there.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
