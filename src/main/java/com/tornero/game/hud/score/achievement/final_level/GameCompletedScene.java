/*
 * A screen that hosts the game-completed menu. On entry it plays a level sound, deletes the save,
 * clears the map and moves on to the loading screen to start a new game.
 */
package com.tornero.game.hud.score.achievement.final_level;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MainGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.b.ScreenId;
import com.tornero.game.d.GameScreen;
import com.tornero.game.f.b.Tile;
import com.tornero.game.hud.loading.LoadingScene;

public class GameCompletedScene extends GameScreen {

	public GameCompletedScene(MainGame game) {
		super(game);
		addActor(new GameCompletedMenu(game, this));
	}

	@Override
	public void enter() {
		super.enter();

		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/new-level.mp3", Sound.class));

		// The save is deleted before the new game starts, so the finished run cannot be loaded
		// again.
		game.getSaveManager().deleteGameSave();

		// This replaces the map with an empty 100 by 100 tile grid.
		game.map.tiles = new Tile[100][100]; // clear map

		// The show result is cast to LoadingScene, because startNewGame is called on it right
		// after.
		LoadingScene loadingScene = (LoadingScene) director.show(ScreenId.HUD_LOADING);
		loadingScene.startNewGame(game, false);
	}

}
