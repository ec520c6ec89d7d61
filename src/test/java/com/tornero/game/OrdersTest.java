/*
 * Drives a started farm game through the harness to check three order flows end to end: the
 * bulletin-board truck order, the hot-air-balloon order and a visitor's request. Each test reads
 * state with harness.call and changes it with harness.run. It taps actors as the player would,
 * then waits with harness.waitUntil until the game shows the result before asserting. Expected
 * coins come from the products' own sell prices through price, so the checks follow the price
 * tables rather than fixed sums. The truck test depends on the new game's opening state of 2000
 * coins, no experience, six wheat, no eggs and a known first order.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.data.VisitorCharacter;
import com.tornero.game.data.VisitorsTimer;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.hot_air_balloon.HotAirBalloonMenu;
import com.tornero.game.hud.hot_air_balloon.button.TrashBalloonOrderButton;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.ReapedCoinsStat;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.hud.menu.market.item.product.order.HotAirBalloonOrder;
import com.tornero.game.hud.menu.single.order.VisitorOrderScene;
import com.tornero.game.hud.menu.single.order.VisitorsOrderMenu;
import com.tornero.game.hud.score.VisitorOrderPanel;
import com.tornero.game.hud.settings.exit.button.NoButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.HotAirBalloon;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.sales.order.OrderMenu;
import com.tornero.game.hud.sales.order.OrdersScene;
import com.tornero.game.hud.sales.order.info.ProductInfoDetails;
import com.tornero.game.world.asset.building.FoodOrderBulletinBoard;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Truck orders, hot-air-balloon orders and visitors. */
public class OrdersTest extends GameTestBase {

	@Test
	public void aTruckOrderIsDeliveredForItsValueAndTrashedForANewOne() {
		harness = GameHarness.startOnTheFarm();
		MyGdxGame game = harness.game;
		// The first order asks for one egg, and the barn ends at zero eggs after delivery, so this
		// single egg is exactly what makes the order deliverable.
		harness.run(() -> game.getBarnInventory().addItem(MarketItemId.FOOD_EGG, 1));

		harness.touchWorld(FoodOrderBulletinBoard.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ORDERS));
		// The orders tab panel is a map of menus, and the first value's OrderMenu holds the
		// selected order and its deliver and trash buttons.
		OrderMenu menu = harness.call(() -> (OrderMenu) ((OrdersScene) game.director.getScene(SceneItem.HUD_ORDERS))
				.getSalesTabbedMenu().getTab2Panel().values().iterator().next());
		// the first order of a new game: 1 egg, 2 wheat and 2 wheat
		ProductOrderMarketItem first = harness.call(() -> menu.getSelectedOrderItem().getFoodOrder());
		// Wheat appears as two order lines of two each, hence twice price(wheat, 2), plus 40 coins
		// on top; if an egg sold for 5 and two wheat for 8, the order would be worth 5 + 16 + 40 =
		// 61.
		int value = harness.call(() -> price(MarketItemId.FOOD_EGG, 1) + 2 * price(MarketItemId.SOW_CROP_WHEAT, 2) + 40);
		harness.run(() -> {
			assertEquals(value, first.getCoinsSellPrice());
			assertEquals(10, first.getExperience());
			assertTrue(menu.getDeliverOrderButton().isEnabled());
		});

		// holding an ingredient shows its name and picture, letting go hides them
		Vector2 egg = harness.call(() -> GameHarness.centreOnScreen(menu.getOrderIngredientDetails().getOrderIngredientPanel().getPanelContainer().getItems().get(0)));
		GameHarness.assertOnScreen(egg.x, egg.y);
		// Down and up go straight to the input multiplexer as two separate calls, so the press is
		// held long enough for the info panel to be found before the release hides it again.
		harness.run(() -> Director.getInputMultiplexer().touchDown((int) egg.x, (int) egg.y, 0, 0));
		harness.waitUntil(() -> find(menu, ProductInfoDetails.class) != null);
		harness.run(() -> Director.getInputMultiplexer().touchUp((int) egg.x, (int) egg.y, 0, 0));
		harness.waitUntil(() -> find(menu, ProductInfoDetails.class) == null);

		harness.tap(menu.getDeliverOrderButton());
		// Delivery pays out over later frames, so the test waits for the coins to rise before
		// comparing exact totals.
		harness.waitUntil(() -> game.playerProgress.getPlayerCoins() > 2000);
		harness.run(() -> {
			assertEquals(2000 + value, game.playerProgress.getPlayerCoins());
			assertEquals(10, game.playerProgress.getPlayerExperience());
			assertEquals(0, game.getBarnInventory().getCount(MarketItemId.FOOD_EGG));
			// Both wheat lines of two are taken from the six wheat the game starts with.
			assertEquals(6 - 4, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
			// A delivered order is replaced in place: index 0 now holds a different order and the
			// board still has six.
			assertNotSame(first, game.getOrderInventory().getInventory().get(0));
			assertEquals(6, game.getOrderInventory().getInventory().size());
		});

		// The menu's selection catches up with the replacement order only after some frames, and
		// the reward pop-up is read after that.
		harness.waitUntil(() -> menu.getSelectedOrderItem().getFoodOrder() == game.getOrderInventory().getInventory().get(0));
		// the reward pop-up shows what the delivered order paid
		harness.run(() -> {
			assertEquals(value, find(menu, ReapedCoinsStat.class).coins);
			assertEquals(10, find(menu, ReapedExperienceStat.class).experience);
		});
		ProductOrderMarketItem second = harness.call(() -> menu.getSelectedOrderItem().getFoodOrder());
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		// Trashing swaps the order for a new one without paying anything, so coins stay at the
		// value read just before.
		harness.tap(menu.getTrashOrderButton());
		harness.waitUntil(() -> game.getOrderInventory().getInventory().get(0) != second);
		harness.run(() -> {
			assertEquals(coins, game.playerProgress.getPlayerCoins());
			assertEquals(6, game.getOrderInventory().getInventory().size());
		});
	}

	@Test
	public void aHotAirBalloonOrderIsDeliveredForItsPriceAndTrashedForANewOne() {
		harness = GameHarness.startOnTheFarm();
		MyGdxGame game = harness.game;
		// The order and a copy of the barn are taken before anything changes, because delivery
		// replaces index 0 and alters the barn's counts.
		HotAirBalloonOrder order = harness.call(() -> game.getHotAirBalloonOrderInventory().getInventory().get(0));
		Map<MarketItemId, Integer> barn = harness.call(() -> new HashMap<>(game.getBarnInventory().getInventory()));
		harness.run(() -> {
			// Level 14 is set because the delivery's experience is checked as 14 × 10, which makes
			// the reward follow the player's level.
			game.playerProgress.setPlayerLevel(14);
			HotAirBalloon balloon = new HotAirBalloon(game);
			balloon.placeOnGrid(game.isoGrid, game.isoGrid.findEmptySpace(balloon).get(0), true);
			// Only the order's own composition is added, so after delivery each of its items is
			// back to the count held in the barn copy.
			for (PairOrder line : order.getComposition())
				game.getBarnInventory().addItem(line.getKey(), line.getValue());
		});
		// The price is read from the captured order before delivery, since that order leaves the
		// inventory once delivered.
		int price = harness.call(order::calculateSellPrice);
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());

		harness.touchWorld(HotAirBalloon.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_HOT_AIR_BALLOON));
		HotAirBalloonMenu menu = harness.call(() -> find(game.director.getScene(SceneItem.HUD_HOT_AIR_BALLOON).getRoot(), HotAirBalloonMenu.class));
		// the full balloon (shown when the barn holds the order) delivers it when tapped
		Image fullBalloon = harness.call(() -> {
			// The full balloon is the first visible child whose class is nested inside
			// HotAirBalloonMenu; if none is visible the test fails here instead of tapping the
			// wrong image.
			for (Actor actor : menu.getChildren())
				if (actor.getClass().getEnclosingClass() == HotAirBalloonMenu.class && actor.isVisible())
					return (Image) actor;
			throw new AssertionError("no full balloon to deliver");
		});
		harness.tap(fullBalloon);
		harness.waitUntil(() -> game.getHotAirBalloonOrderInventory().getInventory().get(0) != order);
		harness.run(() -> {
			assertEquals(coins + price, game.playerProgress.getPlayerCoins());
			assertEquals(14 * 10, game.playerProgress.getPlayerExperience());
			for (PairOrder line : order.getComposition())
				assertEquals((int) barn.getOrDefault(line.getKey(), 0), game.getBarnInventory().getCount(line.getKey()));
		});

		HotAirBalloonOrder second = harness.call(() -> game.getHotAirBalloonOrderInventory().getInventory().get(0));
		harness.tap(harness.call(() -> find(menu, TrashBalloonOrderButton.class)));
		harness.waitUntil(() -> game.getHotAirBalloonOrderInventory().getInventory().get(0) != second);
		// Trashing the second order leaves the coins where the delivery put them.
		harness.run(() -> assertEquals(coins + price, game.playerProgress.getPlayerCoins()));
	}

	@Test
	public void aVisitorBuysWhatTheBarnHoldsAsksAgainWhenItIsMissingAndLeavesOnNo() {
		harness = GameHarness.startOnTheFarm();
		MyGdxGame game = harness.game;
		// The visitor panel lives on the game-play HUD; John and Alice are each followed through
		// their first timer.
		VisitorOrderPanel panel = harness.call(() -> ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.visitorsPanel);
		VisitorsTimer john = harness.call(() -> game.getVisitorsManager().getTimers(VisitorCharacter.JOHN).get(0));
		VisitorsTimer alice = harness.call(() -> game.getVisitorsManager().getTimers(VisitorCharacter.ALICE).get(0));
		harness.run(() -> {
			panel.setVisible(true); // as level 3 does
			// Finishing all visitor countdowns makes both visitors arrive at once, which is why
			// the panel is then expected to hold two items.
			game.getVisitorsManager().finishTimers();
		});
		harness.waitUntil(() -> panel.getPanelContainer().getItems().size() == 2);
		MarketItemId item = harness.call(() -> john.getProducts().getKey());
		int count = harness.call(() -> john.getProducts().getValue());
		// Emptying the barn of John's item forces the missing-resources branch on the first yes.
		harness.run(() -> game.getBarnInventory().removeItem(item, game.getBarnInventory().getCount(item)));
		VisitorsOrderMenu menu = harness.call(() -> ((VisitorOrderScene) game.director.getScene(SceneItem.HUD_VISITORS_ORDER)).getItemMenu());

		// missing item: the missing-resources dialog, the visitor stays
		harness.tap(harness.call(john::getVisitorOrderProfileButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_VISITORS_ORDER));
		harness.tap(menu.yesButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MISSING_RESOURCES));
		// After the failed yes, John's button is still in the panel.
		harness.run(() -> assertTrue(panel.getPanelContainer().getItems().contains(john.getVisitorOrderProfileButton())));

		// yes with the item in the barn: value x count + 40 coins, XP = level, the visitor leaves and a new countdown starts
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.getBarnInventory().addItem(item, count);
		});
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		harness.tap(harness.call(john::getVisitorOrderProfileButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_VISITORS_ORDER));
		harness.tap(menu.yesButton);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_VISITORS_ORDER));
		harness.run(() -> {
			// Coins grow by the item's sell price for the requested count plus 40; with a price of
			// 30 for three items that is 70 coins.
			assertEquals(coins + price(item, count) + 40, game.playerProgress.getPlayerCoins());
			assertEquals(1, game.playerProgress.getPlayerExperience());
			assertEquals(0, game.getBarnInventory().getCount(item));
			assertEquals(1, panel.getPanelContainer().getItems().size());
			// A new countdown lies between 300 and 600 seconds, and the lower bound allows one
			// second to pass before the check.
			assertTrue(john.getRemainingTime() >= 300 - 1 && john.getRemainingTime() <= 600);
		});

		// no: the visitor leaves with nothing
		harness.tap(harness.call(alice::getVisitorOrderProfileButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_VISITORS_ORDER));
		harness.tap(harness.call(() -> find(menu, NoButton.class)));
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_VISITORS_ORDER));
		harness.run(() -> {
			// Alice's refusal pays nothing, so coins stay at the total reached after John's sale,
			// and the panel empties.
			assertEquals(coins + price(item, count) + 40, game.playerProgress.getPlayerCoins());
			assertEquals(0, panel.getPanelContainer().getItems().size());
			assertTrue(alice.getRemainingTime() >= 300 - 1 && alice.getRemainingTime() <= 600);
		});
	}

	/**
	 * Looks up the catalogue entry for the id and asks it for the sell price of count items; the
	 * cast fails for an id whose entry is not a Product.
	 */
	private static int price(MarketItemId id, int count) {
		return ((Product) MarketItemManager.instance.get(id)).calculateSellPrice(count);
	}
}
