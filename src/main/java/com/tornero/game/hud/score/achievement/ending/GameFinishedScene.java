/*
 * HUD scene holding one GameFinishedMenu sized to its viewport, playing the new-level sound each
 * time it is entered, after the base enter logic runs.
 */
package com.tornero.game.hud.score.achievement.ending;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class GameFinishedScene extends HudScene {

	public GameFinishedScene(MyGdxGame game) {
		super(game);
		addActor(new GameFinishedMenu(game, this));
	}

	@Override
	public void enter() {
		super.enter();
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/new-level.mp3", Sound.class));
	}
}
