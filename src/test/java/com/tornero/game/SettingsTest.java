/*
 * Plays the settings menus through the harness the way a player would and checks both the screen
 * and the saved preferences file. It taps buttons and waits frame by frame until the expected
 * scene is shown. Several tests exit and start the game again without a new game, which shows that
 * the language, the sound setting and the follow-us reward survive a restart. Mockito mocks
 * replace Gdx.net and AudioManager's playing music, so the tests can verify which web pages are
 * asked for and whether the music stops. Reads of game and actor state are wrapped in harness.call
 * or harness.run.
 */
package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.credits.CreditsMenu;
import com.tornero.game.hud.score.StefantGamesCrossPromoBtn;
import com.tornero.game.hud.score.crosspromo.DownloadCrossButton;
import com.tornero.game.hud.score.crosspromo.social.FollowUsOnFacebookButton;
import com.tornero.game.hud.settings.ShowSettingsButton;
import com.tornero.game.hud.settings.button.CreditsButton;
import com.tornero.game.hud.settings.button.LanguageMenuButton;
import com.tornero.game.hud.settings.button.SoundOptionsButton;
import com.tornero.game.hud.settings.button.TermsAndConditionsButton;
import com.tornero.game.hud.settings.languages.buttons.BulgarianLanguageButton;
import com.tornero.game.hud.settings.languages.buttons.EnglishLanguageButton;
import com.tornero.game.hud.settings.social.button.FacebookButton;
import com.tornero.game.hud.settings.social.button.YoutubeButton;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.TimeHelper;

import org.junit.Test;

import java.lang.reflect.Field;

/** Settings: language, sound, terms of use, credits, the social links, the cross promotion and the follow-us dialog. */
public class SettingsTest extends GameTestBase {

	/**
	 * Asset path of the music that AudioManager is expected to hold again once sound is switched
	 * back on.
	 */
	private static final String BIRD_SONG = "data/audio/music/Bird-song.mp3";


	/**
	 * Both runs format 3725 seconds, which is 1 hour, 2 minutes and 5 seconds. The text drops the
	 * seconds, so only its unit letters change with the language. The language is set in the first
	 * run and English is restored in the second.
	 */
	@Test
	public void bulgarianChangesTheTextsAtOnceAndStaysForTheNextStartUntilEnglishIsChosen() {
		harness = startGame(true);
		harness.playPastTheIntro();
		openSettings();
		assertEquals("Settings", settingsTitle());
		assertEquals("1h 2m", harness.call(() -> TimeHelper.getRemainingTimeString(3725)));

		// Picking a language returns straight to the settings scene, so the title is checked there
		// without opening the settings again.
		harness.tap(find(SceneItem.HUD_SETTINGS, LanguageMenuButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS_LANGUAGES));
		harness.tap(find(SceneItem.HUD_SETTINGS_LANGUAGES, BulgarianLanguageButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS));
		assertEquals("Настройки", settingsTitle());
		LanguageMenuButton languageButton = find(SceneItem.HUD_SETTINGS, LanguageMenuButton.class);
		assertEquals("Език", harness.call(() -> languageButton.getButtonText().text.toString()));
		assertEquals("1ч 2м", harness.call(() -> TimeHelper.getRemainingTimeString(3725)));
		// Reads the preferences file on disk, so the choice is checked as saved and not only as
		// held in memory.
		assertTrue(Gdx.files.local("data/save/preferences.json").readString().contains("BULGARIAN"));
		harness.exit();

		// Starting with false keeps the preferences written above. A start that does not begin a
		// new game brings up the follow-us dialog, which must be closed before the HUD can be
		// tapped.
		harness = startGame(false);
		harness.closeFollowUsDialog();
		assertEquals(GameLanguage.BULGARIAN, harness.call(() -> GameLocalisation.instance.getGameLanguage()));
		openSettings();
		assertEquals("Настройки", settingsTitle());
		harness.tap(find(SceneItem.HUD_SETTINGS, LanguageMenuButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS_LANGUAGES));
		harness.tap(find(SceneItem.HUD_SETTINGS_LANGUAGES, EnglishLanguageButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS));
		assertEquals("Settings", settingsTitle());
		assertEquals("1h 2m", harness.call(() -> TimeHelper.getRemainingTimeString(3725)));
		assertTrue(Gdx.files.local("data/save/preferences.json").readString().contains("ENGLISH"));
	}

	/**
	 * The music AudioManager holds is swapped for a mock through reflection, so turning the sound
	 * off can be verified as a stop call without real audio.
	 */
	@Test
	public void soundOffStopsTheMusicAndStaysOffForTheNextStartUntilSoundOnStartsIt() throws Exception {
		harness = startGame(true);
		harness.playPastTheIntro();
		openSettings();
		Music music = mock(Music.class);
		playingMusic().set(AudioManager.instance, music);

		SoundOptionsButton sound = find(SceneItem.HUD_SETTINGS, SoundOptionsButton.class);
		// The label names the action a tap would take, so it reads Sound Off while sound is on and
		// Sound On after the tap.
		assertEquals("Sound Off", harness.call(() -> sound.getButtonText().text.toString()));
		harness.tap(sound);
		harness.waitUntil(() -> !harness.game.gamePreferences.isSoundOn());
		// The wait covers only the preference flag; two more frames run before stop is checked on
		// the mock.
		harness.frames(2);
		verify(music).stop();
		assertEquals("Sound On", harness.call(() -> sound.getButtonText().text.toString()));
		harness.exit();

		harness = startGame(false);
		harness.closeFollowUsDialog();
		assertFalse(harness.call(() -> harness.game.gamePreferences.isSoundOn()));
		openSettings();
		SoundOptionsButton soundAfterStart = find(SceneItem.HUD_SETTINGS, SoundOptionsButton.class);
		assertEquals("Sound On", harness.call(() -> soundAfterStart.getButtonText().text.toString()));
		harness.tap(soundAfterStart);
		harness.waitUntil(() -> harness.game.gamePreferences.isSoundOn());
		harness.frames(2);
		// The field must now hold the very Music instance the asset manager loaded for BIRD_SONG.
		// This shows that switching sound on replaced the mock with real music.
		assertSame(harness.call(() -> Assets.instance.assetManager.get(BIRD_SONG, Music.class)), playingMusic().get(AudioManager.instance));
		assertTrue(Gdx.files.local("data/save/preferences.json").readString().contains("\"isSoundOn\":true"));
	}

	/**
	 * Each sub-screen must close back to the settings scene, and closing the settings must leave
	 * only the gameplay HUD showing.
	 */
	@Test
	public void termsOfUseAndCreditsOpenFromTheSettingsAndCloseBackToThem() {
		harness = startGame(true);
		harness.playPastTheIntro();
		openSettings();

		harness.tap(find(SceneItem.HUD_SETTINGS, TermsAndConditionsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_TERMS_OF_USE));
		assertNotNull(harness.call(() -> GameHarness.find(harness.scene(SceneItem.HUD_TERMS_OF_USE).getRoot(), TextLabel.class,
				label -> label.text.toString().equals("By playing this game you agree to these terms."))));
		harness.tap(find(SceneItem.HUD_TERMS_OF_USE, CloseButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS));

		harness.tap(find(SceneItem.HUD_SETTINGS, CreditsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_CREDITS));
		// The credits close when the credits menu itself is tapped, not through a close button.
		harness.tap(find(SceneItem.HUD_CREDITS, CreditsMenu.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS));

		harness.tap(find(SceneItem.HUD_SETTINGS, CloseButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_PLAY) && !harness.isShown(SceneItem.HUD_SETTINGS));
	}

	/**
	 * Gdx.net is mocked after the intro, so only the taps below can reach it.
	 * verifyNoMoreInteractions then proves that the three buttons asked for exactly these three
	 * pages and nothing else.
	 */
	@Test
	public void facebookYoutubeAndTheCrossPromotionOnlyAskForTheirWebPages() {
		harness = startGame(true);
		harness.playPastTheIntro();
		Net net = mock(Net.class);
		Gdx.net = net;
		openSettings();

		harness.tap(find(SceneItem.HUD_SETTINGS, FacebookButton.class));
		// Thirty frames pass after each tap before the requested page is verified.
		harness.frames(30);
		verify(net).openURI("https://www.facebook.com/example-page/");
		harness.tap(find(SceneItem.HUD_SETTINGS, YoutubeButton.class));
		harness.frames(30);
		verify(net).openURI("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/videos");
		harness.tap(find(SceneItem.HUD_SETTINGS, CloseButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_PLAY));

		harness.tap(find(SceneItem.HUD_GAME_PLAY, StefantGamesCrossPromoBtn.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_CROSS_PROMO_GNOMES));
		harness.tap(find(SceneItem.HUD_CROSS_PROMO_GNOMES, DownloadCrossButton.class));
		harness.frames(30);
		verify(net).openURI("https://play.google.com/store/apps/details?id=com.example.gnomes.game");
		verifyNoMoreInteractions(net);
		// The diamonds are still at the 50 a new game holds, so asking for the store page pays
		// nothing.
		assertEquals(50, (int) harness.call(() -> harness.game.playerProgress.getPlayerDiamonds()));
		harness.tap(find(SceneItem.HUD_CROSS_PROMO_GNOMES, CloseButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_PLAY) && !harness.isShown(SceneItem.HUD_CROSS_PROMO_GNOMES));
	}

	/**
	 * The first run only creates and saves a game, and the follow-us dialog appears on the next
	 * start. Tapping it pays three diamonds, raising 50 to 53. A third start shows neither the
	 * dialog nor a second payment.
	 */
	@Test
	public void followingUsGivesThreeDiamondsOnceAndTheDialogDoesNotShowAgain() {
		harness = startGame(true);
		harness.playPastTheIntro();
		harness.exit();

		harness = startGame(false);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FOLLOW_US_ON_FB));
		Net net = mock(Net.class);
		Gdx.net = net;
		harness.tap(find(SceneItem.HUD_FOLLOW_US_ON_FB, FollowUsOnFacebookButton.class));
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_FOLLOW_US_ON_FB));
		verify(net).openURI("https://www.facebook.com/ExamplePage/");
		assertEquals(53, (int) harness.call(() -> harness.game.playerProgress.getPlayerDiamonds()));
		harness.exit();

		harness = startGame(false);
		// Sixty frames give the dialog time to come up if it still would, before the state is
		// checked inside harness.run.
		harness.frames(60);
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_GAME_PLAY));
			assertFalse(harness.isShown(SceneItem.HUD_FOLLOW_US_ON_FB));
			assertEquals(53, harness.game.playerProgress.getPlayerDiamonds());
		});
	}

	/**
	 * True begins a fresh game; false loads whatever the previous run saved.
	 */
	private static GameHarness startGame(boolean newGame) {
		return newGame ? GameHarness.startNewGame() : GameHarness.start();
	}

	private void openSettings() {
		harness.tap(find(SceneItem.HUD_GAME_PLAY, ShowSettingsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SETTINGS));
	}

	/**
	 * Finds the title by its localisation key rather than its text, so the same lookup works in
	 * any language and returns the translated string.
	 */
	private String settingsTitle() {
		return harness.call(() -> GameHarness.find(harness.scene(SceneItem.HUD_SETTINGS).getRoot(), TextLabel.class,
				label -> label.textKey == I18nLib.SETTINGS_MENU_TITLE).text.toString());
	}

	/**
	 * Opens AudioManager's private playingMusic field. Callers pass AudioManager.instance to read
	 * it or to replace the music it holds.
	 */
	private static Field playingMusic() throws NoSuchFieldException {
		Field field = AudioManager.class.getDeclaredField("playingMusic");
		field.setAccessible(true);
		return field;
	}

	/**
	 * Looks up an actor of the given type in the named scene through GameHarness.find, inside
	 * harness.call.
	 */
	private <T extends Actor> T find(SceneItem sceneItem, Class<T> type) {
		return harness.call(() -> GameHarness.find(harness.scene(sceneItem), type));
	}
}
