/*
 * Dialog scene that creates a NotEnoughResourcesMenu and adds it as an actor; callers configure it
 * through getMenu. Each enter plays the notice sound after the base behaviour.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NotEnoughResourcesScene extends MessageDialogScene {
	
	private NotEnoughResourcesMenu menu;
	
	public NotEnoughResourcesScene(MyGdxGame game) {
		super(game);
		addActor(menu = new NotEnoughResourcesMenu(game, this));
	}

	public NotEnoughResourcesMenu getMenu() {
		return menu;
	}

	/**
	 * Only the field is replaced; the actor added in the constructor stays in the scene.
	 */
	public void setMenu(NotEnoughResourcesMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void enter() {
		super.enter();
		// The notice sound must already be loaded in the asset manager, or get fails.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
