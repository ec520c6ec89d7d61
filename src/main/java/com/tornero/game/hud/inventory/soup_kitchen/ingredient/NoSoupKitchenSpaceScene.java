/*
 * Scene that holds the not-enough-space dialog. The menu is built and added as an actor in the
 * constructor. Entering the scene runs the base entry step and then plays the notice sound.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoSoupKitchenSpaceScene extends MessageDialogScene {

	NoSoupKitchenSpaceMenu noSpaceMenu;
	
	public NoSoupKitchenSpaceScene(MyGdxGame game) {
		super(game);
		addActor(noSpaceMenu = new NoSoupKitchenSpaceMenu(game, this));
	}
	
	public NoSoupKitchenSpaceMenu getNoSpaceMenu() {
		return noSpaceMenu;
	}

	public void setNoSpaceMenu(NoSoupKitchenSpaceMenu noSpaceMenu) {
		this.noSpaceMenu = noSpaceMenu;
	}
	
	@Override
	public void enter() {
		super.enter();
		// The asset manager returns the sound by path, so it must already be loaded before this
		// scene is entered.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
