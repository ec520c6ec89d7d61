/*
 * Plays farm scenarios for trees, animals, the dog's hearts and the feed mill on a new game's
 * farm, checking coins, diamonds, experience and inventories after each step. Purchases go the way
 * the market does them: startBuying puts the game in add mode with a dragged item, the test sets
 * its tile and taps Approve, then waits for the grid finder's count to grow. Taps on the farm go
 * through the game's input at the object, while speed-ups call the object's sowing timer directly.
 * The new farm's tutorial opens dialogs at fixed points, and closeTutorialDialog waits for each
 * one before going on, so the order of purchases follows the tutorial's.
 */
package com.tornero.game;

import static com.tornero.game.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.inventory.feed.AnimalFeedItem;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.hud.inventory.feed.inventory.EmptyFeedInventorySlot;
import com.tornero.game.hud.inventory.silo.SiloItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.asset.building.Silo;
import com.tornero.game.world.asset.building.animal.henhouse.HenHouse;
import com.tornero.game.world.asset.building.animal.henhouse.HenHouseBase;
import com.tornero.game.world.asset.building.animal.stables.Stable;
import com.tornero.game.world.asset.animal.Animal;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.animal.Dog;
import com.tornero.game.world.asset.animal.Horse;
import com.tornero.game.world.asset.tree.AppleTree;
import com.tornero.game.world.asset.tree.DriedTree;
import com.tornero.game.world.asset.tree.Tree;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGridObject;

import org.junit.Test;

/** Trees, animals, the pet-lover bonus and the feed mill. */
public class TreesAndAnimalsTest extends GameTestBase {

	/**
	 * Set at the start of each test from its new harness, for the helpers to read.
	 */
	private MyGdxGame game;

	@Test
	public void anAppleTreeGivesThreeApplesAndRegrowsAndDriesAfterTenHarvests() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		harness.run(() -> game.playerProgress.levelUp());
		// The level-up dialog must appear and be closed before the market is tapped.
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_REACHED_NEW_LEVEL));
		harness.run(() -> game.director.showMainGameplayScenes());
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());

		// Market -> Trees -> apple tree, through the market's buttons
		harness.tap(harness.call(() -> ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.marketMenuButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MARKET_BUY));
		MarketMenu market = harness.call(() -> ((MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY)).marketMenu);
		harness.tap(harness.call(() -> market.getTrees()));
		harness.tap(harness.call(() -> market.getTreeMarketItem(MarketItemId.TREE_APPLE).get(0)));
		// Choosing the tree puts the game in add mode, and the tree is then set on the first empty
		// space found for the dragged item.
		harness.waitUntil(() -> game.isAddStartMode());
		harness.run(() -> game.isoGrid.setPlacingItemPosition(game.isoGrid.findEmptySpace(game.draggedItem).get(0)));
		approve();
		harness.waitUntil(() -> game.gridObjectFinder.count(AppleTree.class) == 1);
		Tree tree = harness.call(() -> (Tree) game.gridObjectFinder.findAll(AppleTree.class).get(0));
		// The apple tree costs 200 coins.
		harness.run(() -> assertEquals(coins - 200, game.playerProgress.getPlayerCoins()));

		int diamonds = harness.call(() -> game.playerProgress.getPlayerDiamonds());
		int experience = harness.call(() -> game.playerProgress.getPlayerExperience());
		speedUp(tree);
		tapOnTheFarm(tree);
		harness.run(() -> {
			// One speed-up costs 3 diamonds, and the harvest gives 3 apples and 1 experience and
			// leaves the tree growing again.
			assertEquals(diamonds - 3, game.playerProgress.getPlayerDiamonds());
			assertEquals(3, game.getBarnInventory().getCount(MarketItemId.FOOD_APPLE));
			assertEquals(experience + 1, game.playerProgress.getPlayerExperience());
			assertFalse(tree.isReadyToHarvest());
		});

		// With reapCount at 9, the next harvest is the tenth, after which the apple tree is
		// replaced by a dried tree and the barn holds 3 + 3 = 6 apples.
		harness.run(() -> tree.reapCount = 9);
		speedUp(tree);
		tapOnTheFarm(tree);
		harness.run(() -> {
			assertEquals(6, game.getBarnInventory().getCount(MarketItemId.FOOD_APPLE));
			assertEquals(0, game.gridObjectFinder.count(AppleTree.class));
			assertEquals(1, game.gridObjectFinder.count(DriedTree.class));
		});
	}

	@Test
	public void aChickenIsFedFromTheSiloThenLaysAnEggAndIsHungryAgain() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		Animal chicken = (Animal) buyAndPlace(MarketItemId.ANIMAL_CHICKEN, Chicken.class);
		closeTutorialDialog(SceneItem.HUD_INTRO_FEED_MILL);
		harness.run(() -> {
			// A chicken costs 100 coins.
			assertEquals(coins - 100, game.playerProgress.getPlayerCoins());
			// the tutorial's first chicken arrives hungry (quest2 BuyOneChickenCondition)
			assertTrue(chicken.isHungry);
			// One feed for the single feeding that follows.
			game.getSiloInventory().addItem(MarketItemId.CHICKEN_FEED, 1);
		});

		tapOnTheFarm(chicken);
		harness.run(() -> {
			assertEquals(0, game.getSiloInventory().getCount(MarketItemId.CHICKEN_FEED));
			assertFalse(chicken.isHungry);
		});
		// it eats, then starts its 3 minutes
		harness.waitUntil(() -> chicken.getCurrentAnimation().getId().equals(Animal.AnimationId.PRODUCE.toString()));

		int experience = harness.call(() -> game.playerProgress.getPlayerExperience());
		speedUp(chicken);
		closeTutorialDialog(SceneItem.HUD_INTRO_COLLECT_ANIMAL_PRODUCTS);
		tapOnTheFarm(chicken);
		harness.run(() -> {
			assertEquals("the tutorial's speed-up takes the button's 1 diamond", 50 - 1, game.playerProgress.getPlayerDiamonds());
			assertEquals(1, game.getBarnInventory().getCount(MarketItemId.FOOD_EGG));
			// Each egg also yields one fertilizer.
			assertEquals(1, game.getFertilizerInventory().getCount(MarketItemId.PRODUCT_FERTILIZER));
			assertEquals(experience + 1, game.playerProgress.getPlayerExperience());
			assertTrue(chicken.isHungry);
		});
	}

	@Test
	public void aHenHouseTakesThreeChickensWhichLayInTheShorterTime() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		harness.run(() -> {
			// Level 7, refreshed lock states and 60 more diamonds are set before the hen house is
			// bought.
			game.playerProgress.setPlayerLevel(7);
			MarketItemManager.instance.updateMarketItemsLockState();
			game.playerProgress.addDiamonds(60);
		});
		// the finder sees a pen by its base
		HenHouse pen = (HenHouse) buyAndPlace(MarketItemId.BUILDING_HEN_HOUSE, HenHouseBase.class).getGroup();
		// a chicken covers its origin tile and the 2 rows below it, the 2 columns after it
		Chicken inside = (Chicken) buyAndPlace(MarketItemId.ANIMAL_CHICKEN, Chicken.class, pen.originTile.x + 3, pen.originTile.y + 1);
		closeTutorialDialog(SceneItem.HUD_INTRO_FEED_MILL);
		// the tutorial sells a second chicken only once a feed mill stands
		buyAndPlace(MarketItemId.BUILDING_FEED_MILL, FeedMill.class);
		closeTutorialDialog(SceneItem.HUD_INTRO_ANIMAL_FEED);
		// Origins three columns apart keep the chickens' three-column footprints from overlapping
		// inside the pen.
		buyAndPlace(MarketItemId.ANIMAL_CHICKEN, Chicken.class, pen.originTile.x + 6, pen.originTile.y + 1);
		buyAndPlace(MarketItemId.ANIMAL_CHICKEN, Chicken.class, pen.originTile.x + 9, pen.originTile.y + 1);

		// With three chickens inside, a fourth dropped below the third is not added: both counts
		// stay at 3 and the game stays in add mode.
		harness.run(() -> MarketItemManager.instance.get(MarketItemId.ANIMAL_CHICKEN).startBuying());
		harness.waitUntil(() -> game.isAddStartMode());
		harness.run(() -> game.isoGrid.setPlacingItemPosition(new GridPoint2(pen.originTile.x + 9, pen.originTile.y + 4)));
		approve();
		harness.frames(10);
		harness.run(() -> {
			assertEquals(3, pen.countAnimals());
			assertEquals(3, game.gridObjectFinder.count(Chicken.class));
			assertTrue(game.isAddStartMode());
			// what the Cancel button sends
			game.director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL, game.draggedItem);
			// Feed for the tap on the first chicken below.
			game.getSiloInventory().addItem(MarketItemId.CHICKEN_FEED, 1);
		});
		harness.waitUntil(() -> game.isNoneMode());

		tapOnTheFarm(inside);
		harness.waitUntil(() -> inside.getCurrentAnimation().getId().equals(Animal.AnimationId.SPEED_PRODUCE.toString()));
		// Inside the pen the chicken plays SPEED_PRODUCE with a duration of 120.
		harness.run(() -> assertEquals(120f, inside.getCurrentAnimation().getDuration(), 0f));
	}

	@Test
	public void aStableCountsTheHorsesInIt() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		harness.run(() -> {
			game.playerProgress.setPlayerLevel(46);
			MarketItemManager.instance.updateMarketItemsLockState();
			game.playerProgress.addDiamonds(115); // the stable's and the horse's price
		});
		harness.run(() -> MarketItemManager.instance.get(MarketItemId.BUILDING_STABLE).startBuying());
		harness.waitUntil(() -> game.isAddStartMode());
		// The dragged item is the stable being bought, and it is kept to count its horses later.
		Stable stable = harness.call(() -> (Stable) game.draggedItem);
		harness.run(() -> game.isoGrid.setPlacingItemPosition(game.isoGrid.findEmptySpace(stable).get(0)));
		approve();
		harness.waitUntil(() -> game.isNoneMode() && stable.isOnGrid(game.isoGrid));
		// a horse covers its origin tile and the 3 rows below it, the 3 columns after it: here beside the stable's base
		buyAndPlace(MarketItemId.ANIMAL_HORSE, Horse.class, stable.originTile.x + 13, stable.originTile.y + 1);
		harness.run(() -> assertEquals(1, stable.countAnimals()));
	}

	@Test
	public void aHungryAnimalWithoutFeedInTheSiloShowsNotEnoughFeed() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		Animal chicken = (Animal) buyAndPlace(MarketItemId.ANIMAL_CHICKEN, Chicken.class);
		closeTutorialDialog(SceneItem.HUD_INTRO_FEED_MILL);
		harness.run(() -> assertTrue(chicken.isHungry));

		tapOnTheFarm(chicken);
		harness.run(() -> {
			// With the silo empty, the tap shows the not-enough-feed notice and leaves the chicken
			// hungry.
			assertTrue(harness.isShown(SceneItem.HUD_NOT_ENOUGH_FEED));
			assertTrue(chicken.isHungry);
		});
	}

	@Test
	public void aThirteenthAnimalForOneSiloShowsTooManyAnimals() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		harness.run(() -> {
			// Twelve chickens are placed without buying, so the thirteenth purchase is refused
			// before any dragged item is made.
			for (int i = 0; i < 12; i++)
				harness.placeAnywhere(new Chicken(game));
			assertEquals(12, game.gridObjectFinder.count(Animal.class));
			MarketItemManager.instance.get(MarketItemId.ANIMAL_CHICKEN).startBuying();
		});
		harness.frames(5);
		harness.run(() -> {
			assertTrue(harness.isShown(SceneItem.TOO_MANY_ANIMALS));
			assertNull(game.draggedItem);
		});
	}

	@Test
	public void dogHeartsFillTheCounterAndTheTwelfthPaysThePetLoverBonus() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		// dogs come at level 16, where the 20 XP of two hearts bring no level-up bonus
		harness.run(() -> game.playerProgress.setPlayerLevel(16));
		Dog dog = harness.call(() -> (Dog) harness.placeAnywhere(new Dog(game)));
		speedUp(dog);
		tapOnTheFarm(dog);
		// A sped-up dog gives one heart on the tap.
		harness.run(() -> assertEquals(1, game.getHeartInventory().getCount(MarketItemId.PRODUCT_HEART)));

		harness.run(() -> {
			// Ten more hearts make 11, and the dog food lets one more feeding and harvest bring
			// the twelfth.
			game.getHeartInventory().addItem(MarketItemId.PRODUCT_HEART, 10);
			game.getSiloInventory().addItem(MarketItemId.DOG_FOOD, 1);
		});
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		tapOnTheFarm(dog);
		speedUp(dog);
		tapOnTheFarm(dog);
		harness.run(() -> {
			// The twelfth heart pays 6500 coins, empties the heart counter and shows the pet-lover
			// scene.
			assertEquals(coins + 6500, game.playerProgress.getPlayerCoins());
			assertEquals(0, game.getHeartInventory().getCount(MarketItemId.PRODUCT_HEART));
			assertTrue(harness.isShown(SceneItem.HUD_PET_LOVER));
		});
	}

	@Test
	public void theFeedMillMakesChickenFeedFromWheatAndTomatoAndItIsTakenIntoTheSilo() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		// the tutorial lets the feed mill be bought once the first chicken stands on the farm
		buyAndPlace(MarketItemId.ANIMAL_CHICKEN, Chicken.class);
		closeTutorialDialog(SceneItem.HUD_INTRO_FEED_MILL);
		int coins = harness.call(() -> game.playerProgress.getPlayerCoins());
		FeedMill mill = (FeedMill) buyAndPlace(MarketItemId.BUILDING_FEED_MILL, FeedMill.class);
		// The feed mill costs 500 coins.
		harness.run(() -> assertEquals(coins - 500, game.playerProgress.getPlayerCoins()));
		closeTutorialDialog(SceneItem.HUD_INTRO_ANIMAL_FEED);

		tapOnTheFarm(mill);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ANIMAL_FEED));
		// the empty slot ("Tap here") brings the list of feeds
		harness.tap(harness.call(() -> find(game.director.getScene(SceneItem.HUD_ANIMAL_FEED).getRoot(), EmptyFeedInventorySlot.class)));
		harness.tap(harness.call(() -> find(game.director.getScene(SceneItem.HUD_ANIMAL_FEED).getRoot(), AnimalFeedItem.class,
				item -> item.getCompositeProduct().getId() == MarketItemId.CHICKEN_FEED)));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS));
		int experience = harness.call(() -> game.playerProgress.getPlayerExperience());
		MakeCompositeFoodButton make = harness.call(() -> find(game.director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS).getRoot(), MakeCompositeFoodButton.class, button -> true));
		// Three taps of the same make button fill the mill's three slots, and the wait after each
		// one checks that the mill's list grew by one.
		for (int slot = 1; slot <= 3; slot++) {
			int made = slot;
			harness.tap(make);
			harness.waitUntil(() -> mill.getInventory().getInventory().size() == made);
		}
		harness.run(() -> {
			assertEquals(3, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT));
			assertEquals(3, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_TOMATO));
		});
		harness.tap(harness.call(() -> ((AnimalFeedIngredientScene) game.director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS)).getIngredientMenu().closeButton));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ANIMAL_FEED));
		harness.run(() -> {
			// the mill's 1 s timer ticks 60 times
			CompositeProduct feed = mill.getInventory().getInventory().get(0);
			for (int second = 0; second < 60; second++)
				feed.getMakingTask().run();
			assertTrue(feed.isMade());
		});
		// closed and opened again, the tutorial points at the finished feed's take button
		harness.tap(harness.call(() -> find(game.director.getScene(SceneItem.HUD_ANIMAL_FEED).getRoot(), CloseButton.class)));
		closeTutorialDialog(SceneItem.HUD_INTRO_FEEDING_ANIMALS);
		tapOnTheFarm(mill);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ANIMAL_FEED));
		harness.frames(5);
		harness.tap(harness.call(() -> find(game.director.getScene(SceneItem.HUD_ANIMAL_FEED).getRoot(), TakeCompositeFoodButton.class, button -> true)));
		// Taking the finished feed leaves two in the mill's list, puts one chicken feed in the
		// silo and gives 3 experience.
		harness.waitUntil(() -> mill.getInventory().getInventory().size() == 2);
		harness.run(() -> {
			assertEquals(1, game.getSiloInventory().getCount(MarketItemId.CHICKEN_FEED));
			assertEquals(experience + 3, game.playerProgress.getPlayerExperience());
		});
	}

	@Test
	public void aFeedInTheSiloNeedsAMillAndTheMillHasThreeSlots() {
		harness = GameHarness.startOnTheFarm();
		game = harness.game;
		// With one feed in the silo and no mill standing, opening the feed asks for the mill.
		harness.run(() -> game.getSiloInventory().addItem(MarketItemId.CHICKEN_FEED, 1));
		openTheChickenFeedInTheSilo();
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_MISSING_FEED_MILL));

		harness.run(() -> {
			// A copy of the market item's feed mill object is placed directly, without a purchase.
			harness.placeAnywhere(MarketItemManager.instance.get(MarketItemId.BUILDING_FEED_MILL).getIsoGridObject().copy());
			game.director.showMainGameplayScenes();
		});
		openTheChickenFeedInTheSilo();
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS));
		MakeCompositeFoodButton make = harness.call(() -> find(game.director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS).getRoot(), MakeCompositeFoodButton.class, button -> true));
		for (int slot = 1; slot <= 3; slot++) {
			int made = slot;
			harness.tap(make);
			// The feed's source inventory is the mill's queue, so its size counts the feeds queued
			// so far.
			harness.waitUntil(() -> make.compositeFoodToMake.getSourceInventory().getInventory().size() == made);
		}
		// A fourth tap finds no free slot and shows the no-space notice; the wheat count shows no
		// ingredients were taken for it.
		harness.tap(make);
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_NO_ANIMAL_FEED_SPACE));
		harness.run(() -> assertEquals(3, game.getBarnInventory().getCount(MarketItemId.SOW_CROP_WHEAT)));
	}

	private void openTheChickenFeedInTheSilo() {
		// Opens the first silo on the farm and taps its chicken feed item; what shows next depends
		// on whether a feed mill stands.
		tapOnTheFarm(harness.call(() -> game.gridObjectFinder.findAll(Silo.class).get(0)));
		harness.waitUntil(() -> harness.isShown(SceneItem.HUD_SILO_STORAGE));
		harness.tap(harness.call(() -> find(game.director.getScene(SceneItem.HUD_SILO_STORAGE).getRoot(), SiloItem.class,
				item -> item.animalFeed.getId() == MarketItemId.CHICKEN_FEED)));
	}

	// ---- helpers ----

	/** The tutorial's next dialog comes up; the player closes it. */
	private void closeTutorialDialog(SceneItem dialog) {
		harness.waitUntil(() -> harness.isShown(dialog));
		harness.run(() -> game.director.showMainGameplayScenes());
	}

	/** What a tap on a market item does, then the player drags it to the tile and taps Approve. */
	private IsoGridObject buyAndPlace(MarketItemId id, Class<?> type, int x, int y) {
		// The object returned is the entry of findAll(type) at the old count's index, which relies
		// on the finder listing the new object after the existing ones.
		int before = harness.call(() -> game.gridObjectFinder.count(type));
		harness.run(() -> MarketItemManager.instance.get(id).startBuying());
		harness.waitUntil(() -> game.isAddStartMode());
		harness.run(() -> game.isoGrid.setPlacingItemPosition(new GridPoint2(x, y)));
		approve();
		harness.waitUntil(() -> game.gridObjectFinder.count(type) == before + 1);
		return harness.call(() -> game.gridObjectFinder.findAll(type).get(before));
	}

	/** What a tap on a market item does, then the player drags it to open ground and taps Approve. */
	private IsoGridObject buyAndPlace(MarketItemId id, Class<?> type) {
		// As in the overload above, the old count is both the wait's target minus one and the
		// index of the new object.
		int before = harness.call(() -> game.gridObjectFinder.count(type));
		harness.run(() -> MarketItemManager.instance.get(id).startBuying());
		harness.waitUntil(() -> game.isAddStartMode());
		// the player drags it to open ground, where nothing stands in front of it
		harness.run(() -> game.isoGrid.setPlacingItemPosition(game.isoGrid.findEmptySpace(game.draggedItem).get(0)));
		approve();
		harness.waitUntil(() -> game.gridObjectFinder.count(type) == before + 1);
		return harness.call(() -> game.gridObjectFinder.findAll(type).get(before));
	}

	private void approve() {
		// Taps the Approve button of the gameplay HUD's add-to-grid menu, which ends the
		// placement.
		harness.tap(harness.call(() -> ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).addItemToGridMenu.getApproveButton()));
	}

	/** What the timer bubble's diamond button does. */
	private void speedUp(AnimatableIsoGridObject object) {
		// Calls the timer's diamond speed-up for the object's current animation directly, then
		// gives it 3 frames.
		harness.run(() -> object.sowingTimer.speedUpWithDiamonds(object.getCurrentAnimation()));
		harness.frames(3);
	}

	/** Touches the object on the farm through the game's input processors. */
	private void tapOnTheFarm(IsoGridObject object) {
		harness.touchWorld(object);
		// Three frames let the touch be handled before the test reads state.
		harness.frames(3);
	}
}
