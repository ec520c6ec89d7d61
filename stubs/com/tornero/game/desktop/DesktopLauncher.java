package com.tornero.game.desktop;

/*
 * Stand-in for the phone: these machines have no Android device, so the game is hosted by libGDX's desktop
 * backend in a 1280x720 window (landscape, like the phone). It starts the real MyGdxGame and does nothing else;
 * libGDX calls pause() when the window is closed or iconified, as Android does when the app goes to the background.
 * Not part of the Android app (AndroidLauncher is its start there).
 */

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.tornero.game.MyGdxGame;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Farm");
		config.setWindowedMode(1280, 720);
		new Lwjgl3Application(new MyGdxGame(), config);
	}
}
