/*
 * Dialog scene that holds the no-space message menu and plays a notice sound each time it is
 * entered.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoCarpentrySpaceScene extends MessageDialogScene {

	NoCarpentrySpaceMenu noSpaceMenu;

	public NoCarpentrySpaceScene(final MyGdxGame game) {
		super(game);
		addActor(noSpaceMenu = new NoCarpentrySpaceMenu(game, this));
	}

	public NoCarpentrySpaceMenu getNoSpaceMenu() {
		return noSpaceMenu;
	}

	public void setNoSpaceMenu(NoCarpentrySpaceMenu noSpaceMenu) {
		this.noSpaceMenu = noSpaceMenu;
	}

	@Override
	public void enter() {
		// The base enter runs before the sound plays. The sound is fetched from the asset manager
		// by its path, so it must already be loaded there.
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}

}
