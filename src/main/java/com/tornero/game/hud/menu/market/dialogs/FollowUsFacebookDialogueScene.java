/*
 * Message-dialog scene holding one FollowUsFacebookDialogueMenu, added as an actor at
 * construction; each enter runs the base logic first and then plays the notice sound.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class FollowUsFacebookDialogueScene extends MessageDialogScene {

	private FollowUsFacebookDialogueMenu itemMenu;
	
	public FollowUsFacebookDialogueScene(MyGdxGame game) {
		super(game);
		
		this.addActor(itemMenu = new FollowUsFacebookDialogueMenu(game, this));
	}

	@Override
	public void enter() {
		super.enter();
		
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
	}
	
	public FollowUsFacebookDialogueMenu getItemMenu() {
		return itemMenu;
	}
	
	/**
	 * Changes only the stored reference, not the actor already added to the scene.
	 */
	public void setItemMenu(FollowUsFacebookDialogueMenu itemMenu) {
		this.itemMenu = itemMenu;
	}
	
}
