/*
 * Dialog scene hosting a TooManyBeehivesMenu added as an actor at construction. It plays the
 * notice sound on each enter.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class TooManyBeehivesScene extends MessageDialogScene {
	
	private TooManyBeehivesMenu menu;
	
	public TooManyBeehivesScene(MyGdxGame game) {
		super(game);
		addActor(menu = new TooManyBeehivesMenu(game, this));
	}
	
	public TooManyBeehivesMenu getMenu() {
		return menu;
	}
	
	/**
	 * The previously added menu actor remains in the scene after this.
	 */
	public void setMenu(TooManyBeehivesMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void enter() {
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
	
}
