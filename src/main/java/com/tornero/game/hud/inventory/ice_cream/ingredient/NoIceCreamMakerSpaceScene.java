/*
 * The dialog scene that holds the no-space menu. It plays the notice sound each time it is
 * entered.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoIceCreamMakerSpaceScene extends MessageDialogScene {

	NoIceCreamMakerSpaceMenu noSpaceMenu;

	public NoIceCreamMakerSpaceScene(MyGdxGame game) {
		super(game);
		addActor(noSpaceMenu = new NoIceCreamMakerSpaceMenu(game, this));
	}

	public NoIceCreamMakerSpaceMenu getNoSpaceMenu() {
		return noSpaceMenu;
	}
	public void setNoSpaceMenu(NoIceCreamMakerSpaceMenu noSpaceMenu) {
		this.noSpaceMenu = noSpaceMenu;
	}
	
	@Override
	public void enter() {
		super.enter();
		// The sound plays after the superclass enter, and it is fetched from the asset manager on
		// every entry.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
