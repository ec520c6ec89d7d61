/*
 * A dialog scene that holds the jam no-space message menu and plays a notice sound each time it is
 * entered.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoJamSpaceScene extends MessageDialogScene {

	NoJamSpaceMenu noJuiceSpaceMenu;
	
	public NoJamSpaceScene(MyGdxGame game) {
		super(game);
		
		addActor(noJuiceSpaceMenu = new NoJamSpaceMenu(game, this));
	}

	public NoJamSpaceMenu getNoJuiceSpaceMenu() {
		return noJuiceSpaceMenu;
	}

	public void setNoJuiceSpaceMenu(NoJamSpaceMenu noJuiceSpaceMenu) {
		this.noJuiceSpaceMenu = noJuiceSpaceMenu;
	}
	
	@Override
	public void enter() {
		// The base scene's entry runs before the sound is played.
		super.enter();
		// The sound is fetched from the shared asset manager on each entry, so it must already be
		// loaded there.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}

}
