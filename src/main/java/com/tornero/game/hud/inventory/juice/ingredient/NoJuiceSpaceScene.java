/*
 * A dialog scene that holds the not-enough-inventory-space message menu and plays a notice sound
 * each time the scene is entered.
 */
package com.tornero.game.hud.inventory.juice.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoJuiceSpaceScene extends MessageDialogScene {

	NoJuiceSpaceMenu noJuiceSpaceMenu;
	
	public NoJuiceSpaceScene(MyGdxGame game) {
		super(game);
		addActor(noJuiceSpaceMenu = new NoJuiceSpaceMenu(game, this));
	}

	public NoJuiceSpaceMenu getNoJuiceSpaceMenu() {
		return noJuiceSpaceMenu;
	}

	public void setNoJuiceSpaceMenu(NoJuiceSpaceMenu noJuiceSpaceMenu) {
		this.noJuiceSpaceMenu = noJuiceSpaceMenu;
	}
	
	@Override
	public void enter() {
		super.enter();
		
		// The sound is played after the base enter, using a cached instance from the asset
		// manager. libGDX's AssetManager.get throws if the sound was not loaded beforehand.
		AudioManager.instance.play(Assets.instance.assetManager
			.get("data/audio/sounds/notice.mp3", Sound.class));
	}

}
