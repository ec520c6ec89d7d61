/*
 * Works the market and the farm editor through the same taps and gestures a player makes, then
 * asserts coins, diamonds, barn counts and grid object counts. Each test first calls
 * startOnTheFarm, which sets the harness and the game field that every helper uses. Buying follows
 * one path: open the market, pick the buildings tab, scroll an item into view and tap it, and in
 * ADD_START mode drag it to a valid spot and approve. Editing follows another: a long press on a
 * reachable object, then a tap on the menu button for that action. Several checks ask the harness
 * how many mole holes appear ten seconds into the next cycle, to show that nothing is still being
 * dragged.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.inventory.barn.BarnItem;
import com.tornero.game.hud.inventory.barn.BarnStorage;
import com.tornero.game.hud.inventory.barn.tab.BarnDecorationsTabButton;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.world.asset.building.Barn;
import com.tornero.game.hud.menu.grid.menu.button.CutItemButton;
import com.tornero.game.hud.menu.grid.menu.button.HitWithPickaxeItemButton;
import com.tornero.game.hud.menu.grid.menu.button.MoveToBarnItemButton;
import com.tornero.game.hud.menu.grid.menu.button.SellItemButton;
import com.tornero.game.hud.menu.grid.menu.sell.SellItemMenu;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.hud.menu.market.tab.MarketCategoryTabButton;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.hud.menu.market.item.building.SoupKitchen;
import com.tornero.game.world.asset.building.Windmill;
import com.tornero.game.hud.menu.market.item.building.Bakery;
import com.tornero.game.hud.menu.market.MenuItemPanel;
import com.tornero.game.world.asset.building.decoration.LogPile;
import com.tornero.game.world.asset.building.environment.DeadTree1;
import com.tornero.game.world.asset.building.environment.RockA;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

/** Buying and placing from the market, and editing the farm: sell, cut, pickaxe, a decoration to the barn and back. */
public class MarketAndEditTest extends GameTestBase {

	/**
	 * Set by startOnTheFarm; any use before that call finds it null.
	 */
	private MyGdxGame game;

	@Test
	public void aBuildingBoughtInTheMarketIsPlacedWithApproveAndCostsItsPrice() {
		startOnTheFarm();
		// the feed mill waits for the tutorial's chicken (BuyOneChickenCondition cancels it): the soup kitchen, level 5, 500 c
		harness.run(() -> {
			// The locks are recomputed after the level change and before the market opens, so the
			// market is built from the level-5 state.
			game.playerProgress.setPlayerLevel(5);
			MarketItemManager.instance.updateMarketItemsLockState();
		});
		MarketMenu market = openMarket();
		harness.tap(market.getBuilding());
		tapItem(market.buildingPanel, marketItem(market.getBuilding(), MarketItemId.BUILDING_SOUP_KITCHEN));
		// ADD_START with a dragged SoupKitchen shows that the purchase reached the placement step,
		// before it is placed.
		harness.waitUntil(() -> game.getDraggedItem() instanceof SoupKitchen && game.getIsoGridMode() == IsoGridMode.ADD_START);
		dragToAFreeSpot();
		approvePlacement();

		harness.waitUntil(() -> game.getIsoGridMode() == IsoGridMode.NONE);
		harness.run(() -> {
			assertEquals(1, game.gridObjectFinder.count(SoupKitchen.class));
			// The kitchen's 500-coin price leaves 1500; the diamonds stay at 50 because the price
			// is paid in coins.
			assertEquals(2000 - 500, game.playerProgress.getPlayerCoins());
			assertEquals(50, game.playerProgress.getPlayerDiamonds());
		});
		// the placed kitchen is no longer dragged: the moles come again
		assertEquals(1, harness.moleHolesTenSecondsIntoTheNextCycle());

		// the soup kitchen is limited to one
		market = openMarket();
		harness.tap(market.getBuilding());
		tapItem(market.buildingPanel, marketItem(market.getBuilding(), MarketItemId.BUILDING_SOUP_KITCHEN));
		// A second kitchen is refused with the too-many dialog, and the count and the coins stay
		// as they were.
		harness.waitUntil(() -> harness.isShown(SceneItem.TOO_MANY_OBJECTS));
		harness.run(() -> {
			assertEquals(1, game.gridObjectFinder.count(SoupKitchen.class));
			assertEquals(2000 - 500, game.playerProgress.getPlayerCoins());
		});
	}

	@Test
	public void lockedItemsStayLockedAndShortOfMoneyTheMarketSendsToTheRightDialog() {
		startOnTheFarm();
		MarketMenu market = openMarket();
		harness.tap(market.getBuilding());

		// the info button shows the item's MarketInfo
		MarketItem silo = marketItem(market.getBuilding(), MarketItemId.BUILDING_SILO);
		// The silo is scrolled into view first, because its info button can only be tapped on
		// screen.
		scrollIntoView(market.buildingPanel, silo);
		harness.tap(silo.itemInfoButton);
		// The info is awaited as created, visible and on a stage, which are three separate
		// conditions.
		harness.waitUntil(() -> silo.marketInfo != null && silo.marketInfo.isVisible() && silo.marketInfo.getStage() != null);

		// the bakery unlocks at level 10
		tapItem(market.buildingPanel, marketItem(market.getBuilding(), MarketItemId.BUILDING_BAKERY));
		harness.run(() -> {
			// A locked item starts no drag, and the market stays open.
			assertFalse(game.getDraggedItem() instanceof Bakery);
			assertTrue(harness.isShown(SceneItem.HUD_MARKET_BUY));
		});

		// not enough coins: the barn costs 500000 c
		tapItem(market.buildingPanel, marketItem(market.getBuilding(), MarketItemId.BUILDING_BARN));
		// The purchase is refused: the farm keeps its one barn, and the coins stay at 2000.
		harness.waitUntil(() -> harness.isShown(SceneItem.NOT_ENOUGH_COINS));
		harness.run(() -> {
			assertEquals(1, game.gridObjectFinder.count(Barn.class));
			assertEquals(2000, game.playerProgress.getPlayerCoins());
		});

		// a diamonds-only item without diamonds: the bundles
		harness.run(() -> {
			// The main scenes are restored before the market is reopened; level 13 with the locks
			// recomputed opens the windmill, and zero diamonds make the bundles dialog the
			// expected answer.
			game.director.showMainGameplayScenes();
			game.playerProgress.setPlayerLevel(13);
			MarketItemManager.instance.updateMarketItemsLockState();
			game.playerProgress.setPlayerDiamonds(0);
		});
		market = openMarket();
		harness.tap(market.getBuilding());
		tapItem(market.buildingPanel, marketItem(market.getBuilding(), MarketItemId.BUILDING_WINDMILL));
		harness.waitUntil(() -> harness.isShown(SceneItem.BUY_BUNDLES));
		harness.run(() -> assertFalse(game.getDraggedItem() instanceof Windmill));
	}

	@Test
	public void aSoldObjectLeavesTheFarmForItsSellPrice() {
		startOnTheFarm();
		// The sell menu is looked up once and used for both openings of the dialog below.
		SellItemMenu sellMenu = find(game.director.getScene(SceneItem.HUD_MARKET_SELL_OBJECT).getRoot(), SellItemMenu.class);
		// the dialog's Cancel keeps the plot, and it is no longer dragged: the moles come again
		openSellDialog();
		harness.tap(sellMenu.cancelButton);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_MARKET_SELL_OBJECT));
		// Two frames let the closed dialog finish releasing the plot before the moles are counted.
		harness.frames(2);
		assertEquals(1, harness.moleHolesTenSecondsIntoTheNextCycle());

		openSellDialog();
		harness.tap(sellMenu.okButton);
		// The sale pays 2 coins, so the test waits on the coin total instead of a fixed number of
		// frames.
		harness.waitUntil(() -> game.playerProgress.getPlayerCoins() == 2000 + 2);
		// The farm's 6 starting plots drop to 5.
		harness.run(() -> assertEquals(5, game.gridObjectFinder.count(PlotOfLand.class)));
		assertEquals(1, harness.moleHolesTenSecondsIntoTheNextCycle());
	}

	@Test
	public void cuttingADeadTreeTakesASawAndLeavesALogPileWithoutASawTheMissingResourcesShow() {
		startOnTheFarm();
		// Both counts are taken before the cut, so the checks work whatever the farm starts with.
		int trees = harness.call(() -> game.gridObjectFinder.count(DeadTree1.class));
		int logPiles = harness.call(() -> game.gridObjectFinder.count(LogPile.class));
		longPress(harness.reachable(DeadTree1.class));
		harness.tap(find(harness.gamePlayHud().getRoot(), CutItemButton.class));

		harness.waitUntil(() -> game.gridObjectFinder.count(LogPile.class) == logPiles + 1);
		harness.run(() -> {
			assertEquals(trees - 1, game.gridObjectFinder.count(DeadTree1.class));
			// One of the 2 starting saws is used; removing the other leaves none for the second
			// cut.
			assertEquals(2 - 1, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_SAW));
			game.getBarnSuppliesInventory().removeItem(MarketItemId.SUPPLY_SAW, 1);
		});
		assertEquals(1, harness.moleHolesTenSecondsIntoTheNextCycle());

		longPress(harness.reachable(DeadTree1.class));
		harness.tap(find(harness.gamePlayHud().getRoot(), CutItemButton.class));
		// With no saw, the missing-resources dialog shows instead, and no new log pile is added.
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MISSING_RESOURCES));
		harness.run(() -> assertEquals(logPiles + 1, game.gridObjectFinder.count(LogPile.class)));
	}

	@Test
	public void aPickaxeRemovesARock() {
		startOnTheFarm();
		int rocks = harness.call(() -> game.gridObjectFinder.count(RockA.class));
		// rocks in locked acres stay until the acre is bought
		longPress(harness.reachable(RockA.class, rock -> !harness.isOverLockedAcre(rock)));
		harness.tap(find(harness.gamePlayHud().getRoot(), HitWithPickaxeItemButton.class));

		// One of the 2 starting pickaxes is used up; waiting on that count shows the hit went
		// through.
		harness.waitUntil(() -> game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_PICKAXE) == 2 - 1);
		// Two more frames pass before the rocks are counted, as the rock's removal may land after
		// the pickaxe is taken.
		harness.frames(2);
		harness.run(() -> assertEquals(rocks - 1, game.gridObjectFinder.count(RockA.class)));
		assertEquals(1, harness.moleHolesTenSecondsIntoTheNextCycle());
	}

	@Test
	public void aDecorationGoesFromTheBarnToTheFarmAndBackAndAFullBarnRefusesIt() {
		startOnTheFarm();
		int logPiles = harness.call(() -> game.gridObjectFinder.count(LogPile.class));
		harness.tapWorld(harness.reachable(Barn.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_STORAGE));
		BarnStorage barn = find(game.director.getScene(SceneItem.HUD_BARN_STORAGE).getRoot(), BarnStorage.class);
		// The decorations tab is found among the keys of tab2Panel; without it the test fails with
		// a message.
		harness.tap(harness.call(() -> {
			for (TabButton tab : barn.tab2Panel.keySet())
				if (tab instanceof BarnDecorationsTabButton)
					return tab;
			throw new AssertionError("no decorations tab");
		}));
		// The barn's items are searched for the log pile by market id after the decorations tab is
		// open.
		BarnItem logPileItem = harness.call(() -> {
			for (Actor actor : barnItems(barn))
				if (((BarnItem) actor).getMarketItem().getId() == MarketItemId.BUILDING_LOG_PILE)
					return (BarnItem) actor;
			throw new AssertionError("no log pile in the barn's decorations");
		});
		harness.tap(logPileItem);
		harness.waitUntil(() -> game.getDraggedItem() instanceof LogPile && game.getIsoGridMode() == IsoGridMode.ADD_START);
		dragToAFreeSpot();
		approvePlacement();

		harness.waitUntil(() -> game.gridObjectFinder.count(LogPile.class) == logPiles + 1);
		harness.run(() -> {
			// One log pile is still in the barn after one was placed, and placing from the barn
			// leaves the coins unchanged.
			assertEquals(1, game.getBarnDecorationInventory().getCount(MarketItemId.BUILDING_LOG_PILE));
			assertEquals(2000, game.playerProgress.getPlayerCoins());
		});

		// a full barn keeps it out: it stays on the farm
		harness.run(() -> game.getBarnDecorationInventory().setMaxCapacity(game.getBarnDecorationInventory().getSize()));
		longPress(harness.reachable(LogPile.class));
		harness.tap(find(harness.gamePlayHud().getRoot(), MoveToBarnItemButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_DECORATIONS_FULL));
		harness.run(() -> {
			assertEquals(1, game.getBarnDecorationInventory().getCount(MarketItemId.BUILDING_LOG_PILE));
			assertEquals(logPiles + 1, game.gridObjectFinder.count(LogPile.class));
			// Capacity 50 is restored and the full-barn dialog closed, so the second move can
			// succeed.
			game.getBarnDecorationInventory().setMaxCapacity(50);
			game.director.showMainGameplayScenes();
		});

		longPress(harness.reachable(LogPile.class));
		harness.tap(find(harness.gamePlayHud().getRoot(), MoveToBarnItemButton.class));
		// Moving it back raises the barn count to 2 and brings the farm count back to its starting
		// value.
		harness.waitUntil(() -> game.getBarnDecorationInventory().getCount(MarketItemId.BUILDING_LOG_PILE) == 2);
		harness.run(() -> assertEquals(logPiles, game.gridObjectFinder.count(LogPile.class)));
	}

	// ---------------------------------------------------------------- helpers

	/** Taps the market item on the screen, scrolled into its panel's view first. */
	private void tapItem(MenuItemPanel panel, MarketItem item) {
		scrollIntoView(panel, item);
		harness.tap(item);
	}

	/**
	 * scrollTo moves the panel, and the culling pass refreshes which items count as visible. After
	 * two frames the item must be visible and on a stage, and a failure message names its id.
	 */
	private void scrollIntoView(MenuItemPanel panel, MarketItem item) {
		harness.run(() -> {
			panel.scrollTo(item);
			panel.getPanelContainer().runCullingAlgorithm();
		});
		harness.frames(2);
		harness.run(() -> assertTrue(item.getId() + " on the screen", item.isVisible() && item.getStage() != null));
	}

	private java.util.List<Actor> barnItems(BarnStorage barn) {
		java.util.List<Actor> items = new java.util.ArrayList<>();
		collect(barn, BarnItem.class, items);
		return items;
	}

	/**
	 * The search goes down through nested groups but not into a matching actor, so a BarnItem's
	 * own children are never collected.
	 */
	private static void collect(Group root, Class<?> type, java.util.List<Actor> into) {
		for (Actor child : root.getChildren()) {
			if (type.isInstance(child))
				into.add(child);
			else if (child instanceof Group)
				collect((Group) child, type, into);
		}
	}

	private void startOnTheFarm() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
	}

	private MarketMenu openMarket() {
		GamePlayHudScene hud = harness.gamePlayHud();
		// The button is made visible directly, because on this farm it is otherwise hidden until
		// the tutorial shows it.
		harness.run(() -> hud.gamePlayStatsHud.marketMenuButton.setVisible(true)); // as level 2 of the tutorial does
		harness.tap(hud.gamePlayStatsHud.marketMenuButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MARKET_BUY));
		// The market scene is cast to MarketMenuScene to reach its menu, which the helpers then
		// scroll and tap.
		return ((MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY)).marketMenu;
	}

	/**
	 * Looks the id up among the tab's items; when it is missing, an AssertionError fails the test
	 * and names the id.
	 */
	private MarketItem marketItem(MarketCategoryTabButton tab, MarketItemId id) {
		return harness.call(() -> {
			for (MarketItem item : tab.getItems())
				if (item.getId() == id)
					return item;
			throw new AssertionError("no " + id + " in the tab");
		});
	}

	/** Drags the new item to the first free spot from the screen's centre outwards, as the pan over it does. */
	private void dragToAFreeSpot() {
		// Tries rings around the point (640, 360) with r rising by 20 up to 580; on each ring dx
		// runs across from -r to r, and only the top and bottom rows are tried. For r = 20 the
		// tries are (620,340), (620,380), (640,340), (640,380), (660,340) and (660,380). The loop
		// stops at the first valid position; if none is valid, the last one stays, and
		// approvePlacement's assertion fails.
		harness.run(() -> {
			for (int r = 0; r < 600; r += 20)
				for (int dx = -r; dx <= r; dx += 20)
					for (int dy : new int[] {-r, r}) {
						game.isoGrid.setDraggedObjectPosition(640 + dx, 360 + dy);
						if (game.isValidItemPosition())
							return;
					}
		});
		// Two frames let the new position take effect before approval.
		harness.frames(2);
	}

	private void approvePlacement() {
		// The spot is checked again before the tap, so a placement failure shows as an assertion
		// and not as a missing object later.
		harness.run(() -> assertTrue("valid spot", game.isValidItemPosition()));
		harness.tap(harness.gamePlayHud().addItemToGridMenu.getApproveButton());
	}

	/** Long-presses the object as the world's gesture detector does. */
	private void longPress(IsoGridObject object) {
		// The object is scrolled into view first, and the point is asserted on screen, so the long
		// press lands on it.
		harness.scrollIntoView(object);
		harness.run(() -> {
			Vector2 point = harness.screenPointOn(object);
			GameHarness.assertOnScreen(point.x, point.y);
			game.isoGrid.longPress(point.x, point.y);
		});
		harness.frames(2);
	}

	private void openSellDialog() {
		// A reachable plot is long-pressed and its sell button tapped; the helper returns once the
		// sell dialog is shown.
		longPress(harness.reachable(PlotOfLand.class));
		harness.tap(find(harness.gamePlayHud().getRoot(), SellItemButton.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MARKET_SELL_OBJECT));
	}
}
