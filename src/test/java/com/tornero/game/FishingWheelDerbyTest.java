/*
 * Drives a real game through GameHarness: each test starts a new game, taps farm buildings and HUD
 * buttons, waits for scenes on the game's loop thread and then checks coins and inventories. The
 * tests cover fishing at the pond, the lucky wheel and the derby race. State is read and set only
 * through harness.call and harness.run, so that it is touched on the loop thread. Private members
 * of the menus are read by reflection through field.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.derby.button.DerbyBuyWithCoinsButton;
import com.tornero.game.hud.derby.button.DerbyBuyWithHorseshoesButton;
import com.tornero.game.hud.derby.track.DerbyStandRaceMenu;
import com.tornero.game.hud.derby.track.HorseTrack;
import com.tornero.game.hud.fishing.FishingMenu;
import com.tornero.game.hud.fishing.button.BuyWithCoinsButton;
import com.tornero.game.hud.fishing.button.FreeFishingButton;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.score.lucky.LuckyWheelMenu;
import com.tornero.game.hud.score.lucky.button.BuySpinWithCoinsButton;
import com.tornero.game.hud.score.lucky.button.FreeSpinButton;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.world.asset.building.DerbyStand;
import com.tornero.game.world.asset.building.LuckyWheel;
import com.tornero.game.world.asset.building.environment.Pond;

import org.junit.Test;

import java.lang.reflect.Field;

/** Fishing at the pond, the lucky wheel and the derby race, reached from a new game. */
public class FishingWheelDerbyTest extends GameTestBase {

	@Test
	public void fishingForCoinsPlaysTheFishSceneAndPutsThreeFishInTheBarn() {
		harness = GameHarness.startOnTheFarm();
		harness.tapWorld(Pond.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING_ROD));
		// On a new game the free fishing button is disabled, so the coin button is the only way to
		// fish.
		harness.run(() -> assertTrue(find(harness.scene(SceneItem.HUD_FISHING_ROD), FreeFishingButton.class).isDisabled()));

		harness.tap(find(harness.scene(SceneItem.HUD_FISHING_ROD), BuyWithCoinsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING));
		// The player starts with 2000 coins, so a paid fishing trip costs 500.
		harness.run(() -> assertEquals(1500, harness.game.playerProgress.getPlayerCoins()));

		AnimatedImage fish = fishOf(harness.scene(SceneItem.HUD_FISHING));
		for (int tap = 1; tap <= 3; tap++) {
			// the fish's own touch handler, at its centre on the screen
			harness.run(() -> {
				// The tap goes straight to the fish's own touchDown rather than through the input
				// multiplexer, but the point is still checked against the 1280x720 screen.
				Vector2 point = GameHarness.centreOnScreen(fish);
				GameHarness.assertOnScreen(point.x, point.y);
				assertTrue("the fish is hit at " + point, fish.touchDown(point.x, point.y, 0, 0));
			});
			// Each tap waits until the fish's actions have ended or until the catch scene has
			// appeared, so the next tap hits the fish where it has stopped.
			harness.waitUntil(() -> fish.getActions().size == 0 || harness.isShown(SceneItem.HUD_CATCH_FISH));
		}
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_CATCH_FISH));
		harness.run(() -> assertEquals(3, harness.game.getBarnInventory().getCount(MarketItemId.FISH_BREAM)));
	}

	@Test
	public void fishingNeedsCoinsAndThreeFreeBarnSlots() {
		harness = GameHarness.startOnTheFarm();
		// This leaves 400 of the 2000 coins, too few to pay for fishing.
		harness.run(() -> harness.game.playerProgress.useCoins(1600));
		harness.tapWorld(Pond.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING_ROD));
		harness.tap(find(harness.scene(SceneItem.HUD_FISHING_ROD), BuyWithCoinsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING_NOT_ENOUGH_COINS));
		harness.run(() -> assertEquals(400, harness.game.playerProgress.getPlayerCoins()));

		harness.run(() -> {
			harness.game.playerProgress.addCoins(1600);
			// Filling all but two free slots leaves fewer than the three that a catch of fish
			// needs.
			harness.game.getBarnInventory().addItem(MarketItemId.FOOD_EGG,
					harness.game.getBarnInventory().getFreeSpaceSize() - 2);
			// Returns to the farm, so that the next tap on the pond opens the fishing rod menu
			// again.
			harness.game.director.showMainGameplayScenes();
		});
		harness.tapWorld(Pond.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING_ROD));
		harness.tap(find(harness.scene(SceneItem.HUD_FISHING_ROD), BuyWithCoinsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_FULL));
		harness.run(() -> {
			assertFalse(harness.isShown(SceneItem.HUD_FISHING));
			// Neither the coin check (400 + 1600) nor the barn check charged anything.
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
		});
	}

	@Test
	public void freeFishingAndTheFreeSpinComeBackAfterTheirHoursAway() {
		harness = GameHarness.startOnTheFarm();
		harness.exit();
		// Three hours and one minute back: the extra minute puts the wheel's three-hour wait
		// safely behind, while the pond's longer wait has not run out.
		GameHarness.moveSaveTimeBack(3 * 3600 * 1000L + 60000L);
		harness = GameHarness.start();
		harness.goToTheFarmAfterTheIntro();
		harness.tapWorld(Pond.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING_ROD));
		harness.run(() -> assertTrue("the pond needs 12 h", find(harness.scene(SceneItem.HUD_FISHING_ROD), FreeFishingButton.class).isDisabled()));
		harness.run(() -> harness.game.director.showMainGameplayScenes());
		openTheLuckyWheel();
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_LUCKY_WHEEL));
		FreeSpinButton freeSpin = find(harness.scene(SceneItem.HUD_LUCKY_WHEEL), FreeSpinButton.class);
		harness.run(() -> assertFalse("the wheel is free again after 3 h", freeSpin.isDisabled()));
		harness.tap(freeSpin);
		LuckyWheelMenu wheel = find(harness.scene(SceneItem.HUD_LUCKY_WHEEL), LuckyWheelMenu.class);
		// Actions on the coloured slots show that the spin has started.
		harness.waitUntil(() -> wheel.coloredSlots.getActions().size > 0);
		harness.run(() -> {
			// The free spin left the 2000 coins untouched, and its button is disabled again.
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
			assertTrue(freeSpin.isDisabled());
		});

		harness.exit();
		// Twelve hours and one minute back is past the pond's wait.
		GameHarness.moveSaveTimeBack(12 * 3600 * 1000L + 60000L);
		harness = GameHarness.start();
		harness.goToTheFarmAfterTheIntro();
		harness.tapWorld(Pond.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING_ROD));
		FreeFishingButton freeFishing = find(harness.scene(SceneItem.HUD_FISHING_ROD), FreeFishingButton.class);
		harness.run(() -> assertFalse(freeFishing.isDisabled()));
		harness.tap(freeFishing);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_FISHING));
		harness.run(() -> {
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
			// A pond that is no longer ready to harvest shows that the free fishing was used up.
			assertFalse(harness.game.gridObjectFinder.findAll(Pond.class).get(0).isReadyToHarvest());
		});
	}

	@Test
	public void aSpinForCoinsPutsTheSliceTwiceIntoTheBarn() {
		harness = GameHarness.startOnTheFarm();
		openTheLuckyWheel();
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_LUCKY_WHEEL));
		LuckyWheelMenu wheel = find(harness.scene(SceneItem.HUD_LUCKY_WHEEL), LuckyWheelMenu.class);
		// every slice the same, so that the random stop does not matter
		harness.run(() -> wheel.slicesToMarketItemId.replaceAll((slice, item) -> MarketItemId.FOOD_EGG));

		harness.tap(find(harness.scene(SceneItem.HUD_LUCKY_WHEEL), BuySpinWithCoinsButton.class));
		harness.waitUntil(() -> harness.game.getBarnInventory().getCount(MarketItemId.FOOD_EGG) > 0);
		harness.run(() -> {
			// 2000 − 500 for the spin; the egg slice is paid twice.
			assertEquals(1500, harness.game.playerProgress.getPlayerCoins());
			assertEquals(2, harness.game.getBarnInventory().getCount(MarketItemId.FOOD_EGG));
		});
	}

	@Test
	public void theJackpotPaysThreeThousandCoins() {
		harness = GameHarness.startOnTheFarm();
		openTheLuckyWheel();
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_LUCKY_WHEEL));
		LuckyWheelMenu wheel = find(harness.scene(SceneItem.HUD_LUCKY_WHEEL), LuckyWheelMenu.class);
		harness.run(() -> wheel.slicesToMarketItemId.replaceAll((slice, item) -> MarketItemId.JACKPOT_STAR));
		// The barn size is taken before the spin, so the check afterwards shows the jackpot added
		// no barn items.
		int barnSize = harness.call(() -> harness.game.getBarnInventory().getSize());

		harness.tap(find(harness.scene(SceneItem.HUD_LUCKY_WHEEL), BuySpinWithCoinsButton.class));
		// The win image must exist and the wheel must have stopped before the tap, or the tap
		// would land on a moving or missing actor.
		harness.waitUntil(() -> field(wheel, "winImage") != null && wheel.coloredSlots.getActions().size == 0);
		harness.tap((Actor) field(wheel, "winImage"));
		harness.waitUntil(() -> wheel.isAddedJackpot);
		harness.run(() -> {
			// 2000 − 500 for the spin, plus 3000 from the jackpot.
			assertEquals(1500 + 3000, harness.game.playerProgress.getPlayerCoins());
			assertEquals(barnSize, harness.game.getBarnInventory().getSize());
		});
	}

	@Test
	public void aDerbyRaceForHorseshoesPaysTheCoinsOfItsPlace() {
		harness = GameHarness.startOnTheFarm();
		harness.run(() -> {
			// Level 18 opens the derby stand, and three horseshoes pay for exactly one race, so
			// the count drops to 0.
			harness.game.playerProgress.setPlayerLevel(18);
			harness.game.getDerbyHorseshoeInventory().addItem(MarketItemId.PRODUCT_HORSESHOE, 3);
		});
		harness.tapWorld(DerbyStand.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DERBY_STAND));
		harness.tap(find(harness.scene(SceneItem.HUD_DERBY_STAND), DerbyBuyWithHorseshoesButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DERBY_STAND_RACE));
		harness.run(() -> assertEquals(0, harness.game.getDerbyHorseshoeInventory().getCount(MarketItemId.PRODUCT_HORSESHOE)));

		DerbyStandRaceMenu race = find(harness.scene(SceneItem.HUD_DERBY_STAND_RACE), DerbyStandRaceMenu.class);
		HorseTrack mine = race.getHorseTrack1();
		// The race is over once every track shows its cup button; until then a payout is not
		// settled.
		harness.waitUntil(() -> field(race.getHorseTrack2(), "derbyCupBtn") != null
				&& field(race.getHorseTrack3(), "derbyCupBtn") != null && field(mine, "derbyCupBtn") != null);
		int payout = harness.call(() -> (Integer) field(mine, "youWon"));
		// The payout depends on where the horse finished, so any of the three places' sums is
		// accepted.
		assertTrue("paid " + payout, payout == 6500 || payout == 3500 || payout == 2500);

		harness.tap((Actor) field(mine, "derbyCupBtn"));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DERBY_STAND_BONUS_CLAIM));
		// The race was paid with horseshoes, so the coins are the starting 2000 plus the payout.
		harness.run(() -> assertEquals(2000 + payout, harness.game.playerProgress.getPlayerCoins()));
	}

	@Test
	public void theDerbyIsLockedBelowLevel18AndTurnsAwayThoseShortOfHorseshoesOrCoins() {
		harness = GameHarness.startOnTheFarm();
		harness.tapWorld(DerbyStand.class);
		// At level 1 the stand shows its unlock intro instead of the derby menu.
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_UNLOCK_DERBY_STAND));
		harness.run(() -> assertFalse(harness.isShown(SceneItem.HUD_DERBY_STAND)));

		harness.run(() -> {
			harness.game.playerProgress.setPlayerLevel(18);
			// Two horseshoes are one short of the three a race needs.
			harness.game.getDerbyHorseshoeInventory().addItem(MarketItemId.PRODUCT_HORSESHOE, 2);
			harness.game.director.showMainGameplayScenes();
		});
		harness.tapWorld(DerbyStand.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DERBY_STAND));
		harness.tap(find(harness.scene(SceneItem.HUD_DERBY_STAND), DerbyBuyWithHorseshoesButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DERBY_STAND_NOT_ENOUGH_HORSESHOES));
		harness.run(() -> assertEquals(2, harness.game.getDerbyHorseshoeInventory().getCount(MarketItemId.PRODUCT_HORSESHOE)));

		// Goes back to the stand menu to try the coin button next.
		harness.run(() -> harness.game.director.showOnly(SceneItem.HUD_DERBY_STAND));
		harness.tap(find(harness.scene(SceneItem.HUD_DERBY_STAND), DerbyBuyWithCoinsButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_DERBY_STAND_NOT_ENOUGH_COINS));
		harness.run(() -> {
			assertFalse(harness.isShown(SceneItem.HUD_DERBY_STAND_RACE));
			// No race started and no coins were taken.
			assertEquals(2000, harness.game.playerProgress.getPlayerCoins());
		});
	}

	// --- helpers ---

	/** The lucky wheel stands in acre 3: once the acre is bought, a tap on the wheel opens it. */
	private void openTheLuckyWheel() {
		// Unlocks the first acre entry with ACRE_3, so a tap on the wheel reaches the wheel
		// itself.
		harness.run(() -> harness.game.getAcreAssistant().getAcre(AcreId.ACRE_3).get(0).setLocked(false));
		harness.tapWorld(LuckyWheel.class);
	}

	private AnimatedImage fishOf(Scene fishing) {
		// fish1 is read by reflection, because the menu does not expose it.
		return (AnimatedImage) field(find(fishing, FishingMenu.class), "fish1");
	}

	/**
	 * getDeclaredField sees only a class's own fields, so the loop climbs from the object's class
	 * through each superclass and returns the first field with that name. It throws
	 * IllegalArgumentException if no class has the field; an access error is wrapped in a
	 * RuntimeException.
	 */
	private static Object field(Object object, String name) {
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass())
			try {
				Field field = type.getDeclaredField(name);
				// Allows private fields to be read.
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		throw new IllegalArgumentException(name);
	}
}
