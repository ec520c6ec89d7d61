/*
 * Checks the coins-for-diamonds bundle shop, starting from a new game played past its intro. The
 * plus button beside the diamond count opens the bundle scene. A bundle's price button then either
 * trades coins for diamonds or, when the player is one coin short, shows a message with the
 * shortfall and changes neither balance. Game state is read only inside harness.call or
 * harness.run.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;
import com.tornero.game.hud.bundle.BuyDiamondsPlusButton;
import com.tornero.game.hud.bundle.button.DiamondBundle1;
import com.tornero.game.hud.bundle.button.DiamondBundle2;
import com.tornero.game.hud.menu.market.dialogs.JustNotEnoughCoinsMenu;

import org.junit.Test;

/** The diamond shop: bundles of diamonds for coins, no store and no billing. */
public class DiamondShopTest extends GameTestBase {

	@Test
	public void thePlusBesideTheDiamondsOpensTheShopWhereABundleTradesCoinsForDiamonds() {
		startOnTheFarm();
		openTheShop();

		// Bundle 1 raises the new game's 50 diamonds to 51 and leaves 1000 coins, and the shop
		// stays open after the purchase.
		harness.tap(bundle(DiamondBundle1.class));
		harness.run(() -> {
			assertEquals(51, harness.game.playerProgress.getPlayerDiamonds());
			assertEquals(1000, harness.game.playerProgress.getPlayerCoins());
			assertTrue(harness.isShown(SceneItem.BUY_BUNDLES));
		});
	}

	@Test
	public void aBundleOneCoinTooDearIsRefusedWithTheShortfallAndBoughtWithExactlyItsPrice() {
		startOnTheFarm();
		// 4999 is one coin below the price of bundle 2, as the later purchase shows by ending at
		// exactly 0 coins.
		harness.run(() -> harness.game.playerProgress.setPlayerCoins(4999));
		openTheShop();

		harness.tap(bundle(DiamondBundle2.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.JUST_NOT_ENOUGH_COINS));
		JustNotEnoughCoinsMenu message = harness.call(() -> (JustNotEnoughCoinsMenu) find(harness.scene(SceneItem.JUST_NOT_ENOUGH_COINS), JustNotEnoughCoinsMenu.class));
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.BUY_BUNDLES));
			// The spaces around 1 stop the check from matching a digit inside a larger number such
			// as 4999. The message text also serves as the failure text.
			assertTrue(message.messageLabel.text.toString(), message.messageLabel.text.toString().contains(" 1 "));
			assertEquals(50, harness.game.playerProgress.getPlayerDiamonds());
			assertEquals(4999, harness.game.playerProgress.getPlayerCoins());
		});
		harness.tap(message.okButton);
		// Waits for the message to close and the play HUD to return before the shop is opened
		// again.
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_PLAY) && !harness.isShown(SceneItem.JUST_NOT_ENOUGH_COINS));

		// Brings the coins to 5000, exactly the price. The purchase then turns 50 diamonds into
		// 55, leaves 0 coins and shows no refusal.
		harness.run(() -> harness.game.playerProgress.addCoins(1));
		openTheShop();
		harness.tap(bundle(DiamondBundle2.class));
		harness.run(() -> {
			assertEquals(55, harness.game.playerProgress.getPlayerDiamonds());
			assertEquals(0, harness.game.playerProgress.getPlayerCoins());
			assertTrue(!harness.isShown(SceneItem.JUST_NOT_ENOUGH_COINS));
		});
	}

	private void openTheShop() {
		harness.tap(harness.call(() -> find(harness.scene(SceneItem.HUD_GAME_PLAY), BuyDiamondsPlusButton.class)));
		harness.waitUntil(() -> harness.isShown(SceneItem.BUY_BUNDLES));
	}

	/** The price button of a bundle, which its tap checks. */
	private Actor bundle(Class<? extends BuyDiamondBundleButton> type) {
		// Finds the bundle of the given class in the open shop scene and returns its price button,
		// which is the actor the tap must hit.
		return harness.call(() -> ((BuyDiamondBundleButton) find(harness.scene(SceneItem.BUY_BUNDLES), type)).getDiamondBundleButton());
	}

	/** A new game on the farm. */
	private void startOnTheFarm() {
		harness = GameHarness.startNewGame();
		harness.playPastTheIntro();
	}
}
