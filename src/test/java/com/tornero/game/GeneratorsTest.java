package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.grid.timer.SowingTimer;

import org.junit.Test;

/** The mine, quarry, clay source and beehives: locked below their level, then tap to collect, or for the timer. */
public class GeneratorsTest extends GameTestBase {

	private MyGdxGame game;

	@Test
	public void theMineAndTheQuarryOpenAtTheirLevelsAndGiveTheirSuppliesOnce() {
		harness = GameHarness.startNewGame();
		game = harness.game;
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.setIsQuestManagerReadyToRun(false); // past the tutorial
		});
		// Read on the loop thread; fails if the farm has no mine.
		Mine mine = harness.call(() -> (Mine) game.gridObjectFinder.findAll(Mine.class).get(0));
		Quarry quarry = harness.call(() -> (Quarry) game.gridObjectFinder.findAll(Quarry.class).get(0));

		// below their levels: the intro dialogs
		harness.tapWorld(mine);
		harness.run(() -> assertTrue(harness.isShown(SceneItem.HUD_INTRO_UNLOCK_MINE)));
		// Closes the intro dialog, so the next tap reaches the farm.
		harness.run(() -> game.director.showMainGameplayScenes());
		harness.tapWorld(quarry);
		harness.run(() -> assertTrue(harness.isShown(SceneItem.HUD_INTRO_UNLOCK_QUARRY)));

		// level 13: the mine runs; a tap shows its timer, whose diamonds finish it
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.playerProgress.setPlayerLevel(13);
			// The speed-up costs 2 here: 5 - 2 = 3 left.
			game.playerProgress.setPlayerDiamonds(5);
		});
		harness.tapWorld(mine);
		harness.run(() -> {
			assertFalse(harness.isShown(SceneItem.HUD_INTRO_UNLOCK_MINE));
			SowingTimer timer = game.getSelectedSowItemTimerObject();
			assertNotNull(timer);
			assertFalse(mine.isReadyToHarvest());
			timer.speedUpWithDiamonds(mine.getCurrentAnimation()); // what its diamond button does
			assertEquals(3, game.playerProgress.getPlayerDiamonds());
			assertTrue(mine.isReadyToHarvest());
		});

		// ready: a tap collects 2 iron into the supplies with its XP, and the mine starts again
		int xp = harness.call(() -> game.playerProgress.getPlayerExperience());
		harness.tapWorld(mine);
		harness.run(() -> {
			// The new game's supplies hold no iron, so one collect gives exactly these 2.
			assertEquals(2, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_IRON));
			assertEquals(xp + MarketItemManager.instance.get(MarketItemId.SUPPLY_IRON).getExperience(), game.playerProgress.getPlayerExperience());
			assertFalse(mine.isReadyToHarvest());
		});

		// level 23: the quarry runs; one collect gives 1 stone block and its XP once
		harness.run(() -> {
			game.playerProgress.setPlayerLevel(23);
			// Refilled for the quarry's speed-up; its cost is not checked.
			game.playerProgress.setPlayerDiamonds(5);
		});
		harness.tapWorld(quarry);
		harness.run(() -> game.getSelectedSowItemTimerObject().speedUpWithDiamonds(quarry.getCurrentAnimation()));
		// Read after the speed-up and before the collect.
		int quarryXp = harness.call(() -> game.playerProgress.getPlayerExperience());
		harness.tapWorld(quarry);
		harness.run(() -> {
			// No stone blocks before this collect, so exactly 1 comes from it.
			assertEquals(1, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_STONE_BLOCKS));
			assertEquals(quarryXp + MarketItemManager.instance.get(MarketItemId.SUPPLY_STONE_BLOCKS).getExperience(), game.playerProgress.getPlayerExperience());
			assertFalse(quarry.isReadyToHarvest());
		});
	}
}
