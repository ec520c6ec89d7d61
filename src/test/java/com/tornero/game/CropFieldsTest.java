package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughCoinsMenu;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

/** Crop fields: buy and place a plot, sow, grow, speed up, harvest into the barn, the fertilizer plane. */
public class CropFieldsTest extends GameTestBase {

	/**
	 * Re-read from the harness after every start, because a restart builds a new game.
	 */
	private MyGdxGame game;

	@Test
	public void aPlotBoughtInTheMarketIsPlacedWithApproveAndTheNextOneCanBeCancelled() {
		startOnTheFarm(true);
		harness.run(() -> {
			game.playerProgress.setPlayerLevel(2); // 8 plots allowed
			// past the tutorial's step that hides Cancel until a chicken and a feed mill are bought
			harness.placeAnywhere(new FeedMill(game));
			harness.placeAnywhere(new Chicken(game));
		});

		pickPlotInTheMarket();
		harness.waitUntil(() -> game.getDraggedItem() instanceof PlotOfLand && game.getIsoGridMode() == IsoGridMode.ADD_START);
		// Kept so the later wait can tell the auto-repeated plot from this one.
		IsoGridObject placed = harness.call(() -> game.getDraggedItem());
		approve();
		// 7 is the new game's 6 plots plus the one just approved.
		harness.waitUntil(() -> game.gridObjectFinder.count(PlotOfLand.class) == 7);
		harness.run(() -> {
			// One plot costs 10 of the starting 2000 coins.
			assertEquals(2000 - 10, game.playerProgress.getPlayerCoins());
			assertTrue(placed.isOnGrid(game.isoGrid));
		});
		// auto-repeat: the next plot is picked up at once; Cancel drops it and charges nothing
		harness.waitUntil(() -> game.getDraggedItem() instanceof PlotOfLand && game.getDraggedItem() != placed
				&& game.getIsoGridMode() == IsoGridMode.ADD_START);
		harness.tap(harness.gamePlayHud().addItemToGridMenu.getDenyButton());
		harness.waitUntil(() -> game.getIsoGridMode() == IsoGridMode.NONE);
		// Gives the game time to pick up or charge for another plot, so the asserts cannot pass
		// before that could happen.
		harness.frames(10);
		harness.run(() -> {
			assertEquals(7, game.gridObjectFinder.count(PlotOfLand.class));
			assertEquals(2000 - 10, game.playerProgress.getPlayerCoins());
		});
		// the cancelled plot is no longer dragged: the moles come again
		assertEquals(1, harness.moleHolesTenSecondsIntoTheNextCycle());
	}

	@Test
	public void plotsStopAtTheLevelsLimit() {
		startOnTheFarm(true);
		harness.run(() -> game.playerProgress.setPlayerLevel(2)); // 6 placed, 8 allowed

		pickPlotInTheMarket();
		harness.waitUntil(() -> game.getIsoGridMode() == IsoGridMode.ADD_START);
		approve();
		// Both conditions together mean the 7th plot is placed and the next one has already been
		// picked up.
		harness.waitUntil(() -> game.gridObjectFinder.count(PlotOfLand.class) == 7 && game.getIsoGridMode() == IsoGridMode.ADD_START);
		// approve asserts a valid position, so the repeated plot is first moved to where it fits.
		moveTheDraggedItemToAFreeSpot();
		approve();
		harness.waitUntil(() -> game.gridObjectFinder.count(PlotOfLand.class) == 8);
		// the 8th plot reaches the limit: no next plot is picked up
		harness.frames(10);
		harness.run(() -> assertEquals(IsoGridMode.NONE, game.getIsoGridMode()));

		pickPlotInTheMarket();
		harness.waitUntil(() -> harness.isShown(SceneItem.TOO_MANY_PLOTS));
		harness.run(() -> {
			assertEquals(8, game.gridObjectFinder.count(PlotOfLand.class));
			// Two plots were bought at 10 coins each; the refused third charges nothing.
			assertEquals(2000 - 20, game.playerProgress.getPlayerCoins());
		});
	}

	@Test
	public void wheatIsSownForCoinsGrowsIn90SecondsAndIsHarvestedIntoTheBarn() {
		startOnTheFarm(false);
		PlotOfLand plot = plotAt(38, 9); // one of the new game's six ripe wheat plots

		// The plot starts ripe, so this first touch reaps it: the barn's 6 wheat become 7, and 1
		// xp is earned.
		harness.touchWorld(plot);
		harness.waitUntil(() -> plot.sowItem == null);
		harness.run(() -> {
			assertEquals(6 + 1, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
			assertEquals(1, game.playerProgress.getPlayerExperience());
		});

		sowWheat(plot);
		harness.run(() -> {
			assertNotNull(plot.sowItem);
			assertFalse(plot.isReapingReady());
			// Wheat costs 10 coins to sow.
			assertEquals(2000 - 10, game.playerProgress.getPlayerCoins());
			assertEquals(7, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT)); // seeds are not taken from the barn
			float remaining = plot.sowItem.sowingTimer.getAnimatableSowItem().getCurrentAnimation().getRemainingTime();
			// Allows a few seconds to pass between sowing and the check.
			assertTrue("90 s to grow, " + remaining + " left", remaining > 85 && remaining <= 90);
		});

		// 91 s later (the save's elapsed-time catch-up) the wheat is ripe
		harness.exit();
		// 91 s is one second past the 90 s growth, so the reload's catch-up has to find the crop
		// ripe.
		GameHarness.moveSaveTimeBack(91000);
		harness = GameHarness.start();
		// The restarted harness holds a new game, and the field must follow it.
		game = harness.game;
		harness.closeFollowUsDialog();
		PlotOfLand grown = plotAt(38, 9);
		harness.run(() -> assertTrue(grown.isReapingReady()));

		harness.touchWorld(grown);
		harness.waitUntil(() -> grown.sowItem == null);
		harness.run(() -> {
			// 7 + 1 from this reap, and one more xp.
			assertEquals(8, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
			assertEquals(2, game.playerProgress.getPlayerExperience());
		});
	}

	@Test
	public void sowingWithoutEnoughCoinsOffersDiamonds() {
		startOnTheFarm(false);
		PlotOfLand plot = plotAt(38, 9);
		harness.touchWorld(plot);
		harness.waitUntil(() -> plot.sowItem == null);
		// 5 coins is less than wheat's 10-coin price.
		harness.run(() -> game.playerProgress.setPlayerCoins(5));

		sowWheat(plot);
		harness.waitUntil(() -> harness.isShown(SceneItem.NOT_ENOUGH_COINS));
		harness.run(() -> {
			assertNull(plot.sowItem);
			assertEquals(5, game.playerProgress.getPlayerCoins());
		});

		// "use diamonds" sows it for the crop's diamond price
		NotEnoughCoinsMenu menu = harness.call(() -> find(game.director.getScene(SceneItem.NOT_ENOUGH_COINS).getRoot(), NotEnoughCoinsMenu.class));
		harness.tap(menu.useDiamondsButton);
		harness.waitUntil(() -> plot.sowItem != null);
		harness.run(() -> {
			assertEquals(5, game.playerProgress.getPlayerCoins());
			// From the starting 50, wheat costs one diamond.
			assertEquals(50 - 1, game.playerProgress.getPlayerDiamonds());
		});
	}

	@Test
	public void aGrowingCropIsSpedUpWithADiamondAndWithoutDiamondsTheBundlesShow() {
		startOnTheFarm(false);
		PlotOfLand plot = plotAt(38, 9);
		harness.touchWorld(plot);
		harness.waitUntil(() -> plot.sowItem == null);
		sowWheat(plot);

		harness.touchWorld(plot);
		// The timer's speed-up button can be tapped only once this plot's timer is selected.
		harness.waitUntil(() -> game.getSelectedSowItemTimerObject() == plot.sowItem.sowingTimer);
		harness.tap(harness.call(() -> plot.sowItem.sowingTimer.getBuyDiamondsButtonButton()));
		harness.waitUntil(plot::isReapingReady);
		harness.run(() -> assertEquals(50 - 1, game.playerProgress.getPlayerDiamonds()));

		harness.touchWorld(plot);
		harness.waitUntil(() -> plot.sowItem == null);
		// With no diamonds, the same tap must open the bundle shop instead of speeding up the
		// crop.
		harness.run(() -> game.playerProgress.setPlayerDiamonds(0));
		sowWheat(plot);
		harness.touchWorld(plot);
		harness.waitUntil(() -> game.getSelectedSowItemTimerObject() == plot.sowItem.sowingTimer);
		harness.tap(harness.call(() -> plot.sowItem.sowingTimer.getBuyDiamondsButtonButton()));
		harness.waitUntil(() -> harness.isShown(SceneItem.BUY_BUNDLES));
		harness.run(() -> {
			assertFalse(plot.isReapingReady());
			assertEquals(0, game.playerProgress.getPlayerDiamonds());
		});
	}

	@Test
	public void aRipeCropStaysOnItsPlotWhenTheBarnIsFull() {
		startOnTheFarm(false);
		PlotOfLand plot = plotAt(38, 9);
		// Fills the barn exactly to capacity, leaving no room for the harvest.
		harness.run(() -> game.getBarnInventory().addItem(MarketItemId.FOOD_EGG, game.getBarnInventory().getFreeSpaceSize()));

		harness.touchWorld(plot);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_FULL));
		// Gives a reap time to happen if it were going to, before asserting that it did not.
		harness.frames(200);
		harness.run(() -> {
			assertTrue(plot.isReapingReady());
			assertEquals(6, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
			assertEquals(0, game.playerProgress.getPlayerExperience());
		});
	}

	@Test
	public void theFertilizerPlaneRipensEverySownPlotAt100Bags() {
		startOnTheFarm(false);
		PlotOfLand plot = plotAt(38, 9);
		harness.touchWorld(plot);
		harness.waitUntil(() -> plot.sowItem == null);
		sowWheat(plot);
		Actor counter = harness.call(() -> {
			harness.gamePlayHud().gamePlayStatsHud.fertilizerCounter.setVisible(true); // as the animal-feed intro does
			return harness.gamePlayHud().gamePlayStatsHud.fertilizerCounter;
		});

		// below 100 bags the counter explains the plane
		harness.run(() -> game.getFertilizerInventory().addItem(MarketItemId.PRODUCT_FERTILIZER, 99));
		harness.tap(counter);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_FERTILIZER_PLANE));
		harness.run(() -> {
			assertFalse(plot.isReapingReady());
			// Closes the intro so the counter can be tapped again; the one extra bag makes exactly
			// 100.
			game.director.showMainGameplayScenes();
			game.getFertilizerInventory().addItem(MarketItemId.PRODUCT_FERTILIZER, 1);
		});

		harness.tap(counter);
		harness.waitUntil(plot::isReapingReady); // the plane flies 3.8 s
		// The flight uses all 100 bags.
		harness.run(() -> assertEquals(0, game.getFertilizerInventory().getCount(MarketItemId.PRODUCT_FERTILIZER)));
	}

	// ---------------------------------------------------------------- helpers

	/** A new game on the farm, past the first tutorial dialog; with the market button shown as level 2 of the tutorial does. */
	private void startOnTheFarm(boolean withMarket) {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		harness.run(() -> harness.statsHud().marketMenuButton.setVisible(withMarket));
		harness.frames(2);
	}

	private PlotOfLand plotAt(int x, int y) {
		return harness.call(() -> (PlotOfLand) game.isoGrid.getGridObject(new GridPoint2(x, y)));
	}

	/** Market button, Crops tab, "Plot of land". */
	private void pickPlotInTheMarket() {
		harness.tap(harness.gamePlayHud().gamePlayStatsHud.marketMenuButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MARKET_BUY));
		MarketMenu market = ((MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY)).marketMenu;
		harness.tap(market.getCrops());
		MarketItem plot = harness.call(() -> market.getCropsMarketItem(MarketItemId.PLOT_OF_LAND).get(0));
		harness.tap(plot);
	}

	/** Taps the farm where the dragged item fits, as the player does to move it there. */
	private void moveTheDraggedItemToAFreeSpot() {
		Vector2 free = harness.call(() -> {
			// Scans the screen on a 10-pixel grid, row by row, and takes the first point where the
			// dragged item can be placed.
			for (int y = 100; y < 620; y += 10)
				for (int x = 100; x < 1180; x += 10)
					if (game.draggedItem.canPlaceOnGrid(game.isoGrid, game.isoGrid.getGridPoint(x, y), false))
						return new Vector2(x, y);
			// Fails the test instead of touching a spot where the item would not fit.
			throw new AssertionError("no free spot on the screen");
		});
		harness.run(() -> {
			GameHarness.touch(free.x, free.y);
		});
		harness.frames(2);
	}

	private void approve() {
		harness.run(() -> assertTrue("a free spot for the plot", game.isValidItemPosition()));
		harness.tap(harness.gamePlayHud().addItemToGridMenu.getApproveButton());
	}

	/**
	 * Taps the empty plot (sowing menu), wheat in the menu, then the plot again. A reap in sowing mode may leave it on
	 * (its events come in either order, one a frame): the player ends it first with a tap on open ground, and waits
	 * until it stays off.
	 */
	private void sowWheat(PlotOfLand plot) {
		// A one-element array, because the lambda cannot reassign a local. It counts consecutive
		// frames with sowing mode and the menu both off.
		int[] framesOff = {0};
		harness.waitUntil(() -> {
			if (game.isSowingMode())
				touchOpenGroundBeside(plot);
			// Any frame with either one on resets the count.
			framesOff[0] = game.isSowingMode() || harness.gamePlayHud().sowingMenu.isVisible() ? 0 : framesOff[0] + 1;
			// 30 off frames in a row means the mode has really ended and is not just between its
			// events.
			return framesOff[0] >= 30;
		});
		harness.touchWorld(plot);
		// A Y of 0 means the menu has stopped moving in. A tap made while it slides could land
		// elsewhere.
		harness.waitUntil(() -> game.isSowingMode() && harness.gamePlayHud().sowingMenu.isVisible() && harness.gamePlayHud().sowingMenu.getY() == 0);
		harness.tap(harness.call(() -> harness.gamePlayHud().sowingMenu.findSowingCropItem(MarketItemId.SOW_CROP_WHEAT)));
		// The second touch on the plot sows whatever is the default, so it must be wheat first.
		harness.waitUntil(() -> game.getDefaultSowingItem().getCropMarketItem().getId() == MarketItemId.SOW_CROP_WHEAT);
		harness.touchWorld(plot);
		harness.frames(5);
	}

	/** Touches a screen point beside the object where no object stands and no acre is locked; on the loop thread. */
	private void touchOpenGroundBeside(IsoGridObject object) {
		Vector2 centre = harness.screenPointOn(object);
		// Searches a square of ±150 pixels around the object in 10-pixel steps.
		for (int dy = -150; dy <= 150; dy += 10)
			for (int dx = -150; dx <= 150; dx += 10) {
				int x = (int) centre.x + dx, y = (int) centre.y + dy;
				if (!GameHarness.isOnScreen(x, y))
					continue;
				GridPoint2 tile = game.isoGrid.getGridPoint(x, y);
				// Skips points off the grid, on an occupied tile, or over anything the game would
				// treat as tapped.
				if (!IsoGridHelper.isOnGrid(tile) || game.isoGrid.getGridObject(tile) != null || game.isoGrid.getTappedItem(x, y) != null)
					continue;
				// A 1×1 object used only to ask whether this tile lies over a locked acre.
				IsoGridObject ground = new IsoGridObject();
				ground.setRows(1);
				ground.setColumns(1);
				ground.setOriginGridTile(tile);
				if (!harness.isOverLockedAcre(ground)) {
					GameHarness.touch(x, y);
					return;
				}
			}
		throw new AssertionError("no open ground beside " + object.getName());
	}
}
