/*
 * HUD scene that holds a single DerbyFinalBonusClaimMenu, built once with this scene as its owner,
 * and plays the bonus sound each time the scene is entered.
 */
package com.tornero.game.hud.derby.dialog;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class DerbyFinalBonusClaimScene extends HudScene {

	private DerbyFinalBonusClaimMenu itemMenu;

	public DerbyFinalBonusClaimScene(MyGdxGame game) {
		super(game);
		itemMenu = new DerbyFinalBonusClaimMenu(game, this);
		addActor(itemMenu);
	}

	@Override
	public void enter() {
		super.enter();

		// get() only fetches an asset that is already loaded, so this sound must be loaded before
		// the scene is entered.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/farmer-bonus.mp3", Sound.class));
	}

	public DerbyFinalBonusClaimMenu getItemMenu() {
		return itemMenu;
	}

	public void setItemMenu(DerbyFinalBonusClaimMenu itemMenu) {
		this.itemMenu = itemMenu;
	}

}
