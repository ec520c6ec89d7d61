/*
 * Message-dialog scene holding one NotEnoughFeedMenu, added at construction. It plays the notice
 * sound on each enter and puts the game's iso grid mode back to NONE on exit.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;
import com.tornero.game.world.grid.IsoGridMode;

public class NotEnoughFeedScene extends MessageDialogScene {

	
	private NotEnoughFeedMenu menu;
	
	public NotEnoughFeedScene(MyGdxGame game) {
		super(game);
		this.addActor(menu = new NotEnoughFeedMenu(game, this));
	}
	
	public NotEnoughFeedMenu getMenu() {
		return menu;
	}
	
	public void setMenu(NotEnoughFeedMenu menu) {
		this.menu = menu;
	}

	@Override
	public void enter() {
		super.enter();

		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
	
	@Override
	public void exit() {
		super.exit();
		// Runs only after the base exit has finished.
		this.game.setIsoGridMode(IsoGridMode.NONE);
	}
	
}
