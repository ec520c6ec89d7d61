/*
 * Drives the farm's bonus features from a fresh farm with 2000 coins and asserts coins, grid
 * object counts and which scenes are shown. Timers are advanced by calling tickAction directly
 * rather than by waiting in real time. One test exits and starts the game again to check what the
 * save keeps. The chest at grid point (18, 4) is the entry point to acre 1: tapping it while the
 * acre is locked opens the expand menu.
 */
package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.dialogs.DedicatedFarmerScene;
import com.tornero.game.hud.score.achievement.acres.ExpandToNewAcresItemsMenu;
import com.tornero.game.hud.score.achievement.acres.ExpandToNewAcresScene;
import com.tornero.game.world.asset.building.environment.MoleHole;
import com.tornero.game.world.asset.building.environment.OpenTreasureChest;
import com.tornero.game.world.grid.IsoGridAcreBorder;

import org.junit.Test;

/** Moles, the dedicated-farmer bonus, new acres and their treasure chests, reached from a new game. */
public class FarmBonusesTest extends GameTestBase {

	@Test
	public void aMoleHoleAppearsTenSecondsIntoTheCycleAndATapOnItPaysFiveCoins() {
		harness = GameHarness.startOnTheFarm();
		harness.run(() -> {
			// A fresh farm has no mole hole until the timer has ticked.
			assertEquals(0, harness.game.gridObjectFinder.count(MoleHole.class));
			// the mole timer's task, ten seconds of it
			for (int second = 0; second < 10; second++)
				harness.game.moleHidingTimer.tickAction();
			// Ten ticks, one per second of the cycle, produce exactly one hole.
			assertEquals(1, harness.game.gridObjectFinder.count(MoleHole.class));
		});

		harness.tapWorld(harness.call(() -> harness.game.gridObjectFinder.findAll(MoleHole.class).get(0)));
		harness.run(() -> {
			// The tap pays 2000 + 5 = 2005 coins and removes the hole.
			assertEquals(2005, harness.game.playerProgress.getPlayerCoins());
			assertEquals(0, harness.game.gridObjectFinder.count(MoleHole.class));
		});
	}

	@Test
	public void theDedicatedFarmerBonusIsClaimedAtTheEndOfItsCountdownAndRestarts() {
		harness = GameHarness.startOnTheFarm();
		// The scenes are fetched once, and the same objects are checked after each tap.
		GamePlayHudScene hud = (GamePlayHudScene) harness.scene(SceneItem.HUD_GAME_PLAY);
		DedicatedFarmerScene dialog = (DedicatedFarmerScene) harness.scene(SceneItem.HUD_DEDICATED_FARMER_BONUS);
		harness.run(() -> hud.gamePlayStatsHud.dedicatedFarmerButton.setVisible(true)); // as level 3 of the tutorial does

		harness.tap(hud.gamePlayStatsHud.dedicatedFarmerButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DEDICATED_FARMER_BONUS));
		harness.run(() -> {
			assertFalse("no claim before the countdown ends", dialog.getItemMenu().okButton.isVisible());
			// Right after opening, most of the 300 s countdown is still left.
			assertTrue(harness.game.dedicatedFarmerTimer.getRemainingTime() > 250);
			// the countdown's task, to its end (300 s at level 1)
			while (harness.game.dedicatedFarmerTimer.getRemainingTime() > 0)
				harness.game.dedicatedFarmerTimer.tickAction();
			// One more tick after the remaining time reaches 0, after which the claim button must
			// be visible.
			harness.game.dedicatedFarmerTimer.tickAction();
			assertTrue(dialog.getItemMenu().okButton.isVisible());
		});

		harness.tap(dialog.getItemMenu().okButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DEDICATED_FARMER_BONUS_CLAIM));
		harness.run(() -> {
			// Claiming adds 1000 to the starting 2000.
			assertEquals(3000, harness.game.playerProgress.getPlayerCoins());
			// restarted from 0 to the full 300 s; its timer ticks on in real time meanwhile
			assertTrue(harness.game.dedicatedFarmerTimer.getRemainingTime() > 250);
		});
	}

	@Test
	public void anAcreWithItsDecorationsIsExpandedAndItsTreasureChestPaysSixThousandCoins() {
		harness = GameHarness.startOnTheFarm();
		harness.run(() -> {
			// One sundial, two watering cans and one gnome, the set that lets acre 1 expand in
			// this test.
			harness.game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_SUNDIAL, 1);
			harness.game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_WATERING_CAN, 2);
			harness.game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_GNOME, 1);
		});
		// The expand menu is taken from its scene once and reused after the taps.
		ExpandToNewAcresItemsMenu menu = ((ExpandToNewAcresScene) harness.scene(SceneItem.HUD_EXPAND_TO_NEW_ACRES)).getMenu();

		harness.tapWorld(chestOfAcre1());
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_EXPAND_TO_NEW_ACRES));
		// Tapping the chest of a locked acre opens the expand menu for that acre instead of the
		// chest.
		harness.run(() -> assertEquals(AcreId.ACRE_1, menu.getCurrentAreId()));
		harness.tap(menu.getExpandButton());
		harness.waitUntil(() -> !acre1().isLocked());
		harness.run(() -> {
			// After the expand, the acre's entry in the state map is FALSE.
			assertEquals(Boolean.FALSE, harness.game.getAcreAssistant().getAcresState().get(AcreId.ACRE_1));
			assertEquals("decorations are not consumed", 2, harness.game.getBarnDecorationInventory().getCount(MarketItemId.BUILDING_WATERING_CAN));
			// Returns to the main gameplay scenes so the next tap reaches the chest rather than
			// the menu.
			harness.game.director.showMainGameplayScenes();
		});

		OpenTreasureChest chest = chestOfAcre1();
		harness.tapWorld(chest);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_OPEN_TREASURE_CHEST));
		harness.run(() -> {
			// The chest pays 6000 coins (2000 to 8000) and is removed from the grid objects the
			// finder returns.
			assertEquals(8000, harness.game.playerProgress.getPlayerCoins());
			assertFalse(harness.game.gridObjectFinder.findAll(OpenTreasureChest.class).contains(chest));
		});

		harness.exit();
		harness = GameHarness.start();
		harness.run(() -> {
			assertFalse("the unlocked acre is saved", acre1().isLocked());
			assertEquals(8000, harness.game.playerProgress.getPlayerCoins());
			// The farm starts with 8 chests, so opening one leaves 7 after the restart.
			assertEquals(7, harness.game.gridObjectFinder.count(OpenTreasureChest.class));
		});
	}

	@Test
	public void anAcreStaysLockedWhileADecorationIsMissingAndItsChestStaysShut() {
		harness = GameHarness.startOnTheFarm();
		harness.run(() -> {
			harness.game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_SUNDIAL, 1);
			harness.game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_WATERING_CAN, 1);
			harness.game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_GNOME, 1);
		});
		ExpandToNewAcresItemsMenu menu = ((ExpandToNewAcresScene) harness.scene(SceneItem.HUD_EXPAND_TO_NEW_ACRES)).getMenu();

		harness.tapWorld(chestOfAcre1());
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_EXPAND_TO_NEW_ACRES));
		harness.run(() -> {
			// With only one of the two watering cans, the expand button stays hidden and the acre
			// stays locked.
			assertFalse("one watering can of two", menu.getExpandButton().isVisible());
			assertTrue(acre1().isLocked());
			harness.game.director.showMainGameplayScenes();
		});

		// Tapping the chest again while the acre is locked opens no treasure dialog.
		harness.tapWorld(chestOfAcre1());
		harness.run(() -> {
			assertFalse(harness.isShown(SceneItem.HUD_OPEN_TREASURE_CHEST));
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
			// No coins are paid and all 8 chests remain.
			assertEquals(8, harness.game.gridObjectFinder.count(OpenTreasureChest.class));
		});
	}

	// --- helpers ---

	private OpenTreasureChest chestOfAcre1() {
		// The grid object at (18, 4) is the chest belonging to acre 1.
		return harness.call(() -> (OpenTreasureChest) harness.game.gridObjectFinder.find(new GridPoint2(18, 4)));
	}

	private IsoGridAcreBorder acre1() {
		// The first border in ACRE_1's list, whose isLocked result the tests use as the acre's
		// lock state.
		return harness.game.getAcreAssistant().getAcre(AcreId.ACRE_1).get(0);
	}
}
