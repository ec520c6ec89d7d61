/*
 * Dialog scene holding a TooManyPlotsMenu added as an actor at construction. It plays the notice
 * sound after the base enter.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class TooManyPlotsScene extends MessageDialogScene {
	
	private TooManyPlotsMenu menu;
	
	public TooManyPlotsScene(MyGdxGame game) {
		super(game);
		addActor(menu = new TooManyPlotsMenu(game, this));
	}
	
	public TooManyPlotsMenu getMenu() {
		return menu;
	}
	
	/**
	 * Only the reference changes; the original menu actor is still displayed.
	 */
	public void setMenu(TooManyPlotsMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void enter() {
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
