/*
 * Message-dialog scene holding one NotEnoughCoinsMenu, added at construction; each enter runs the
 * base logic and then plays the notice sound.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NotEnoughCoinsScene extends MessageDialogScene {

	
	private NotEnoughCoinsMenu menu;
	
	public NotEnoughCoinsScene(MyGdxGame game) {
		super(game);
		
		this.addActor(menu = new NotEnoughCoinsMenu(game, this));
	}
	
	public NotEnoughCoinsMenu getMenu() {
		return menu;
	}
	
	/**
	 * Replaces only the reference, not the actor already added.
	 */
	public void setMenu(NotEnoughCoinsMenu menu) {
		this.menu = menu;
	}

	@Override
	public void enter() {
		super.enter();
		
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
	
}
