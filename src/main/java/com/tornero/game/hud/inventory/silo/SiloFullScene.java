/*
 * Scene that hosts the silo-full dialog, plays a notice sound each time it opens and resets the
 * grid mode when it closes.
 */
package com.tornero.game.hud.inventory.silo;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;
import com.tornero.game.world.grid.IsoGridMode;

public class SiloFullScene extends MessageDialogScene {
	
	private SiloFullMenu menu;

	public SiloFullScene(MyGdxGame screen) {
		super(screen);
		menu = new SiloFullMenu(screen, this);
		addActor(menu);
	}

	@Override
	public void enter() {
		super.enter();
		// The sound is fetched from the asset manager by path, so it must already be loaded when
		// the scene opens.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}

	@Override
	public void exit() {
		super.exit();
		// Leaving the dialog returns the world grid to IsoGridMode.NONE.
		game.setIsoGridMode(IsoGridMode.NONE);
	}
	
}
