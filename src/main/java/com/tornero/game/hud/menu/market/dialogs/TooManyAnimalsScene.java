/*
 * Dialog scene that wraps a TooManyAnimalsMenu, adding it as an actor at construction, and plays
 * the notice sound each time it is entered.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class TooManyAnimalsScene extends MessageDialogScene {
	
	private TooManyAnimalsMenu menu;
	
	public TooManyAnimalsScene(MyGdxGame game) {
		super(game);
		addActor(menu = new TooManyAnimalsMenu(game, this));
	}
	
	public TooManyAnimalsMenu getMenu() {
		return menu;
	}
	
	/**
	 * This only swaps the stored reference; the constructor's menu actor stays added.
	 */
	public void setMenu(TooManyAnimalsMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void enter() {
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
