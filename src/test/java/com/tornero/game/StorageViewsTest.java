package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.inventory.barn.BarnStorage;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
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

import org.junit.After;
import org.junit.Test;

/** The barn and silo views, and a full barn refusing a harvest. */
public class StorageViewsTest {

	private GameHarness harness;
	private MyGdxGame game;

	@After
	public void closeGame() {
		if (harness != null)
			harness.exit();
	}

	@Test
	public void theBarnShowsTheHarvestAndTheSiloItsView() {
		startOnTheFarm();
		int wheat = harness.call(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
		int size = harness.call(() -> game.getBarnInventory().getSize());
		tapInWorld(reachable(PlotOfLand.class, true));
		harness.waitUntil(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT) == wheat + 1);

		tapInWorld(reachable(Barn.class, false));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_STORAGE));
		harness.run(() -> {
			BarnStorage barn = find(game.director.getScene(SceneItem.HUD_BARN_STORAGE).getRoot(), BarnStorage.class);
			int shown = 0;
			for (InventoryItem item : barn.barnItemsPanel.getPanelContainer().getItems())
				if (item.getMarketItem().getId() == MarketItemId.SOW_CROP_WHEAT)
					shown = item.getCount();
			assertEquals(wheat + 1, shown);
			assertEquals(size + 1, game.getBarnInventory().getSize());
			assertEquals(100, game.getBarnInventory().getMaxCapacity());
			game.director.showMainGameplayScenes();
		});

		tapInWorld(reachable(Silo.class, false));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SILO_STORAGE));
		harness.run(() -> assertFalse(harness.isShown(SceneItem.HUD_BARN_STORAGE)));
	}

	@Test
	public void aFullBarnRefusesTheHarvest() {
		startOnTheFarm();
		int wheat = harness.call(() -> game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
		harness.run(() -> game.getBarnInventory().setMaxCapacity(game.getBarnInventory().getSize()));
		tapInWorld(reachable(PlotOfLand.class, true));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_BARN_FULL));
		harness.frames(200);
		harness.run(() -> assertEquals(wheat, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT)));
	}

	@Test
	public void anotherSiloBoughtInTheMarketRaisesTheSiloCapacity() {
		startOnTheFarm();
		int feedSlots = harness.call(() -> game.getSiloInventory().getMaxCapacity());
		int animals = harness.call(() -> game.getSiloInventory().animalCapacity);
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
			assertEquals(feedSlots + 24, game.getSiloInventory().getMaxCapacity());
			assertEquals(animals + 12, game.getSiloInventory().animalCapacity);
		});
	}

	// ---------------------------------------------------------------- helpers

	private void startOnTheFarm() {
		harness = GameHarness.startNewGame();
		game = harness.game;
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		harness.run(() -> game.director.showMainGameplayScenes());
		harness.frames(2);
	}

	/** The first object of the type that a tap reaches (the placeholder tap maps are full squares, objects in front hide some). */
	private <T extends IsoGridObject> T reachable(Class<T> type, boolean readyToReap) {
		return harness.call(() -> {
			for (IsoGridObject object : game.gridObjectFinder.findAll(type))
				if ((!readyToReap || object.isReapingReady()) && screenPointOver(object) != null)
					return type.cast(object);
			throw new AssertionError("no " + type.getSimpleName() + " that a tap can reach");
		});
	}

	private Vector2 screenPointOver(IsoGridObject object) {
		Camera camera = Director.gameWorldViewport.getCamera();
		for (float fy = 0.5f; fy > 0.05f; fy -= 0.05f)
			for (float fx = 0.5f; fx > 0.05f; fx -= 0.05f)
				for (float sx : new float[] {fx, 1 - fx}) {
					Vector3 point = camera.project(new Vector3(object.getX() + object.getWidth() * sx, object.getY() + object.getHeight() * fy, 0));
					Vector2 screen = new Vector2(point.x, Gdx.graphics.getHeight() - point.y);
					if (game.isoGrid.getTappedItem(screen.x, screen.y) == object)
						return screen;
				}
		return null;
	}

	/** Taps the object as the world's gesture detector does. */
	private void tapInWorld(IsoGridObject object) {
		harness.run(() -> {
			Vector2 point = screenPointOver(object);
			game.isoGrid.tap(point.x, point.y, 1, 0);
		});
		harness.frames(2);
	}

	private static <T extends Actor> T find(Group root, Class<T> type) {
		for (Actor child : root.getChildren()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Group) {
				T found = find((Group) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
