/*
 * Plays sound effects and looping music only when the game's sound preference is on. It reads that
 * preference through the game set in init, so init must run before any play call. One current
 * music track is tracked, so starting a new track stops the previous one.
 */
package com.tornero.game.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;

public class AudioManager {
	public static AudioManager instance = new AudioManager();

	private Music playingMusic;
	public MyGdxGame game;

	private AudioManager () {
		// hide constructor. Only one instance in the entire game.
	}

	public void init (final MyGdxGame game) {
		this.game = game;
	}

	public void play (final Sound sound) {
		play(sound,1);
	}

	/**
	 * Checks the preference on every call, so turning sound off takes effect on the next play
	 * without any reset.
	 */
	public void play (final Sound sound, final float volume) {
		if (!game.gamePreferences.isSoundOn())
			return;

		sound.play(volume);
	}

	public void play (final Music music) {
		play(music,1);
	}

	public void play(final Music music, final float volume) {
		// Stops the previous track before it is replaced, so at most one tracked track plays.
		stopMusic();

		// Recorded even when sound is off, so a later stopMusic still targets the most recently
		// requested track.
		playingMusic = music;

		if (game.gamePreferences.isSoundOn()) {
			music.setLooping(true);
			music.setVolume(volume);
			music.play();
		}
	}

	public void stopMusic () {
		if(playingMusic != null) {
			playingMusic.stop();
		}
	}
}
