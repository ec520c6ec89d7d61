/*
 * Builds and holds the game's single market catalog: every market item, keyed by its MarketItemId,
 * plus per-level tables for crop land counts and experience. The shared instance is created when
 * the class loads, and its constructor fills the two level tables. The item catalog stays empty
 * until init receives the game, constructs each item, sets its unlock level through add, and then
 * runs initMarketItems over the whole catalog. Because LinkedHashMap keeps insertion order, the
 * order of the add calls in init fixes the order used by getItems, lock-state updates and
 * localization updates. The category maps are only reached through getters and setters, since this
 * class's own methods never put entries into them.
 */
package com.tornero.game.assets;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.CropLandMarketItem;
import com.tornero.game.hud.menu.market.item.animal.AnimalMarketItem;
import com.tornero.game.hud.menu.market.item.animal.CatMarketItem;
import com.tornero.game.hud.menu.market.item.animal.ChickenMarketItem;
import com.tornero.game.hud.menu.market.item.animal.CowMarketItem;
import com.tornero.game.hud.menu.market.item.animal.DogMarketItem;
import com.tornero.game.hud.menu.market.item.animal.GoatMarketItem;
import com.tornero.game.hud.menu.market.item.animal.HorseMarketItem;
import com.tornero.game.hud.menu.market.item.animal.PigMarketItem;
import com.tornero.game.hud.menu.market.item.animal.SheepMarketItem;
import com.tornero.game.hud.menu.market.item.building.BakeryMarketItem;
import com.tornero.game.hud.menu.market.item.building.BarbecueMarketItem;
import com.tornero.game.hud.menu.market.item.building.BarnMarketItem;
import com.tornero.game.hud.menu.market.item.building.BuildingMarketItem;
import com.tornero.game.hud.menu.market.item.building.CarpentryMarketItem;
import com.tornero.game.hud.menu.market.item.building.CeramicAtelierMarketItem;
import com.tornero.game.hud.menu.market.item.building.ClaySourceMarketItem;
import com.tornero.game.hud.menu.market.item.building.CowPastureMarketItem;
import com.tornero.game.hud.menu.market.item.building.CustomizationMarketItem;
import com.tornero.game.hud.menu.market.item.building.DairyMarketItem;
import com.tornero.game.hud.menu.market.item.building.FeedMillMarketItem;
import com.tornero.game.hud.menu.market.item.building.FoodOrderBulletinBoardMarketItem;
import com.tornero.game.hud.menu.market.item.building.ForgeMarketItem;
import com.tornero.game.hud.menu.market.item.building.HenHouseMarketItem;
import com.tornero.game.hud.menu.market.item.building.HotAirBalloonMarketItem;
import com.tornero.game.hud.menu.market.item.building.IceCreamMakerMarketItem;
import com.tornero.game.hud.menu.market.item.building.JamMakerMarketItem;
import com.tornero.game.hud.menu.market.item.building.JuicePressMarketItem;
import com.tornero.game.hud.menu.market.item.building.LoomMarketItem;
import com.tornero.game.hud.menu.market.item.building.ManorMarketItem;
import com.tornero.game.hud.menu.market.item.building.MillstonesMarketItem;
import com.tornero.game.hud.menu.market.item.building.MineMarketItem;
import com.tornero.game.hud.menu.market.item.building.PickupTruckMarketItem;
import com.tornero.game.hud.menu.market.item.building.PigPenMarketItem;
import com.tornero.game.hud.menu.market.item.building.PopcornMachineMarketItem;
import com.tornero.game.hud.menu.market.item.building.QuarryMarketItem;
import com.tornero.game.hud.menu.market.item.building.SalesDeskMarketItem;
import com.tornero.game.hud.menu.market.item.building.SheepPenMarketItem;
import com.tornero.game.hud.menu.market.item.building.SiloMarketItem;
import com.tornero.game.hud.menu.market.item.building.SoupKitchenMarketItem;
import com.tornero.game.hud.menu.market.item.building.StablesMarketItem;
import com.tornero.game.hud.menu.market.item.building.SugarMillMarketItem;
import com.tornero.game.hud.menu.market.item.building.WindmillMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ArchMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ArchWithFlowersMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.BenchMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.BicyclePlanterMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.BirdhouseMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.BunnyTopiaryMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ButterflyDecorMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CactusMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CakeTopiaryMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CampfireMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CatHouseMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CedarDecorationTreeMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ChristmasTreeMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ClassicTopiaryMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CobblestonesAMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.CobblestonesBMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ColumnMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ConeTopiaryMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.DaisiesAMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.DaisiesBMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.DogHouseMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.EasterEggMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.FlamingoHeartMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.FountainMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.FrogDecorMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.GazeboMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.GnomeMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HalloweenPumpkinMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HalloweenTreeMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HayCartMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HayFeederMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HaystackMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HedgeAMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.HedgeBMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LadderMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LadybugDecorMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LamppostMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LawnChairMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LetterBoxMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LogPileMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.LuckyHorseshoeMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.MilkJugsMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.OuthouseMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.PicnicTableMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.RakeMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.RockingChairMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.ScarecrowMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.SeesawMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.SleighMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.SlideMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.SnowmanMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.SundialMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.SwingMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.TentMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.TractorMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.TubMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WagonMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WaterTankMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WateringCanMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WellMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WheelbarrowMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WhiteFenceAMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WhiteFenceBMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WoodenBoxMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WoodenFenceAMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WoodenFenceBMarketItem;
import com.tornero.game.hud.menu.market.item.building.decoration.WoodenKegMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.AcreSignboardMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.CedarTreeMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.DeadTree1MarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.DeadTree2MarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.DerbyStandMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.DirtRoadMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.EnvironmentMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.LuckyWheelMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.MoleHoleMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.OpenTreasureChestMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.PondMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.RockAMarketItem;
import com.tornero.game.hud.menu.market.item.building.environment.RockBMarketItem;
import com.tornero.game.hud.menu.market.item.building.honey.BeehiveMarketItem;
import com.tornero.game.hud.menu.market.item.building.honey.HoneyExtractorMarketItem;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.hud.menu.market.item.product.animal.AnimalProduct;
import com.tornero.game.hud.menu.market.item.product.animal.BaconMarketItem;
import com.tornero.game.hud.menu.market.item.product.animal.EggMarketItem;
import com.tornero.game.hud.menu.market.item.product.animal.FertilizerBagMarketItem;
import com.tornero.game.hud.menu.market.item.product.animal.HeartMarketItem;
import com.tornero.game.hud.menu.market.item.product.animal.Horseshoe;
import com.tornero.game.hud.menu.market.item.product.animal.MilkMarketItem;
import com.tornero.game.hud.menu.market.item.product.animal.WoolMarketItem;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.hud.menu.market.item.product.bakery.BreadRecipe;
import com.tornero.game.hud.menu.market.item.product.bakery.Cookies;
import com.tornero.game.hud.menu.market.item.product.bakery.CornBreadRecipe;
import com.tornero.game.hud.menu.market.item.product.bakery.CroissantsRecipe;
import com.tornero.game.hud.menu.market.item.product.bakery.NutBreadRecipe;
import com.tornero.game.hud.menu.market.item.product.bakery.OnionBagelsRecipe;
import com.tornero.game.hud.menu.market.item.product.bakery.PizzaRecipe;
import com.tornero.game.hud.menu.market.item.product.bbq.BaconAndEggsRecipe;
import com.tornero.game.hud.menu.market.item.product.bbq.BakedPotatoesRecipe;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.hud.menu.market.item.product.bbq.HamburgerRecipe;
import com.tornero.game.hud.menu.market.item.product.bbq.RoastedTomatoesRecipe;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.hud.menu.market.item.product.carpentry.LogPileProduct;
import com.tornero.game.hud.menu.market.item.product.carpentry.Planks;
import com.tornero.game.hud.menu.market.item.product.carpentry.WoodBeams;
import com.tornero.game.hud.menu.market.item.product.carpentry.WoodPanels;
import com.tornero.game.hud.menu.market.item.product.crop.CarrotMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.CornMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.LettuceMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.MushroomMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.OnionMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.PotatoMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.PumpkinMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.StrawberryMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.SugarCaneMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.TomatoMarketItem;
import com.tornero.game.hud.menu.market.item.product.crop.WheatMarketItem;
import com.tornero.game.hud.menu.market.item.product.dairy.ButterRecipe;
import com.tornero.game.hud.menu.market.item.product.dairy.CheeseRecipe;
import com.tornero.game.hud.menu.market.item.product.dairy.CreamRecipe;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.hud.menu.market.item.product.dairy.GoatCheeseRecipe;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.hud.menu.market.item.product.feed.CatFood;
import com.tornero.game.hud.menu.market.item.product.feed.ChickenFeed;
import com.tornero.game.hud.menu.market.item.product.feed.CowFeed;
import com.tornero.game.hud.menu.market.item.product.feed.DogFood;
import com.tornero.game.hud.menu.market.item.product.feed.GoatFeed;
import com.tornero.game.hud.menu.market.item.product.feed.HorseFeed;
import com.tornero.game.hud.menu.market.item.product.feed.PigFeed;
import com.tornero.game.hud.menu.market.item.product.feed.SheepFeed;
import com.tornero.game.hud.menu.market.item.product.fish.Bream;
import com.tornero.game.hud.menu.market.item.product.fish.Carp;
import com.tornero.game.hud.menu.market.item.product.fish.Catfish;
import com.tornero.game.hud.menu.market.item.product.fish.Fish;
import com.tornero.game.hud.menu.market.item.product.fish.Perch;
import com.tornero.game.hud.menu.market.item.product.fish.Pike;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.hud.menu.market.item.product.honecomb.HoneycombMarketItem;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.hud.menu.market.item.product.ice_cream.BananaIceCream;
import com.tornero.game.hud.menu.market.item.product.ice_cream.ChocolateIceCream;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.hud.menu.market.item.product.ice_cream.PeachIceCream;
import com.tornero.game.hud.menu.market.item.product.ice_cream.StrawberryIceCream;
import com.tornero.game.hud.menu.market.item.product.ice_cream.VanillaIceCream;
import com.tornero.game.hud.menu.market.item.product.jam.AppleJamRecipe;
import com.tornero.game.hud.menu.market.item.product.jam.ApricotJamRecipe;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.hud.menu.market.item.product.jam.LemonJamRecipe;
import com.tornero.game.hud.menu.market.item.product.jam.OrangeJamRecipe;
import com.tornero.game.hud.menu.market.item.product.jam.PeachJamRecipe;
import com.tornero.game.hud.menu.market.item.product.jam.StrawberryJamRecipe;
import com.tornero.game.hud.menu.market.item.product.juice.AppleJuice;
import com.tornero.game.hud.menu.market.item.product.juice.ApricotJuice;
import com.tornero.game.hud.menu.market.item.product.juice.BananaJuice;
import com.tornero.game.hud.menu.market.item.product.juice.CarrotJuice;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.hud.menu.market.item.product.juice.LemonJuice;
import com.tornero.game.hud.menu.market.item.product.juice.OrangeJuice;
import com.tornero.game.hud.menu.market.item.product.juice.PeachJuice;
import com.tornero.game.hud.menu.market.item.product.juice.PumpkinJuice;
import com.tornero.game.hud.menu.market.item.product.juice.StrawberryJuice;
import com.tornero.game.hud.menu.market.item.product.juice.TomatoJuice;
import com.tornero.game.hud.menu.market.item.product.loom.Gloves;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.hud.menu.market.item.product.loom.Scarf;
import com.tornero.game.hud.menu.market.item.product.loom.WoollyHat;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.hud.menu.market.item.product.mining.Hammer;
import com.tornero.game.hud.menu.market.item.product.mining.Iron;
import com.tornero.game.hud.menu.market.item.product.mining.Nails;
import com.tornero.game.hud.menu.market.item.product.mining.Pickaxe;
import com.tornero.game.hud.menu.market.item.product.mining.Saw;
import com.tornero.game.hud.menu.market.item.product.mining.StoneBlocks;
import com.tornero.game.hud.menu.market.item.product.order.HotAirBalloonOrder;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.menu.market.item.product.popcorn.ButteredPopcorn;
import com.tornero.game.hud.menu.market.item.product.popcorn.HoneyPopcorn;
import com.tornero.game.hud.menu.market.item.product.popcorn.Popcorn;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.hud.menu.market.item.product.pottery.Bowl;
import com.tornero.game.hud.menu.market.item.product.pottery.Clay;
import com.tornero.game.hud.menu.market.item.product.pottery.Dish;
import com.tornero.game.hud.menu.market.item.product.pottery.Jug;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.hud.menu.market.item.product.pottery.Vase;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.OneStarRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TreeStarRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.TwoStarRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.BatterRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.BoiledEggsRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.CarrotPieRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.EggWhitesRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.NoodlesRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.OliveOilRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.PancakesRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.TomatoSauceRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.one.TomatoSpaghettiRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.AppleTartRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.ApricotJellyRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.BananaPancakesRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.BrowniesRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.CaramelChewsRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.CaramelRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.ChocolateCakeRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.ChocolateMilkRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.ChocolateMuffinRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.ChocolateRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.CremeCaramelRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.OrangeMuffinRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.PumpkinPieRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.StrawberryPancakesRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.tree.SweetCreamRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.two.CreamSauceRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.two.CreamSpaghettiRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.two.MuffinRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.two.PieCrustRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.two.PotatoChipsRecipe;
import com.tornero.game.hud.menu.market.item.product.recipe.category.two.PotatoWedgesRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.CarrotSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.LettuceSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.MushroomSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.OnionSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.PotatoSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.PumpkinSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.hud.menu.market.item.product.soup.TomatoSoupRecipe;
import com.tornero.game.hud.menu.market.item.product.sugar.BrownSugarRecipe;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.hud.menu.market.item.product.sugar.WhiteSugarRecipe;
import com.tornero.game.hud.menu.market.item.product.tree.AppleMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.ApricotMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.BananaMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.CocoaMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.LemonMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.OliveMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.OrangeMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.PeachMarketItem;
import com.tornero.game.hud.menu.market.item.product.tree.WalnutMarketItem;
import com.tornero.game.hud.menu.market.item.tree.AppleTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.ApricotTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.BananaTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.CocoaTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.DriedTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.LemonTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.OliveTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.OrangeTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.PeachTreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.TreeMarketItem;
import com.tornero.game.hud.menu.market.item.tree.WalnutTreeMarketItem;
import com.tornero.game.scene.Localizable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Localizable so that a language change is passed on to every item in allMarketItems.
 * The constructor is private, so the static field below is the only place an instance is created.
 */
public class MarketItemManager implements Localizable {

    /**
     * Eagerly created when the class is initialized, so the crop land and experience tables are
     * filled before any caller can reach them. The field is public and not final, so outside code
     * can replace the instance; anything holding the old reference keeps the old catalog.
     */
    public static MarketItemManager instance = new MarketItemManager();
    /**
     * Master catalog that get, getItems, initMarketItems, updateMarketItemsLockState and
     * localizationChanged all read. add is the only method here that fills it, and init clears it
     * first. LinkedHashMap is needed because iteration follows the order of the add calls; a plain
     * HashMap would scramble every ordered walk. A repeated id replaces the stored item but keeps
     * the slot of its first insertion.
     */
    private Map<MarketItemId, MarketItem> allMarketItems = new LinkedHashMap<MarketItemId, MarketItem>();
    /**
     * One of the category views, next to allBuildingMarketItems, allTreeMarketItems,
     * allCropMarketItems, allForgeMarketItems and allCarpentryMarketItems, that has a getter but
     * no setter. Its contents can therefore change only through the map object that the getter
     * returns.
     */
    private Map<MarketItemId, AnimalMarketItem> allAnimalMarketItems = new LinkedHashMap<MarketItemId, AnimalMarketItem>();
    private Map<MarketItemId, BuildingMarketItem> allBuildingMarketItems = new LinkedHashMap<MarketItemId, BuildingMarketItem>();
    /**
     * Declared with the same value type as allBuildingMarketItems and
     * allBuildingProductionMarketItems, so the three maps are told apart only by which one a
     * caller reads or writes, not by the type of item they can hold.
     */
    private Map<MarketItemId, BuildingMarketItem> allDecorationMarketItems = new LinkedHashMap<MarketItemId, BuildingMarketItem>();
    private Map<MarketItemId, BuildingMarketItem> allBuildingProductionMarketItems = new LinkedHashMap<MarketItemId, BuildingMarketItem>();
    private Map<MarketItemId, TreeMarketItem> allTreeMarketItems = new LinkedHashMap<MarketItemId, TreeMarketItem>();
    private Map<MarketItemId, CropMarketItem> allCropMarketItems = new LinkedHashMap<MarketItemId, CropMarketItem>();
    /**
     * The general recipe map. The one-, two- and three-star maps below are separate objects, so an
     * item stored in one of them is not automatically present in the others.
     */
    private Map<MarketItemId, Recipe> allRecipesMarketItems = new LinkedHashMap<MarketItemId, Recipe>();
    private Map<MarketItemId, OneStarRecipe> allOneStarRecipesMarketItems = new LinkedHashMap<MarketItemId, OneStarRecipe>();
    private Map<MarketItemId, TwoStarRecipe> allTwoStarRecipesMarketItems = new LinkedHashMap<MarketItemId, TwoStarRecipe>();
    private Map<MarketItemId, TreeStarRecipe> allTreeStarRecipesMarketItems = new LinkedHashMap<MarketItemId, TreeStarRecipe>();
    /**
     * Holds ProductOrderMarketItem entries and is separate from hotAirBalloonOrder, which is a
     * single object kept outside every map.
     */
    private Map<MarketItemId, ProductOrderMarketItem> allFoodOrdersMarketItems = new LinkedHashMap<MarketItemId, ProductOrderMarketItem>();
    private Map<MarketItemId, AnimalFeed> allAnimalFeeds = new LinkedHashMap<MarketItemId, AnimalFeed>();
    private Map<MarketItemId, AnimalProduct> allAnimalFoodProducts = new LinkedHashMap<MarketItemId, AnimalProduct>();
    private Map<MarketItemId, SimpleProduct> allFruitProducts = new LinkedHashMap<MarketItemId, SimpleProduct>();
    /**
     * Typed on the broad Product type, while the narrower product maps (juice, jam, bakery and so
     * on) are separate objects. Keeping two of them in step is up to whoever writes into them.
     */
    private Map<MarketItemId, Product> allProducts = new LinkedHashMap<MarketItemId, Product>();
    private Map<MarketItemId, Fish> allFishMarketItems = new LinkedHashMap<MarketItemId, Fish>();
    private Map<MarketItemId, Juice> allJuiceMarketItems = new LinkedHashMap<MarketItemId, Juice>();
    private Map<MarketItemId, Jam> allJamMarketItems = new LinkedHashMap<MarketItemId, Jam>();
    private Map<MarketItemId, BakeryProduct> allBakeryMarketItems = new LinkedHashMap<MarketItemId, BakeryProduct>();
    private Map<MarketItemId, DairyProduct> allDairyMarketItems = new LinkedHashMap<MarketItemId, DairyProduct>();
    private Map<MarketItemId, Sugar> allSugarMarketItems = new LinkedHashMap<MarketItemId, Sugar>();
    private Map<MarketItemId, PopcornRecipe> allPopcornMarketItems = new LinkedHashMap<MarketItemId, PopcornRecipe>();
    private Map<MarketItemId, LoomProduct> allLoomProductsMarketItems = new LinkedHashMap<MarketItemId, LoomProduct>();
    private Map<MarketItemId, BarbecueProduct> allBarbecueProductsMarketItems = new LinkedHashMap<MarketItemId, BarbecueProduct>();
    private Map<MarketItemId, SoupProduct> allSoupMarketItems = new LinkedHashMap<MarketItemId, SoupProduct>();
    private Map<MarketItemId, EnvironmentMarketItem> allEnvironmentMarketItems = new LinkedHashMap<MarketItemId, EnvironmentMarketItem>();
    private Map<MarketItemId, IceCreamProduct> allIceCreamMarketItems = new LinkedHashMap<MarketItemId, IceCreamProduct>();
    private Map<MarketItemId, PotteryProduct> allPotteryMarketItems = new LinkedHashMap<MarketItemId, PotteryProduct>();
    private Map<MarketItemId, ForgeProduct> allForgeMarketItems = new LinkedHashMap<MarketItemId, ForgeProduct>();
    private Map<MarketItemId, CarpentryProduct> allCarpentryMarketItems = new LinkedHashMap<MarketItemId, CarpentryProduct>();
    /**
     * Created together with the manager and never added to allMarketItems. Because of that,
     * initMarketItems, updateMarketItemsLockState and localizationChanged never reach it; only its
     * own getter and setter touch it here.
     */
    private HotAirBalloonOrder hotAirBalloonOrder = new HotAirBalloonOrder();
    /**
     * Stays null until init or setGame runs. initMarketItems hands this field to every item, so it
     * must be set before that loop.
     */
    private MyGdxGame game;

    /**
     * Crop land count for each level, filled for levels 1 to 47 by the constructor. Level 0 and
     * levels above 47 have no entry, so a lookup for them returns null, and unboxing that null
     * into an int would throw.
     */
    public Map<Integer, Integer> level2CropLandCount = new HashMap<Integer, Integer>();

    /**
     * Value stored by addNextLevelExperience for each level 1 to 47. LinkedHashMap keeps the keys
     * in the order they were added, which is ascending level order, so walking this map visits
     * levels from lowest to highest.
     */
    public Map<Integer, Integer> level2Experience = new LinkedHashMap<Integer, Integer>();

    /**
     * Runs during class initialization through the static instance field. Instance field
     * initializers run before this body, so both level maps already exist when they are filled.
     * The two calls touch different maps, so their order does not matter.
     */
    private MarketItemManager() {
        initCropLangProgression();
        initExperienceProgression();
    }

    /**
     * Fills level2CropLandCount with a linear rise of two per level up to level 33 and a flat
     * value after it.
     */
    private void initCropLangProgression() {
        // Starting value; level 1 receives exactly 6.
        int count = 6;
        // Level i receives 6 + 2(i - 1): level 1 gets 6, level 2 gets 8, level 33 gets 70. After
        // the last pass count is 72, because the increment also runs once more after level 33 has
        // been stored.
        for(int i=1;i<=33;i++) {
            level2CropLandCount.put(i, count);
            // The increase runs after the put, so each level stores the value as it was before its
            // own step.
            count += 2;
        }
        // Levels 34 to 47 each receive 72, the value left in count after the first loop. The count
        // does not change inside this loop, so all fourteen levels share that single number.
        for(int i=34;i<=47;i++) {
            level2CropLandCount.put(i, count);
            // increase after level 33 (exclusive) should be cancelled
            count += 0;
        }
    }

    /**
     * Stores one value per level 1 to 47 through addNextLevelExperience. Calling that method again
     * later for the same level overwrites the value set here.
     */
    private void initExperienceProgression() {
        // Arithmetic on the stored values: levels 1 to 5 grow by about 1.5 times per level (20,
        // 30, 45, 68, 101); levels 6 to 11 by about 4/3 (135, 180, 240, 320, 427, 569); levels 12
        // to 22 by about 1.5 times again, up to 49208. From level 23 on, each step adds 2139 or
        // 2140.
        addNextLevelExperience(1, 20);
        addNextLevelExperience(2, 30);
        addNextLevelExperience(3, 45);
        addNextLevelExperience(4, 68);
        addNextLevelExperience(5, 101);
        addNextLevelExperience(6, 135);
        addNextLevelExperience(7, 180);
        addNextLevelExperience(8, 240);
        addNextLevelExperience(9, 320);
        addNextLevelExperience(10, 427);
        addNextLevelExperience(11, 569);
        addNextLevelExperience(12, 853);
        addNextLevelExperience(13, 1280);
        addNextLevelExperience(14, 1920);
        addNextLevelExperience(15, 2880);
        addNextLevelExperience(16, 4320);
        addNextLevelExperience(17, 6480);
        addNextLevelExperience(18, 9720);
        addNextLevelExperience(19, 14580);
        addNextLevelExperience(20, 21870);
        addNextLevelExperience(21, 32805);
        addNextLevelExperience(22, 49208);
        addNextLevelExperience(23, 51347);
        addNextLevelExperience(24, 53486);
        addNextLevelExperience(25, 55626);
        addNextLevelExperience(26, 57765);
        addNextLevelExperience(27, 59905);
        addNextLevelExperience(28, 62044);
        addNextLevelExperience(29, 64184);
        addNextLevelExperience(30, 66323);
        addNextLevelExperience(31, 68463);
        addNextLevelExperience(32, 70602);
        addNextLevelExperience(33, 72742);
        addNextLevelExperience(34, 74881);
        addNextLevelExperience(35, 77020);
        addNextLevelExperience(36, 79160);
        addNextLevelExperience(37, 81299);
        addNextLevelExperience(38, 83439);
        addNextLevelExperience(39, 85578);
        addNextLevelExperience(40, 87718);
        addNextLevelExperience(41, 89857);
        addNextLevelExperience(42, 91997);
        addNextLevelExperience(43, 94136);
        addNextLevelExperience(44, 96276);
        addNextLevelExperience(45, 98415);
        addNextLevelExperience(46, 100554);
        // Same value as level 46, so going from 46 to 47 adds nothing to the stored amount.
        addNextLevelExperience(47, 100554);
    }

    /**
     * Public and unguarded: put replaces any earlier value for the level without a check. A null
     * level is accepted as a key, since LinkedHashMap allows one null key. A new level added after
     * 47 goes to the end of the iteration order.
     */
    public void addNextLevelExperience(Integer level, int experience) {
        level2Experience.put(level, experience);
    }

    /**
     * Plain lookup in the master catalog. It returns null for an unknown id and for every id
     * before init has run, so callers must be ready for null.
     */
    public MarketItem get(MarketItemId id) {
        return allMarketItems.get(id);
    }

    /**
     * Rebuilds the whole catalog for the given game. Order matters: the game is stored first,
     * every item is then constructed and added with its unlock level, and only then does
     * initMarketItems run, so each item's setup finds every other item already in the catalog. The
     * level comments are grouped by kind, not sorted, and several levels appear more than once.
     */
    public void init(MyGdxGame game) {
        // Uses the libGDX application logger, so this method needs Gdx.app to be set, which holds
        // once the libGDX application is running.
        Gdx.app.log("MyGdxGame", "Initializing the market items.");
        // Must come before initMarketItems, which reads the game field rather than this method's
        // parameter.
        setGame(game);
        // Only the master catalog is emptied here. The category maps, the level tables and
        // hotAirBalloonOrder are left as they are, so calling init again replaces the items in
        // allMarketItems without resetting anything else.
        allMarketItems.clear();

        // Level 0:
        add(new CropLandMarketItem(game), 0);
        
        // Level 1:
        add(new WheatMarketItem(game), 1);
        // Shares level 1 with the wheat item above, so getItems(1) returns both, in the order they
        // are added here.
        add(new TomatoMarketItem(game), 1);

        // Level 5;
        add(new PumpkinMarketItem(game), 5);

        // Level 6:
        add(new LettuceMarketItem(game), 6);

        // Level 8:
        add(new CornMarketItem(game), 8);

        // Level 16:
        add(new CarrotMarketItem(game), 16);

        // Level 17:
        add(new StrawberryMarketItem(game), 17);

        // Level 20:
        add(new PotatoMarketItem(game), 20);

        // Level 21:
        add(new OnionMarketItem(game), 21);

        // Level 27:
        add(new SugarCaneMarketItem(game), 27);

        // Level 29:
        add(new MushroomMarketItem(game), 29);

        // Level 13:
        add(new Iron(game), 13);
        // Iron, Saw and Pickaxe all get level 13, the same level the mine and forge buildings get
        // further down, so one getItems(13) call returns all of them, ordered by their position in
        // this method.
        add(new Saw(game), 13);
        add(new Pickaxe(game), 13);

        // Level 17:
        add(new Hammer(game), 17);

        // Level 20:
        add(new Nails(game), 20);

        // Level 23:
        add(new StoneBlocks(game), 23);

        // Level 1:
        add(new LogPileProduct(game), 1);

        // Level 14:
        add(new Planks(game), 14);

        // Level 19:
        add(new WoodPanels(game), 19);

        // Level 22:
        add(new WoodBeams(game), 22);

        // Level 1:
        add(new ChickenMarketItem(game), 1);

        // Level 4:
        add(new CowMarketItem(game), 4);

        // Level 9:
        add(new GoatMarketItem(game), 9);

        // Level 11:
        add(new SheepMarketItem(game), 11);

        // Level 15:
        add(new PigMarketItem(game), 15);

        // Level 16:
        add(new DogMarketItem(game), 16);

        // Level 17:
        add(new CatMarketItem(game), 17);

        // Level 18:
        add(new HorseMarketItem(game), 18);

        // Level 1:
        add(new ChickenFeed(game), 1);

        // Level 4:
        add(new CowFeed(game), 4);

        // Level 9:
        add(new GoatFeed(game), 9);

        // Level 11:
        add(new SheepFeed(game), 11);

        // Level 15:
        add(new PigFeed(game), 15);

        // Level 16:
        add(new DogFood(game), 16);

        // Level 17:
        add(new CatFood(game), 17);

        // Level 18:
        add(new HorseFeed(game), 18);

        // Level 18:
        add(new DerbyStandMarketItem(game), 18);

        // Level 0:
        add(new LuckyWheelMarketItem(game),0);
        // These four, together with the items above them given 0 and the environment, fertilizer
        // bag and dried tree items below, form the level-0 group that getItems(0) returns in this
        // insertion order, starting with the crop land item.
        add(new PickupTruckMarketItem(game),0);
        add(new SalesDeskMarketItem(game),0);
        add(new FoodOrderBulletinBoardMarketItem(game),0);
        add(new ManorMarketItem(game),0);

        // Level 1:
        add(new SiloMarketItem(game), 1);

        // Level 1:
        add(new BarnMarketItem(game),1);

        // Level 1:
        add(new FeedMillMarketItem(game), 1);

        // Level 14:
        add(new CustomizationMarketItem(game), 14);

        // Level 13:
        add(new MineMarketItem(game), 13);

        // Level 23:
        add(new QuarryMarketItem(game), 23);

        // Level 5:
        add(new SoupKitchenMarketItem(game), 5);

        // Level 6:
        add(new MillstonesMarketItem(game), 6);

        // Level 7:
        add(new JuicePressMarketItem(game), 7);

        // Level 7:
        add(new HenHouseMarketItem(game), 7);

        // Level 7:
        add(new CowPastureMarketItem(game), 7);

        // Level 9:
        add(new DairyMarketItem(game), 9);

        // Level 10:
        add(new BakeryMarketItem(game), 10);

        // Level 11:
        add(new SheepPenMarketItem(game), 11);

        // Level 12:
        add(new LoomMarketItem(game), 12);

        // Level 13:
        add(new WindmillMarketItem(game), 13);

        // Level 13:
        add(new ForgeMarketItem(game), 13);

        // Level 14:
        add(new HotAirBalloonMarketItem(game), 14);

        // Level 14:
        add(new CarpentryMarketItem(game), 14);

        // Level 15:
        add(new BarbecueMarketItem(game), 15);

        // Level 18:
        add(new StablesMarketItem(game), 18);

        // Level 19:
        add(new PigPenMarketItem(game), 19);

        // Level 22:
        add(new PopcornMachineMarketItem(game), 22);

        // Level 25:
        add(new BeehiveMarketItem(game),25);

        // Level 25:
        add(new HoneyExtractorMarketItem(game),25);

        // Level 28:
        add(new SugarMillMarketItem(game), 28);

        // Level 32:
        add(new JamMakerMarketItem(game), 32);

        // Level 34:
        add(new IceCreamMakerMarketItem(game), 34);

        // Level 38:
        add(new ClaySourceMarketItem(game), 38);

        // Level 38:
        add(new CeramicAtelierMarketItem(game), 38);

        // Level 3:
        add(new CobblestonesAMarketItem(game), 3);

        // Level 4:
        add(new CobblestonesBMarketItem(game), 4);

        // Level 4:
        add(new SundialMarketItem(game), 4);

        // Level 5:
        add(new WateringCanMarketItem(game), 5);

        // Level 5:
        add(new RakeMarketItem(game), 5);

        // Level 6:
        add(new CedarDecorationTreeMarketItem(game), 6);

        // Level 1:
        add(new LogPileMarketItem(game), 1);

        // Level 7:
        add(new GnomeMarketItem(game), 7);

        // Level 8:
        add(new MilkJugsMarketItem(game), 8);

        // Level 10:
        add(new TubMarketItem(game), 10);

        // Level 11:
        add(new LadderMarketItem(game), 11);

        // Level 12:
        add(new HayFeederMarketItem(game), 12);

        // Level 12:
        add(new SwingMarketItem(game), 12);

        // Level 13:
        add(new BicyclePlanterMarketItem(game), 13);

        // Level 13:
        add(new WoodenFenceAMarketItem(game), 13);

        // Level 13:
        add(new WoodenFenceBMarketItem(game), 13);

        // Level 14:
        add(new LetterBoxMarketItem(game), 14);

        // Level 14:
        add(new LamppostMarketItem(game), 14);

        // Level 14:
        add(new WellMarketItem(game), 14);

        // Level 15:
        add(new GazeboMarketItem(game), 15);

        // Level 17:
        add(new RockingChairMarketItem(game), 17);

        // Level 17:
        add(new LawnChairMarketItem(game), 17);

        // Level 18:
        add(new ScarecrowMarketItem(game), 18);

        // Level 19:
        add(new SeesawMarketItem(game), 19);

        // Level 19:
        add(new SlideMarketItem(game), 19);

        // Level 19:
        add(new BirdhouseMarketItem(game), 19);

        // Level 20:
        add(new DogHouseMarketItem(game), 20);

        // Level 21:
        add(new CatHouseMarketItem(game), 21);

        // Level 21:
        add(new DaisiesAMarketItem(game), 21);

        // Level 21:
        add(new DaisiesBMarketItem(game), 21);

        // Level 21:
        add(new CactusMarketItem(game), 21);

        // Level 22:
        add(new HaystackMarketItem(game), 22);

        // Level 23:
        add(new BenchMarketItem(game), 23);

        // Level 23:
        add(new WheelbarrowMarketItem(game), 23);

        // Level 23:
        add(new OuthouseMarketItem(game), 23);

        // Level 24:
        add(new WhiteFenceAMarketItem(game), 24);

        // Level 24:
        add(new WhiteFenceBMarketItem(game), 24);

        // Level 24:
        add(new CampfireMarketItem(game), 24);

        // Level 25:
        add(new TentMarketItem(game), 25);

        // Level 25:
        add(new PicnicTableMarketItem(game), 25);

        // Level 26:
        add(new WagonMarketItem(game), 26);

        // Level 26:
        add(new TractorMarketItem(game), 26);

        // Level 27:
        add(new WaterTankMarketItem(game), 27);

        // Level 29:
        add(new EasterEggMarketItem(game), 29);

        // Level 30:
        add(new HalloweenPumpkinMarketItem(game), 30);

        // Level 30:
        add(new HalloweenTreeMarketItem(game), 30);

        // Level 31:
        add(new SnowmanMarketItem(game), 31);

        // Level 32:
        add(new ChristmasTreeMarketItem(game), 32);

        // Level 32:
        add(new SleighMarketItem(game), 32);

        // Level 33:
        add(new ColumnMarketItem(game), 33);

        // Level 33:
        add(new ArchMarketItem(game), 33);

        // Level 33:
        add(new ArchWithFlowersMarketItem(game), 33);

        // Level 34:
        add(new ButterflyDecorMarketItem(game), 34);

        // Level 35:
        add(new LadybugDecorMarketItem(game), 35);

        // Level 36:
        add(new FrogDecorMarketItem(game), 36);

        // Level 36:
        add(new HayCartMarketItem(game), 36);

        // Level 39:
        add(new WoodenKegMarketItem(game), 39);

        // Level 40:
        add(new WoodenBoxMarketItem(game), 40);

        // Level 40:
        add(new LuckyHorseshoeMarketItem(game), 40);

        // Level 43:
        add(new FlamingoHeartMarketItem(game), 43);

        // Level 44:
        add(new FountainMarketItem(game), 44);

        // Level 45:
        add(new ConeTopiaryMarketItem(game), 45);

        // Level 45:
        add(new ClassicTopiaryMarketItem(game), 45);

        // Level 45:
        add(new BunnyTopiaryMarketItem(game), 45);

        // Level 46:
        add(new HedgeAMarketItem(game), 46);

        // Level 46:
        add(new HedgeBMarketItem(game), 46);

        // Level 46:
        add(new CakeTopiaryMarketItem(game), 46);

        // Environment
        // Level 0:
        add(new MoleHoleMarketItem(game), 0);
        // Every environment item gets level 0, so each of these ten adds grows the list that
        // getItems(0) returns.
        add(new AcreSignboardMarketItem(game), 0);
        add(new OpenTreasureChestMarketItem(game), 0);
        add(new DirtRoadMarketItem(game), 0);
        add(new CedarTreeMarketItem(game), 0);
        add(new DeadTree1MarketItem(game), 0);
        add(new DeadTree2MarketItem(game), 0);
        add(new PondMarketItem(game), 0);
        add(new RockAMarketItem(game), 0);
        add(new RockBMarketItem(game), 0);

        // Trees
        // Level 2:
        add(new AppleTreeMarketItem(game), 2);

        // Level 3:
        add(new OliveTreeMarketItem(game), 3);

        // Level 8:
        add(new LemonTreeMarketItem(game), 8);

        // Level 19:
        add(new ApricotTreeMarketItem(game), 19);

        // Level 26:
        add(new PeachTreeMarketItem(game), 26);

        // Level 29:
        add(new WalnutTreeMarketItem(game), 29);

        // Level 31:
        add(new BananaTreeMarketItem(game), 31);

        // Level 37:
        add(new OrangeTreeMarketItem(game), 37);

        // Level 41:
        add(new CocoaTreeMarketItem(game), 41);

        // Animal Products
        // Level 11:
        add(new WoolMarketItem(game), 11);

        // Level 16:
        add(new HeartMarketItem(game),16);

        // Level 18:
        add(new Horseshoe(game),18);

        // Level 0:
        add(new FertilizerBagMarketItem(game), 0);

        // Honeycomb
        add(new HoneycombMarketItem(game),25);

        // Pottery products
        // Level 38:
        add(new Clay(game),38);

        // Added at the same level as Clay, 38, which is also where the clay source and the ceramic
        // atelier are placed.
        add(new Dish(game),38);

        // Level 39:
        add(new Bowl(game),39);

        // Level 40:
        add(new Vase(game),40);

        // Level 41:
        add(new Jug(game),41);

        // Tree's products
        add(new DriedTreeMarketItem(game),0);

        // Level 2:
        add(new AppleMarketItem(game), 2);

        // Level 3:
        add(new OliveMarketItem(game), 3);

        // Level 8:
        add(new LemonMarketItem(game), 8);

        // Level 19:
        add(new ApricotMarketItem(game), 19);

        // Level 26:
        add(new PeachMarketItem(game), 26);

        // Level 29:
        add(new WalnutMarketItem(game), 29);

        // Level 31:
        add(new BananaMarketItem(game), 31);

        // Level 37:
        add(new OrangeMarketItem(game), 37);

        // Level 41:
        add(new CocoaMarketItem(game), 41);

        // Level 1:
        add(new EggMarketItem(game),1);
        // Level 4:
        add(new MilkMarketItem(game),4);
        // Level 15:
        add(new BaconMarketItem(game),15);

        // Level 2:
        add(new BoiledEggsRecipe(game),2);

        // Level 2:
        add(new TomatoSauceRecipe(game),2);

        // Level 3:
        add(new OliveOilRecipe(game),3);

        // Level 8:
        add(new NoodlesRecipe(game),8);

        // Level 8:
        add(new TomatoSpaghettiRecipe(game),8);

        // Level 10:
        add(new BatterRecipe(game),10);

        // Level 13:
        add(new PancakesRecipe(game),13);

        // Level 14:
        add(new EggWhitesRecipe(game),14);

        // Level 20:
        add(new PotatoChipsRecipe(game),20);

        // Level 20:
        add(new PotatoWedgesRecipe(game),20);

        // Level 26:
        add(new MuffinRecipe(game),26);

        // Level 27:
        add(new PieCrustRecipe(game),27);

        // Level 28:
        add(new PumpkinPieRecipe(game),28);

        // Level 29:
        add(new CarrotPieRecipe(game),29);

        // Level 30:
        add(new CreamSauceRecipe(game),30);

        // Level 31:
        add(new CreamSpaghettiRecipe(game),31);

        // Level 33:
        add(new AppleTartRecipe(game),33);

        // Level 34:
        add(new SweetCreamRecipe(game),34);

        // Level 34:
        add(new CaramelRecipe(game),34);

        // Level 35:
        add(new CaramelChewsRecipe(game),35);

        // Level 35:
        add(new ApricotJellyRecipe(game),35);

        // Level 39:
        add(new CremeCaramelRecipe(game),39);

        // Level 40:
        add(new StrawberryPancakesRecipe(game),40);

        // Level 41:
        add(new ChocolateRecipe(game),41);

        // Level 42:
        add(new ChocolateCakeRecipe(game),42);

        // Level 43:
        add(new BananaPancakesRecipe(game),43);

        // Level 44:
        add(new OrangeMuffinRecipe(game),44);

        // Level 44:
        add(new BrowniesRecipe(game),44);

        // Level 45:
        add(new ChocolateMilkRecipe(game),45);

        // Level 46:
        add(new ChocolateMuffinRecipe(game),46);

        // Level 25:
        add(new Honey(game),25);

        // Level 6:
        add(new Flour(game),6);

        // Dairy products
        // Level 9:
        add(new CreamRecipe(game),9);

        // Level 10:
        add(new ButterRecipe(game),10);

        // Level 28:
        add(new CheeseRecipe(game),28);

        // Level 30:
        add(new GoatCheeseRecipe(game),30);

        // Level 10:
        add(new BreadRecipe(game),10);

        // Level 11:
        add(new CroissantsRecipe(game),11);

        // Level 16:
        add(new PizzaRecipe(game),16) ;

        // Level 23:
        add(new CornBreadRecipe(game),23);

        // Level 24:
        add(new OnionBagelsRecipe(game),24);

        // Level 28:
        add(new Cookies(game),28);

        // Level 42:
        add(new NutBreadRecipe(game), 42);

        // Level 5:
        add(new TomatoSoupRecipe(game), 5);

        // Level 6:
        add(new PumpkinSoupRecipe(game), 6);

        // Level 7:
        add(new LettuceSoupRecipe(game), 7);

        // Level 16:
        add(new CarrotSoupRecipe(game), 16);

        // Level 20:
        add(new PotatoSoupRecipe(game), 20);

        // Level 21:
        add(new OnionSoupRecipe(game), 21);

        // Level 43:
        add(new MushroomSoupRecipe(game), 43);

        // Level 7:
        add(new AppleJuice(game),7);

        // Level 10:
        add(new LemonJuice(game),10);

        // Level 12:
        add(new TomatoJuice(game),12);

        // Level 14:
        add(new PumpkinJuice(game),14);

        // Level 22:
        add(new CarrotJuice(game),22);

        // Level 24:
        add(new ApricotJuice(game),24);

        // Level 27:
        add(new PeachJuice(game),27);

        // Level 30:
        add(new StrawberryJuice(game),30);

        // Level 36:
        add(new BananaJuice(game),36);

        // Level 37:
        add(new OrangeJuice(game),37);

        // Level 28:
        add(new WhiteSugarRecipe(game),28);
        // Both sugar recipes get level 28, the same level as the sugar mill, so getItems(28) lists
        // them after the items added earlier with 28.
        add(new BrownSugarRecipe(game),28);

        // Level 32:
        add(new AppleJamRecipe(game),32);

        // Level 33:
        add(new LemonJamRecipe(game),33);

        // Level 35:
        add(new ApricotJamRecipe(game),35);

        // Level 36:
        add(new PeachJamRecipe(game),36);

        // Level 37:
        add(new OrangeJamRecipe(game),37);

        // Level 44:
        add(new StrawberryJamRecipe(game),44);

        // Level 22:
        add(new Popcorn(game),22);

        // Level 23:
        add(new ButteredPopcorn(game),23);

        // Level 26:
        add(new HoneyPopcorn(game),26);

        // Level 12:
        add(new Scarf(game),12);

        // Level 22:
        add(new Gloves(game),22);

        // Level 27:
        add(new WoollyHat(game),27);

        // Level 15:
        add(new RoastedTomatoesRecipe(game),15) ;

        // Level 20:
        add(new BakedPotatoesRecipe(game),20) ;

        // Level 23:
        add(new BaconAndEggsRecipe(game),23) ;

        // Level 31:
        add(new HamburgerRecipe(game),31) ;

        // Fishes
        // Level 1:
        add(new Bream(game),1);

        // Level 3:
        add(new Perch(game),3);

        // Level 9:
        add(new Carp(game),9);

        // Level 18:
        add(new Pike(game),18);

        // Level 22:
        add(new Catfish(game),22);

        // Ice Cream
        // Level 34:
        add(new PeachIceCream(game),34);

        // Level 35:
        add(new BananaIceCream(game),35);

        // Level 36:
        add(new StrawberryIceCream(game),36);

        // Level 39:
        add(new VanillaIceCream(game),39);

        // Level 42:
        add(new ChocolateIceCream(game),42);

        // Runs only after every add above, so each item's setup runs with the full catalog and the
        // game field already set.
        initMarketItems();
        // Reached only if no constructor, add or item setup above has thrown.
        Gdx.app.log("MyGdxGame", "Initializing the market Done.");
    }

    /**
     * Walks the master catalog in insertion order and sets up every item. It uses the game field,
     * so before init or setGame each item receives null. Items added after a call are not set up
     * until the next call, and calling it again runs the setup for every item once more.
     */
    public void initMarketItems() {
        for(MarketItem item: getAllMarketItems().values()) {
            // Each item's grid object is set up before that same item's initMarketItem call. Both
            // steps finish for one item before the next item starts.
            item.initIsoGridObject();
            // Passes the stored game, not a parameter.
            item.initMarketItem(game);
        }
    }

    /**
     * Asks each item in the master catalog, in insertion order, to refresh its own lock state.
     * Before init the catalog is empty and the call does nothing.
     */
    public void updateMarketItemsLockState() {
        for (Map.Entry<MarketItemId, MarketItem> marketItemEntry : getAllMarketItems().entrySet()) {
            // The rule that decides whether an item is locked lives in each item's
            // updateLockState; this loop only triggers it.
            marketItemEntry.getValue().updateLockState();
        }
    }

    /**
     * Returns a new list of the items whose getUnlockLevel equals the argument, in catalog
     * insertion order. No match, or a call before init, gives an empty list. With the levels
     * assigned in init, 0 through 46 are used; 47 gets nothing.
     */
    public List<MarketItem> getItems(int unlockLevel) {
        // A fresh list on every call, so callers can change it without affecting the catalog,
        // though the items inside are the catalog's own objects.
        List<MarketItem> items = new ArrayList<MarketItem>();
        for (Map.Entry<MarketItemId, MarketItem> marketItemEntry : getAllMarketItems().entrySet()) {
            // Exact equality, not at-most: items from lower levels are not included.
            if(marketItemEntry.getValue().getUnlockLevel() == unlockLevel) {
                items.add(marketItemEntry.getValue());
            }
        }
        return items;
    }

    /**
     * Sets the item's level, stores it under its id, then hands it this manager. Because the put
     * comes before register, the item is already reachable through get when register runs. A
     * second item with the same id replaces the first in the map, but the first has already been
     * registered.
     */
    public void add(MarketItem item, int unlockLevel) {
        // Set before register so the level is in place by the time the item is handed to this
        // manager.
        item.setUnlockLevel(unlockLevel);
        // Uses the item's own getId as the key, so the id must already be set by the item's
        // constructor. A repeated id overwrites the value but keeps its first insertion position.
        allMarketItems.put(item.getId(), item);
        // Passes this manager, through which the item can reach every map getter above.
        item.register(this);
    }

    /**
     * Returns the live map, not a copy; changes made by the caller change what this manager holds.
     */
    public Map<Integer, Integer> getLevel2CropLandCount() {
        return level2CropLandCount;
    }

    /**
     * Replaces the table outright; the manager then uses the caller's map object, so later changes
     * the caller makes to it show up here. The field is also public, so it can be replaced without
     * this setter.
     */
    public void setLevel2CropLandCount(Map<Integer, Integer> level2CropLandCount) {
        this.level2CropLandCount = level2CropLandCount;
    }

    /**
     * Live map reference; the caller's puts and removals change the manager's state directly.
     */
    public Map<MarketItemId, Jam> getAllJamMarketItems() {
        return allJamMarketItems;
    }

    /**
     * Stores the given map object itself, so whoever passed it keeps a shared handle to it.
     */
    public void setAllJamMarketItems(Map<MarketItemId, Jam> allJamMarketItems) {
        this.allJamMarketItems = allJamMarketItems;
    }

    public Map<MarketItemId, Juice> getAllJuiceMarketItems() {
        return allJuiceMarketItems;
    }

    public void setAllJuiceMarketItems(Map<MarketItemId, Juice> allJuiceMarketItems) {
        this.allJuiceMarketItems = allJuiceMarketItems;
    }

    public Map<MarketItemId, AnimalProduct> getAllAnimalFoodProducts() {
        return allAnimalFoodProducts;
    }

    public void setAllAnimalFoodProducts(Map<MarketItemId, AnimalProduct> allAnimalFoodProducts) {
        this.allAnimalFoodProducts = allAnimalFoodProducts;
    }

    /**
     * Typed on SimpleProduct, a broader type than the fruit items, so any SimpleProduct can be
     * stored here.
     */
    public Map<MarketItemId, SimpleProduct> getAllFruitProducts() {
        return allFruitProducts;
    }

    public void setAllFruitProducts(Map<MarketItemId, SimpleProduct> allFruitProducts) {
        this.allFruitProducts = allFruitProducts;
    }

    public Map<MarketItemId, AnimalFeed> getAllAnimalFeeds() {
        return allAnimalFeeds;
    }

    public void setAllAnimalFeeds(Map<MarketItemId, AnimalFeed> allAnimalFeeds) {
        this.allAnimalFeeds = allAnimalFeeds;
    }

    /**
     * Returns the live map of product orders; hotAirBalloonOrder is not part of it.
     */
    public Map<MarketItemId, ProductOrderMarketItem> getAllFoodOrdersMarketItems() {
        return allFoodOrdersMarketItems;
    }

    public void setAllFoodOrdersMarketItems(Map<MarketItemId, ProductOrderMarketItem> allFoodOrdersMarketItems) {
        this.allFoodOrdersMarketItems = allFoodOrdersMarketItems;
    }

    public Map<MarketItemId, OneStarRecipe> getAllOneStarRecipesMarketItems() {
        return allOneStarRecipesMarketItems;
    }

    public void setAllOneStarRecipesMarketItems(Map<MarketItemId, OneStarRecipe> allOneStarRecipesMarketItems) {
        this.allOneStarRecipesMarketItems = allOneStarRecipesMarketItems;
    }

    public Map<MarketItemId, TwoStarRecipe> getAllTwoStarRecipesMarketItems() {
        return allTwoStarRecipesMarketItems;
    }

    public void setAllTwoStarRecipesMarketItems(Map<MarketItemId, TwoStarRecipe> allTwoStarRecipesMarketItems) {
        this.allTwoStarRecipesMarketItems = allTwoStarRecipesMarketItems;
    }

    public Map<MarketItemId, TreeStarRecipe> getAllTreeStarRecipesMarketItems() {
        return allTreeStarRecipesMarketItems;
    }

    public void setAllTreeStarRecipesMarketItems(Map<MarketItemId, TreeStarRecipe> allTreeStarRecipesMarketItems) {
        this.allTreeStarRecipesMarketItems = allTreeStarRecipesMarketItems;
    }

    /**
     * One of the maps without a setter; the map object stays the one created with the manager for
     * its whole life.
     */
    public Map<MarketItemId, AnimalMarketItem> getAllAnimalMarketItems() {
        return allAnimalMarketItems;
    }

    /**
     * Same object for the manager's life, as no setter exists; changes reach it only through this
     * reference.
     */
    public Map<MarketItemId, BuildingMarketItem> getAllBuildingMarketItems() {
        return allBuildingMarketItems;
    }

    public Map<MarketItemId, PopcornRecipe> getAllPopcornMarketItems() {
        return allPopcornMarketItems;
    }

    public void setAllPopcornMarketItems(Map<MarketItemId, PopcornRecipe> allPopcornMarketItems) {
        this.allPopcornMarketItems = allPopcornMarketItems;
    }

    public Map<MarketItemId, CropMarketItem> getAllCropMarketItems() {
        return allCropMarketItems;
    }

    public Map<MarketItemId, TreeMarketItem> getAllTreeMarketItems() {
        return allTreeMarketItems;
    }

    /**
     * Returns the master catalog itself. Writing into it skips add, so such items get no unlock
     * level and no register call from this class, though the loops in this class will still visit
     * them.
     */
    public Map<MarketItemId, MarketItem> getAllMarketItems() {
        return allMarketItems;
    }

    public Map<MarketItemId, Recipe> getAllRecipesMarketItems() {
        return allRecipesMarketItems;
    }

    public Map<MarketItemId, Product> getAllProducts() {
        return allProducts;
    }

    public void setAllProducts(Map<MarketItemId, Product> allProducts) {
        this.allProducts = allProducts;
    }

    public void setAllRecipesMarketItems(Map<MarketItemId, Recipe> allRecipesMarketItems) {
        this.allRecipesMarketItems = allRecipesMarketItems;
    }

    /**
     * Swapping the master map changes what get, getItems, initMarketItems and the update loops
     * see. A later init clears and fills the new map. Passing a map type that does not keep
     * insertion order makes those loops follow that map's own order instead.
     */
    public void setAllMarketItems(Map<MarketItemId, MarketItem> allMarketItems) {
        this.allMarketItems = allMarketItems;
    }

    /**
     * Same value type as the building and production maps; the caller chooses which of them to
     * use.
     */
    public Map<MarketItemId, BuildingMarketItem> getAllDecorationMarketItems() {
        return allDecorationMarketItems;
    }

    public void setAllDecorationMarketItems(Map<MarketItemId, BuildingMarketItem> allDecorationMarketItems) {
        this.allDecorationMarketItems = allDecorationMarketItems;
    }

    public Map<MarketItemId, Sugar> getAllSugarMarketItems() {
        return allSugarMarketItems;
    }

    public void setAllSugarMarketItems(Map<MarketItemId, Sugar> allSugarMarketItems) {
        this.allSugarMarketItems = allSugarMarketItems;
    }

    public Map<MarketItemId, LoomProduct> getAllLoomProductsMarketItems() {
        return allLoomProductsMarketItems;
    }

    public void setAllLoomProductsMarketItems(Map<MarketItemId, LoomProduct> allLoomProductsMarketItems) {
        this.allLoomProductsMarketItems = allLoomProductsMarketItems;
    }

    public Map<MarketItemId, BarbecueProduct> getAllBarbecueProductsMarketItems() {
        return allBarbecueProductsMarketItems;
    }

    public void setAllBarbecueProductsMarketItems(Map<MarketItemId, BarbecueProduct> allBarbecueProductsMarketItems) {
        this.allBarbecueProductsMarketItems = allBarbecueProductsMarketItems;
    }

    public Map<MarketItemId, EnvironmentMarketItem> getAllEnvironmentMarketItems() {
        return allEnvironmentMarketItems;
    }

    public void setAllEnvironmentMarketItems(Map<MarketItemId, EnvironmentMarketItem> allEnvironmentMarketItems) {
        this.allEnvironmentMarketItems = allEnvironmentMarketItems;
    }

    public Map<MarketItemId, Fish> getAllFishMarketItems() {
        return allFishMarketItems;
    }

    public void setAllFishMarketItems(Map<MarketItemId, Fish> allFishMarketItems) {
        this.allFishMarketItems = allFishMarketItems;
    }

    public Map<MarketItemId, IceCreamProduct> getAllIceCreamMarketItems() {
        return allIceCreamMarketItems;
    }

    public void setAllIceCreamMarketItems(Map<MarketItemId, IceCreamProduct> allIceCreamMarketItems) {
        this.allIceCreamMarketItems = allIceCreamMarketItems;
    }

    public Map<MarketItemId, PotteryProduct> getAllPotteryMarketItems() {
        return allPotteryMarketItems;
    }

    public Map<MarketItemId, ForgeProduct> getAllForgeMarketItems() {
        return allForgeMarketItems;
    }

    public Map<MarketItemId, CarpentryProduct> getAllCarpentryMarketItems() {
        return allCarpentryMarketItems;
    }

    public Map<MarketItemId, BakeryProduct> getAllBakeryMarketItems() {
        return allBakeryMarketItems;
    }

    public void setAllBakeryMarketItems(Map<MarketItemId, BakeryProduct> allBakeryMarketItems) {
        this.allBakeryMarketItems = allBakeryMarketItems;
    }

    public void setAllPotteryMarketItems(Map<MarketItemId, PotteryProduct> allPotteryMarketItems) {
        this.allPotteryMarketItems = allPotteryMarketItems;
    }

    public Map<MarketItemId, DairyProduct> getAllDairyMarketItems() {
        return allDairyMarketItems;
    }

    public void setAllDairyMarketItems(Map<MarketItemId, DairyProduct> allDairyMarketItems) {
        this.allDairyMarketItems = allDairyMarketItems;
    }

    /**
     * The single order object created with the manager; init does not replace it.
     */
    public HotAirBalloonOrder getHotAirBalloonOrder() {
        return hotAirBalloonOrder;
    }

    /**
     * Replaces the order object; anything holding the previous one keeps working with it.
     */
    public void setHotAirBalloonOrder(HotAirBalloonOrder hotAirBalloonOrder) {
        this.hotAirBalloonOrder = hotAirBalloonOrder;
    }

    /**
     * Live reference, typed BuildingMarketItem like the decoration map.
     */
    public Map<MarketItemId, BuildingMarketItem> getAllBuildingProductionMarketItems() {
        return allBuildingProductionMarketItems;
    }

    public void setAllBuildingProductionMarketItems(Map<MarketItemId, BuildingMarketItem> allBuildingProductionMarketItems) {
        this.allBuildingProductionMarketItems = allBuildingProductionMarketItems;
    }

    public Map<MarketItemId, SoupProduct> getAllSoupMarketItems() {
        return allSoupMarketItems;
    }

    public void setAllSoupMarketItems(Map<MarketItemId, SoupProduct> allSoupMarketItems) {
        this.allSoupMarketItems = allSoupMarketItems;
    }

    /**
     * Null until init or setGame has run.
     */
    public MyGdxGame getGame() {
        return game;
    }

    /**
     * Only stores the reference; no item is set up or updated here. To pass a new game to the
     * items, initMarketItems has to run again after this.
     */
    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    /**
     * Tells each item in the master catalog, in insertion order, that the language changed. Items
     * only in category maps, and hotAirBalloonOrder, are not notified by this loop.
     */
    @Override
    public void localizationChanged() {
        for (Map.Entry<MarketItemId, MarketItem> marketItemEntry : getAllMarketItems().entrySet()) {
            // Each item refreshes its own text; an exception from one item stops the loop before
            // the later items are reached.
            marketItemEntry.getValue().localizationChanged();
        }
    }
}
