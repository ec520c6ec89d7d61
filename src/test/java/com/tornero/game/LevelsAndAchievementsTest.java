/*
 * Pushes the player over level thresholds by setting the experience one wheat harvest short, then
 * checks the rewards, the scenes that follow and the game's reset. The scenes checked are the
 * level-up dialog, the rating dialog at level 10, the last-level and finished-game scenes, and the
 * achievements tiers and their claims. UI is reached through taps on the harness, and state is
 * read inside harness.call or harness.run. The last test skips the UI: it feeds events straight to
 * QuestManager.activateQuests and reads each achievement task's counted parts. The private helpers
 * find ripe plots, achievement tasks, the claim button and a scene's menus.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static com.tornero.game.GameHarness.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.AchievementsQuest;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.dialogs.RateGameMenu;
import com.tornero.game.hud.score.achievement.AchievementItem;
import com.tornero.game.hud.score.achievement.UnlockedItem;
import com.tornero.game.hud.score.achievement.UnlockedItemsMenu;
import com.tornero.game.hud.score.achievement.ending.NewGameButton;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.scene.widgets.TextButton;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.animal.Cow;
import com.tornero.game.world.asset.animal.Goat;
import com.tornero.game.world.asset.animal.Horse;
import com.tornero.game.world.asset.animal.Pig;
import com.tornero.game.world.asset.animal.Sheep;
import com.tornero.game.world.asset.building.environment.CedarTree;
import com.tornero.game.world.asset.building.environment.RockA;
import com.tornero.game.world.asset.building.potery.ClaySource;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.asset.tree.AppleTree;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Level-ups and their rewards, the rating dialog, the end of the game, achievements. */
public class LevelsAndAchievementsTest extends GameTestBase {

	@Test
	public void passingTheLevelsExperiencePaysItsRewardsAndListsTheUnlockedItems() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		// At 19 XP one ripe wheat is one point short, so the next harvest crosses the threshold.
		harness.run(() -> game.playerProgress.setPlayerExperience(19));

		harness.tapWorld(ripeWheat(0)); // +1 XP: 20 is level 1's need

		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		harness.run(() -> {
			assertEquals(2, game.playerProgress.getPlayerLevel());
			assertEquals(0, game.playerProgress.getPlayerExperience());
			// The level-2 reward shows in the totals: 50 + 3 diamonds and 2000 + 1000 coins, with
			// the XP reset to 0.
			assertEquals(53, game.playerProgress.getPlayerDiamonds());
			assertEquals(3000, game.playerProgress.getPlayerCoins());
			assertFalse(MarketItemManager.instance.get(MarketItemId.TREE_APPLE).isLocked());
			List<MarketItemId> listed = new ArrayList<>();
			// Entries with no market item are skipped, so only real items go into the list
			// searched for the apple tree.
			for (UnlockedItem item : menu(SceneItem.HUD_REACHED_NEW_LEVEL, UnlockedItemsMenu.class).getMenuItems())
				if (item.getMarketItem() != null)
					listed.add(item.getMarketItem().getId());
			assertTrue(listed.contains(MarketItemId.TREE_APPLE));
		});

		// The dialog is closed with its own close button, so the checks after it cover what the
		// game shows on closing.
		tapClose(SceneItem.HUD_REACHED_NEW_LEVEL);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_GAME_PLAY));
			// After an ordinary level-up the game goes back to play, and no rating dialog follows.
			assertFalse(harness.isShown(SceneItem.HUD_RATE_GAME));
		});
	}

	@Test
	public void atLevelTenTheRatingDialogFollowsAndItsButtonOpensTheStorePageOnce() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		// The mocked Net is put into Gdx.net inside run, so the store-page call is recorded for
		// verify and goes nowhere.
		Net net = mock(Net.class);
		harness.run(() -> {
			Gdx.net = net;
			// Level 9 with 319 XP is again one harvest short of the next level.
			game.playerProgress.setPlayerLevel(9);
			game.playerProgress.setPlayerExperience(319);
		});

		harness.tapWorld(ripeWheat(0));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		// The start's 2000 coins plus the level-10 reward of 1500.
		harness.run(() -> assertEquals(2000 + 1500, game.playerProgress.getPlayerCoins()));
		tapClose(SceneItem.HUD_REACHED_NEW_LEVEL);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_RATE_GAME));

		harness.tap(harness.call(() -> menu(SceneItem.HUD_RATE_GAME, RateGameMenu.class).cancelButton)); // "rate it"
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_RATE_GAME));
		// Mockito's verify expects exactly one call by default, so this also checks that the page
		// was opened only once.
		verify(net).openURI("https://play.google.com/store/apps/details?id=com.tornero.game");
		harness.run(() -> assertTrue(game.isGameRated()));

		// rated: level 22 asks no more
		harness.run(() -> {
			// Level 21 with 32804 XP puts the next harvest at level 22, where a game already rated
			// must not ask again.
			game.playerProgress.setPlayerLevel(21);
			game.playerProgress.setPlayerExperience(32804);
		});
		harness.tapWorld(ripeWheat(1));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		tapClose(SceneItem.HUD_REACHED_NEW_LEVEL);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		// The 30 frames give a rating dialog time to appear before its absence is asserted.
		harness.frames(30);
		harness.run(() -> assertFalse(harness.isShown(SceneItem.HUD_RATE_GAME)));
	}

	@Test
	public void level46IsTheLastAnd47FinishesTheGameWhoseNewGameButtonStartsOver() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		harness.run(() -> {
			// Level 45 with 98414 XP makes the next harvest reach 46, which the last-level scene
			// marks.
			game.playerProgress.setPlayerLevel(45);
			game.playerProgress.setPlayerExperience(98414);
		});

		harness.tapWorld(ripeWheat(0));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		tapClose(SceneItem.HUD_REACHED_NEW_LEVEL);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_LAST_LEVEL));

		harness.run(() -> {
			// The main scenes are shown again first, so the next tap reaches the world and not the
			// last-level dialog.
			game.director.showMainGameplayScenes();
			game.playerProgress.setPlayerExperience(100553);
		});
		// The coins are read after level 46's rewards, so the check below counts only the 4000
		// paid for reaching 47.
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		harness.tapWorld(ripeWheat(1));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_GAME_FINISHED));
		harness.run(() -> {
			assertEquals(47, game.playerProgress.getPlayerLevel());
			assertEquals(coins + 4000, game.playerProgress.getPlayerCoins());
			assertTrue(game.playerProgress.isFinishedTheGame());
		});

		harness.tap(harness.call(() -> menu(SceneItem.HUD_GAME_FINISHED, NewGameButton.class)));
		// Both the level reset and the closing of the finished scene are waited for, because the
		// new game and the scene change need not happen in the same frame.
		harness.waitUntil(() -> game.playerProgress.getPlayerLevel() == 1 && !harness.isShown(SceneItem.HUD_GAME_FINISHED));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		harness.run(() -> {
			assertEquals(2000, game.playerProgress.getPlayerCoins());
			assertEquals(50, game.playerProgress.getPlayerDiamonds());
			assertFalse(game.playerProgress.isFinishedTheGame());
			assertEquals(6, game.gridObjectFinder.count(PlotOfLand.class));
		});
	}

	@Test
	public void aFinishedTierSlidesInAndItsRewardIsClaimedOnce() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		// Both tutorial intros are dismissed in order, so the farm can be tapped without a dialog
		// in the way.
		harness.tap(harness.call(() -> menu(SceneItem.HUD_INTRO_NEW_FARM, IntroMessageMenu.class).okButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_HARVESTING));
		harness.tap(harness.call(() -> menu(SceneItem.HUD_INTRO_HARVESTING, IntroMessageMenu.class).okButton));
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_INTRO_HARVESTING));
		harness.run(() -> {
			game.playerProgress.setPlayerLevel(2); // the achievements button shows from level 2
			// With 599 of 600 parts checked, a single harvest completes the first tier.
			achievementTask(0).getTaskRequirements().get(0).setCheckedParts(599); // harvest 600 crops: 10 XP, 1 diamond
		});

		harness.tapWorld(ripeWheat(0));
		// The notification must be visible and on the top HUD stage, which shows that it has slid
		// in rather than just being created.
		harness.waitUntil(() -> game.achievementNotification != null && game.achievementNotification.isVisible()
				&& game.achievementNotification.getStage() == game.director.getHudScenes().peek());
		harness.run(() -> assertTrue(achievementTask(0).getTaskRequirements().get(0).isChecked()));

		harness.tap(harness.call(() -> harness.statsHud().achievementsShowButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ACHIEVEMENTS_SCENE));
		// The experience is read before the claim, so the claim's +10 can be checked as a
		// difference.
		int experience = harness.call(() -> game.playerProgress.getPlayerExperience());
		TextButton claim = harness.call(() -> claimButton());
		assertNotNull(claim);
		harness.tap(claim);
		harness.waitUntil(() -> achievementTask(0).getTaskRequirements().get(0).isClaimed());
		harness.run(() -> {
			assertEquals(experience + 10, game.playerProgress.getPlayerExperience());
			assertEquals(50 + 1, game.playerProgress.getPlayerDiamonds());
			// After the claim the item shows the next tier, which has no visible claim button, so
			// claimButton finds none.
			assertNull(claimButton()); // the harvest achievement now shows its next tier
		});
		tapClose(SceneItem.HUD_ACHIEVEMENTS_SCENE);
		harness.waitUntil(() -> !harness.isShown(SceneItem.HUD_ACHIEVEMENTS_SCENE));
		// Reopening the scene checks that the claim lasts beyond the scene's first display.
		harness.tap(harness.call(() -> harness.statsHud().achievementsShowButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ACHIEVEMENTS_SCENE));
		harness.run(() -> assertNull(claimButton()));
	}

	@Test
	public void theAnimalFruitClayRockTreeDerbyAndFishAchievementsCountTheirEvents() {
		harness = GameHarness.startNewGame();
		MyGdxGame game = harness.game;
		harness.run(() -> {
			// Fresh objects are enough to send, because the quests are handed each event directly,
			// without any harvesting.
			send(GameEvent.REAP_FRUIT, new AppleTree(game));
			send(GameEvent.REAP_ANIMAL, new Chicken(game));
			send(GameEvent.REAP_ANIMAL, new Cow(game));
			send(GameEvent.REAP_ANIMAL, new Goat(game));
			send(GameEvent.REAP_ANIMAL, new Horse(game));
			send(GameEvent.REAP_ANIMAL, new Sheep(game));
			send(GameEvent.REAP_ANIMAL, new Pig(game));
			send(GameEvent.REAP_CLAY, new ClaySource(game));
			send(GameEvent.HIT_WITH_PICKAXE_GRID_ITEM, new RockA(game));
			send(GameEvent.CUT_TREE_ITEM, new CedarTree(game));
			send(GameEvent.FIRST_AT_DERBY_RACE, null);

			// The apple count comes from the market data, not a fixed number, so it follows the
			// tree's reap amount.
			int apples = MarketItemManager.instance.get(MarketItemId.TREE_APPLE).getReapItems().get(0).getValue();
			// counted[task - 3] matches task numbers 3 to 9, and task n sits at the zero-based
			// index n - 1 in achievementTask.
			int[] counted = { apples, 1, 2, 1, 1, 1, 1 }; // tasks 3..9: fruit, eggs, milk (2 a cow), goat milk, horseshoes, wool, bacon
			for (int task = 3; task <= 9; task++)
				assertEquals("task " + task, counted[task - 3], achievementTask(task - 1).getTaskRequirements().get(0).getCheckedParts());
			// The clay, rock, tree and derby events were each sent once, so tasks 21 to 24
			// (indexes 20 to 23) each count 1.
			for (int task = 21; task <= 24; task++) // clay, rocks, trees, derby wins
				assertEquals("task " + task, 1, achievementTask(task - 1).getTaskRequirements().get(0).getCheckedParts());

			// fish come 3 a catch: the first tier (50) is passed at the 17th catch
			for (int i = 0; i < 17; i++)
				send(GameEvent.CATCH_FISH, 3);
			// 17 × 3 = 51 passes 50, while 16 × 3 = 48 would not; index 14 is task 15.
			assertTrue(achievementTask(14).getTaskRequirements().get(0).isChecked());
		});
	}

	/** Hands the event to the quests as the QuestManager does with each event the game sends. */
	private static void send(GameEvent id, Object object) {
		// The event is filled with time 0 and the default priority, then handed to every quest.
		ObjectEvent event = new ObjectEvent();
		event.populate(id, object, 0, ObjectEvent.DEFAULT_PRIORITY);
		QuestManager.activateQuests(event);
	}

	/**
	 * Uses the first AchievementsQuest among the game's quests and takes its task by zero-based
	 * index. Without one, an AssertionError fails the test with its message.
	 */
	private static QuestTask achievementTask(int index) {
		for (Quest quest : QuestManager.instance.getGameQuests())
			if (quest instanceof AchievementsQuest)
				return quest.getQuestTasks().get(index);
		throw new AssertionError("no achievements");
	}

	/** The visible "Claim" button of the achievements scene, if any. */
	private TextButton claimButton() {
		// Searches each AchievementItem's actors and returns the first visible TextButton, or null
		// when no tier waits to be claimed.
		for (AchievementItem item : findAll(harness.game.director.getScene(SceneItem.HUD_ACHIEVEMENTS_SCENE).getRoot(), AchievementItem.class))
			for (TextButton button : findAll(item, TextButton.class))
				if (button.isVisible())
					return button;
		return null;
	}

	/**
	 * The ripe plots are collected anew on each call, so an index counts only plots ripe at that
	 * moment. A plot already harvested drops out, and ripe.get throws when too few remain.
	 */
	private PlotOfLand ripeWheat(int index) {
		return harness.call(() -> {
			List<PlotOfLand> ripe = new ArrayList<>();
			for (IsoGridObject plot : harness.game.gridObjectFinder.findAll(PlotOfLand.class))
				if (plot.sowItem != null && plot.sowItem.isReadyToHarvest())
					ripe.add((PlotOfLand) plot);
			return ripe.get(index);
		});
	}

	private <T> T menu(SceneItem sceneItem, Class<T> type) {
		// Looks the type up in the scene the harness returns for that item.
		return find(harness.scene(sceneItem), type);
	}

	private void tapClose(SceneItem sceneItem) {
		// Waits until the close button is visible before tapping it.
		harness.waitUntil(() -> menu(sceneItem, CloseButton.class).isVisible());
		harness.tap(harness.call(() -> menu(sceneItem, CloseButton.class)));
	}
}
