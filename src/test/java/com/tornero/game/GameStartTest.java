/*
 * Runs the real game through the harness to check four things: what a new game starts with, that
 * closing and starting again continues the saved farm, that resuming brings back what pausing
 * saved, and that a save file with broken JSON opens the crash dialog with a fresh game. Each test
 * keeps its harness in the inherited field, so the base class closes the game after the test.
 * Checks go through harness.run, and scenes that appear later are awaited with waitUntil.
 */
package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;

import org.junit.Test;

/** New game, continue, the automatic save and a damaged save. */
public class GameStartTest extends GameTestBase {

	@Test
	public void aNewGameStartsOnTheFarmWithItsStartingStateAndSavesAtOnce() {
		// The harness goes in the inherited field, not a local, so the base class's @After still
		// closes this game when an assertion fails.
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;

		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_GAME_PLAY));
			// These starting figures are the base the other tests count from, such as 2000 - 150 =
			// 1850 after a restart.
			assertEquals(2000, game.playerProgress.getPlayerCoins());
			assertEquals(50, game.playerProgress.getPlayerDiamonds());
			assertEquals(1, game.playerProgress.getPlayerLevel());
			assertEquals(6, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
			assertEquals(6, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_TOMATO));
			assertEquals(2, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_SAW));
			assertEquals(6, game.gridObjectFinder.count(PlotOfLand.class));
			assertEquals(6, game.getOrderInventory().getInventory().size());
			// A save is found here before any exit, which is what shows that a new game saves at
			// once.
			assertTrue(game.getGameFileManager().findGameSave());
		});
		// The new-farm intro is waited for after the checks because it can appear only some frames
		// later.
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
	}

	@Test
	public void closingTheGameSavesItAndTheNextStartContinuesIt() {
		harness = GameHarness.startNewGame();
		harness.run(() -> {
			harness.game.playerProgress.useCoins(150);
			harness.game.getBarnInventory().addItem(MarketItemId.FOOD_EGG, 2);
		});
		// The coins and eggs changed after the start-up save, so only the save made by exit can
		// carry them into the next start.
		harness.exit();

		// Plain start loads the save: 2000 - 150 gives the 1850 coins, and the 2 eggs must come
		// back with the 6 plots.
		harness = GameHarness.start();
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_GAME_PLAY));
			assertTrue(harness.isShown(SceneItem.HUD_FOLLOW_US_ON_FB));
			assertEquals(1850, harness.game.playerProgress.getPlayerCoins());
			assertEquals(2, harness.game.getBarnInventory().getCount(MarketItemId.FOOD_EGG));
			assertEquals(6, harness.game.gridObjectFinder.count(PlotOfLand.class));
		});
	}

	@Test
	public void resumingReadsBackWhatPauseSaved() {
		harness = GameHarness.startNewGame();
		harness.run(() -> {
			// The 300 coins are spent between pause and resume, so the 2000 checked after resume
			// can only come from what pause saved.
			harness.game.pause();
			harness.game.playerProgress.useCoins(300);
			harness.game.resume();
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
		});
	}

	@Test
	public void aDamagedSaveShowsTheCrashDialogAndStartsANewGame() {
		harness = GameHarness.startNewGame();
		harness.run(() -> harness.game.playerProgress.useCoins(500));
		harness.exit();
		// Overwrites the save with an unterminated JSON array; false makes libGDX replace the file
		// instead of appending to it.
		Gdx.files.local("data/save/gameSaveV1.json").writeString("{ \"playerProgress\": [", false);

		harness = GameHarness.start();
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_GAME_CRASH));
			// The coins are 2000, not 1500, because the 500 spent before exit were lost with the
			// damaged save and a new game began.
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
		});
	}
}
