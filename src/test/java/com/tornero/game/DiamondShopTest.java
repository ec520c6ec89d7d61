package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;
import com.tornero.game.hud.bundle.BuyDiamondsPlusButton;
import com.tornero.game.hud.bundle.button.DiamondBundle1;
import com.tornero.game.hud.bundle.button.DiamondBundle2;
import com.tornero.game.hud.menu.market.dialogs.JustNotEnoughCoinsMenu;

import org.junit.After;
import org.junit.Test;


/** The diamond shop: bundles of diamonds for coins, no store and no billing. */
public class DiamondShopTest {

	private GameHarness harness;

	@After
	public void closeGame() {
		if (harness != null)
			harness.exit();
	}

	@Test
	public void thePlusBesideTheDiamondsOpensTheShopWhereABundleTradesCoinsForDiamonds() {
		startOnTheFarm();
		openTheShop();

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
		harness.run(() -> harness.game.playerProgress.setPlayerCoins(4999));
		openTheShop();

		harness.tap(bundle(DiamondBundle2.class));
		harness.waitUntil(() -> harness.isShown(SceneItem.JUST_NOT_ENOUGH_COINS));
		JustNotEnoughCoinsMenu message = harness.call(() -> (JustNotEnoughCoinsMenu) find(scene(SceneItem.JUST_NOT_ENOUGH_COINS), JustNotEnoughCoinsMenu.class));
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.BUY_BUNDLES));
			assertTrue(message.messageLabel.text.toString(), message.messageLabel.text.toString().contains(" 1 "));
			assertEquals(50, harness.game.playerProgress.getPlayerDiamonds());
			assertEquals(4999, harness.game.playerProgress.getPlayerCoins());
		});
		harness.tap(message.okButton);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_PLAY) && !harness.isShown(SceneItem.JUST_NOT_ENOUGH_COINS));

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
		harness.tap(harness.call(() -> find(scene(SceneItem.HUD_GAME_PLAY), BuyDiamondsPlusButton.class)));
		harness.waitUntil(() -> harness.isShown(SceneItem.BUY_BUNDLES));
	}

	/** The price button of a bundle, which its tap checks. */
	private Actor bundle(Class<? extends BuyDiamondBundleButton> type) {
		return harness.call(() -> ((BuyDiamondBundleButton) find(scene(SceneItem.BUY_BUNDLES), type)).getDiamondBundleButton());
	}

	/** A new game on the farm. */
	private void startOnTheFarm() {
		harness = GameHarness.startNewGame();
		// the tutorial comes up after the camera zoom while the player has no experience: a little keeps it away
		harness.run(() -> {
			harness.game.playerProgress.setPlayerExperience(5);
			harness.game.director.showMainGameplayScenes();
		});
	}

	private Group scene(SceneItem sceneItem) {
		return harness.game.director.getScene(sceneItem).getRoot();
	}

	private static Actor find(Group group, Class<?> type) {
		for (Actor actor : group.getChildren().toArray(Actor.class)) {
			if (type.isInstance(actor))
				return actor;
			if (actor instanceof Group) {
				Actor found = find((Group) actor, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
