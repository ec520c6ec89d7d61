/*
 * Holds the game's fixed values as public static final fields. These cover camera zoom values,
 * isometric unit size, HUD font scales, level thresholds, timer lengths, coin and diamond prices
 * and rewards, and relative paths for textures, sounds, music and save files. Most paths are built
 * by joining directory prefixes, so DIR_CROPS + "onion_crop.png" resolves to
 * "hud/market/crops/onion_crop.png". The class declares no methods and no mutable state of its own
 * apart from four Color objects. Every primitive and String field is a compile-time constant, so
 * javac copies its value into each class that reads it, and changing one means recompiling those
 * classes.
 */
package com.tornero.game.config;

import com.badlogic.gdx.graphics.Color;

/**
 * Class with all the constant, used in the game, but unlikely to change
 */

public class Const {

    /**
     * Camera zoom values are plain floats. Because they are compile-time constants, a class that
     * reads them keeps the old number until it is recompiled.
     */
    public static final float defaultCameraZoom = 43f;
    /**
     * Together with minCameraZoom this spans 45 up to 260, a factor of 260 / 45 ≈ 5.78 between the
     * two extremes.
     */
    public static final float maxCameraZoom = 260f;
    public static final float minCameraZoom = 45f;


    //Dimensions of one unit in the isometric matrix
    public static final float UNIT_WIDTH = 1f;
    /**
     * Half of UNIT_WIDTH, which gives the 2:1 width-to-height ratio of an isometric diamond: a
     * cell 1 unit wide is drawn 0.5 units tall. Changing either value alters that ratio for every
     * cell.
     */
    public static final float UNIT_HEIGHT = 0.5f;
    public static final float HUD_SCALE = 2000f;
    /**
     * The HUD font scale values in this group run from 0.030 up to 0.250. DEFAULT_HUD_FONT_BIG and
     * DEFAULT_HUD_FONT_TITLE_SCALE_XY hold the same 0.250.
     */
    public static final float DEFAULT_HUD_FONT_SCALE_XY = 0.19F;
    public static final float DEFAULT_HUD_FONT_BIG = 0.250F;
    public static final float DEFAULT_HUD_FONT_TITLE_SCALE_XY = 0.250F;
    public static final float DEFAULT_HUD_FONT_SMALL_SCALE_XY = 0.145F;
    /**
     * The name is close to DEFAULT_HUD_FONT_SMALL_SCALE_XY, but the value differs: 0.030 here
     * against 0.145 there, almost a factor of five. Pick between the two by value, not by name.
     */
    public static final float DEFAULT_HUD_FONT_SCALE_XY_SMALL = 0.030f;
    public static final float DEFAULT_HUD_MARKET_ITEM_FONT_SCALE_XY = 0.1748f;
    public static final float INGREDIENT_WIDTH = 240f;
    /**
     * Holds the same 0.19 as DEFAULT_HUD_FONT_SCALE_XY, but is a separate constant, so either can
     * change without affecting the other.
     */
    public static final float DEFAULT_WORLD_FONT_SCALE_XY = 0.19F;

    /**
     * COINS_WIDTH and COINS_HEIGHT are equal at 60, so the coin size is square.
     */
    public static final float COINS_WIDTH = 60f;
    public static final float COINS_HEIGHT = 60f;


    //Game version
    public static final String GAME_VERSION = "1.45";
    /**
     * Each unlock level declared below (13, 14, 18, 23, 31) is smaller than this count of 46.
     */
    public static final int LEVELS_COUNT = 46;
    public static final int N = 120;

    public static final int NEIGHBORS_SHOW_LEVEL = 1;
    /**
     * Written as 20 * 60, which javac folds to 1200. The minimum and maximum here are equal, so
     * the range they describe holds the single value 1200.
     */
    public static final int NEIGHBOR_REFRESH_MIN_TIME = 20 * 60;
    public static final int NEIGHBOR_REFRESH_MAX_TIME = 20 * 60;
    public static final int VISITORS_LEVEL = 1;
    /**
     * 5 * 60 = 300 and 10 * 60 = 600, so the visitor range's upper bound is twice its lower bound.
     */
    public static final int VISITORS_MIN_TIME = 5 * 60;
    public static final int VISITORS_MAX_TIME = 10 * 60;
    /**
     * The coin bonuses and the diamond price in this group are plain integers with no unit
     * conversion applied here.
     */
    public static final int VISITOR_ORDER_COIN_BONUS = 40;
    public static final int NEIGHBOR_COINS_BONUS = 10;
    public static final int REFRESH_NEIGHBOR_DIAMOND_PRICE = 4;

    /**
     * NEW_LEVEL_CROP_LAND_BONUS and NEW_LEVEL_DIAMOND_BONUS both hold 2.
     */
    public static final int NEW_LEVEL_CROP_LAND_BONUS = 2;

    /**
     * A texture path written as a full literal. Its "hud/score/scoreUI/" prefix equals
     * DIR_SCORE_UI, but it does not follow changes to that constant.
     */
    public static final String DEDICATED_FARMER_BONUS = "hud/score/scoreUI/dedicated_farmer_bonus.png";

    public static final int NEW_LEVEL_DIAMOND_BONUS = 2;
    /**
     * The level thresholds from here down are compared only as ints. In this file the unlock
     * levels rise in the order mine 13, customization 14, derby stand 18, quarry 23.
     */
    public static final int NO_NEW_PLOT_LAND_CAPACITY_LEVEL = 31;
    public static final int UNLOCK_MINE_AT_LEVEL = 13;
    public static final int UNLOCK_CUSTOMIZATION_AT_LEVEL = 14;
    public static final int UNLOCK_DERBY_STAND_AT_LEVEL = 18;
    public static final int UNLOCK_QUARRY_AT_LEVEL = 23;
    /**
     * The three rate-game levels rise as 10, 22 and 26.
     */
    public static final int RATE_GAME_LEVEL_FIRST_TRY = 10;
    public static final int RATE_GAME_LEVEL_SECOND_TRY = 22;
    public static final int RATE_GAME_LEVEL_THIRD_TRY = 26;

    /**
     * Count limits held as ints. Nothing in this class enforces them.
     */
    public static final int MAX_BEEHIVES_COUNT = 12;
    public static final int MAX_TREE_COUNT = 7;
    public static final int MAX_TREE_REAP_COUNT = 10;

    /**
     * These feed paths are full literals under "hud/market/feeds/", the value DIR_FEED later gets.
     * Java forbids naming a static field by simple name in an initializer that comes textually
     * before its declaration, so fields above the DIR_ block cannot be rewritten as DIR_FEED +
     * name unless they are moved below it.
     */
    public static final String HORSE_FEED = "hud/market/feeds/horse_feed.png";
    public static final String GOAT_FEED = "hud/market/feeds/goat_feed.png";
    public static final String PIG_FEED = "hud/market/feeds/pig_feed.png";
    public static final String CAT_FOOD = "hud/market/feeds/cat_food.png";
    /**
     * DOG_FEED points at "dog_food.png" in the feeds folder. ANIMAL_DOG_FEED further down points
     * at a file of the same name in the animals folder, and these are two distinct paths.
     */
    public static final String DOG_FEED = "hud/market/feeds/dog_food.png";
    /**
     * Distinct from MARKET_CHICKEN_FEED, which resolves to "hud/market/animals/chicken_food.png".
     * The folder and the file name both differ.
     */
    public static final String CHICKEN_FEED = "hud/market/feeds/chicken_feed.png";

    public static final String MUSHROOM_CROP = "hud/market/crops/mushroom_crop.png";

    /**
     * Loom and pottery products sit under "hud/market/product/", the same string DIR_PRODUCT
     * builds later from DIR_MARKET.
     */
    public static final String LOOM_SCARF = "hud/market/product/scarf.png";
    public static final String LOOM_GLOVES = "hud/market/product/gloves.png";

    public static final String EFFECT_DUST_CLOUD = "world/environment/dust_cloud.png";

    /**
     * The fishing assets are literals whose prefix equals DIR_FISHING. Moving DIR_HUD would not
     * move them.
     */
    public static final String FISHING_ROD = "hud/fishing/fishing_rod.png";
    public static final String FISHING_FLOAT = "hud/fishing/fishing_float.png";
    public static final String FISHING_CATCH_MENU = "hud/fishing/fishing_catch_menu.png";
    public static final String FISH_ANIMATION = "hud/fishing/fish_animation.png";
    public static final String WATER_SPLASH_ANIMATION = "hud/fishing/water_splash.png";

    public static final String POTTERY_JUG = "hud/market/product/jug.png";
    public static final String POTTERY_DISH = "hud/market/product/dish.png";
    public static final String POTTERY_VASE = "hud/market/product/vase.png";
    public static final String POTTERY_BOWL = "hud/market/product/bowl.png";

    /**
     * Lives in the menu folder that DIR_MENU later names, written here as a literal.
     */
    public static final String NEW_MARKET_ITEM = "hud/market/menu/new_market_item.png";

    public static final int CATCH_FISH_SPACE = 3;
    /**
     * A product texture in the product folder, unrelated to the FERTILIZER_SIZE integer declared
     * below despite the shared word.
     */
    public static final String PRODUCT_FERTILIZER = "hud/market/product/fertilizer_bag.png";

    public static final String PRODUCT_CLAY = "hud/market/product/clay.png";
    /**
     * Recipe textures in this area sit in "hud/market/food/", DIR_FOOD's value, even though the
     * fields are named without a FOOD_ prefix.
     */
    public static final String BROWNIES_RECIPE = "hud/market/food/brownies.png";

    public static final String BUTTER_RECIPE = "hud/market/food/butter.png";
    public static final String BUTTERED_POPCORN = "hud/market/food/buttered_popcorn.png";

    public static final String POTATO_CROP = "hud/market/crops/potato_crop.png";

    public static final int FERTILIZER_SIZE = 100;

    /**
     * The four magic-themed textures share the scoreUI folder, so they load from one directory.
     */
    public static final String MAGIC_BG = "hud/score/scoreUI/magic_bg.png";
    public static final String MAGIC_HAT = "hud/score/scoreUI/magic_hat.png";
    public static final String MAGIC_RABBIT = "hud/score/scoreUI/magic_rabbit.png";
    public static final String MAGIC_HAT_OVERLAY = "hud/score/scoreUI/magic_hat_overlay.png";

    public static final String CHOCOLATE_RECIPE = "hud/market/food/chocolate.png";
    public static final String CHOCOLATE_ICE_CREAM = "hud/market/food/chocolate_ice_cream.png";

    public static final String BANANA_ICE_CREAM = "hud/market/food/banana_ice_cream.png";
    public static final String WOOLLY_HAT = "hud/market/product/wolly_hat.png";

    public static final String STRAWBERRY_ICE_CREAM = "hud/market/food/strawberry_ice_cream.png";

    public static final String PEACH_ICE_CREAM = "hud/market/food/peach_ice_cream.png";

    public static final String VANILLA_ICE_CREAM = "hud/market/food/vanilla_ice_cream.png";

    /**
     * The four lucky wheel textures share the scoreUI folder, separate from BUILDING_LUCKY_WHEEL,
     * which is a building texture.
     */
    public static final String LUCKY_WHEEL_COLORED_SLOTS = "hud/score/scoreUI/lucky_wheel_colored_slots.png";
    public static final String LUCKY_WHEEL_BASE = "hud/score/scoreUI/lucky_wheel_base.png";
    public static final String LUCKY_WHEEL_TOP = "hud/score/scoreUI/lucky_wheel_top.png";
    public static final String LUCKY_WHEEL_SPIN_BUTTON = "hud/score/scoreUI/lucky_wheel_spin_button.png";
    public static final int LUCKY_WHEEL_WIN_ITEM_COUNT = 2;

    public static final String CORN_CROP = "hud/market/crops/corn_crop.png";


    /**
     * The last full-literal path before the directory prefixes begin.
     */
    public static final String EXPAND_ACRES_CLOUD = "hud/score/achievements/expand_acres_cloud.png";
    /**
     * Root of the HUD tree. Every DIR_ prefix ends with "/", so a file name can be appended
     * directly: DIR_MENU + "padlock.png" gives "hud/market/menu/padlock.png". Without the trailing
     * slash the folder and file names would run together.
     */
    public static final String DIR_HUD = "hud/";
    /**
     * Market folders nest one level deeper. DIR_CROPS is DIR_MARKET + "crops/", which resolves to
     * "hud/market/crops/", and editing DIR_HUD or DIR_MARKET moves every path built on them.
     */
    public static final String DIR_MARKET = DIR_HUD + "market/";
    public static final String DIR_QUESTS = DIR_HUD + "quests/";
    public static final String DIR_CREDITS = DIR_HUD + "credits/";
    public static final String DIR_SOW = DIR_HUD + "sow/";
    public static final String DIR_SCORE = DIR_HUD + "score/";
    public static final String DIR_SILO = DIR_HUD + "silo/";
    public static final String DIR_FISHING = DIR_HUD + "fishing/";
    public static final String DIR_LOADING = DIR_HUD + "loading/";
    public static final String DIR_HOT_AIR_BALLOON = DIR_HUD + "hot_air_balloon/";
    /**
     * Declaration order matters here, because each prefix must be declared above any field that
     * names it. DIR_CROPS can use DIR_MARKET only because DIR_MARKET is declared first.
     */
    public static final String DIR_CROPS = DIR_MARKET + "crops/";
    public static final String DIR_BUILDINGS = DIR_MARKET + "buildings/";
    public static final String DIR_ANIMALS = DIR_MARKET + "animals/";
    public static final String DIR_FEED = DIR_MARKET + "feeds/";
    public static final String DIR_TREES = DIR_MARKET + "trees/";
    public static final String DIR_PRODUCT = DIR_MARKET + "product/";
    /**
     * Not under DIR_HUD. NPC textures resolve to "world/npc/", a sibling of "hud/", and this
     * prefix is written as a literal rather than DIR_WORLD + "npc/" because DIR_WORLD is declared
     * after it.
     */
    public static final String DIR_NPC = "world/npc/";
    public static final String DIR_SUPPLIES = DIR_MARKET + "supplies/";
    public static final String DIR_FOOD = DIR_MARKET + "food/";
    public static final String DIR_COOKING = DIR_HUD + "cooking/";
    /**
     * DIR_MENU sits under the market folder, giving "hud/market/menu/", not under "hud/" directly.
     */
    public static final String DIR_MENU = DIR_MARKET + "menu/";
    public static final String DIR_SETTINGS = DIR_HUD + "settings/";
    /**
     * DIR_ENVIRONMENT builds on this prefix to give "world/environment/".
     */
    public static final String DIR_WORLD = "world/";
    public static final String DIR_ENVIRONMENT = DIR_WORLD + "environment/";
    /**
     * Only audio, images under IMAGE_PATH and the save files carry this "data/" prefix. The hud/
     * and world/ paths start without it.
     */
    public static final String DIR_DATA = "data/";
    public static final String IMAGE_PATH = DIR_DATA + "img/";
    /**
     * Resolves to "data/audio/music/Bird-song.mp3", the same string DIR_MUSIC + "Bird-song.mp3"
     * would give. DIR_MUSIC is declared later, so the music folder is spelled out here instead.
     */
    public static final String BIRDS_SONG_MUSIC = DIR_DATA + "audio/music/Bird-song.mp3";
    public static final String PROFILE_JOHN_SMALL = DIR_MENU + "profile_john_small.png";
    public static final String PROFILE_ALICE_SMALL = DIR_MENU + "profile_alice_small.png";
    public static final String PROFILE_ROBERT_SMALL = DIR_MENU + "profile_robert_small.png";
    /**
     * Differs from IMAGE_PATH: this is "img/" alone, while IMAGE_PATH is "data/img/". Pick the one
     * that matches the base the caller adds.
     */
    public static final String DIR_IMG = "img/";
    /**
     * Built directly from DIR_HUD, with the same value as DIR_SCORE + "scoreUI/", namely
     * "hud/score/scoreUI/".
     */
    public static final String DIR_SCORE_UI = DIR_HUD + "score/scoreUI/";
    /**
     * Audio folders nest under DIR_DATA: sounds resolve to "data/audio/sounds/" and music to
     * "data/audio/music/".
     */
    public static final String DIR_AUDIO = DIR_DATA + "audio/";
    public static final String DIR_SOUNDS = DIR_AUDIO + "sounds/";
    public static final String DIR_MUSIC = DIR_AUDIO + "music/";
    /**
     * Resolves to "hud/score/achievements/". Several later fields write this folder out as a
     * literal and do not follow this constant.
     */
    public static final String DIR_ACHIEVEMENTS = DIR_SCORE + "achievements/";

    public static final String MARKET_MENU_OK_CANCEL_BUTTON = DIR_MENU + "ok_cancel_button.png";
    /**
     * The file name contains a space before "fb.png". The path string has to reach the file system
     * unchanged for the lookup to match.
     */
    public static final String MARKET_MENU_OK_CANCEL_BUTTON_FB = DIR_MENU + "ok_cancel_button fb.png";
    public static final String MARKET_MENU_THUMBNAIL = DIR_MENU + "market_menu_thumbnail.png";
    public static final String MARKET_MENU_BUTTON_NUMBER = DIR_MENU + "market_menu_button_number.png";
    public static final String MARKET_MENU_BUTTON_SHOW_HIDE = DIR_MENU + "market_menu_button.png";

    /**
     * Selected and not-selected tab backgrounds are a pair in the menu folder.
     */
    public static final String MARKET_MENU_TAB_BUTTON_SELECTED = DIR_MENU + "market_menu_tab_button_selected.png";
    public static final String MARKET_MENU_TAB_BUTTON_NOT_SELECTED = DIR_MENU + "market_menu_tab_button_not_selected.png";
    /**
     * Market building thumbnails resolve under "hud/market/buildings/".
     */
    public static final String MARKET_BUILDING_BEEHIVE = DIR_BUILDINGS + "beehive.png";
    public static final String MARKET_BUILDING_SILO = DIR_BUILDINGS + "silo.png";
    public static final String MARKET_BUILDING_BARN = DIR_BUILDINGS + "barn.png";
    public static final String MARKET_BUILDING_MANOR = DIR_BUILDINGS + "manor.png";
    public static final String MARKET_BUILDING_WELL = DIR_BUILDINGS + "well.png";
    public static final String MARKET_BUILDING_PICKUP_TRUCK = DIR_BUILDINGS + "pickup_truck.png";
    public static final String MARKET_BUILDING_FEED_MILL = DIR_BUILDINGS + "feed_mill.png";
    public static final String MARKET_BUILDING_SALES_DESK = DIR_BUILDINGS + "sales_desk.png";

    public static final String MARKET_MENU_CLOSE_BUTTON = DIR_MENU + "market_menu_close_button.png";

    public static final String MARKET_PAD_LOCK = DIR_MENU + "padlock.png";

    /**
     * Each animal here has a base texture and a "_blink" variant in the same folder, so the pair
     * differs only by that suffix.
     */
    public static final String MARKET_CAW_ITEM = DIR_ANIMALS + "caw.png";
    public static final String MARKET_CAW_ITEM_BLINK = DIR_ANIMALS + "caw_blink.png";
    public static final String MARKET_CAW_MILK = DIR_ANIMALS + "caw_milk.png";
    /**
     * Unlike its neighbours, which sit in the animals folder, this resolves into the feeds folder:
     * "hud/market/feeds/cow_feed.png".
     */
    public static final String COW_FEED = DIR_FEED + "cow_feed.png";

    public static final String MARKET_PIG_ITEM = DIR_ANIMALS + "pig.png";
    public static final String MARKET_PIG_ITEM_BLINK = DIR_ANIMALS + "pig_blink.png";

    public static final String MARKET_SHEEP_ITEM = DIR_ANIMALS + "sheep.png";
    public static final String MARKET_SHEEP_ITEM_BLINK = DIR_ANIMALS + "sheep_blink.png";
    public static final String SHEEP_FEED = DIR_FEED + "sheep_feed.png";

    public static final String MARKET_CHICKEN_ITEM = DIR_ANIMALS + "chicken.png";
    public static final String MARKET_CHICKEN_ITEM_BLINK = DIR_ANIMALS + "chicken_blink.png";
    /**
     * Resolves to "hud/market/animals/chicken_food.png", a different file from CHICKEN_FEED in the
     * feeds folder.
     */
    public static final String MARKET_CHICKEN_FEED = DIR_ANIMALS + "chicken_food.png";
    public static final String MARKET_CHICKEN_EGG = DIR_ANIMALS + "chicken_egg.png";
    /**
     * Two order-detail backgrounds in the menu folder, one full and one "simple" variant.
     */
    public static final String ORDERS_ORDER_ITEM_COMPOSITION_DETAILS_BG = DIR_MENU + "order_item_composition_details_bg.png";
    public static final String ORDERS_ORDER_ITEM_COMPOSITION_SIMPLE_DETAILS_BG = DIR_MENU + "order_item_composition_details_simple_bg.png";

    public static final String MARKET_HORSE_ITEM = DIR_ANIMALS + "horse.png";
    public static final String MARKET_HORSE_ITEM_BLINK = DIR_ANIMALS + "horse_blink.png";

    public static final String MARKET_GOAT_ITEM = DIR_ANIMALS + "goat.png";
    public static final String MARKET_GOAT_ITEM_BLINK = DIR_ANIMALS + "goat_blink.png";

    /**
     * These feed textures live in the animals folder and are separate from the same animals' feed
     * textures under DIR_FEED, for example HORSE_FEED.
     */
    public static final String ANIMAL_HORSE_FEED = DIR_ANIMALS + "horse_food.png";
    public static final String ANIMAL_PIG_FEED = DIR_ANIMALS + "pig_food.png";
    public static final String ANIMAL_SHEEP_FEED = DIR_ANIMALS + "sheep_food.png";
    public static final String ANIMAL_GOAT_FEED = DIR_ANIMALS + "goat_food.png";
    public static final String ANIMAL_COW_FEED = DIR_ANIMALS + "caw_food.png";
    public static final String ANIMAL_DOG = DIR_ANIMALS + "dog.png";
    public static final String ANIMAL_DOG_FEED = DIR_ANIMALS + "dog_food.png";
    public static final String ANIMAL_DOG_BLINK = DIR_ANIMALS + "dog_blink.png";
    public static final String ANIMAL_CAT = DIR_ANIMALS + "cat.png";
    public static final String ANIMAL_CAT_FEED = DIR_ANIMALS + "cat_food.png";
    public static final String ANIMAL_CAT_BLINK = DIR_ANIMALS + "cat_blink.png";
    public static final String ANIMAL_FEED_ICON = DIR_ANIMALS + "animal_feed_icon.png";

    /**
     * Crop textures in "hud/market/crops/". PLOT_OF_LAND is the bare "crop.png" in that same
     * folder.
     */
    public static final String ONION_CROP = DIR_CROPS + "onion_crop.png";
    public static final String PUMPKIN_CROP = DIR_CROPS + "pumpkin_crop.png";
    public static final String TOMATO_CROP = DIR_CROPS + "tomato_crop.png";
    public static final String SUGAR_CANE_CROP = DIR_CROPS + "sugar_cane_crop.png";
    public static final String STRAWBERRY_CROP = DIR_CROPS + "strawberry_crop.png";
    public static final String LETTUCE_CROP = DIR_CROPS + "lettuce_crop.png";
    public static final String CARROT_CROP = DIR_CROPS + "carrot_crop.png";
    public static final String WHEAT_CROP = DIR_CROPS + "wheat_crop.png";
    public static final String PLOT_OF_LAND = DIR_CROPS + "crop.png";
    /**
     * Sowing-menu textures resolve under "hud/sow/".
     */
    public static final String SELECTED_CROP_RECT = DIR_SOW + "selected_crop_rect.png";
    public static final String SOW_MENU_OVERLAY = DIR_SOW + "sowing_menu_overlay.png";
    public static final String SOW_MENU_BACKGROUND = DIR_SOW + "sowing_menu_background.png";

    public static final String NEIGHBOR_MENU_BG = DIR_MENU + "neighbor_menu.png";
    /**
     * Raw foods and recipes share DIR_FOOD, "hud/market/food/", so FOOD_EGG resolves to
     * "hud/market/food/egg.png". Names with RECIPE mark prepared items, but the folder is the
     * same.
     */
    public static final String FOOD_EGG = DIR_FOOD + "egg.png";
    public static final String FOOD_MILK = DIR_FOOD + "milk.png";
    public static final String FOOD_CORN_BREAD_RECIPE = DIR_FOOD + "corn_bread.png";
    public static final String FOOD_RECIPE_BREAD = DIR_FOOD + "bread.png";
    public static final String FOOD_RECIPE_MUFFIN = DIR_FOOD + "muffin.png";
    public static final String FOOD_COCOA = DIR_FOOD + "cocoa.png";
    public static final String FOOD_WALNUT = DIR_FOOD + "walnut.png";
    public static final String FOOD_OLIVE = DIR_FOOD + "olive.png";
    public static final String FOOD_BACON = DIR_FOOD + "bacon.png";
    public static final String FOOD_LETTUCE = DIR_FOOD + "lettuce.png";
    public static final String FOOD_TOMATO = DIR_FOOD + "tomato.png";
    public static final String FOOD_PUMPKIN = DIR_FOOD + "pumpkin.png";
    public static final String FOOD_PUMPKIN_SOUP_RECIPE = DIR_FOOD + "pumpkin_soup.png";
    public static final String FOOD_RECIPE_ORANGE_MUFFIN = DIR_FOOD + "orange_muffin.png";
    public static final String FOOD_ONION = DIR_FOOD + "onion.png";
    public static final String FOOD_CARROT = DIR_FOOD + "carrot.png";
    public static final String FOOD_CORN = DIR_FOOD + "corn.png";
    public static final String FOOD_POTATO = DIR_FOOD + "potato.png";
    public static final String FOOD_MUSHROOM = DIR_FOOD + "mushroom.png";
    public static final String FOOD_APPLE = DIR_FOOD + "apple.png";
    public static final String FOOD_APRICOT = DIR_FOOD + "apricot.png";
    public static final String FOOD_PEACH = DIR_FOOD + "peach.png";
    public static final String FOOD_ORANGE = DIR_FOOD + "orange.png";
    public static final String FOOD_LEMON = DIR_FOOD + "lemon.png";
    public static final String FOOD_CREAM_SAUCE_RECIPE = DIR_FOOD + "cream_sauce.png";
    public static final String FOOD_CARAMEL_CHEWS_RECIPE = DIR_FOOD + "caramel_chews.png";
    public static final String FOOD_PIZZA_RECIPE = DIR_FOOD + "pizza.png";
    public static final String FOOD_COOKIES_RECIPE = DIR_FOOD + "cookies.png";
    public static final String FOOD_APPLE_JAM_RECIPE = DIR_FOOD + "apple_jam.png";
    public static final String FOOD_STRAWBERRY_JAM_RECIPE = DIR_FOOD + "strawberry_jam.png";
    public static final String FOOD_ORANGE_JAM_RECIPE = DIR_FOOD + "orange_jam.png";
    public static final String FOOD_PEACH_JAM_RECIPE = DIR_FOOD + "peach_jam.png";
    public static final String FOOD_APRICOT_JAM_RECIPE = DIR_FOOD + "apricot_jam.png";
    public static final String FOOD_LEMON_JAM_RECIPE = DIR_FOOD + "lemon_jam.png";
    public static final String FOOD_APRICOT_JELLY_RECIPE = DIR_FOOD + "apricot_jelly.png";
    public static final String FOOD_RECIPE_ORANGE_JUICE = DIR_FOOD + "orange_juice.png";
    public static final String FOOD_RECIPE_PEACH_JUICE = DIR_FOOD + "peach_juice.png";
    public static final String FOOD_RECIPE_APRICOT_JUICE = DIR_FOOD + "apricot_juice.png";
    public static final String FOOD_RECIPE_LEMON_JUICE = DIR_FOOD + "lemon_juice.png";
    public static final String FOOD_RECIPE_CROISSANTS = DIR_FOOD + "croissants.png";
    public static final String FOOD_RECIPE_PANCAKES = DIR_FOOD + "pancakes.png";
    public static final String FOOD_RECIPE_CREAM_SPAGHETTI = DIR_FOOD + "cream_spaghetti.png";
    public static final String FOOD_RECIPE_TOMATO_SOUCE = DIR_FOOD + "tomato_sauce.png";
    public static final String FOOD_RECIPE_TOMATO_SOUP = DIR_FOOD + "tomato_soup.png";
    public static final String FOOD_RECIPE_TOMATO_JUICE = DIR_FOOD + "tomato_juice.png";
    public static final String FOOD_RECIPE_EGG_WHITES = DIR_FOOD + "egg_whites.png";
    public static final String FOOD_RECIPE_CREAM = DIR_FOOD + "cream.png";
    public static final String FOOD_RECIPE_CREME_CARAMEL = DIR_FOOD + "creme_caramel.png";
    public static final String FOOD_RECIPE_APPLE_TART = DIR_FOOD + "apple_tart.png";
    public static final String FOOD_RECIPE_CARROT_PIE = DIR_FOOD + "carrot_pie.png";
    public static final String FOOD_RECIPE_PUMPKIN_PIE = DIR_FOOD + "pumpkin_pie.png";
    public static final String FOOD_RECIPE_APPLE_JUICE = DIR_FOOD + "apple_juice.png";
    public static final String FOOD_RECIPE_MUSHROOM_SOUP = DIR_FOOD + "mushroom_soup.png";
    public static final String FOOD_RECIPE_ONION_SOUP = DIR_FOOD + "onion_soup.png";
    public static final String FOOD_RECIPE_CHOCOLATE_CAKE = DIR_FOOD + "chocolate_cake.png";
    public static final String FOOD_RECIPE_BANANA_JUICE = DIR_FOOD + "banana_juice.png";
    public static final String FOOD_RECIPE_PUMPKIN_JUICE = DIR_FOOD + "pumpkin_juice.png";
    public static final String FOOD_RECIPE_CARROT_SOUP = DIR_FOOD + "carrot_soup.png";
    public static final String FOOD_RECIPE_CARROT_JUICE = DIR_FOOD + "carrot_juice.png";
    public static final String FOOD_RECIPE_STRAWBERRY_JUICE = DIR_FOOD + "strawberry_juice.png";
    public static final String FOOD_RECIPE_CHOCOLATE_MILK = DIR_FOOD + "chocolate_milk.png";
    public static final String FOOD_RECIPE_POTATO_SOUP = DIR_FOOD + "potato_soup.png";
    /**
     * Silo dialog textures resolve under "hud/silo/", the only entries built on DIR_SILO in this
     * class.
     */
    public static final String SILO_DIALOG_BACKGROUND = DIR_SILO + "silo_dialog_background.png";
    public static final String FULL_SILO_DIALOG_BACKGROUND = DIR_SILO + "full_silo_dialog_background.png";
    public static final String SILO_DIALOG_STORAGE_METER_ARROW = DIR_SILO + "silo_dialog_storage_meter_arrow.png";
    public static final String SILO_DIALOG_STORAGE_METER_BG = DIR_SILO + "silo_dialog_storage_meter_bg.png";
    /**
     * Food paths resume here after the silo group and again use DIR_FOOD.
     */
    public static final String FOOD_RECIPE_ROASTED_TOMATOES = DIR_FOOD + "roasted_tomatoes.png";
    public static final String FOOD_RECIPE_TOMATO_SPAGHETTI = DIR_FOOD + "tomato_spaghetti.png";
    public static final String FOOD_RECIPE_LETTUCE_SOUP = DIR_FOOD + "lettuce_soup.png";
    public static final String FOOD_RECIPE_HAMBURGER = DIR_FOOD + "hamburger.png";
    public static final String FOOD_RECIPE_NUT_BREAD = DIR_FOOD + "nut_bread.png";
    public static final String FOOD_RECIPE_ONION_BAGELS = DIR_FOOD + "onion_bagels.png";
    public static final String FOOD_RECIPE_POTATO_WEDGES = DIR_FOOD + "potato_wedges.png";
    public static final String FOOD_RECIPE_BAKED_POTATOES = DIR_FOOD + "baked_potatoes.png";
    public static final String FOOD_RECIPE_POTATO_CHIPS = DIR_FOOD + "potato_chips.png";
    public static final String FOOD_RECIPE_BACON_AND_EGGS = DIR_FOOD + "bacon_and_eggs.png";
    public static final String FOOD_RECIPE_BANANA_PANCAKES = DIR_FOOD + "banana_pancakes.png";
    public static final String FOOD_RECIPE_STRAWBERRY_PANCAKES = DIR_FOOD + "strawberry_pancakes.png";
    public static final String FOOD_RECIPE_BOILED_EGGS = DIR_FOOD + "boiled_eggs.png";
    public static final String FOOD_RECIPE_NOODLES = DIR_FOOD + "noodles.png";
    public static final String FOOD_WOOL = DIR_FOOD + "wool.png";
    public static final String FOOD_POPCORN_RECIPE = DIR_FOOD + "popcorn.png";//hud/market/food/popcorn.png
    /**
     * Built on DIR_FOOD like the popcorn texture above it.
     */
    public static final String HONEY_POPCORN = DIR_FOOD + "honey_popcorn.png";

    public static final String PRODUCT_HONEYCOMB = DIR_FOOD + "honeycomb.png";
    public static final String FOOD_SUGAR_CANE = DIR_FOOD + "sugar_cane.png";
    /**
     * From here the food paths are full literals with the same "hud/market/food/" prefix. Changing
     * DIR_FOOD or DIR_MARKET would not move these files, unlike the entries above.
     */
    public static final String FOOD_BANANA = "hud/market/food/banana.png";
    public static final String FOOD_WHEAT = "hud/market/food/wheat.png";

    public static final String HONEY_RECIPE = "hud/market/food/honey.png";
    public static final String FLOUR_RECIPE = "hud/market/food/flour.png";
    public static final String FOOD_RECIPE_CHEESE = "hud/market/food/elemental.png";
    public static final String FOOD_RECIPE_GOAT_CHEESE = "hud/market/food/cheese.png";
    public static final String FOOD_RECIPE_OLIVE_OIL = "hud/market/food/olive_oil.png";
    public static final String FOOD_RECIPE_WHITE_SUGAR = "hud/market/food/white_sugar.png";
    public static final String FOOD_RECIPE_BATTER = "hud/market/food/batter.png";
    public static final String FOOD_RECIPE_SWEET_CREAM = "hud/market/food/sweet_cream.png";

    /**
     * More full-literal food paths. Their values match DIR_FOOD + name, but they stand apart from
     * that constant.
     */
    public static final String FOOD_RECIPE_CHOCOLATE_MUFFIN = "hud/market/food/chocolate_muffin.png";
    public static final String FOOD_RECIPE_BROWN_SUGAR = "hud/market/food/brown_sugar.png";
    public static final String FOOD_RECIPE_CARAMEL = "hud/market/food/caramel.png";
    public static final String FOOD_RECIPE_PIE_CRUST = "hud/market/food/pie_crust.png";

    /**
     * Settings textures resolve under "hud/settings/".
     */
    public static final String SETTINGS_BUTTON = DIR_SETTINGS + "settings_button.png";
    public static final String SETTINGS_THUMBNAIL = DIR_SETTINGS + "settings_thumbnail.png";
    public static final String HUD_TERMS_OF_USE_ICON = DIR_SETTINGS + "terms_of_use_icon.png";
    public static final String HUD_HELP_ICON = DIR_SETTINGS + "help_icon.png";
    public static final String SOCIAL_FACEOBOOK_ICON = DIR_SETTINGS + "social_facebook_icon.png";
    public static final String SOCIAL_YOUTUBE_ICON = DIR_SETTINGS + "social_youtube_icon.png";
    public static final String DOWNLOAD_CROSS_PROMO = DIR_CREDITS + "cross_download.png";
    public static final String BG_CROSS_PROMO = DIR_CREDITS + "bg_cross_promo.png";
    public static final String STEFANT_GAMES_CROSS_PROMO = DIR_CREDITS + "acme_studio_logo_white_border_blue_bold.png";
    public static final String STEFANT_GAMES_CROSS_PROMO_GNOMES = DIR_CREDITS + "cross_promo_gnomes_puzzle_adventure.png";
    public static final String STEFANT_GAMES_CROSS_PROMO_FB = DIR_CREDITS + "cross_promo_facebook.png";

    /**
     * Sales desk textures all sit in the menu folder, "hud/market/menu/".
     */
    public static final String SALES_DESK_SALE_ITEMS_BG = DIR_MENU + "sales_desk_sale_items_bg.png";
    public static final String SALES_DESK_PICKUP_TRUCK_FULL = DIR_MENU + "sales_desk_pickup_truck_full.png";
    public static final String SALES_DESK_PICKUP_TRUCK_ENABLED = DIR_MENU + "sales_desk_pickup_truck_enabled.png";
    public static final String SALES_DESK_STICKY_NOTE_BG = DIR_MENU + "sales_desk_sticky_note_bg.png";
    public static final String SALES_DESK_STICKY_NOTE_TRASH_BG_UPPER = DIR_MENU + "sales_desk_order_sticky_note_trash_bg_upper.png";
    public static final String SALES_DESK_STICKY_NOTE_TRASH_BG_LOWER = DIR_MENU + "sales_desk_order_sticky_note_trash_bg_lower.png";
    /**
     * The trash texture, separate from the two sticky-note trash backgrounds declared above it.
     */
    public static final String SALES_DESK_TRASH_ORDER = DIR_MENU + "trash.png";
    public static final String SALES_DESK_INCREASE_PRODUCT_COUNT_BUTTON = DIR_MENU + "sale_desk_product_increase_count.png";
    public static final String SALES_DESK_DECREASE_PRODUCT_COUNT_BUTTON = DIR_MENU + "sale_desk_product_decrease_count.png";

    /**
     * General menu buttons and arrows, all resolved under DIR_MENU.
     */
    public static final String MARKET_SHOW_INFO = DIR_MENU + "show_info_button.png";
    public static final String BACK_BUTTON = DIR_MENU + "back_button.png";
    public static final String BULLETIN_BOARD_BG = DIR_MENU + "bulletin_board_background.png";
    public static final String CONTAINER_ARROW_LEFT = DIR_MENU + "container_left_arrow.png";
    public static final String CONTAINER_ARROW_RIGHT = DIR_MENU + "container_right_arrow.png";
    public static final String SINGLE_ORDER_ARROW = DIR_MENU + "arrow.png";
    public static final String SINGLE_ORDER_BUBBLE = DIR_MENU + "single_order_bubble.png";
    public static final String SOWING_TIMER_USE_DIAMONDS_BACKGROUND = DIR_MENU + "sowing_timer_use_diamonds_bg.png";

    /**
     * Each fruit tree has a plain texture and a "_harvest_ready" texture in "hud/market/trees/",
     * nine pairs in all.
     */
    public static final String MARKET_TREE_APPLE = DIR_TREES + "apple_tree.png";
    public static final String MARKET_TREE_APPLE_HARVEST_READY = DIR_TREES + "apple_tree_harvest_ready.png";
    public static final String MARKET_TREE_BANANA = DIR_TREES + "banana_tree.png";
    public static final String MARKET_TREE_BANANA_HARVEST_READY = DIR_TREES + "banana_tree_harvest_ready.png";
    public static final String MARKET_TREE_APRICOT = DIR_TREES + "apricot_tree.png";
    public static final String MARKET_TREE_APRICOT_HARVEST_READY = DIR_TREES + "apricot_tree_harvest_ready.png";
    public static final String MARKET_TREE_LEMON = DIR_TREES + "lemon_tree.png";
    public static final String MARKET_TREE_LEMON_HARVEST_READY = DIR_TREES + "lemon_tree_harvest_ready.png";
    public static final String MARKET_TREE_OLIVE = DIR_TREES + "olive_tree.png";
    public static final String MARKET_TREE_OLIVE_HARVEST_READY = DIR_TREES + "olive_tree_harvest_ready.png";
    public static final String MARKET_TREE_COCOA = DIR_TREES + "cocoa_tree.png";
    public static final String MARKET_TREE_COCOA_HARVEST_READY = DIR_TREES + "cocoa_tree_harvest_ready.png";
    public static final String MARKET_TREE_WALNUT = DIR_TREES + "walnut_tree.png";
    public static final String MARKET_TREE_WALNUT_HARVEST_READY = DIR_TREES + "walnut_tree_harvest_ready.png";
    public static final String MARKET_TREE_ORANGE = DIR_TREES + "orange_tree.png";
    public static final String MARKET_TREE_ORANGE_HARVEST_READY = DIR_TREES + "orange_tree_harvest_ready.png";
    public static final String MARKET_TREE_PEACH = DIR_TREES + "peach_tree.png";
    public static final String MARKET_TREE_PEACH_HARVEST_READY = DIR_TREES + "peach_tree_harvest_ready.png";
    /**
     * Lives in the environment folder, not with the market trees:
     * "world/environment/cedar_tree.png".
     */
    public static final String BUILDING_CEDAR_TREE = DIR_ENVIRONMENT + "cedar_tree.png";

    /**
     * The two highlight ellipses map to "building_status.png" and its "_blue" variant.
     */
    public static final String READY_STATUS = DIR_MENU + "ready_status.png";
    public static final String HIGHLIGHT_ELLIPSE = DIR_MENU + "building_status.png";
    public static final String HIGHLIGHT_ELLIPSE_BLUE = DIR_MENU + "building_status_blue.png";

    /**
     * The bird NPC uses a base and "_blink" pair under "world/npc/".
     */
    public static final String NPC_CHARACTER_BIRD = DIR_NPC + "character_bird.png";
    public static final String NPC_CHARACTER_BIRD_BLINK = DIR_NPC + "character_bird_blink.png";

    /**
     * Score meter layers resolve under "hud/score/scoreUI/", with two cover variants: plain and
     * wood.
     */
    public static final String SCORE_METER_BACKGROUND_TEXTURE = DIR_SCORE_UI + "score_meter_background.png";
    public static final String SCORE_METER_PROGRESS_FILL_TEXTURE = DIR_SCORE_UI + "score_meter_progress_fill.png";
    public static final String SCORE_METER_PROGRESS_COVER_TEXTURE = DIR_SCORE_UI + "score_meter_cover.png";
    public static final String SCORE_METER_PROGRESS_COVER_WOOD_TEXTURE = DIR_SCORE_UI + "score_meter_cover_wood.png";
    public static final String SCORE_COINS = DIR_SCORE_UI + "coins.png";
    /**
     * A bare file name with no directory prefix, unlike most paths in this class.
     */
    public static final String SCORE_DIAMONDS_ICON = "diamond.png";
    public static final String SCORE_HORSESHOE = DIR_SCORE_UI + "horseshoe_icon.png";
    public static final String HUD_CLOCK = DIR_MENU + "clock.png";
    public static final String GLOW_STAR = DIR_ACHIEVEMENTS + "glow_star.png";
    public static final String CROP_LAND_NOTIFICATION = DIR_MENU + "crop_land_notification.png";
    /**
     * Derby track backgrounds for places 1 to 3 are numbered in their file names to match the
     * constant suffixes.
     */
    public static final String DERBY_HORSE_TRACK_BG = DIR_SCORE_UI + "derby_race_track_bg.png";
    public static final String DERBY_HORSE_TRACK_NUMBER_1 = DIR_SCORE_UI + "derby_race_place_1_bg.png";
    public static final String DERBY_HORSE_TRACK_NUMBER_2 = DIR_SCORE_UI + "derby_race_place_2_bg.png";
    public static final String DERBY_HORSE_TRACK_NUMBER_3 = DIR_SCORE_UI + "derby_race_place_3_bg.png";
    /**
     * Also a bare file name without a folder, like SCORE_DIAMONDS_ICON.
     */
    public static final String MOVE_OUT_FROM_BARN = "move_out_of_barn.png";

    public static final String PROFILE_NEIGHBOR = DIR_MENU + "profile_robert_small.png";
    /**
     * A plain text fragment, not a path.
     */
    public static final String RIGHT_ARROW_SIGN = "-->";

    /**
     * Market action textures and message dialog frames, all under the menu folder.
     */
    public static final String HUD_MARKET_ACTION_BG = DIR_MENU + "action_bg.png";
    public static final String HUD_MARKET_SELL_ITEM = DIR_MENU + "sell_item.png";
    public static final String HUD_MARKET_MOVE_TO_BARN_ICON = DIR_MENU + "move_to_barn.png";
    public static final String HUD_MARKET_APPROVE_GRID_POSITION_TEXTURE = DIR_MENU + "approve_grid_position_ok.png";
    public static final String HUD_MESSAGE_DIALOG_FRAME = DIR_MENU + "message_dialog_frame.png";
    public static final String HUD_MESSAGE_DIALOG_BG = DIR_MENU + "message_dialog_bg.png";
    public static final String TORNERO_ANDROID_ASSETS_IMAGES = "/Users/developer/Documents/games/tornero/android/assets/data/img/";
    public static final String TORNERO_ANDROID_ASSETS_INPUT_IMAGES = "/Users/developer/Documents/games/tornero_art/input_img/img/";
    public static final String HUD_CREDITS_TEXTURE = DIR_CREDITS + "credits.png";
    public static final String STEFANT_GAMES_LOGO = DIR_CREDITS + "acme_studio_logo.png";

    /**
     * The only supply built on DIR_BUILDINGS instead of DIR_SUPPLIES. It resolves to
     * "hud/market/buildings/log_pile.png", the same string as BUILDING_LOG_PILE further down.
     */
    public static final String SUPPLY_LOG_PILE = DIR_BUILDINGS + "log_pile.png";
    /**
     * The remaining supplies resolve under "hud/market/supplies/".
     */
    public static final String SUPPLY_PICKAXE = DIR_SUPPLIES + "pickaxe.png";
    public static final String SUPPLY_HAMMER = DIR_SUPPLIES + "hammer.png";
    public static final String SUPPLY_SAW = DIR_SUPPLIES + "saw.png";
    public static final String SUPPLY_NAILS = DIR_SUPPLIES + "nails.png";
    public static final String SUPPLY_PLANKS = DIR_SUPPLIES + "planks.png";
    public static final String SUPPLY_STONE_BLOCKS = DIR_SUPPLIES + "stone_blocks.png";
    public static final String SUPPLY_WOOD_PANELS = DIR_SUPPLIES + "wood_panels.png";
    public static final String SUPPLY_WOOD_BEAMS = DIR_SUPPLIES + "wood_beams.png";
    public static final String SUPPLY_IRON = DIR_SUPPLIES + "iron.png";

    /**
     * The two cloud textures come from the loading folder although their names begin with NPC.
     */
    public static final String NPC_CLOUD_1 = DIR_LOADING + "cloud1.png";
    public static final String NPC_CLOUD_2 = DIR_LOADING + "cloud2.png";
    /**
     * Cooking-menu textures resolve under "hud/cooking/".
     */
    public static final String COOKING_MENU_VIEW_RECIPE = DIR_COOKING + "cooking_menu_view_recipe.png";
    public static final String COOKING_MENU_TREE_STARS = DIR_COOKING + "cooking_menu_tree_stars.png";
    public static final String COOKING_MENU_TWO_STARS = DIR_COOKING + "cooking_menu_two_stars.png";
    public static final String COOKING_MENU_ONE_STAR = DIR_COOKING + "cooking_menu_one_star.png";
    public static final String COOKING_MENU_SPEED_UP_RECIPE = DIR_COOKING + "cooking_menu_speed_up_recipe.png";
    public static final String COOKING_MAKE_RECIPE_DISABLED_BUTTON = DIR_COOKING + "make_recipe_disabled_button_bg.png";
    public static final String COOKING_BUY_DIAMONDS_BUTTON = DIR_COOKING + "buy_diamonds_button_bg.png";
    public static final String COOKING_MENU_TAKE_RECIPE = DIR_COOKING + "cooking_menu_take_recipe.png";
    public static final String COOKING_MENU_TAKE_ARRWOW = DIR_COOKING + "cooking_menu_take_arrow.png";
    public static final String COOKING_MENU_CLICK_ON_SLOT_BUTTON = DIR_COOKING + "click_on_slot_button.png";
    /**
     * Resolves to the same string as MARKET_MENU_CLOSE_BUTTON, so both names load one file.
     */
    public static final String COOKING_MENU_CANCEL_RECIPE = DIR_MENU + "market_menu_close_button.png";
    public static final String COOKING_MENU_ACTIVE_SLOT = DIR_COOKING + "active_cooking_slot_bg.png";
    public static final String COOKING_INGREDIENT_CHECK = DIR_COOKING + "ingredient_check.png";

    /**
     * Buildings with animated states carry a "_running" texture, and some also carry a "_base"
     * texture, all in the buildings folder.
     */
    public static final String BUILDING_ARCH = DIR_BUILDINGS + "arch.png";
    public static final String BUILDING_TUB = DIR_BUILDINGS + "tub.png";
    public static final String BUILDING_GNOME = DIR_BUILDINGS + "gnome.png";
    public static final String BUILDING_WINDMILL_BASE = DIR_BUILDINGS + "windmill_base.png";
    public static final String BUILDING_BAKERY = DIR_BUILDINGS + "bakery.png";
    public static final String BUILDING_BAKERY_RUNNING = DIR_BUILDINGS + "bakery_smoke_running.png";
    public static final String BUILDING_COW_PASTURE = DIR_BUILDINGS + "cow_pasture.png";
    public static final String BUILDING_COW_PASTURE_BASE = DIR_BUILDINGS + "cow_pasture_base.png";
    public static final String BUILDING_STABLE = DIR_BUILDINGS + "stable.png";
    public static final String BUILDING_STABLE_BASE = DIR_BUILDINGS + "stable_base.png";
    public static final String BUILDING_HEN_HOUSE_BASE = DIR_BUILDINGS + "hen_house_base.png";
    public static final String BUILDING_HEN_HOUSE = DIR_BUILDINGS + "hen_house.png";
    public static final String BUILDING_SHEEP_PASTURE_BASE = DIR_BUILDINGS + "sheep_pen_base.png";
    public static final String BUILDING_SHEEP_PEN = DIR_BUILDINGS + "sheep_pen.png";
    public static final String BUILDING_PIG_PEN_BASE = DIR_BUILDINGS + "pig_pen_base.png";
    public static final String BUILDING_PIG_PEN = DIR_BUILDINGS + "pig_pen.png";
    public static final String BUILDING_CARPENTRY = DIR_BUILDINGS + "carpentry.png";
    public static final String BUILDING_FORGE = DIR_BUILDINGS + "forge.png";
    public static final String BUILDING_CUSTOMIZATION = DIR_BUILDINGS + "customization.png";
    public static final String BUILDING_FEED_MILL_RUNNING = DIR_BUILDINGS + "feed_mill_running.png";
    public static final String BUILDING_TRACTOR = DIR_BUILDINGS + "tractor.png";
    public static final String BUILDING_LAWN_CHAIR = DIR_BUILDINGS + "lawn_chair.png";
    public static final String BUILDING_SLEIGH = DIR_BUILDINGS + "sleigh.png";
    /**
     * Stored in the environment folder even though its name starts with BUILDING.
     */
    public static final String BUILDING_OPEN_TREASURE_CHEST = DIR_ENVIRONMENT + "open_treasure_chest.png";
    public static final String BUILDING_COLUMN = DIR_BUILDINGS + "column.png";
    public static final String BUILDING_GREENHOUSE = DIR_BUILDINGS + "greenhouse.png";
    public static final String BUILDING_BENCH = DIR_BUILDINGS + "bench.png";
    public static final String BUILDING_WATER_TANK = DIR_BUILDINGS + "water_tank.png";
    public static final String BUILDING_EASTER_EGG = DIR_BUILDINGS + "easter_egg.png";
    public static final String BUILDING_ORDERS_BULLETIN_BOARD = DIR_BUILDINGS + "food_order_bulletin_board.png";

    public static final String BUILDING_CERAMIC_ATELIER = DIR_BUILDINGS + "ceramic_atelier.png";
    public static final String BUILDING_CERAMIC_ATELIER_BASE = DIR_BUILDINGS + "ceramic_atelier_base.png";
    public static final String BUILDING_CERAMIC_ATELIER_RUNNING = DIR_BUILDINGS + "ceramic_atelier_running.png";

    /**
     * Kept in the trees folder, not the buildings folder.
     */
    public static final String BUILDING_DRIED_TREE = DIR_TREES + "dried_tree.png";

    /**
     * The two rock variants resolve under "world/environment/".
     */
    public static final String BUILDING_ROCK_A = DIR_ENVIRONMENT + "rock_a.png";
    public static final String BUILDING_ROCK_B = DIR_ENVIRONMENT + "rock_b.png";
    public static final String BUILDING_ROCKING_CHAIR = DIR_BUILDINGS + "rocking_chair.png";

    public static final String BUILDING_POPCORN_MACHINE = DIR_BUILDINGS + "popcorn_machine.png";
    public static final String BUILDING_POPCORN_MACHINE_RUNNING = DIR_BUILDINGS + "popcorn_machine_running.png";
    public static final String BUILDING_HOT_AIR_BALLOON = DIR_BUILDINGS + "hot_air_balloon.png";

    public static final String BUILDING_JUICE_PRESS = DIR_BUILDINGS + "juice_press.png";
    public static final String BUILDING_JUICE_PRESS_RUNNING = DIR_BUILDINGS + "juice_press_running.png";

    public static final String BUILDING_ICE_CREAM_MAKER = DIR_BUILDINGS + "ice_cream_maker.png";
    public static final String BUILDING_ICE_CREAM_MAKER_BASE = DIR_BUILDINGS + "ice_cream_maker_base.png";
    public static final String BUILDING_ICE_CREAM_MAKER_RUNNING = DIR_BUILDINGS + "ice_cream_maker_animation_running.png";

    public static final String BUILDING_HEDGE_A = DIR_BUILDINGS + "hedge_a.png";
    public static final String BUILDING_HEDGE_B = DIR_BUILDINGS + "hedge_b.png";
    public static final String BUILDING_DOG_HOUSE = DIR_BUILDINGS + "dog_house.png";
    public static final String BUILDING_CAT_HOUSE = DIR_BUILDINGS + "cat_house.png";
    public static final String BUILDING_BICYCLE_PLANTER = DIR_BUILDINGS + "bicycle_planter.png";
    public static final String BUILDING_BIRDHOUSE = DIR_BUILDINGS + "birdhouse.png";
    public static final String BUILDING_COBBLESTONES_A = DIR_BUILDINGS + "cobblestones_a.png";
    public static final String BUILDING_COBBLESTONES_B = DIR_BUILDINGS + "cobblestones_b.png";
    /**
     * Holds the same string as BUILDING_CEDAR_TREE, so both names point at
     * "world/environment/cedar_tree.png".
     */
    public static final String BUILDING_CEDAR_DECORATION_TREE = DIR_ENVIRONMENT + "cedar_tree.png";
    public static final String BUILDING_POND = DIR_ENVIRONMENT + "pond.png";
    public static final String BUILDING_POND_FRONT = DIR_ENVIRONMENT + "pond_front.png";
    /**
     * Ends in ".map", not ".png", so it names a data file rather than a texture.
     */
    public static final String BUILDING_FISH_AREA = DIR_ENVIRONMENT + "pond_fish_area.map";

    public static final String BUILDING_LAMPPOST = DIR_BUILDINGS + "lamppost.png";

    public static final String BUILDING_CACTUS = DIR_BUILDINGS + "cactus.png";

    /**
     * The full and empty mole-hole textures form a pair in the environment folder.
     */
    public static final String BUILDING_FULL_MOLE_HOLE = DIR_ENVIRONMENT + "full_mole_hole.png";
    public static final String BUILDING_EMPTY_MOLE_HOLE = DIR_ENVIRONMENT + "empty_mole_hole.png";

    /**
     * Topiary and fence variants come as sets of textures in the buildings folder.
     */
    public static final String BUILDING_BUNNY_TOPIARY = DIR_BUILDINGS + "bunny_topiary.png";
    public static final String BUILDING_CLASSIC_TOPIARY = DIR_BUILDINGS + "classic_topiary.png";
    public static final String BUILDING_CAKE_TOPIARY = DIR_BUILDINGS + "cake_topiary.png";
    public static final String BUILDING_CONE_TOPIARY = DIR_BUILDINGS + "cone_topiary.png";
    public static final String BUILDING_WHITE_FENCE_A = DIR_BUILDINGS + "white_fence_a.png";
    public static final String BUILDING_WHITE_FENCE_B = DIR_BUILDINGS + "white_fence_b.png";
    public static final String BUILDING_WOODEN_FENCE_A = DIR_BUILDINGS + "wooden_fence_a.png";
    public static final String BUILDING_WOODEN_FENCE_B = DIR_BUILDINGS + "wooden_fence_b.png";

    /**
     * Quarry and mine textures. Their unlock levels are declared near the top of the class.
     */
    public static final String BUILDING_QUARRY = DIR_BUILDINGS + "quarry.png";
    public static final String BUILDING_MINE = DIR_BUILDINGS + "mine.png";

    public static final String BUILDING_WINDMILL = DIR_BUILDINGS + "windmill.png";
    public static final String BUILDING_WINDMILL_RUNNING_TURBINE = DIR_BUILDINGS + "windmill_running.png";

    public static final String BUILDING_FROG_DECOR = DIR_BUILDINGS + "frog_decor.png";
    public static final String BUILDING_FLAMINGO_HEART = DIR_BUILDINGS + "flamingo_heart.png";
    public static final String BUILDING_BUTTERFLY_DECOR = DIR_BUILDINGS + "butterfly_decor.png";
    public static final String BUILDING_LADYBUG_DECOR = DIR_BUILDINGS + "ladybug_decor.png";
    public static final String BUILDING_DIRT_ROAD_PATCH = DIR_BUILDINGS + "dirt_road_patch.png";

    /**
     * The constant name and file name differ ("bbq_grill.png"), so search for the file by its
     * path.
     */
    public static final String BUILDING_BARBECUE = DIR_BUILDINGS + "bbq_grill.png";
    public static final String BUILDING_BARBECUE_RUNNING = DIR_BUILDINGS + "bbq_running.png";

    /**
     * Seasonal and decorative building textures, mostly under "hud/market/buildings/". The two
     * dead trees come from the environment folder.
     */
    public static final String BUILDING_LUCKY_WHEEL = DIR_BUILDINGS + "lucky_wheel.png";
    public static final String BUILDING_LUCKY_HORSESHOE = DIR_BUILDINGS + "lucky_horseshoe.png";
    public static final String BUILDING_CHRISTMAS_TREE = DIR_BUILDINGS + "christmas_tree.png";
    public static final String BUILDING_SNOWMAN = DIR_BUILDINGS + "snowman.png";
    public static final String BUILDING_HALLOWEEN_PUMPKIN = DIR_BUILDINGS + "halloween_pumpkin.png";
    public static final String BUILDING_HALLOWEEN_TREE = DIR_BUILDINGS + "halloween_tree.png";
    public static final String BUILDING_DEAD_TREE_1 = DIR_ENVIRONMENT + "dead_tree1.png";
    public static final String BUILDING_DEAD_TREE_2 = DIR_ENVIRONMENT + "dead_tree2.png";

    public static final String BUILDING_CLAY_SOURCE = DIR_BUILDINGS + "clay_source.png";
    public static final String BUILDING_DERBY_STAND = DIR_BUILDINGS + "derby_stand.png";

    public static final String BUILDING_LETTER_BOX = DIR_BUILDINGS + "letter_box.png";

    public static final String BUILDING_HAY_FEEDER = DIR_BUILDINGS + "hay_feeder.png";
    public static final String BUILDING_HAY_CART = DIR_BUILDINGS + "hay_cart.png";

    public static final String BUILDING_SUGAR_MILL = DIR_BUILDINGS + "sugar_mill.png";

    public static final String BUILDING_CAMPFIRE = DIR_BUILDINGS + "campfire.png";
    /**
     * Two textures with the same file name in different folders. This one resolves to
     * "world/environment/acre_signboard.png", and ACRE_SIGNBOARD to
     * "hud/score/achievements/acre_signboard.png".
     */
    public static final String BUILDING_ACRE_SIGNBOARD = DIR_ENVIRONMENT + "acre_signboard.png";
    public static final String ACRE_SIGNBOARD = DIR_ACHIEVEMENTS + "acre_signboard.png";
    /**
     * From here the building paths are full literals starting "hud/market/buildings/", so they do
     * not follow DIR_BUILDINGS or DIR_MARKET.
     */
    public static final String BUILDING_BEEHIVE_BEES_ANIMATION = "hud/market/buildings/bees_animation.png";

    public static final String BIRD_ANIMATION = "world/npc/bird_running.png";


    public static final String BUILDING_WATERING_CAN = "hud/market/buildings/watering_can.png";
    /**
     * The "_c" files are the custom variants of the manor, silo and barn textures whose plain
     * versions are declared near the top of the buildings group.
     */
    public static final String MARKET_BUILDING_MANOR_CUSTOM = "hud/market/buildings/manor_c.png";
    public static final String BUILDING_HAYSTACK = "hud/market/buildings/haystack.png";
    public static final String MARKET_BUILDING_SILO_CUSTOM = "hud/market/buildings/silo_c.png";
    public static final String MARKET_BUILDING_BARN_CUSTOM = "hud/market/buildings/barn_c.png";
    public static final String BUILDING_DAIRY = "hud/market/buildings/dairy.png";
    public static final String BUILDING_DAIRY_RUNNING = "hud/market/buildings/dairy_animation_running.png";
    public static final String BUILDING_MILK_JUGS = "hud/market/buildings/milk_jugs.png";
    public static final String BUILDING_MILLSTONES = "hud/market/buildings/millstones.png";
    public static final String BUILDING_MILLSTONES_BASE = "hud/market/buildings/millstones_base.png";
    public static final String BUILDING_MILLSTONES_RUNNING = "hud/market/buildings/millstones_running.png";
    public static final String BUILDING_HONEY_EXTRACTOR = "hud/market/buildings/honey_extractor.png";
    public static final String BUILDING_HONEY_EXTRACTOR_RUNNING = "hud/market/buildings/honey_extractor_running.png";
    public static final String BUILDING_JAM_MAKER = "hud/market/buildings/jam_maker.png";
    public static final String BUILDING_JAM_MAKER_RUNNING = "hud/market/buildings/jam_maker_running.png";
    public static final String BUILDING_CARPENTRY_RUNNING_1 = "hud/market/buildings/carpentry_running.png";
    public static final String BUILDING_CARPENTRY_RUNNING_2 = "hud/market/buildings/carpentry_running.png";
    public static final String BUILDING_FOUNTAIN = "hud/market/buildings/fountain.png";
    /**
     * Same string as SUPPLY_LOG_PILE, so both constants load one file.
     */
    public static final String BUILDING_LOG_PILE = "hud/market/buildings/log_pile.png";
    public static final String BUILDING_SUNDIAL = "hud/market/buildings/sundial.png";
    public static final String BUILDING_WOODEN_BOX = "hud/market/buildings/wooden_box.png";
    public static final String BUILDING_WOODEN_KEG = "hud/market/buildings/wooden_keg.png";
    public static final String BUILDING_WAGON = "hud/market/buildings/wagon.png";
    public static final String BUILDING_DAISIES_A = "hud/market/buildings/daisies_a.png";
    public static final String BUILDING_DAISIES_B = "hud/market/buildings/daisies_b.png";
    public static final String BUILDING_ARCH_WITH_FLOWERS = "hud/market/buildings/arch_with_flowers.png";
    public static final String BUILDING_SCARECROW = "hud/market/buildings/scarecrow.png";
    public static final String BUILDING_WHEELBARROW = "hud/market/buildings/wheelbarrow.png";
    public static final String BUILDING_SLIDE = "hud/market/buildings/slide.png";
    public static final String BUILDING_SWING = "hud/market/buildings/swing.png";
    public static final String BUILDING_SEESAW = "hud/market/buildings/seesaw.png";
    public static final String BUILDING_RAKE = "hud/market/buildings/rake.png";
    public static final String BUILDING_TENT = "hud/market/buildings/tent.png";
    public static final String BUILDING_PICNIC_TABLE = "hud/market/buildings/picnic_table.png";
    public static final String BUILDING_OUTHOUSE = "hud/market/buildings/outhouse.png";
    public static final String BUILDING_GAZEBO = "hud/market/buildings/gazebo.png";
    public static final String BUILDING_LADDER = "hud/market/buildings/ladder.png";
    /**
     * The loom follows the same three-texture pattern as other crafting buildings: plain, "_base"
     * and "_running".
     */
    public static final String BUILDING_LOOM = "hud/market/buildings/loom.png";
    public static final String BUILDING_LOOM_BASE = "hud/market/buildings/loom_base.png";
    public static final String BUILDING_LOOM_RUNNING = "hud/market/buildings/loom_running.png";
    public static final String BUILDING_MANOR_RUNNING = "hud/market/buildings/manor_smoke_running.png";
    public static final String BUILDING_READY_SIGN = "hud/market/buildings/ready_sign.png";
    public static final String BUILDING_SOUP_KITCHEN = "hud/market/buildings/soup_kitchen.png";
    public static final String BUILDING_SOUP_KITCHEN_RUNNING = "hud/market/buildings/soup_kitchen_running.png";

    /**
     * Sound effects resolve under "data/audio/sounds/" and all use the ".mp3" extension.
     */
    public static final String READY_SOUND = DIR_SOUNDS + "ready.mp3";
    public static final String READY_REAP_SOUND = DIR_SOUNDS + "pliok-1.mp3";
    public static final String PLUS_MINUS_SOUND = DIR_SOUNDS + "plus-minus.mp3";
    public static final String OBIRANE_2_SOUND = DIR_SOUNDS + "obirane-2.mp3";
    public static final String OK_CANCEL_BUTTON_SOUND = DIR_SOUNDS + "ok-cancel.mp3";
    public static final String SOUND_NEW_LEVEL_SOUND = DIR_SOUNDS + "new-level.mp3";
    public static final String SOUND_TOUCH_ORDER = DIR_SOUNDS + "touch-order.mp3";
    public static final String SOUND_DELETE_ORDER = DIR_SOUNDS + "delete-order.mp3";
    public static final String SOUND_MAKE_BUTTON = DIR_SOUNDS + "make.mp3";
    public static final String SOUND_VISITOR_ALO_MALE = DIR_SOUNDS + "alom.mp3";
    public static final String SOUND_VISITOR_ALO_FEMALE = DIR_SOUNDS + "alof.mp3";
    public static final String SOUND_TRION = DIR_SOUNDS + "trion.mp3";
    public static final String SOUND_MENU_CLICK = DIR_SOUNDS + "menu-click.mp3";
    public static final String SOUND_CROP_SEENE = DIR_SOUNDS + "crop-seene.mp3";
    public static final String SOUND_CANCEL_ITEM = DIR_SOUNDS + "cancel.mp3";
    /**
     * The derby sounds are a pair: one for the race and one for the finish.
     */
    public static final String SOUND_DERBY_FINISH = DIR_SOUNDS + "derby_finish.mp3";
    public static final String SOUND_DERBY_RACE = DIR_SOUNDS + "derby_race.mp3";
    public static final String SOUND_FARMER_BONUS = DIR_SOUNDS + "farmer-bonus.mp3";
    public static final String SOUND_TOUCH_FISH = DIR_SOUNDS + "touch-fish.mp3";
    public static final String SOUND_CONFETTI = DIR_SOUNDS + "confetti.mp3";
    public static final String SOUND_CAR = DIR_SOUNDS + "car.mp3";
    public static final String SOUND_PLANE = DIR_SOUNDS + "plane.mp3";
    public static final String SOUND_SPIN_WHEEL_TICK = DIR_SOUNDS + "spin_wheel_tick.mp3";
    public static final String SOUND_HOT_AIR_BALLOON_UP = DIR_SOUNDS + "hot_air_balloon_up.mp3";
    public static final String SOUND_NOTICE = DIR_SOUNDS + "notice.mp3";
    public static final String SOUND_MOVE_TO_BARN = DIR_SOUNDS + "inthebarn.mp3";
    public static final String SOUND_MARKET_ITEM_INFO = DIR_SOUNDS + "info.mp3";
    public static final String SOUND_SELL = DIR_SOUNDS + "prodajba.mp3";
    public static final String SOUND_OPEN = DIR_SOUNDS + "open.mp3";
    public static final String SOUND_PICKAXE = DIR_SOUNDS + "pickaxe.mp3";
    public static final String SOUND_EXPLOSION = DIR_SOUNDS + "explosion.mp3";

    /**
     * The score-screen textures from here are full literals with the "hud/score/scoreUI/" prefix,
     * so they do not follow DIR_SCORE_UI.
     */
    public static final String FERTILIZER_PLANE_ANIMATION = "hud/score/scoreUI/fertilizer_plane_running.png";

    public static final String DERBY_HORSE = "hud/score/scoreUI/derby_horse.png";
    public static final String DERBY_CUP = "hud/score/scoreUI/derby_cup.png";
    public static final String SCORE_DERBY_RACE_BG = "hud/score/scoreUI/derby_race_bg.png";
    public static final String SCORE_DERBY_RACE_PLACE_BG = "hud/score/scoreUI/derby_race_place_bg.png";
    public static final String DERBY_FINAL_MENU = "hud/score/scoreUI/derby_final_menu.png";

    /**
     * Bonus and treasure menus share the scoreUI folder.
     */
    public static final String DEDICATED_FARMER_BONUS_MENU = "hud/score/scoreUI/dedicated_farmer_bonus_menu.png";
    public static final String PET_LOVER_BONUS_MENU = "hud/score/scoreUI/pet_lover_menu.png";
    public static final String OPEN_TREASURE_CHEST_MENU = "hud/score/scoreUI/open_treasure_chest_menu.png";
    public static final String JACKPOT_STAR = "hud/score/scoreUI/jackpot_star.png";

    /**
     * Diamond bundle textures are numbered 1 to 6 in both constant and file names, so the order
     * can be read from either.
     */
    public static final String BUNDLE_1_PILE_OF_DIAMONDS = DIR_SCORE_UI + "bundle_1_pile_of_diamonds.png";
    public static final String BUNDLE_2_BAG_OF_DIAMONDS = DIR_SCORE_UI + "bundle_2_bag_of_diamonds.png";
    public static final String BUNDLE_3_SACK_OF_DIAMONDS = DIR_SCORE_UI + "bundle_3_sack_of_diamonds.png";
    public static final String BUNDLE_4_BOX_OF_DIAMONDS = DIR_SCORE_UI + "bundle_4_box_of_diamonds.png";
    public static final String BUNDLE_5_CHEST_OF_DIAMONDS = DIR_SCORE_UI + "bundle_5_chest_of_diamonds.png";
    public static final String BUNDLE_6_TRUNK_OF_DIAMONDS = DIR_SCORE_UI + "bundle_6_trunk_of_diamonds.png";
    public static final String BUNDLE_DISCOUNT = DIR_SCORE_UI + "bundle_discount.png";
    public static final String BUNDLE_PLUS_ICON = DIR_MENU + "bundle_plus_icon.png";

    /**
     * Star and balloon textures built on DIR_SCORE_UI.
     */
    public static final String STAR_TEXTURE = DIR_SCORE_UI + "star.png";
    public static final String RATE_STAR = DIR_SCORE_UI + "rate_star.png";
    public static final String BALLOONS = DIR_SCORE_UI + "balloons.png";

    // Seconds between free lucky wheel spins
    public static final int LUCKY_WHEEL_FREE_TIME = 10800;
    /**
     * Derby numbers held as plain ints. The minimum-for-race count is 3 and the size is 1000.
     */
    public static final int DERBY_HORSESHOES_MIN_FOR_RACE_COUNT = 3;
    public static final int DERBY_HORSESHOES_SIZE = 1000;

    /**
     * The derby start prices are 6000 coins or 6 diamonds, which pairs 1000 coins with each
     * diamond for this entry.
     */
    public static final int DERBY_COINS_START_PRICE = 6000;
    public static final int DERBY_DIAMONDS_START_PRICE = 6;

    /**
     * The prizes fall from 6500 to 3500 to 2500. First place returns 500 more than
     * DERBY_COINS_START_PRICE, while second and third return less.
     */
    public static final int DERBY_1_PLACE = 6500;
    public static final int DERBY_2_PLACE = 3500;
    public static final int DERBY_3_PLACE = 2500;

    /**
     * Equal to DERBY_1_PLACE at 6500, but a separate constant.
     */
    public static final int PET_LOVER_COINS_BONUS = 6500;

    /**
     * A spin costs 1 diamond or 500 coins. FISHING_* below uses the same pair of values in
     * separate constants.
     */
    public static final int SPINNING_DIAMOND_REQUIRED_COUNT = 1;
    public static final int SPINNING_COINS_REQUIRED_COUNT = 500;

    public static final int FISHING_DIAMOND_REQUIRED_COUNT = 1;
    public static final int FISHING_COINS_REQUIRED_COUNT = 500;

    /**
     * An integer amount kept apart from the lucky wheel textures and LUCKY_WHEEL_WIN_ITEM_COUNT.
     */
    public static final int LUCKY_WHEEL_JACKPOT = 3000;

    /**
     * Achievement textures written as full literals under "hud/score/achievements/", the same
     * prefix DIR_ACHIEVEMENTS resolves to.
     */
    public static final String EXPAND_TO_NEW_ACRES_MENU = "hud/score/achievements/expand_to_new_acres_menu.png";
    public static final String LEVEL_UP_MENU = "hud/score/achievements/level_up_menu.png";
    public static final String ACHIEVEMENTS_MENU_PANEL = "hud/score/achievements/level_up_menu_panel.png";
    public static final String GAME_FINISHED_MENU = "hud/score/achievements/game_finished_bg.png";
    public static final String LEVEL_UP_FOG = "hud/score/achievements/level_up_menu_fog.png";
    public static final String LEVEL_UP_XP_STAR = "hud/score/achievements/level_up_menu_xp_star.png";
    public static final String LEVEL_UP_WHEAT = "hud/score/achievements/level_up_menu_wheat.png";

    /**
     * These achievement textures are built on DIR_ACHIEVEMENTS, unlike the literals just above.
     */
    public static final String ACHIEVEMENTS_BG = DIR_ACHIEVEMENTS + "achievements_bg.png";
    public static final String ACHIEVEMENTS_BUTTON = DIR_ACHIEVEMENTS + "achievements_button.png";
    public static final String ACHIEVEMENTS_ITEM_BG = DIR_ACHIEVEMENTS + "achievements_item_bg.png";
    public static final String ACHIEVEMENTS_MENU_IMAGE = DIR_ACHIEVEMENTS + "achievements_menu.png";

    public static final String ACHIEVEMENTS_TROPHY = DIR_ACHIEVEMENTS + "achievement_trophy.png";

    /**
     * Three medal colours plus a placeholder texture, all in the achievements folder.
     */
    public static final String ACHIEVEMENTS_MEDAL_BLUE = DIR_ACHIEVEMENTS + "medal_blue.png";
    public static final String ACHIEVEMENTS_MEDAL_RED = DIR_ACHIEVEMENTS + "medal_red.png";
    public static final String ACHIEVEMENTS_MEDAL_GREEN = DIR_ACHIEVEMENTS + "medal_green.png";
    public static final String ACHIEVEMENTS_MEDAL_PLACEHOLDER = DIR_ACHIEVEMENTS + "medal_placeholder.png";

    /**
     * A diamond count held as an int.
     */
    public static final int FOLLOW_US_ON_FACEBOOK_DIAMONDS_REWARD = 3;

    /**
     * Two product textures built on DIR_PRODUCT.
     */
    public static final String PRODUCT_HEART = DIR_PRODUCT + "heart.png";
    public static final String PRODUCT_HORSESHOE = DIR_PRODUCT + "horseshoe_product.png";

    /**
     * The quest buttons sit under DIR_MENU, and the quest panels under DIR_QUESTS, "hud/quests/".
     */
    public static final String MENU_SHOW_QUESTS_BUTTON = DIR_MENU + "show_quests_button.png";
    public static final String MENU_SHOW_QUESTS_THUMBNAIL = DIR_MENU + "show_quest_thumbnail.png";
    public static final String QUEST_PANEL_OVERLAY = DIR_QUESTS + "quest_panel_overlay.png";
    public static final String QUEST_ITEM_IN_PROGRESS_BACKGROUND = DIR_QUESTS + "quest_item_in_progress_background.png";
    public static final String QUEST_ITEM_IN_PROGRESS_CHECK = DIR_QUESTS + "quest_item_in_progress_check.png";
    public static final String QUEST_ITEM_FINISHED_BACKGROUND = DIR_QUESTS + "quest_item_finished_background.png";
    public static final String QUEST_ITEM_IN_PROGRESS_BULLET = DIR_QUESTS + "quest_item_in_progress_bullet.png";

    public static final String QUEST_TASKS_PANEL_OVERLAY = DIR_QUESTS + "quest_tasks_panel_overlay.png";

    /**
     * Resolves to "data/save/gameSaveV1.json". Editing any part of this expression changes where
     * the save file is looked up.
     */
    public static final String SAVE_GAME_PROGRESS_FILE_PATH = DIR_DATA + "save/" + "gameSaveV1.json";
    /**
     * Sits in the same "data/save/" folder as the game save and is built the same way.
     */
    public static final String SAVE_GAME_PREFS_FILE_PATH = DIR_DATA + "save/" + "preferences.json";

    public static final String WHITE_BACKGROUND = DIR_MENU + "white_bg.png";

    /**
     * Intro and loading screens come from "hud/loading/". The grass tile and background come from
     * "world/environment/".
     */
    public static final String INTRO_SCREEN_TEXTURE = DIR_LOADING + "company_logo.png";
    public static final String LOADING_SCREEN_TEXTURE = DIR_LOADING + "loading.png";
    public static final String LOADING_SCREEN_LOGO = DIR_LOADING + "loading_logo.png";
    public static final String GRASS_TILE = DIR_ENVIRONMENT + "grass_tile.png";
    public static final String ENVIRONMENT_BACKGROUND = DIR_ENVIRONMENT + "background.png";

    /**
     * The hot air balloon group resolves under "hud/hot_air_balloon/": the balloon, its
     * background, full variant and shadow.
     */
    public static final String HOT_AIR_BALLOON = DIR_HOT_AIR_BALLOON + "hot_air_balloon.png";
    public static final String HOT_AIR_BALLOON_BG = DIR_HOT_AIR_BALLOON + "hot_air_balloon_bg.png";
    public static final String HOT_AIR_BALLOON_FULL = DIR_HOT_AIR_BALLOON + "hot_air_balloon_full.png";
    public static final String HOT_AIR_BALLOON_SHADOW = DIR_HOT_AIR_BALLOON + "hot_air_balloon_shadow.png";

    /**
     * All three bonuses here are 20 coins, held in separate constants.
     */
    public static final int HOT_AIR_BALLOON_FOOD_ORDER_BONUS_COINS = 20;
    public static final int FOOD_ORDER_BONUS_COINS = 20;
    public static final int COMPOSITE_FOOD_COOKING_BONUS = 20;
    /**
     * The coin bonus for opening the chest, 6000.
     */
    public static final int OPEN_TREASURE_CHEST_COIN_BONUS = 6000;

    /**
     * The spaces are part of the separator, so 3 + SLASH_SEPARATOR + 10 gives "3 / 10".
     */
    public static final String SLASH_SEPARATOR = " / ";

    /**
     * Five fish product textures built on DIR_PRODUCT.
     */
    public static final String FISH_BREAM = DIR_PRODUCT + "bream.png";
    public static final String FISH_CARP = DIR_PRODUCT + "carp.png";
    public static final String FISH_CATFISH = DIR_PRODUCT + "catfish.png";
    public static final String FISH_PERCH = DIR_PRODUCT + "perch.png";
    public static final String FISH_PIKE = DIR_PRODUCT + "pike.png";

    /**
     * The sign strings end in a space, so MINUS_SIGN + 5 gives "- 5". COUNT_PREFIX has no space,
     * so COUNT_PREFIX + 3 gives "x3".
     */
    public static final String MINUS_SIGN = "- ";
    public static final String PLUS_SIGN = "+ ";
    public static final String EQUALS_SIGN = "= ";
    public static final String COUNT_PREFIX = "x";

    // Placeholders substituted in texts
    public static final String REPLACE_COUNT_1 = "I";
    public static final String REPLACE_COUNT_2 = "II";
    public static final String REPLACE_COUNT_3 = "III";
    /**
     * Letter placeholders of four characters, distinct from the roman-numeral tokens above.
     */
    public static final String REPLACE_COUNT_1_XXXX = "XXXX";
    public static final String REPLACE_COUNT_2_YYYY = "YYYY";

    /**
     * Butterfly wings come as separate left and right textures under "world/npc/".
     */
    public static final String BUTTERFLY_LEFT_WING = DIR_NPC + "butterfly_left_wing.png";
    public static final String BUTTERFLY_RIGHT_WING = DIR_NPC + "butterfly_right_wing.png";

    /**
     * libGDX Color has public mutable r, g, b, a fields. final fixes only the reference, so
     * writing to these fields changes the colour for every reader. This one is opaque red (1, 0,
     * 0, 1).
     */
    public static final Color RED_COLOR = new Color(1f, 0f, 0f, 1f);
    /**
     * Opaque white, all four components at 1.
     */
    public static final Color DEFAULT_COLOR = new Color(1f, 1f, 1f, 1f);
    /**
     * Assigns the library's own Color.GRAY instance rather than a new object, so changing this
     * object's fields also changes Color.GRAY for all code that uses it.
     */
    public static final Color GREY_COLOR = Color.GRAY;
    /**
     * On a 0 to 255 scale these components are about 64, 171 and 33 (0.25 × 255 ≈ 63.75, 0.67 ×
     * 255 ≈ 170.85, 0.13 × 255 ≈ 33.15), at full alpha.
     */
    public static final Color GREEN_HIGHLIGHT = new Color(0.25f, 0.67f, 0.13f, 1f);
}
