/*
 * Checks selling at the farm's sales desk and buying from a neighbour through the running game.
 * The first test opens the desk from the farm and sets the count to one with the plus and minus
 * buttons. It sells that one and compares coins and barn stock, then empties the barn and expects
 * the details to show the empty text. The second test opens the first neighbour from the
 * neighbours panel, buys a whole offer, and tries again with no coins. It then refreshes the stock
 * for diamonds, is refused with too few diamonds, and finally lets the countdown's end refresh the
 * stock by itself.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.tornero.game.data.NeighborCharacter;
import com.tornero.game.data.NeighborTimer;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.neighbors.NeighborSellProductMenu;
import com.tornero.game.hud.sales.neighbors.NeighborsSalesDeskScene;
import com.tornero.game.hud.sales.neighbors.RefreshNeighborButton;
import com.tornero.game.hud.sales.neighbors.item.NeighborSellProductItem;
import com.tornero.game.hud.sales.product.SellProductMenu;
import com.tornero.game.hud.sales.product.details.EmptyProductDetailsItem;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;
import com.tornero.game.hud.sales.product.item.SellProductItem;
import com.tornero.game.hud.score.neighbors.NeighborsPanel;
import com.tornero.game.world.asset.building.SalesDesk;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The sales desk and the neighbour's shop. */
public class SalesTest extends GameTestBase {

	@Test
	public void theSalesDeskSellsTheChosenCountForItsPriceAtOnce() {
		harness = GameHarness.startOnTheFarm();
		MyGdxGame game = harness.game;
		harness.touchWorld(SalesDesk.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SALES_DESK));
		// The menu is looked up once and reused after the desk is reopened below, so the
		// empty-barn check searches the same menu object.
		SellProductMenu menu = harness.call(() -> find(game.director.getScene(SceneItem.HUD_SALES_DESK).getRoot(), SellProductMenu.class));
		SellProductItem product = harness.call(() -> (SellProductItem) menu.getSelectedProductItem());
		SellProductDetailsItem details = product.getSellProductDetailsItem();
		MarketItemId id = product.marketItem.getId();
		int stock = harness.call(() -> game.getBarnInventory().getCount(id));
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		harness.run(() -> assertTrue(details.getStage() != null)); // the details are on the desk

		// + + - leaves one to sell, shown in the product's details (SellProductDetailsSlot)
		harness.tap(details.getIncreaseCountButton());
		harness.tap(details.getIncreaseCountButton());
		harness.tap(details.getDecreaseCountButton());
		// The count changes only as the taps are handled in frames, so the test waits for 1 before
		// selling.
		harness.waitUntil(() -> details.getProductCount() == 1);
		harness.tap(details.getSellProductButton());
		// Any change in coins marks the sale as done, and the sale must add exactly one sell
		// price, e.g. 100 coins and a price of 5 make 105.
		harness.waitUntil(() -> game.playerProgress.getPlayerCoins() != coins);
		harness.run(() -> {
			assertEquals(coins + product.marketItem.getCoinsSellPrice(), game.playerProgress.getPlayerCoins());
			assertEquals(stock - 1, game.getBarnInventory().getCount(id));
		});

		// an empty barn: the desk's details say so
		harness.run(() -> {
			game.getBarnInventory().reset();
			game.director.showMainGameplayScenes();
		});
		harness.touchWorld(SalesDesk.class);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SALES_DESK));
		harness.run(() -> assertTrue(find(menu, EmptyProductDetailsItem.class).getEmptySlotText().getStage() != null));
	}

	@Test
	public void theNeighbourSellsItsStockAndRefreshesItForDiamondsOrAfter20Minutes() {
		harness = GameHarness.startOnTheFarm();
		MyGdxGame game = harness.game;
		NeighborsPanel panel = harness.call(() -> ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.getNeighborsPanel());
		harness.run(() -> panel.setVisible(true)); // as level 3 does
		harness.tap(harness.call(() -> panel.getPanelContainer().getItems().get(0)));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_NEIGHBOR_SALES_DESK));
		NeighborSellProductMenu menu = harness.call(() -> ((NeighborsSalesDeskScene) game.director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK))
				.getNeighborSalesTabbedMenu().getNeighborSellProductMenu());
		// The test treats ROBERT's first timer as the neighbour opened from the panel's first
		// item, and checks its inventory as the stock on offer.
		NeighborTimer robert = harness.call(() -> game.getNeighborsManager().getTimers(NeighborCharacter.ROBERT).get(0));

		// buy: the whole stock of the chosen product for sell price x count + 10 coins
		NeighborSellProductItem offer = harness.call(() -> (NeighborSellProductItem) menu.getNeighborSellProductPanel().getPanelContainer().getItems().get(0));
		MarketItemId id = harness.call(() -> offer.getMarketItem().getId());
		int count = offer.getInStock();
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		int inBarn = harness.call(() -> game.getBarnInventory().getCount(id));
		harness.tap(menu.getNeighborBuyItemButton());
		harness.waitUntil(() -> game.playerProgress.getPlayerCoins() != coins);
		harness.run(() -> {
			// Worked example: a price of 4, a count of 3 and 1000 coins leave 1000 - (12 + 10) =
			// 978.
			assertEquals(coins - (offer.getMarketItem().getCoinsSellPrice() * count + 10), game.playerProgress.getPlayerCoins());
			assertEquals(inBarn + count, game.getBarnInventory().getCount(id));
			assertEquals(0, robert.getInventory().getCount(id));
		});

		// without the coins nothing changes hands
		harness.run(() -> game.playerProgress.setPlayerCoins(0));
		// Copies of the maps, so that later changes to the live inventories cannot alter the
		// snapshots being compared.
		Map<MarketItemId, Integer> offers = harness.call(() -> new HashMap<>(robert.getInventory().getInventory()));
		Map<MarketItemId, Integer> barn = harness.call(() -> new HashMap<>(game.getBarnInventory().getInventory()));
		harness.tap(menu.getNeighborBuyItemButton());
		harness.frames(30);
		harness.run(() -> {
			assertEquals(offers, robert.getInventory().getInventory());
			assertEquals(barn, game.getBarnInventory().getInventory());
			assertEquals(0, game.playerProgress.getPlayerCoins());
		});

		// refresh now for 4 diamonds: a new stock and a new 20-minute countdown
		Map<MarketItemId, Integer> stock = harness.call(() -> new HashMap<>(robert.getInventory().getInventory()));
		harness.tap(harness.call(() -> find(menu, RefreshNeighborButton.class)));
		// 50 - 4 expects the new farm's diamonds to be untouched until this refresh.
		harness.waitUntil(() -> game.playerProgress.getPlayerDiamonds() == 50 - 4);
		harness.run(() -> {
			// More than 1195 remaining out of 20 x 60 = 1200 shows a countdown that has just
			// restarted.
			assertTrue(robert.getRemainingTime() > 20 * 60 - 5);
			assertNotEquals(stock, robert.getInventory().getInventory());
		});

		// without the diamonds: the bundles to buy them
		harness.run(() -> game.playerProgress.setPlayerDiamonds(3));
		harness.tap(harness.call(() -> find(menu, RefreshNeighborButton.class)));
		harness.waitUntil(() -> harness.isShown(SceneItem.BUY_BUNDLES));
		// The refused refresh leaves the 3 diamonds as they were.
		harness.run(() -> assertEquals(3, game.playerProgress.getPlayerDiamonds()));

		// the countdown's end refreshes the stock by itself
		harness.run(() -> game.getNeighborsManager().finishTimers());
		harness.waitUntil(() -> robert.getRemainingTime() > 20 * 60 - 5);
	}
}
