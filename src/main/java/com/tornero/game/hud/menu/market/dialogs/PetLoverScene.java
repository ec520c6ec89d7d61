/*
 * Dialog scene holding one PetLoverMenu, which the constructor adds as its actor. Each time the
 * scene is entered, it runs the base enter logic and then plays the notice sound.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class PetLoverScene extends MessageDialogScene {

	private PetLoverMenu menu;
	
	public PetLoverScene(MyGdxGame game) {
		super(game);
		
		menu = new PetLoverMenu(game, this);
		addActor(menu);
	}
	
	@Override
	public void enter() {
		super.enter();
		
		// AssetManager.get throws if this sound was not loaded beforehand.
		AudioManager.instance.play(
				(Sound)Assets
				.instance
				.assetManager
				.get(					
						"data/audio/sounds/notice.mp3", Sound.class));
	}

	public PetLoverMenu getMenu() {
		return menu;
	}

	public void setMenu(PetLoverMenu menu) {
		this.menu = menu;
	}
}
