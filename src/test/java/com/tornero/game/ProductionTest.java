/*
 * Drives every production building end to end through a running game. Each building is found on
 * the farm or placed there, then tapped to open its HUD and given the ingredients of one product.
 * The product is then made, sped up with diamonds and taken, and the stock, diamonds, experience
 * and queue are checked after each step. A second test fills the manor's queue and walks it
 * through the no-space notice, a paid expansion, a cancel, refused and paid speed-ups, a take into
 * a full barn and a double tap. A third test buys an ingredient into a full barn and expects the
 * barn-full notice over that building's own ingredient scene. Game state is mostly read and
 * changed inside harness.run or harness.call, taps and frame waits go through the harness between
 * them, and the private find helpers walk the shown HUD scenes' actor trees to reach the visible,
 * on-screen actor.
 */
package com.tornero.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.Bakery;
import com.tornero.game.hud.menu.market.item.building.Dairy;
import com.tornero.game.hud.menu.market.item.building.SoupKitchen;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;
import com.tornero.game.util.PairOrder;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.world.asset.building.Barbecue;
import com.tornero.game.world.asset.building.CeramicAtelier;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.asset.building.IceCreamMaker;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.JamMaker;
import com.tornero.game.world.asset.building.JuicePress;
import com.tornero.game.world.asset.building.Loom;
import com.tornero.game.world.asset.building.Manor;
import com.tornero.game.world.asset.building.Millstones;
import com.tornero.game.world.asset.building.PopcornMachine;
import com.tornero.game.world.asset.building.SugarMill;
import com.tornero.game.world.asset.building.Windmill;
import com.tornero.game.world.asset.building.carpentry.Carpentry;
import com.tornero.game.world.asset.building.honey.HoneyExtractor;
import com.tornero.game.world.asset.building.mining.Forge;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The 18 production buildings: make, speed up, cancel, expand, take. Buildings are tapped through the farm's tap handler
 * (IsoGrid.tap), the HUD through the game's input (harness.tap) on what is on screen.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ProductionTest extends GameTestBase {

	// Set by startOnTheFarm, which each test here calls first, so the helpers below can use it.
	private MyGdxGame game;

	// Factories rather than instances, so each building is built against the game of the current
	// test; place() uses the new object only to find an existing one of the same class or to put
	// it on free ground.
	private static final List<Function<MyGdxGame, IsoGridObject>> BUILDINGS = Arrays.asList(
			FeedMill::new, Manor::new, SoupKitchen::new, Windmill::new, Millstones::new, JuicePress::new, Dairy::new,
			Bakery::new, Loom::new, Forge::new, Carpentry::new, Barbecue::new, PopcornMachine::new, HoneyExtractor::new,
			SugarMill::new, JamMaker::new, IceCreamMaker::new, CeramicAtelier::new);

	@Test
	public void everyBuildingOpensItsMenuMakesAProductAndGivesItOut() {
		startOnTheFarm();
		for (Function<MyGdxGame, IsoGridObject> factory : BUILDINGS) {
			// When the farm already has a building of this exact class, place returns that one and
			// the factory's new object is dropped.
			IsoGridObject building = harness.call(() -> place(factory.apply(game)));
			String name = building.getClass().getSimpleName();
			// The cast holds for each entry in BUILDINGS; the queue is the building's product
			// inventory, whose size counts products being made or waiting to be taken.
			ProductInventory<?> queue = harness.call(() -> ((InventoryStorage<ProductInventory<?>>) building).getInventory());
			tapOnFarm(building);
			// The first scene item of a building is taken as the menu its tap opens.
			harness.run(() -> assertTrue(name + " menu", harness.isShown(building.getSceneItems().get(0))));

			// an empty slot opens the product list, or for the windmill, millstones and honey extractor the ingredients of their only product
			tapAnEmptySlot();
			// Within one call, the product is read from the first product-list item, or from the
			// ingredient menu when the slot went straight there. Its lock state is refreshed and
			// each ingredient of its composition is given in its listed count. The HUD is then
			// closed so the next tap starts from the farm.
			CompositeProduct product = harness.call(() -> {
				CompositeProductItem item = find(CompositeProductItem.class);
				CompositeProduct p = item != null ? item.getCompositeProduct() : find(CompositeFoodIngredientMenu.class).getCompositeProduct();
				p.updateLockState();
				for (PairOrder ingredient : p.getComposition())
					give(ingredient.getKey(), ingredient.getValue());
				game.director.showMainGameplayScenes();
				return p;
			});
			// Reopening follows the same path as the first time, now with the ingredients in
			// stock; for a building with a product list, its first item is tapped again to reach
			// the ingredients.
			tapOnFarm(building);
			tapAnEmptySlot();
			if (harness.call(() -> find(CompositeProductItem.class)) != null)
				tap(CompositeProductItem.class);
			// Stock is taken from the master inventory's totals just before Make, so the check
			// after it can subtract each grouped count; e.g. 5 eggs held and a recipe grouping 2
			// eggs must leave 3.
			Map<MarketItemId, Integer> stock = harness.call(() -> stockOf(product));
			harness.run(() -> assertFalse(name + " make enabled", find(MakeCompositeFoodButton.class).isDisabled()));
			tap(MakeCompositeFoodButton.class);
			// Make adds one product to the queue, so a size of 1 means the order was accepted.
			harness.waitUntil(() -> queue.getSize() == 1);
			harness.run(() -> {
				for (Map.Entry<MarketItemId, Integer> used : product.getGroupByIngredientsCount().entrySet())
					assertEquals(name + " ingredients used", stock.get(used.getKey()) - used.getValue(), (int) stockOf(product).get(used.getKey()));
			});
			// When the ingredient menu stays on top after Make, the queue's speed-up button is not
			// found as visible; closing the menu brings the queue into view.
			if (harness.call(() -> find(SpeedUpCompositeFoodButton.class)) == null)
				tap(harness.call(() -> find(CompositeFoodIngredientMenu.class).closeButton));
			// Diamonds are read before the speed-up, and the destination count and experience
			// after it, so each assertion compares against the value just before the step it
			// checks.
			int diamonds = harness.call(() -> game.playerProgress.getPlayerDiamonds());
			tap(SpeedUpCompositeFoodButton.class);
			int before = harness.call(() -> product.getDestinationInventory().getCount(product.getId()));
			int xp = harness.call(() -> game.playerProgress.getPlayerExperience());
			harness.run(() -> {
				// The speed-up charges the product's diamond price, e.g. 500 diamonds and a price
				// of 3 leave 497, and it shows the building's ready sign.
				assertEquals(name + " speed-up price", diamonds - product.getDiamondPrice(), game.playerProgress.getPlayerDiamonds());
				assertTrue(name + " ready sign", building.status.isVisible());
			});
			// Taking moves one unit into the product's destination inventory, adds the product's
			// experience, empties the queue and hides the ready sign.
			tap(TakeCompositeFoodButton.class);
			harness.run(() -> {
				assertEquals(name + " taken", before + 1, product.getDestinationInventory().getCount(product.getId()));
				assertEquals(name + " xp", xp + product.getExperience(), game.playerProgress.getPlayerExperience());
				assertEquals(name + " queue", 0, queue.getSize());
				assertFalse(name + " ready sign", building.status.isVisible());
			});
			// Two more frames pass before the HUD is closed, so the next building starts from the
			// farm view.
			harness.frames(2);
			harness.run(() -> game.director.showMainGameplayScenes());
		}
		// These totals sum every take and every ingredient given and used across the whole loop,
		// so adding or removing buildings in BUILDINGS can change them.
		harness.run(() -> {
			assertEquals(1, game.getSiloInventory().getCount(MarketItemId.CHICKEN_FEED));
			assertEquals(3, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_SAW));
			assertEquals(1, game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_PLANKS));
			assertEquals(1, game.getBarnInventory().getCount(MarketItemId.FOOD_RECIPE_BOILED_EGGS));
		});
	}

	@Test
	public void theQueueKeepsToItsSlotsPricesAndStorage() {
		startOnTheFarm();
		// The manor already stands on a new farm, so it is found rather than placed.
		Manor manor = harness.call(() -> (Manor) game.gridObjectFinder.findAll(Manor.class).get(0));
		ProductInventory<?> queue = harness.call(manor::getInventory);
		// Eight eggs cover four boilings at two eggs each, and 60 diamonds cover one 50-diamond
		// expansion and leave 10, too few for a second.
		int eggs = harness.call(() -> {
			give(MarketItemId.FOOD_EGG, 8);
			MarketItemManager.instance.get(MarketItemId.FOOD_RECIPE_BOILED_EGGS).updateLockState();
			game.playerProgress.setPlayerDiamonds(60);
			return game.getBarnInventory().getCount(MarketItemId.FOOD_EGG);
		});
		tapOnFarm(manor);
		tapAnEmptySlot();
		tap(CompositeProductItem.class); // boiled eggs: 2 eggs, 1 diamond

		// three slots, then no space
		for (int made = 1; made <= 4; made++) {
			tap(MakeCompositeFoodButton.class);
			// Another 40 frames on top of tap's own let each Make settle before the next tap.
			harness.frames(40);
		}
		// The fourth Make finds the three slots taken and takes no eggs, so only 3 x 2 = 6 eggs
		// have left the barn.
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_NO_COOKING_SPACE));
			assertEquals(3, queue.getSize());
			assertEquals(eggs - 6, game.getBarnInventory().getCount(MarketItemId.FOOD_EGG));
		});

		// expand (the 4th slot, scrolled to): +1 slot for 50 diamonds, then too few diamonds
		openQueue(manor);
		harness.run(() -> {
			// The expand button is searched in the manor's scene without the on-screen check
			// because it sits in the scrolled fourth slot; expandAction is then called directly
			// instead of tapped.
			ExpandCompositeCookingInventoryButton expand = find(game.director.getScene(SceneItem.HUD_MANOR).getRoot(), ExpandCompositeCookingInventoryButton.class, false);
			expand.expandAction();
			assertEquals(4, queue.getMaxCapacity());
			// 60 - 50 = 10 diamonds remain, below the price of another expansion, so the second
			// call opens the bundle shop and leaves the capacity at 4.
			assertEquals(10, game.playerProgress.getPlayerDiamonds());
			expand.expandAction();
			assertTrue(harness.isShown(SceneItem.BUY_BUNDLES));
			assertEquals(4, queue.getMaxCapacity());
		});

		// cancel: the eggs go back
		openQueue(manor);
		// The first visible cancel button removes its product from the queue and returns that
		// product's 2 eggs, so the 6 used become 4.
		tap(CancelCompositeFoodButton.class);
		harness.run(() -> {
			assertEquals(2, queue.getSize());
			assertEquals(eggs - 4, game.getBarnInventory().getCount(MarketItemId.FOOD_EGG));
			// Zero diamonds set up the refused speed-up that follows.
			game.playerProgress.setPlayerDiamonds(0);
		});

		// speed-up without diamonds
		tap(SpeedUpCompositeFoodButton.class);
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.BUY_BUNDLES));
			// The refused speed-up leaves no product ready.
			assertEquals(0, queue.countReady());
			// One diamond pays exactly one boiled-eggs speed-up, which the next step spends down
			// to 0.
			game.playerProgress.setPlayerDiamonds(1);
		});

		// take into a full barn: the product stays; then a double tap takes it once
		openQueue(manor);
		tap(SpeedUpCompositeFoodButton.class);
		harness.run(() -> {
			assertEquals(0, game.playerProgress.getPlayerDiamonds());
			// Filling all the barn's free space with wheat leaves no room for the ready product.
			game.getBarnInventory().addItem(MarketItemId.SOW_CROP_WHEAT, game.getBarnInventory().getFreeSpaceSize());
		});
		tap(TakeCompositeFoodButton.class);
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.HUD_BARN_FULL));
			assertEquals(2, queue.getSize());
			// Removing 10 wheat frees room for the take that follows.
			game.getBarnInventory().removeItem(MarketItemId.SOW_CROP_WHEAT, 10);
		});
		openQueue(manor);
		// The button is tapped once through the harness and once more by a raw touch at its screen
		// centre, so two taps arrive close together; the game must still take only one product,
		// leaving one egg dish in the barn and one product in the queue.
		Actor take = harness.call(() -> find(TakeCompositeFoodButton.class));
		harness.tap(take);
		harness.run(() -> {
			Vector2 point = GameHarness.centreOnScreen(take);
			GameHarness.touch(point.x, point.y);
		});
		harness.frames(40);
		harness.run(() -> {
			assertEquals(1, game.getBarnInventory().getCount(MarketItemId.FOOD_RECIPE_BOILED_EGGS));
			assertEquals(1, queue.getSize());
		});
	}

	@Test
	public void anIngredientBoughtIntoAFullBarnShowsTheBarnFullOverItsOwnBuildingsIngredients() {
		startOnTheFarm();
		// Every market item's lock state is refreshed before the buildings' product lists are
		// opened.
		harness.run(() -> MarketItemManager.instance.updateMarketItemsLockState());
		// Parallel arrays: ingredients[i] is the ingredient scene expected for buildings.get(i).
		SceneItem[] ingredients = {SceneItem.HUD_SOUP_KITCHEN_INGREDIENTS, SceneItem.HUD_POPCORN_INGREDIENTS};
		List<Function<MyGdxGame, IsoGridObject>> buildings = Arrays.asList(SoupKitchen::new, PopcornMachine::new);
		for (int i = 0; i < ingredients.length; i++) {
			Function<MyGdxGame, IsoGridObject> factory = buildings.get(i);
			SceneItem expected = ingredients[i];
			IsoGridObject building = harness.call(() -> place(factory.apply(game)));
			// Each round starts with the barn reset. Horseshoes are added only after the product
			// item is opened, so the ingredient list is reached before the barn has no room left
			// for the buy.
			harness.run(() -> game.getBarnInventory().reset());
			tapOnFarm(building);
			tapAnEmptySlot();
			tap(CompositeProductItem.class);
			harness.run(() -> game.getBarnInventory().addItem(MarketItemId.PRODUCT_HORSESHOE, game.getBarnInventory().getFreeSpaceSize()));
			tap(BuyFoodButton.class);
			harness.run(() -> {
				assertTrue(expected + " with the barn full", harness.isShown(SceneItem.HUD_BARN_FULL) && harness.isShown(expected));
				// The horseshoes are removed by their own full count, so they take no space in the
				// next round.
				game.getBarnInventory().removeItem(MarketItemId.PRODUCT_HORSESHOE, game.getBarnInventory().getCount(MarketItemId.PRODUCT_HORSESHOE));
				game.director.showMainGameplayScenes();
			});
		}
	}

	/** Back on the farm, taps the building: its product list and queue. */
	private void openQueue(IsoGridObject building) {
		harness.run(() -> game.director.showMainGameplayScenes());
		tapOnFarm(building);
	}

	private void startOnTheFarm() {
		// A fresh game is started for each test, and the intro dialog of the new farm is waited
		// for and then closed.
		harness = GameHarness.startNewGame();
		game = harness.game;
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_INTRO_NEW_FARM));
		harness.run(() -> {
			game.director.showMainGameplayScenes();
			// past the tutorial: its quests expect the feed mill's steps in their order
			game.setIsQuestManagerReadyToRun(false);
			// Level 46 and 500 diamonds are set for the products and speed-ups the tests then use.
			game.playerProgress.setPlayerLevel(46);
			game.playerProgress.setPlayerDiamonds(500);
		});
		// Two frames let these changes reach the scenes before the first tap.
		harness.frames(2);
	}

	private Map<MarketItemId, Integer> stockOf(CompositeProduct product) {
		// One key per distinct ingredient, holding its total across the game's inventories as the
		// master inventory counts it.
		Map<MarketItemId, Integer> stock = new HashMap<>();
		for (MarketItemId id : product.getGroupByIngredientsCount().keySet())
			stock.put(id, game.getMasterInventory().totalInStock(id));
		return stock;
	}

	/** Puts the goods where the game keeps them: log piles with the decorations, the rest in their product's storage. */
	private void give(MarketItemId id, int count) {
		// Log piles are stored under the decoration id BUILDING_LOG_PILE; every other id is cast
		// to Product, so an id that is not a product would throw ClassCastException.
		if (id == MarketItemId.SUPPLY_LOG_PILE)
			game.getBarnDecorationInventory().addItem(MarketItemId.BUILDING_LOG_PILE, count);
		else
			((Product) MarketItemManager.instance.get(id)).getDestinationInventory().addItem(id, count);
	}

	/** The building already on the farm, or placed on free ground where nothing in front hides it from taps. */
	private IsoGridObject place(IsoGridObject building) {
		// The exact class check keeps an instance of a subclass from standing in for the building.
		for (IsoGridObject existing : game.gridObjectFinder.findAll(building.getClass()))
			if (existing.getClass() == building.getClass())
				return existing;
		ArrayList<GridPoint2> space = game.isoGrid.findEmptySpace(building);
		// Positions are tried starting in the middle of the free positions and stepping 397 places
		// round the list. With 1000 free positions the tries are 500, 897, 294 and so on. Each try
		// is undone with clearGridPlace unless the harness finds a screen point that hits the
		// building, and the method returns only once a position works.
		for (int i = space.size() / 2; ; i = (i + 397) % space.size()) {
			building.placeOnGrid(game.isoGrid, space.get(i), false);
			if (harness.screenPointOn(building) != null)
				return building;
			building.clearGridPlace();
		}
	}

	/** Taps the object through the farm's tap handler (IsoGrid.tap), at a point where the farm's hit test finds it. */
	private void tapOnFarm(IsoGridObject object) {
		harness.tapWorld(object);
		harness.frames(38); // the slot list slides in
	}

	/** Each building has its own empty slot ("Tap here"), which opens its product list. */
	private void tapAnEmptySlot() {
		// Looks for the first slot whose class name begins with "Empty", across every shown HUD
		// scene; finding none fails the test.
		tap(harness.call(() -> {
			for (Scene scene : game.director.getHudScenes())
				for (CookingCompositeFoodSlot slot : findAll(scene.getRoot(), CookingCompositeFoodSlot.class, new ArrayList<>()))
					if (slot.getClass().getSimpleName().startsWith("Empty"))
						return slot;
			throw new AssertionError("no empty slot");
		}));
	}

	private void tap(Class<? extends Actor> type) {
		Actor actor = harness.call(() -> find(type));
		// Fails with the type's name when no such actor is visible and on screen.
		assertNotNull(type.getSimpleName(), actor);
		tap(actor);
	}

	/** Taps the HUD actor, and lets its bounce effect end: buttons act after it. */
	private void tap(Actor actor) {
		harness.tap(actor);
		harness.frames(40);
	}

	/** The first actor of the type on the HUD scenes shown, visible with all its parents and on screen; null if none. */
	private <T extends Actor> T find(Class<T> type) {
		// Scenes are searched in the director's HUD order, so the first scene that holds a match
		// decides the result.
		for (Scene scene : game.director.getHudScenes()) {
			T found = find(scene.getRoot(), type, true);
			if (found != null)
				return found;
		}
		return null;
	}

	private static boolean onScreen(Actor actor) {
		// Only the actor's centre is tested, in stage coordinates against the viewport's world
		// size; an actor partly off the edge still counts while its centre is inside.
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2f, actor.getHeight() / 2f));
		Viewport viewport = actor.getStage().getViewport();
		return centre.x >= 0 && centre.y >= 0 && centre.x <= viewport.getWorldWidth() && centre.y <= viewport.getWorldHeight();
	}

	private static <T extends Actor> List<T> findAll(Actor actor, Class<T> type, List<T> found) {
		// A hidden actor's whole subtree is skipped, but a match's children are still searched, so
		// nested matches are all collected, depth first.
		if (actor.isVisible()) {
			if (type.isInstance(actor) && onScreen(actor))
				found.add(type.cast(actor));
			if (actor instanceof Group)
				for (Actor child : ((Group) actor).getChildren())
					findAll(child, type, found);
		}
		return found;
	}

	private static <T extends Actor> T find(Actor actor, Class<T> type, boolean onScreen) {
		// Depth first in child order, returning the first match; with onScreen false, visibility
		// still counts but position does not.
		if (!actor.isVisible())
			return null;
		if (type.isInstance(actor) && (!onScreen || onScreen(actor)))
			return type.cast(actor);
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren()) {
				T found = find(child, type, onScreen);
				if (found != null)
					return found;
			}
		return null;
	}
}
