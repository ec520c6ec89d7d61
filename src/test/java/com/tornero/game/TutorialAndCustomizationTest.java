/*
 * Drives a freshly started game through the GameHarness to check the tutorial flow and the
 * customization building from start to finish. Each test starts a new game. It then alternates
 * harness.run and harness.call blocks, which read and change game state, with taps and waitUntil
 * polls that let frames pass until the expected scene or value appears. The tutorial test taps
 * through the intro dialogs, reaps and sows every plot, then adds experience to level up. The
 * customization tests set level, coins and supplies, open the customization HUD and touch one
 * look's build button. Three private helpers find build buttons, plots and intro OK buttons for
 * the tests.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.data.inventory.customization.CustomizationInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.customization.button.BuildButton;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.world.asset.building.Customization;
import com.tornero.game.world.asset.building.Manor;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The tutorial (quests 1 and 2, their intro dialogs and the HUD buttons they reveal) and the customization building. */
public class TutorialAndCustomizationTest extends GameTestBase {

	@Test
	public void theTutorialFollowsTheHarvestAndTheSowingAndRevealsTheHudButtonsByLevel() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		harness.run(() -> {
			// Before any level-up, the market and achievements buttons start hidden.
			assertFalse(harness.statsHud().marketMenuButton.isVisible());
			assertFalse(harness.statsHud().achievementsShowButton.isVisible());
		});
		tapOk(SceneItem.HUD_INTRO_NEW_FARM);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_HARVESTING));
		tapOk(SceneItem.HUD_INTRO_HARVESTING);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_INTRO_HARVESTING));

		for (PlotOfLand plot : plots())
			harness.tapWorld(plot);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_PLANTING_SEEDS));
		// This is polled rather than asserted at once, because the count only reaches 12 after the
		// flight ends.
		harness.waitUntil(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT) == 6 + 6); // the reaped wheat flies to the barn

		tapOk(SceneItem.HUD_INTRO_PLANTING_SEEDS);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_INTRO_PLANTING_SEEDS));
		for (PlotOfLand plot : plots())
			harness.tapWorld(plot);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_FARM_ANIMALS));

		// level 2: market and achievements; level 3: neighbours, visitors and the farmer bonus
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			// Adds exactly the gap between current experience and the next-level threshold, so the
			// player lands on level 2 and no further.
			game.playerProgress.addExperience(game.playerProgress.getNextLevelExperience() - game.playerProgress.getPlayerExperience());
		});
		harness.waitUntil(() -> harness.statsHud().marketMenuButton.isVisible() && harness.statsHud().achievementsShowButton.isVisible());
		// At level 2 the visitors panel must still be hidden, which shows it is gated on a later
		// level.
		harness.run(() -> assertFalse(harness.statsHud().visitorsPanel.isVisible()));
		// Adds one whole next-level amount; the assertion below checks that this lands on level 3
		// and not beyond.
		harness.run(() -> game.playerProgress.addExperience(game.playerProgress.getNextLevelExperience()));
		harness.waitUntil(() -> harness.statsHud().visitorsPanel.isVisible());
		harness.run(() -> {
			assertEquals(3, game.playerProgress.getPlayerLevel());
			assertTrue(harness.statsHud().getNeighborsPanel().isVisible());
			assertTrue(harness.statsHud().dedicatedFarmerButton.isVisible());
		});
	}

	@Test
	public void buildingTheManorLookTakesItsCoinsAndSuppliesAndChangesItsPicture() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		// The inventory reference is kept so buildButton can match it by identity.
		CustomizationInventory manorLook = harness.call(() -> game.getManorCustomization1Inventory());
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.playerProgress.setPlayerLevel(14);
			game.playerProgress.addCoins(160000);
			// Capacity is raised so the look's required supplies fit in the barn.
			game.getBarnSuppliesInventory().setMaxCapacity(1000);
			// Each required supply is added in exactly the listed amount, so after building the
			// counts drop back to the new game's own stock.
			for (Map.Entry<MarketItemId, Integer> supply : manorLook.getInventory().entrySet())
				game.getBarnSuppliesInventory().addItem(supply.getKey(), supply.getValue());
		});
		// Coins are read after the grant, so the build cost can be checked as a difference.
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());

		harness.tapWorld(harness.call(() -> (Customization) game.gridObjectFinder.findAll(Customization.class).get(0)));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_CUSTOMIZATION));
		BuildButton build = buildButton(manorLook);
		harness.frames(60);
		harness.run(() -> { // tapped twice in a row: it builds once
			Vector2 point = GameHarness.centreOnScreen(build);
			GameHarness.touch(point.x, point.y);
			GameHarness.touch(point.x, point.y);
		});
		// The build finishes asynchronously, so the test waits for the flag and then lets 30
		// frames pass before asserting on the scene.
		harness.waitUntil(() -> manorLook.isBuild());
		harness.frames(30);

		harness.run(() -> {
			// The cost is 156000: with 160000 granted, the player ends 4000 above the starting
			// coins.
			assertEquals(coins - 156000, game.playerProgress.getPlayerCoins());
			assertEquals(0, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_PLANKS));
			assertEquals(2, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_SAW)); // the new game's 2 saws stay
			Manor manor = (Manor) game.gridObjectFinder.findAll(Manor.class).get(0);
			// Identity check: the manor's current shape must be the very customizeShape1 object.
			assertSame(manor.customizeShape1, manor.currentShape);
			assertTrue(harness.isShown(SceneItem.HUD_GAME_PLAY));
		});

		// the barn and silo looks done too: nothing is left to build
		harness.run(() -> {
			// The other two looks are marked built directly, without taps, to reach the state
			// where nothing is left to build.
			game.getBarnCustomization1Inventory().setBuild(true);
			game.getSiloCustomization1Inventory().setBuild(true);
		});
		harness.tapWorld(harness.call(() -> (Customization) game.gridObjectFinder.findAll(Customization.class).get(0)));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_NO_MORE_CUSTOMIZATIONS));
	}

	@Test
	public void withoutTheSuppliesOrBelowLevel14NothingIsBuilt() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		harness.run(() -> game.director.showMainGameplayScenes());
		Customization customization = harness.call(() -> (Customization) game.gridObjectFinder.findAll(Customization.class).get(0));

		// At level 1 the tap opens the unlock intro instead of the customization HUD.
		harness.tapWorld(customization); // level 1
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_UNLOCK_CUSTOMIZATION));

		CustomizationInventory manorLook = harness.call(() -> game.getManorCustomization1Inventory());
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.playerProgress.setPlayerLevel(14);
			game.playerProgress.addCoins(160000); // coins enough, supplies not
		});
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		harness.tapWorld(customization);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_CUSTOMIZATION));
		harness.tap(buildButton(manorLook));
		harness.frames(60);
		harness.run(() -> {
			assertFalse(manorLook.isBuild());
			// Unchanged coins and saws show that the failed build charged nothing.
			assertEquals(coins, game.playerProgress.getPlayerCoins());
			assertEquals(2, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_SAW));
			assertTrue(harness.isShown(SceneItem.HUD_CUSTOMIZATION));
		});
	}

	/**
	 * Searches the customization scene for BuildButtons and returns the one whose inventory is the
	 * same object as look. If none matches, it throws an AssertionError so the test fails with a
	 * message.
	 */
	private BuildButton buildButton(CustomizationInventory look) {
		return harness.call(() -> {
			for (BuildButton button : findAll(harness.game.director.getScene(SceneItem.HUD_CUSTOMIZATION).getRoot(), BuildButton.class))
				if (button.getCustomizationInventory() == look)
					return button;
			throw new AssertionError("no build button");
		});
	}

	/**
	 * Copies the finder's results into a typed list inside call, so callers iterate a list made
	 * inside the harness call.
	 */
	private List<PlotOfLand> plots() {
		return harness.call(() -> {
			List<PlotOfLand> plots = new ArrayList<>();
			for (IsoGridObject plot : harness.game.gridObjectFinder.findAll(PlotOfLand.class))
				plots.add((PlotOfLand) plot);
			return plots;
		});
	}

	private void tapOk(SceneItem sceneItem) {
		// Takes the first IntroMessageMenu in the scene; get(0) throws if the dialog is not
		// present.
		harness.tap(harness.call(() -> findAll(harness.game.director.getScene(sceneItem).getRoot(), IntroMessageMenu.class).get(0).okButton));
	}
}
