/*
 * Dialog scene that creates a RateGameMenu, adds it as an actor and exposes it through
 * getItemMenu. Entering the scene plays the notice sound after the base enter runs.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class RateGameScene extends MessageDialogScene {
	
	private RateGameMenu itemMenu;

	public RateGameScene(MyGdxGame game) {
		super(game);
		addActor(itemMenu = new RateGameMenu(game, this));
	}
	
	@Override
	public void enter() {
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}

	public RateGameMenu getItemMenu() {
		return itemMenu;
	}

	/**
	 * Replacing the field does not swap the actor already added to the scene.
	 */
	public void setItemMenu(RateGameMenu itemMenu) {
		this.itemMenu = itemMenu;
	}
}
