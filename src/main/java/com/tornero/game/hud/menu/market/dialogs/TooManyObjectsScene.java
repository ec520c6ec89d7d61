/*
 * Dialog scene wrapping a TooManyObjectsMenu added as an actor in the constructor. It plays the
 * notice sound whenever the scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class TooManyObjectsScene extends MessageDialogScene {
	
	private TooManyObjectsMenu menu;
	
	public TooManyObjectsScene(MyGdxGame game) {
		super(game);
		addActor(menu = new TooManyObjectsMenu(game, this));
	}
	
	public TooManyObjectsMenu getMenu() {
		return menu;
	}
	
	/**
	 * This changes only the field, not the actor already in the scene.
	 */
	public void setMenu(TooManyObjectsMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void enter() {
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
