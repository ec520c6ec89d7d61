/*
 * Dialog scene that holds the no-space message and plays a notice sound each time it is entered.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoBarbecueSpaceScene extends MessageDialogScene {

	NoBarbecueSpaceMenu noBarbecueSpaceMenu;
	
	public NoBarbecueSpaceScene(MyGdxGame game) {
		super(game);
		// Assigns the field and adds the actor in one step.
		addActor(noBarbecueSpaceMenu = new NoBarbecueSpaceMenu(game, this));
	}
	
	

	public NoBarbecueSpaceMenu getNoBarbecueSpaceMenu() {
		return noBarbecueSpaceMenu;
	}



	public void setNoBarbecueSpaceMenu(NoBarbecueSpaceMenu noBarbecueSpaceMenu) {
		this.noBarbecueSpaceMenu = noBarbecueSpaceMenu;
	}



	@Override
	public void enter() {
		// The sound plays after the base enter logic. AssetManager.get throws if the sound has not
		// been loaded.
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
}
