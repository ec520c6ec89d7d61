/*
 * Dialog scene that wraps the no-space message menu and plays a notice sound each time the scene
 * is entered.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoCeramicAtelierSpaceScene extends MessageDialogScene {
	
	NoCeramicAtelierSpaceMenu noSpaceMenu;
	
	public NoCeramicAtelierSpaceScene(MyGdxGame game) {
		super(game);
		addActor(noSpaceMenu = new NoCeramicAtelierSpaceMenu(game, this));
	}

	public NoCeramicAtelierSpaceMenu getNoSpaceMenu() {
		return noSpaceMenu;
	}

	public void setNoSpaceMenu(NoCeramicAtelierSpaceMenu noSpaceMenu) {
		this.noSpaceMenu = noSpaceMenu;
	}
	
	@Override
    public void enter() {
	    super.enter();
	    // Runs after super.enter. The sound is fetched from the libGDX asset manager, so it must
	    // already be loaded there or get will throw.
	    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

}
