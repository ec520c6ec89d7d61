/*
 * Checks the barn and silo storage views and their capacity rules on a farm that the harness
 * prepares. The tests tap world objects and HUD buttons, then read the inventories. Counts are
 * captured before each action, so the assertions compare against the starting farm rather than
 * fixed totals.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.inventory.barn.BarnStorage;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.scene.widgets.InventoryItem;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.asset.building.Barn;
import com.tornero.game.world.asset.building.Silo;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

/** The barn and silo views, and a full barn refusing a harvest. */
public class StorageViewsTest extends GameTestBase {

	/**
	 * Set from the harness at the start of each test, so the lambdas can reach the running game.
	 */
	private MyGdxGame game;

	@Test
	public void theBarnShowsTheHarvestAndTheSiloItsView() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		int wheat = harness.call(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
		int size = harness.call(() -> game.getBarnInventory().getSize());
		// Reaping one ready plot adds one wheat, which the wait below detects before the barn is
		// opened.
		harness.tapWorld(harness.reachable(PlotOfLand.class, IsoGridObject::isReapingReady));
		harness.waitUntil(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT) == wheat + 1);

		harness.tapWorld(harness.reachable(Barn.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_STORAGE));
		harness.run(() -> {
			BarnStorage barn = find(game.director.getScene(SceneItem.HUD_BARN_STORAGE).getRoot(), BarnStorage.class);
			int shown = 0;
			// The wheat count shown in the barn panel must match the inventory, proving the view
			// reflects the harvest.
			for (InventoryItem item : barn.barnItemsPanel.getPanelContainer().getItems())
				if (item.getMarketItem().getId() == MarketItemId.SOW_CROP_WHEAT)
					shown = item.getCount();
			assertEquals(wheat + 1, shown);
			assertEquals(size + 1, game.getBarnInventory().getSize());
			assertEquals(100, game.getBarnInventory().getMaxCapacity());
			// Returns to the main gameplay scenes so the silo tap that follows reaches the world.
			game.director.showMainGameplayScenes();
		});

		harness.tapWorld(harness.reachable(Silo.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SILO_STORAGE));
		harness.run(() -> assertFalse(harness.isShown(SceneItem.HUD_BARN_STORAGE)));
	}

	@Test
	public void aFullBarnRefusesTheHarvest() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		int wheat = harness.call(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
		// Capacity equal to the current size leaves no free room, so the next harvest has to be
		// refused.
		harness.run(() -> game.getBarnInventory().setMaxCapacity(game.getBarnInventory().getSize()));
		harness.tapWorld(harness.reachable(PlotOfLand.class, IsoGridObject::isReapingReady));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_FULL));
		// Two hundred frames give a refused harvest time to land in the barn if it were going to;
		// the wheat count must still equal its starting value.
		harness.frames(200);
		harness.run(() -> assertEquals(wheat, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT)));
	}

	@Test
	public void anotherSiloBoughtInTheMarketRaisesTheSiloCapacity() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		int feedSlots = harness.call(() -> game.getSiloInventory().getMaxCapacity());
		int animals = harness.call(() -> game.getSiloInventory().animalCapacity);
		// The coins match the silo's price, since the check after placing expects exactly zero
		// left.
		harness.run(() -> game.playerProgress.setPlayerCoins(250000));
		GamePlayHudScene hud = (GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY);
		harness.run(() -> hud.gamePlayStatsHud.marketMenuButton.setVisible(true)); // as level 2 of the tutorial does
		harness.tap(hud.gamePlayStatsHud.marketMenuButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MARKET_BUY));
		MarketMenu market = ((MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY)).marketMenu;
		harness.tap(market.getBuilding());
		MarketItem silo = harness.call(() -> {
			for (MarketItem item : market.getBuilding().getItems())
				if (item.getId() == MarketItemId.BUILDING_SILO) {
					market.buildingPanel.scrollTo(item);
					market.buildingPanel.getPanelContainer().runCullingAlgorithm();
					return item;
				}
			throw new AssertionError("no silo in the market");
		});
		harness.tap(silo);
		harness.waitUntil(() -> game.getDraggedItem() instanceof Silo && game.getIsoGridMode() == IsoGridMode.ADD_START);
		// Searches outward from screen point 640,360 in rings 20 pixels apart, out to 600. At each
		// x step it tries the top and bottom of the ring and stops as soon as the dragged silo
		// sits on a valid spot. At r 0 the only point tried is the centre.
		harness.run(() -> {
			for (int r = 0; r < 600 && !game.isValidItemPosition(); r += 20)
				for (int dx = -r; dx <= r && !game.isValidItemPosition(); dx += 20)
					for (int dy : new int[] {-r, r})
						if (!game.isValidItemPosition())
							game.isoGrid.setDraggedObjectPosition(640 + dx, 360 + dy);
			assertTrue("a free spot", game.isValidItemPosition());
		});
		harness.tap(hud.addItemToGridMenu.getApproveButton());

		harness.waitUntil(() -> game.gridObjectFinder.count(Silo.class) == 2);
		harness.run(() -> {
			assertEquals(0, game.playerProgress.getPlayerCoins());
			// A second silo adds 24 feed slots and room for 12 more animals.
			assertEquals(feedSlots + 24, game.getSiloInventory().getMaxCapacity());
			assertEquals(animals + 12, game.getSiloInventory().animalCapacity);
		});
	}
}
