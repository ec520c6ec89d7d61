/*
 * Builds and keeps one registry of the game's screens, keyed by the string form of a SceneItem
 * constant, and hands scenes out on request. One shared instance is made through getInstance: its
 * constructor registers two scenes at once, and loadMainScenes later builds all the rest, counting
 * each registration so the count can be compared with the number of SceneItem constants. After the
 * farm world scene is built, its camera position vector is kept in a static field. The registry
 * map and that vector are static, so every caller shares them and a newly built instance replaces
 * the map; dispose empties the map and drops the instance. A static helper also sets two cloud
 * images drifting across any scene in an endless loop.
 */
package com.tornero.game.director;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.bundle.BuyDiamondBundleScene;
import com.tornero.game.hud.credits.CreditsScene;
import com.tornero.game.hud.derby.DerbyStandScene;
import com.tornero.game.hud.derby.dialog.DerbyFinalBonusClaimScene;
import com.tornero.game.hud.derby.dialog.DerbyNotEnoughCoinsScene;
import com.tornero.game.hud.derby.dialog.DerbyNotEnoughHorseshoesScene;
import com.tornero.game.hud.derby.track.DerbyStandRaceScene;
import com.tornero.game.hud.fishing.FishingRodScene;
import com.tornero.game.hud.fishing.FishingScene;
import com.tornero.game.hud.fishing.catched.CatchFishScene;
import com.tornero.game.hud.fishing.dialog.FishingNotEnoughCoinsScene;
import com.tornero.game.hud.hot_air_balloon.HotAirBalloonScene;
import com.tornero.game.hud.inventory.bakery.BakeryScene;
import com.tornero.game.hud.inventory.bakery.ingredient.BakeryIngredientScene;
import com.tornero.game.hud.inventory.bakery.ingredient.NoBakerySpaceScene;
import com.tornero.game.hud.inventory.barbecue.BarbecueScene;
import com.tornero.game.hud.inventory.barbecue.ingredient.BarbecueIngredientScene;
import com.tornero.game.hud.inventory.barbecue.ingredient.NoBarbecueSpaceScene;
import com.tornero.game.hud.inventory.barn.BarnFullDecorationsScene;
import com.tornero.game.hud.inventory.barn.BarnFullScene;
import com.tornero.game.hud.inventory.barn.BarnFullSuppliesScene;
import com.tornero.game.hud.inventory.barn.BarnStorageScene;
import com.tornero.game.hud.inventory.carpentry.CarpentryScene;
import com.tornero.game.hud.inventory.carpentry.ingredient.CarpentryIngredientScene;
import com.tornero.game.hud.inventory.carpentry.ingredient.NoCarpentrySpaceScene;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierScene;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.CeramicAtelierIngredientScene;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.NoCeramicAtelierSpaceScene;
import com.tornero.game.hud.inventory.cook.ManorScene;
import com.tornero.game.hud.inventory.cook.ingredient.NoCookingSpaceScene;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeIngredientScene;
import com.tornero.game.hud.inventory.customization.CustomizationScene;
import com.tornero.game.hud.inventory.dairy.DairyScene;
import com.tornero.game.hud.inventory.dairy.ingredient.DairyIngredientScene;
import com.tornero.game.hud.inventory.dairy.ingredient.NoDairySpaceScene;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.hud.inventory.feed.ingredient.NoAnimalFeedSpaceScene;
import com.tornero.game.hud.inventory.forge.ForgeScene;
import com.tornero.game.hud.inventory.forge.ingredient.ForgeIngredientScene;
import com.tornero.game.hud.inventory.forge.ingredient.NoForgeSpaceScene;
import com.tornero.game.hud.inventory.honey.HoneyExtractorScene;
import com.tornero.game.hud.inventory.honey.ingredient.HoneyIngredientScene;
import com.tornero.game.hud.inventory.honey.ingredient.NoHoneySpaceScene;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerScene;
import com.tornero.game.hud.inventory.ice_cream.ingredient.IceCreamMakerIngredientScene;
import com.tornero.game.hud.inventory.ice_cream.ingredient.NoIceCreamMakerSpaceScene;
import com.tornero.game.hud.inventory.jam.JamMakerScene;
import com.tornero.game.hud.inventory.jam.ingredient.JamIngredientScene;
import com.tornero.game.hud.inventory.jam.ingredient.NoJamSpaceScene;
import com.tornero.game.hud.inventory.juice.JuicePressScene;
import com.tornero.game.hud.inventory.juice.ingredient.JuiceIngredientScene;
import com.tornero.game.hud.inventory.juice.ingredient.NoJuiceSpaceScene;
import com.tornero.game.hud.inventory.loom.LoomScene;
import com.tornero.game.hud.inventory.loom.ingredient.LoomIngredientScene;
import com.tornero.game.hud.inventory.loom.ingredient.NoLoomSpaceScene;
import com.tornero.game.hud.inventory.millstones.MillstonesScene;
import com.tornero.game.hud.inventory.millstones.ingredient.MillstonesFlourIngredientScene;
import com.tornero.game.hud.inventory.millstones.ingredient.NoMillstonesFlourSpaceScene;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineScene;
import com.tornero.game.hud.inventory.popcorn.ingredient.NoPopcornSpaceScene;
import com.tornero.game.hud.inventory.popcorn.ingredient.PopcornIngredientScene;
import com.tornero.game.hud.inventory.silo.SiloFullScene;
import com.tornero.game.hud.inventory.silo.SiloStorageScene;
import com.tornero.game.hud.inventory.silo.missing.MissingFeedMillScene;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenScene;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.NoSoupKitchenSpaceScene;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.SoupKitchenIngredientScene;
import com.tornero.game.hud.inventory.sugarmill.SugarMillScene;
import com.tornero.game.hud.inventory.sugarmill.ingredient.NoSugarSpaceScene;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarMillIngredientScene;
import com.tornero.game.hud.inventory.windmill.WindmillScene;
import com.tornero.game.hud.inventory.windmill.ingredient.NoWindmillFlourSpaceScene;
import com.tornero.game.hud.inventory.windmill.ingredient.WindmillFlourIngredientScene;
import com.tornero.game.hud.loading.LoadingScene;
import com.tornero.game.hud.menu.grid.menu.blow.BlowItemScene;
import com.tornero.game.hud.menu.grid.menu.cut.CutItemScene;
import com.tornero.game.hud.menu.grid.menu.sell.SellItemScene;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.hud.menu.market.dialogs.DedicatedFarmerScene;
import com.tornero.game.hud.menu.market.dialogs.FollowUsFacebookDialogueScene;
import com.tornero.game.hud.menu.market.dialogs.JustNotEnoughCoinsScene;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughCoinsScene;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughFeedScene;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughResourcesScene;
import com.tornero.game.hud.menu.market.dialogs.RateGameScene;
import com.tornero.game.hud.menu.market.dialogs.TooManyAnimalsScene;
import com.tornero.game.hud.menu.market.dialogs.TooManyBeehivesScene;
import com.tornero.game.hud.menu.market.dialogs.TooManyObjectsScene;
import com.tornero.game.hud.menu.market.dialogs.TooManyPlotsScene;
import com.tornero.game.hud.menu.market.dialogs.TooManyTreesScene;
import com.tornero.game.hud.menu.market.dialogs.bonus.DedicatedFarmerBonusClaimScene;
import com.tornero.game.hud.menu.market.dialogs.bonus.OpenTreasureChestScene;
import com.tornero.game.hud.menu.market.dialogs.bonus.PetLoverScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroAnimalFeedScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroClearSpaceScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroCollectAnimalProductsScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroFarmAnimalsScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroFeedMillScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroFeedingAnimalsScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroFertilizerPlaneScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroHarvestingScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroHungryAnimalsScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroMyNewFarmScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroPetHeartBonusScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroPlantingSeedsScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroSpeedUpProductionScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroTheOrdersScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroUnlockCustomizationScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroUnlockDerbyStandScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroUnlockMineScene;
import com.tornero.game.hud.menu.market.dialogs.intro.IntroUnlockQuarryScene;
import com.tornero.game.hud.menu.market.dialogs.intro.NoMoreCustomizationScene;
import com.tornero.game.hud.menu.single.order.VisitorOrderScene;
import com.tornero.game.hud.quest.QuestsScene;
import com.tornero.game.hud.quest.task.QuestsTaskScene;
import com.tornero.game.hud.sales.neighbors.NeighborsSalesDeskScene;
import com.tornero.game.hud.sales.order.OrdersScene;
import com.tornero.game.hud.sales.product.SalesDeskScene;
import com.tornero.game.hud.score.achievement.AchievementsScene;
import com.tornero.game.hud.score.achievement.ReachedNewLevelScene;
import com.tornero.game.hud.score.achievement.acres.ExpandToNewAcresScene;
import com.tornero.game.hud.score.achievement.ending.GameFinishedScene;
import com.tornero.game.hud.score.achievement.ending.GameLastLevelScene;
import com.tornero.game.hud.score.crosspromo.CrossPromoGnomesScene;
import com.tornero.game.hud.score.crosspromo.social.FollowUsOnFacebookScene;
import com.tornero.game.hud.score.lucky.LuckyWheelScene;
import com.tornero.game.hud.score.magic.MagicHatScene;
import com.tornero.game.hud.settings.SettingsScene;
import com.tornero.game.hud.settings.exit.ConfirmExitScene;
import com.tornero.game.hud.settings.help.HelpScene;
import com.tornero.game.hud.settings.languages.LanguagesScene;
import com.tornero.game.hud.settings.level.GoToLevelScene;
import com.tornero.game.hud.settings.terms.TermsOfUseScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.DevInfoScene;
import com.tornero.game.util.crash.GameCrashScene;
import com.tornero.game.world.WorldFarmScene;

import java.util.LinkedHashMap;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Lazily created singleton that owns the scene registry; it implements Disposable so the registry
 * can be emptied and the singleton rebuilt through getInstance.
 */
public class SceneAssistant implements Disposable {
    /**
     * Set once by the constructor through setDirector; in the shown code it is only read back by
     * getDirector, while every scene is built from the static Director.getGame().
     */
    private Director director;
    /**
     * The single shared assistant; null until the first getInstance call and again after dispose,
     * which lets the next getInstance call build a fresh one.
     */
    private static SceneAssistant instance = null;
    /**
     * Holds the same Vector3 object as the farm world scene camera's position, not a copy, so
     * changes made to that vector show through the getter. It is null until loadMainScenes has
     * reached its last lookup.
     */
    private static Vector3 gameWorldCameraPosition;

    /**
     * Rises by one on every loadScene call: it is 2 straight after construction (developer info
     * and loading) and keeps growing through loadMainScenes.
     */
    private int loadedMainScenesCount;
    /**
     * Registry from SceneItem.toString() to the scene built for it. LinkedHashMap keeps insertion
     * order, so iterating it yields scenes in the order loadScene added them, starting with
     * developer info and loading. The field is static yet assigned in the constructor, so each new
     * instance replaces the map that every static caller sees.
     */
    private static LinkedHashMap<String, Scene> defaultSceneCast;

    /**
     * The director argument is used only on the first call, or the first call after dispose; every
     * other call returns the existing instance and the argument has no effect.
     */
    public static SceneAssistant getInstance(Director director) {
        if (instance == null) {
            instance = new SceneAssistant(director);
        }
        return instance;
    }

    /**
     * Private, so instances come only through getInstance. Only two scenes are registered here,
     * which means they can be fetched with getScene before loadMainScenes runs; every other
     * SceneItem returns null until then.
     */
    private SceneAssistant(Director director) {
        setDirector(director);
        // Because the field is static, this discards whatever map a previous instance or
        // setDefaultSceneCast left behind.
        defaultSceneCast = new LinkedHashMap();
        // Both scenes take the game from the static Director.getGame(), not from the director just
        // stored.
        loadScene(SceneItem.HUD_DEV_INFO_SCENE, new DevInfoScene(Director.getGame()));
        loadScene(SceneItem.HUD_LOADING, new LoadingScene(Director.getGame()));
    }

    /**
     * Builds every other scene in one pass on the calling thread and registers each under its
     * SceneItem key, so the call lasts as long as all the scene constructors together. Calling it
     * a second time builds fresh scenes that replace the stored ones, while the counter keeps
     * rising.
     */
    public void loadMainScenes() {
        Gdx.app.log("MyGdxGame", "Initializing the main scenes.");

        loadScene(SceneItem.HUD_GAME_CRASH,new GameCrashScene(Director.getGame()));
        loadScene(SceneItem.HUD_MARKET_BUY, new MarketMenuScene(Director.getGame()));
        loadScene(SceneItem.HUD_HELP, new HelpScene(Director.getGame()));
        loadScene(SceneItem.HUD_TERMS_OF_USE, new TermsOfUseScene(Director.getGame()));
        loadScene(SceneItem.HUD_CREDITS, new CreditsScene(Director.getGame()));
        loadScene(SceneItem.HUD_SETTINGS, new SettingsScene(Director.getGame()));
        loadScene(SceneItem.HUD_SETTINGS_LANGUAGES, new LanguagesScene(Director.getGame()));
        loadScene(SceneItem.HUD_QUEST_SCENE, new QuestsScene(Director.getGame()));
        loadScene(SceneItem.HUD_QUEST_TASK_SCENE, new QuestsTaskScene(Director.getGame()));
        loadScene(SceneItem.HUD_ACHIEVEMENTS_SCENE, new AchievementsScene(Director.getGame()));
        loadScene(SceneItem.HUD_GAME_PLAY, new GamePlayHudScene(Director.getGame()));

        // The farm world scene has to be registered before the camera lookup at the end of this
        // method, which reads it back through getScene.
        loadScene(SceneItem.WORLD_FARM,new WorldFarmScene(Director.getGame()));

        loadScene(SceneItem.HUD_MARKET_SELL_OBJECT, new SellItemScene(Director.getGame()));
        loadScene(SceneItem.HUD_MARKET_BLOW_OBJECT, new BlowItemScene(Director.getGame()));
        loadScene(SceneItem.HUD_MARKET_CUT_OBJECT, new CutItemScene(Director.getGame()));
        loadScene(SceneItem.HUD_NOT_ENOUGH_FEED,new NotEnoughFeedScene(Director.getGame()));
        loadScene(SceneItem.HUD_CONFIRM_EXIT,new ConfirmExitScene(Director.getGame()));
        loadScene(SceneItem.HUD_SILO_FULL,new SiloFullScene(Director.getGame()));
        loadScene(SceneItem.HUD_SILO_STORAGE,new SiloStorageScene(Director.getGame()));
        loadScene(SceneItem.HUD_BARN_FULL,new BarnFullScene(Director.getGame()));
        loadScene(SceneItem.HUD_BARN_SUPPLIES_FULL,new BarnFullSuppliesScene(Director.getGame()));
        loadScene(SceneItem.HUD_BARN_DECORATIONS_FULL,new BarnFullDecorationsScene(Director.getGame()));
        loadScene(SceneItem.HUD_BARN_STORAGE,new BarnStorageScene(Director.getGame()));
        loadScene(SceneItem.HUD_MANOR,new ManorScene(Director.getGame()));
        loadScene(SceneItem.HUD_HONEY_EXTRACTOR,new HoneyExtractorScene(Director.getGame()));
        loadScene(SceneItem.HUD_HONEY_EXTRACTOR_INGREDIENTS,new HoneyIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_WINDMILL, new WindmillScene(Director.getGame()));
        loadScene(SceneItem.HUD_MILLSTONES, new MillstonesScene(Director.getGame()));
        loadScene(SceneItem.HUD_WINDMILL_INGREDIENTS, new WindmillFlourIngredientScene(Director.getGame()));
        loadScene(SceneItem.HUD_MILLSTONES_INGREDIENTS, new MillstonesFlourIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_JUICE_PRESS, new JuicePressScene(Director.getGame()));
        loadScene(SceneItem.HUD_SUGAR_MILL, new SugarMillScene(Director.getGame()));
        loadScene(SceneItem.HUD_SUGAR_MILL_INGREDIENTS, new SugarMillIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_JAM_MAKER, new JamMakerScene(Director.getGame()));
        loadScene(SceneItem.HUD_JAM_INGREDIENTS, new JamIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_DAIRY, new DairyScene(Director.getGame()));
        loadScene(SceneItem.HUD_DAIRY_INGREDIENTS, new DairyIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_BAKERY, new BakeryScene(Director.getGame()));
        loadScene(SceneItem.HUD_BAKERY_INGREDIENTS, new BakeryIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_SOUP_KITCHEN, new SoupKitchenScene(Director.getGame()));
        loadScene(SceneItem.HUD_SOUP_KITCHEN_INGREDIENTS, new SoupKitchenIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_LOOM, new LoomScene(Director.getGame()));
        loadScene(SceneItem.HUD_LOOM_INGREDIENTS, new LoomIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_ANIMAL_FEED, new AnimalFeedScene(Director.getGame()));
        loadScene(SceneItem.HUD_MISSING_FEED_MILL, new MissingFeedMillScene(Director.getGame()));

        loadScene(SceneItem.HUD_BARBEQUE, new BarbecueScene(Director.getGame()));
        loadScene(SceneItem.HUD_BARBEQUE_INGREDIENTS, new BarbecueIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_ICE_CREAM_MAKER, new IceCreamMakerScene(Director.getGame()));
        loadScene(SceneItem.HUD_ICE_CREAM_MAKER_INGREDIENTS, new IceCreamMakerIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_CERAMIC_ATELIER, new CeramicAtelierScene(Director.getGame()));
        loadScene(SceneItem.HUD_CERAMIC_ATELIER_INGREDIENTS, new CeramicAtelierIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_FORGE, new ForgeScene(Director.getGame()));
        loadScene(SceneItem.HUD_FORGE_INGREDIENTS, new ForgeIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_CARPENTRY, new CarpentryScene(Director.getGame()));
        loadScene(SceneItem.HUD_CARPENTRY_INGREDIENTS, new CarpentryIngredientScene(Director.getGame()));

        loadScene(SceneItem.HUD_CATCH_FISH, new CatchFishScene(Director.getGame()));

        loadScene(SceneItem.HUD_NEIGHBOR_SALES_DESK, new NeighborsSalesDeskScene(Director.getGame()));

        loadScene(SceneItem.HUD_NO_ANIMAL_FEED_SPACE,new NoAnimalFeedSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_JUICE_SPACE,new NoJuiceSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_FLOUR_SPACE,new NoWindmillFlourSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_MILLSTONES_FLOUR_SPACE,new NoMillstonesFlourSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_POPCORN_SPACE,new NoPopcornSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_HONEY_SPACE,new NoHoneySpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_JAM_SPACE,new NoJamSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_SUGAR_SPACE,new NoSugarSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_COOKING_SPACE,new NoCookingSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_LOOM_SPACE,new NoLoomSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_BARBECUE_SPACE,new NoBarbecueSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_ICE_CREAM_MAKER_SPACE,new NoIceCreamMakerSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_FORGE_SPACE,new NoForgeSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_CARPENTRY_SPACE,new NoCarpentrySpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_CERAMIC_ATELIER_SPACE,new NoCeramicAtelierSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_BAKERY_SPACE,new NoBakerySpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_SOUP_KITCHEN_SPACE,new NoSoupKitchenSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_NO_DAIRY_SPACE,new NoDairySpaceScene(Director.getGame()));

        loadScene(SceneItem.HUD_JUICE_INGREDIENTS,new JuiceIngredientScene(Director.getGame()));
        loadScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS,new AnimalFeedIngredientScene(Director.getGame()));
        loadScene(SceneItem.HUD_POPCORN_MACHINE,new PopcornMachineScene(Director.getGame()));
        loadScene(SceneItem.HUD_POPCORN_INGREDIENTS,new PopcornIngredientScene(Director.getGame()));
        loadScene(SceneItem.HUD_COOK_RECIPE_INGREDIENTS,new RecipeIngredientScene(Director.getGame()));
        loadScene(SceneItem.HUD_SALES_DESK,new SalesDeskScene(Director.getGame()));

        loadScene(SceneItem.HUD_LUCKY_WHEEL,new LuckyWheelScene(Director.getGame()));
        loadScene(SceneItem.HUD_MAGIC_HAT,new MagicHatScene(Director.getGame()));
        loadScene(SceneItem.HUD_CROSS_PROMO_GNOMES,new CrossPromoGnomesScene(Director.getGame()));
        loadScene(SceneItem.HUD_FOLLOW_US_ON_FB,new FollowUsOnFacebookScene(Director.getGame()));
        loadScene(SceneItem.HUD_ORDERS,new OrdersScene(Director.getGame()));
        loadScene(SceneItem.HUD_VISITORS_ORDER,new VisitorOrderScene(Director.getGame()));
        loadScene(SceneItem.HUD_PET_LOVER,new PetLoverScene(Director.getGame()));
        loadScene(SceneItem.HUD_OPEN_TREASURE_CHEST,new OpenTreasureChestScene(Director.getGame()));
        loadScene(SceneItem.HUD_DEDICATED_FARMER_BONUS,new DedicatedFarmerScene(Director.getGame()));
        loadScene(SceneItem.HUD_DEDICATED_FARMER_BONUS_CLAIM,new DedicatedFarmerBonusClaimScene(Director.getGame()));

        loadScene(SceneItem.HUD_RATE_GAME,new RateGameScene(Director.getGame()));
        loadScene(SceneItem.HUD_FOLLOW_US_ON_FACEBOOK_DIALOGUE,new FollowUsFacebookDialogueScene(Director.getGame()));
        loadScene(SceneItem.HUD_MISSING_RESOURCES,new NotEnoughResourcesScene(Director.getGame()));
        loadScene(SceneItem.NOT_ENOUGH_COINS,new NotEnoughCoinsScene(Director.getGame()));
        loadScene(SceneItem.JUST_NOT_ENOUGH_COINS,new JustNotEnoughCoinsScene(Director.getGame()));

        loadScene(SceneItem.HUD_FISHING_ROD,new FishingRodScene(Director.getGame()));
        loadScene(SceneItem.HUD_FISHING,new FishingScene(Director.getGame()));

        loadScene(SceneItem.HUD_FISHING_NOT_ENOUGH_COINS,new FishingNotEnoughCoinsScene(Director.getGame()));
        loadScene(SceneItem.HUD_CUSTOMIZATION,new CustomizationScene(Director.getGame()));

        loadScene(SceneItem.HUD_DERBY_STAND,new DerbyStandScene(Director.getGame()));
        loadScene(SceneItem.HUD_DERBY_STAND_RACE,new DerbyStandRaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_DERBY_STAND_BONUS_CLAIM,new DerbyFinalBonusClaimScene(Director.getGame()));
        loadScene(SceneItem.HUD_DERBY_STAND_NOT_ENOUGH_HORSESHOES,new DerbyNotEnoughHorseshoesScene(Director.getGame()));
        loadScene(SceneItem.HUD_DERBY_STAND_NOT_ENOUGH_COINS,new DerbyNotEnoughCoinsScene(Director.getGame()));
        loadScene(SceneItem.HUD_HOT_AIR_BALLOON,new HotAirBalloonScene(Director.getGame()));

        loadScene(SceneItem.TOO_MANY_PLOTS,new TooManyPlotsScene(Director.getGame()));
        loadScene(SceneItem.TOO_MANY_ANIMALS,new TooManyAnimalsScene(Director.getGame()));
        loadScene(SceneItem.TOO_MANY_BEEHIVES,new TooManyBeehivesScene(Director.getGame()));
        loadScene(SceneItem.TOO_MANY_TREES,new TooManyTreesScene(Director.getGame()));
        loadScene(SceneItem.TOO_MANY_OBJECTS,new TooManyObjectsScene(Director.getGame()));

        loadScene(SceneItem.HUD_EXPAND_TO_NEW_ACRES,new ExpandToNewAcresScene(Director.getGame()));

        loadScene(SceneItem.BUY_BUNDLES,new BuyDiamondBundleScene(Director.getGame()));

        loadScene(SceneItem.GO_TO_LEVEL,new GoToLevelScene(Director.getGame()));

        loadScene(SceneItem.HUD_REACHED_NEW_LEVEL,new ReachedNewLevelScene(Director.getGame()));

        loadScene(SceneItem.HUD_GAME_FINISHED,new GameFinishedScene(Director.getGame()));
        loadScene(SceneItem.HUD_GAME_LAST_LEVEL,new GameLastLevelScene(Director.getGame()));

        loadScene(SceneItem.HUD_NO_MORE_CUSTOMIZATIONS,new NoMoreCustomizationScene(Director.getGame()));

        loadScene(SceneItem.HUD_INTRO_ANIMAL_FEED,new IntroAnimalFeedScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_CLEAR_SPACE,new IntroClearSpaceScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_COLLECT_ANIMAL_PRODUCTS,new IntroCollectAnimalProductsScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_FARM_ANIMALS,new IntroFarmAnimalsScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_FEEDING_ANIMALS,new IntroFeedingAnimalsScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_FEED_MILL,new IntroFeedMillScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_HARVESTING,new IntroHarvestingScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_HUNGRY_ANIMALS,new IntroHungryAnimalsScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_NEW_FARM,new IntroMyNewFarmScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_PLANTING_SEEDS,new IntroPlantingSeedsScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_SPEED_UP_PRODUCTION,new IntroSpeedUpProductionScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_ORDERS,new IntroTheOrdersScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_FERTILIZER_PLANE,new IntroFertilizerPlaneScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_PET_HEART_BONUS,new IntroPetHeartBonusScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_UNLOCK_DERBY_STAND,new IntroUnlockDerbyStandScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_UNLOCK_CUSTOMIZATION,new IntroUnlockCustomizationScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_UNLOCK_MINE,new IntroUnlockMineScene(Director.getGame()));
        loadScene(SceneItem.HUD_INTRO_UNLOCK_QUARRY,new IntroUnlockQuarryScene(Director.getGame()));

        // Takes the position vector straight from the farm scene's camera. If WORLD_FARM were
        // missing, getScene would return null and this line would throw a NullPointerException,
        // leaving the field unset.
        gameWorldCameraPosition = getScene(SceneItem.WORLD_FARM).getCamera().position;

        Gdx.app.log("MyGdxGame", "Done initializing the main scenes.");
    }


    /**
     * Public, so a scene can also be added or replaced after startup. The key is the constant's
     * toString(), the same form getScene looks up. Putting a key that is already stored replaces
     * its scene but keeps its first position in iteration order, as LinkedHashMap does on
     * reinsertion; the counter still rises by one.
     */
    public void loadScene(SceneItem sceneItem, Scene scene) {
        defaultSceneCast.put(sceneItem.toString(), scene);
        setLoadedMainScenesCount(getLoadedMainScenesCount() + 1);
    }


    /**
     * Returns the live static map, not a copy, so changes a caller makes to it change what
     * getScene returns. It is null only before the first instance is built.
     */
    public static LinkedHashMap<String, Scene> getDefaultSceneCast() {
        return defaultSceneCast;
    }

    /**
     * Replaces the registry for every caller: later getScene and loadScene calls use the new map,
     * and a null here makes them throw. The next constructor run overwrites it again.
     */
    public static void setDefaultSceneCast(LinkedHashMap<String, Scene> defaultSceneCast) {
        SceneAssistant.defaultSceneCast = defaultSceneCast;
    }

    public Director getDirector() {
        return director;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    public int getLoadedMainScenesCount() {
        return loadedMainScenesCount;
    }

    public void setLoadedMainScenesCount(int loadedMainScenesCount) {
        this.loadedMainScenesCount = loadedMainScenesCount;
    }

    /**
     * Counts every SceneItem constant, whether or not a scene has been loaded for it. If there
     * were 150 constants and 75 loadScene calls so far, loaded over total would be 0.5.
     */
    public int getTotalMainScenesCount() {
        return SceneItem.values().length;
    }

    /**
     * Looks the scene up by the constant's toString(). Returns null for a constant whose scene has
     * not been loaded yet, such as WORLD_FARM before loadMainScenes, and throws
     * NullPointerException for a null argument.
     */
    public Scene getScene(SceneItem sceneName) {
        return defaultSceneCast.get(sceneName.toString());
    }

    /**
     * Instance getter for a static field, so every instance reads the same value; null until
     * loadMainScenes has finished its camera lookup.
     */
    public Vector3 getGameWorldCameraPosition() {
        return gameWorldCameraPosition;
    }

    /**
     * After this call the field refers to the given vector instead of the farm camera's own
     * position object, so the getter no longer follows that camera.
     */
    public static void setGameWorldCameraPosition(Vector3 gameWorldCameraPosition) {
        SceneAssistant.gameWorldCameraPosition = gameWorldCameraPosition;
    }

    /**
     * Adds two cloud images to the scene and loops each one from past the right edge to past the
     * left edge at two thirds of the world height. The targets are computed once from the viewport
     * size at call time, so a later resize does not move them. Example with an 800 by 480 world
     * and 100-wide clouds: the first starts at x 900, y 316.8 and glides to x -100 in 35 seconds,
     * about 28.6 units per second, then jumps back to 900.
     */
    public static void addClouds(MyGdxGame game, Scene scene, Image cloudImage1, Image cloudImage2) {
        scene.addActor(cloudImage1);
        // Placing the actor one full width past the world width keeps it out of view at the start,
        // assuming the view spans 0 to the world width.
        cloudImage1.setPosition(scene.getViewport().getWorldWidth() + cloudImage1.getWidth(), scene.getViewport().getWorldHeight() * 0.66f);
        // forever restarts the sequence each time it ends. The first moveTo takes 35 seconds with
        // linear motion; the second has no duration, so the cloud snaps back to its start in one
        // step and the pass begins again.
        cloudImage1.addAction(
                forever(
                        sequence(
                                moveTo(-cloudImage1.getWidth(), scene.getViewport().getWorldHeight() * 0.66f, 35),
                                moveTo(scene.getViewport().getWorldWidth() + cloudImage1.getWidth(), scene.getViewport().getWorldHeight() * 0.66f)
                        )
                )
        );
        scene.addActor(cloudImage2);
        // Starting four widths past the edge instead of one makes the second cloud enter later.
        // With the same 100-wide image it starts at x 1200, 300 units further right than the first
        // cloud.
        cloudImage2.setPosition(scene.getViewport().getWorldWidth() + cloudImage2.getWidth() * 4.0f, scene.getViewport().getWorldHeight() * 0.66f);
        // The 45 second pass covers 1300 units in the example, about 28.9 units per second. Its
        // loop lasts 45 seconds against 35 for the first cloud, so the two clouds drift out of
        // step over time instead of moving as a pair.
        cloudImage2.addAction(
                forever(
                        sequence(
                                moveTo(-cloudImage2.getWidth(), scene.getViewport().getWorldHeight() * 0.66f, 45),
                                moveTo(scene.getViewport().getWorldWidth() + cloudImage2.getWidth() * 4.0f, scene.getViewport().getWorldHeight() * 0.66f)
                        )
                )
        );
    }

    /**
     * Empties the shared registry, which also empties it for anyone still holding the old
     * assistant or the map itself. It then drops the singleton, so the next getInstance call
     * builds a new assistant that registers the developer-info and loading scenes again and resets
     * the counter to 2.
     */
    @Override
    public void dispose() {
        defaultSceneCast.clear();
        instance = null;
    }
}
