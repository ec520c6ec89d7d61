/*
 * Message-dialog scene that holds one DedicatedFarmerMenu, added as an actor when the scene is
 * built, and plays the notice sound after the base enter logic runs.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class DedicatedFarmerScene extends MessageDialogScene {

	
	private DedicatedFarmerMenu itemMenu;
	
	public DedicatedFarmerScene(MyGdxGame game) {
		super(game);
		
		this.addActor(itemMenu = new DedicatedFarmerMenu(game, this));
	}

	@Override
	public void enter() {
		super.enter();
		
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
	
	public DedicatedFarmerMenu getItemMenu() {
		return itemMenu;
	}
	
	/**
	 * Only swaps the stored reference; the menu added in the constructor stays among the scene's
	 * actors.
	 */
	public void setItemMenu(DedicatedFarmerMenu itemMenu) {
		this.itemMenu = itemMenu;
	}
	
}
