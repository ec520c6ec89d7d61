/*
 * Drives asset loading, then starts or resumes the game. Each draw() advances the AssetManager by
 * one update step. While loading, the meter is shown and the quest manager is flagged not ready.
 * Once loading is complete and minLoadingScreenShowTime has passed since enter(), it does the
 * following in order: initialises market items and quests, loads the main scenes, then starts a
 * new game if no save exists or restores the save, and finally flags the quest manager ready.
 * startNewGame resets inventories, timers, visitors, neighbours, orders, acres and market, then
 * saves, resets quests and picks the scenes to show through createScenes.
 */
package com.tornero.game.hud.loading;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.item.product.order.factory.OrderFactory;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.WorldFarmScene;

import java.util.ArrayList;

public class LoadingScene extends Scene {
    private long startTime;
    /**
     * Compared against TimeUtils.timeSinceMillis, so the unit is milliseconds: 1 means at least 1
     * ms since enter().
     */
    private double minLoadingScreenShowTime = 1;

    //Loading screen background image
    private LoadingMenu loadingScreenLayer;
    public LoadingMeter loadingMeter;

    public LoadingScene(MyGdxGame game) {
        super(game, Director.hudViewport, SceneType.HUD);

        initActors();
    }

    private void initActors() {
        //Loading screen menu
        loadingScreenLayer = new LoadingMenu(game, this);
        addActor(loadingScreenLayer);

        //Loading meter
        loadingMeter = new LoadingMeter(game);
        addActor(loadingMeter);
        // Centred horizontally and placed at 20% of the height. On a 1080-wide viewport x is (1080
        // − 300) / 2 = 390.
        loadingMeter.setPosition((getViewport().getWorldWidth() - loadingMeter.getWidth()) / 2,
                getViewport().getWorldHeight() * 0.2f);
    }

    @Override
    public void draw() {
        super.draw();

        Gdx.app.log("MyGdxGame", "Drawing LoadingScene!");

        //Keep loading the queued assets
        if (!Assets.instance.assetManager.update()) {
            loadingMeter.setVisible(true);
            game.setIsQuestManagerReadyToRun(false);

            Gdx.app.log("MyGdxGame", "Asset loading: " + loadingMeter.getLoadingProgress() + "%");
        } else {
            loadingMeter.setVisible(false);

            // startTime is set in enter(), so the minimum time counts from when this scene was
            // entered.
            if (TimeUtils.timeSinceMillis(startTime) >= minLoadingScreenShowTime) {
                Gdx.app.log("MyGdxGame", "Asset loading completed!");

                // These run before the save check. Both of its branches then call into
                // MarketItemManager.instance, QuestManager.instance and scenes fetched from the
                // director.
                MarketItemManager.instance.init(game);
                QuestManager.init(game);
                SceneAssistant.getInstance(game.director).loadMainScenes();

                //Verify if a save file exists
                if (!game.getGameFileManager().findGameSave()) {
                    startNewGame(game, true);
                } else {
                    continuePlay(game);
                }

                game.setIsQuestManagerReadyToRun(true);
            }

        }
    }

    /**
     * Commands while continuing a saved game
     *
     * @param game
     */
    private void continuePlay(MyGdxGame game) {
        Gdx.app.log("MyGdxGame", "Continue playing from the last saved game!");
        // Resuming and showing scenes happen only when the save loads. If loadPreviousSave returns
        // false, nothing below runs and no scene is shown from here.
        if (game.getGameFileManager().loadPreviousSave(game)) {
            game.getMasterInventory().resumeFoodInventories();

            game.getVisitorsManager().resume(game);
            game.getNeighborsManager().resume(game);
            game.dedicatedFarmerTimer.reset();
            // The timer restarts using the player level read from the loaded progress.
            game.dedicatedFarmerTimer.start(game.playerProgress.getPlayerLevel());
            game.moleHidingTimer.resume(game);
            createScenes(true);
        }
    }

    public void generateCompleteOrder() {
        // Replaces the composition of the first order (index 0). The order inventory must
        // therefore be non-empty, which is why startNewGame calls this after setNewGameInventory.
        ArrayList<PairOrder> list3 = game.orderFactory.generateCheckedComposition();
        game.getOrderInventory().inventory.get(0).setComposition(list3);
    }

    public void resetQuests() {
        //quests
        game.playerProgress.reset();
        game.getSiloInventory().reset();
        game.getSiloInventory().resetFeeds();
        game.getBarnInventory().reset();
        game.getBarnDecorationInventory().reset();
        game.getBarnDecorationInventory().addNewGameContent();
        game.getBarnSuppliesInventory().reset();
        game.getBarnSuppliesInventory().addNewGameContent();
        game.getBarnInventory().addNewGameContent();
        game.getAcreAssistant().initDefaultAcres(game);
        generateCompleteOrder();

        //quest progress
        QuestManager.instance.getGameQuests().clear();
        QuestManager.instance.initQuests(game);
    }

    public void startNewGame(MyGdxGame game, boolean showMainGameplay) {
        // Clears every pending task on libGDX's shared Timer, including tasks scheduled with
        // Timer.schedule elsewhere.
        Timer.instance().clear();

        // The old save is deleted first, and saveGame further down writes a fresh one from the
        // reset state.
        game.getGameFileManager().deleteGameSave();

        Gdx.app.log("MyGdxGame", "Starting new game!");

        game.playerProgress.reset();

        //barn
        game.getBarnInventory().reset();
        game.getBarnInventory().addNewGameContent();
        game.getBarnDecorationInventory().reset();
        game.getBarnDecorationInventory().addNewGameContent();
        game.getBarnSuppliesInventory().reset();
        game.getBarnSuppliesInventory().addNewGameContent();

        //inventory
        game.getManorCustomization1Inventory().setBuild(false);
        game.getSiloCustomization1Inventory().setBuild(false);
        game.getBarnCustomization1Inventory().setBuild(false);

        game.getSiloInventory().resetAnimalCapacity();
        game.getSiloInventory().resetFeeds();

        game.getHeartInventory().reset();
        game.getFertilizerInventory().reset();
        game.getDerbyHorseshoeInventory().reset();

        //timer
        game.dedicatedFarmerTimer.reset();
        game.dedicatedFarmerTimer.start(game.playerProgress.getPlayerLevel());
        game.moleHidingTimer.reset();
        game.moleHidingTimer.start();

        //visitor
        game.getVisitorsManager().reset();
        game.getVisitorsManager().init(game);
        game.getVisitorsManager().resume(game);

        //neighbor
        game.getNeighborsManager().reset();
        game.getNeighborsManager().init(game);
        game.getNeighborsManager().resume(game);

        //orders
        game.setOrderFactory(new OrderFactory(game));

        game.getMasterInventory().initFoodInventories();
        game.getOrderInventory().setNewGameInventory();
        generateCompleteOrder();
        game.getHotAirBalloonOrderInventory().setNewGameInventory();
        game.getAcreAssistant().initDefaultAcres(game);

        //market
        MarketItemManager.instance.updateMarketItemsLockState();
        MarketItemManager.instance.initMarketItems();

        ((WorldFarmScene) director.getScene(SceneItem.WORLD_FARM)).initLevel();

        game.setGameRated(false);

        // Saved before resetQuests runs, so the file does not include the quest reset, the second
        // inventory reset or the order regenerated there.
        game.getGameFileManager().saveGame(game);

        //quests
        resetQuests();
        // When showMainGameplay is false, no scene switch or music start happens here.
        if (showMainGameplay)
            createScenes(true);
    }

    @Override
    public void enter() {
        director.registerEventHandler(this);

        // Restarts the meter's highest-progress value, so a new loading pass does not show the
        // previous total.
        loadingMeter.setLoadingProgress(0);

        startTime = TimeUtils.millis();
    }

    private void createScenes(boolean showMainGameplay) {
        // Branch order matters: a finished game takes precedence over the follow prompt. Both of
        // the first two branches show the gameplay HUD, an overlay and the farm world, ignoring
        // showMainGameplay. Music starts in every branch.
        if (game.playerProgress.isFinishedTheGame) {
            SnapshotArray<Scene> items = new SnapshotArray<>();
            items.add(director.getScene(SceneItem.HUD_GAME_PLAY));
            items.add(director.getScene(SceneItem.HUD_GAME_FINISHED));
            items.add(director.getScene(SceneItem.WORLD_FARM));
            director.show(items);
        }
        else if (!game.gamePreferences.isFollowingUsOnFacebook()) {
            SnapshotArray<Scene> items = new SnapshotArray<>();
            items.add(director.getScene(SceneItem.HUD_GAME_PLAY));
            items.add(director.getScene(SceneItem.HUD_FOLLOW_US_ON_FB));
            items.add(director.getScene(SceneItem.WORLD_FARM));
            director.show(items);
        } else {
            if (showMainGameplay) {
                director.showMainGameplayScenes();
            }
        }

        //start music play
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/music/Bird-song.mp3", Music.class));
    }

    @Override
    public void exit() {
        // Undoes the registration made in enter().
        director.deregisterEventHandler(this);
    }
}
