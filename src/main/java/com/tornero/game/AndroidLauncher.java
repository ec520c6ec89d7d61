/*
 * Starts the game on Android. It keeps the screen awake, hides the system bars, and passes the
 * game instance to libGDX. It then asks that same instance to save whenever the activity window
 * loses focus.
 */
package com.tornero.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	MyGdxGame game;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		config.useImmersiveMode = true;
		// Kept in a field so onWindowFocusChanged can call saveGame on the instance libGDX is
		// running.
		game = new MyGdxGame();
		initialize(game, config);
	}


	/**
	 * Saves the game whenever the window loses focus.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!hasFocus) {
			game.saveGame();
		}
		super.onWindowFocusChanged(hasFocus);
	}

}
