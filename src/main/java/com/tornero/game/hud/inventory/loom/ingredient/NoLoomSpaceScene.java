/*
 * A dialog scene that hosts the no-space message menu and plays a notice sound each time it is
 * entered.
 */
package com.tornero.game.hud.inventory.loom.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoLoomSpaceScene extends MessageDialogScene {

	NoLoomSpaceMenu noLoomSpaceMenu;

	public NoLoomSpaceScene(MyGdxGame game) {
		super(game);
		noLoomSpaceMenu = new NoLoomSpaceMenu(game, this);
		addActor(noLoomSpaceMenu);
	}

	public NoLoomSpaceMenu getNoLoomSpaceMenu() {
		return noLoomSpaceMenu;
	}

	public void setNoLoomSpaceMenu(NoLoomSpaceMenu noLoomSpaceMenu) {
		this.noLoomSpaceMenu = noLoomSpaceMenu;
	}

	@Override
	public void enter() {
		super.enter();
		// Runs after the parent's enter; the sound must already be loaded, because the asset
		// manager's get throws for an asset it has not loaded.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
