package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.timer.SowingTimer;

import org.junit.After;
import org.junit.Test;

/** The mine, quarry, clay source and beehives: locked below their level, then tap to collect, or for the timer. */
public class GeneratorsTest {

	private GameHarness harness;
	private MyGdxGame game;

	@After
	public void closeGame() {
		if (harness != null)
			harness.exit();
	}

	@Test
	public void theMineOpensAtLevel13AndGivesIronToTheSupplies() {
		harness = GameHarness.startNewGame();
		game = harness.game;
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.setIsQuestManagerReadyToRun(false); // past the tutorial
		});
		Mine mine = harness.call(() -> (Mine) game.gridObjectFinder.findAll(Mine.class).get(0));
		Quarry quarry = harness.call(() -> (Quarry) game.gridObjectFinder.findAll(Quarry.class).get(0));

		// below their levels: the intro dialogs
		tapOnFarm(mine);
		harness.run(() -> assertTrue(harness.isShown(SceneItem.HUD_INTRO_UNLOCK_MINE)));
		harness.run(() -> game.director.showMainGameplayScenes());
		tapOnFarm(quarry);
		harness.run(() -> assertTrue(harness.isShown(SceneItem.HUD_INTRO_UNLOCK_QUARRY)));

		// level 13: the mine runs; a tap shows its timer, whose diamonds finish it
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			game.playerProgress.setPlayerLevel(13);
			game.playerProgress.setPlayerDiamonds(5);
		});
		tapOnFarm(mine);
		harness.run(() -> {
			assertFalse(harness.isShown(SceneItem.HUD_INTRO_UNLOCK_MINE));
			SowingTimer timer = game.getSelectedSowItemTimerObject();
			assertNotNull(timer);
			assertFalse(mine.isReadyToHarvest());
			timer.speedUpWithDiamonds(mine.getCurrentAnimation()); // what its diamond button does
			assertEquals(3, game.playerProgress.getPlayerDiamonds());
			assertTrue(mine.isReadyToHarvest());
		});

		// ready: a tap collects 2 iron into the supplies with its XP, and the mine starts again
		int xp = harness.call(() -> game.playerProgress.getPlayerExperience());
		tapOnFarm(mine);
		harness.run(() -> {
			assertEquals(2, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_IRON));
			assertEquals(xp + MarketItemManager.instance.get(MarketItemId.SUPPLY_IRON).getExperience(), game.playerProgress.getPlayerExperience());
			assertFalse(mine.isReadyToHarvest());
		});
	}

	/** Taps the object through the farm's tap handler (IsoGrid.tap), at a point where the farm's hit test finds it. */
	private void tapOnFarm(IsoGridObject object) {
		harness.run(() -> {
			for (float fy = 0.5f; fy > 0; fy -= 0.05f)
				for (float fx = 0.5f; fx > 0; fx -= 0.05f)
					for (float x : new float[] {fx, 1 - fx}) {
						Vector3 point = Director.gameWorldViewport.getCamera().project(
								new Vector3(object.getX() + object.getWidth() * x, object.getY() + object.getHeight() * fy, 0));
						point.y = Gdx.graphics.getHeight() - point.y;
						if (game.isoGrid.getTappedItem(point.x, point.y) == object) {
							game.isoGrid.tap(point.x, point.y, 1, 0);
							return;
						}
					}
			throw new AssertionError("no point over " + object.getClass().getSimpleName());
		});
		harness.frames(2);
	}
}
