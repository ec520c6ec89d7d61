/*
 * Runs a once-per-second countdown for the dedicated farmer bonus and shows it on two HUD scenes:
 * the time label and ok/cancel buttons of the bonus dialog, and the bounce state of the farmer
 * button on the gameplay HUD. Durations and coin rewards come from a table keyed by player level.
 * start reads a duration and hands the task to libGDX's Timer, which calls tickAction. stop
 * cancels the task and refills the time for the current level.
 */
package com.tornero.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.dialogs.DedicatedFarmerScene;
import com.tornero.game.util.Pair;
import com.tornero.game.util.TimeHelper;

import java.util.HashMap;

public class DedicatedFarmerTimer {

    private static final String TAG = "DedicatedFarmerTimer ";

    private MyGdxGame game;

    private Timer.Task dedicatedFarmerTask;
    private int remainingTime;

    /**
     * Maps a player level to a pair of (duration in seconds, coin bonus); the keys cover levels 1
     * to 47 only.
     */
    private HashMap<Integer, Pair<Integer, Integer>> level2secondsAndCoins;

    private int playerLevel;

    public DedicatedFarmerTimer(MyGdxGame game, int playerLevel) {
        this.game = game;
        this.playerLevel = playerLevel;
        dedicatedFarmerTask = new Timer.Task() {
            @Override
            public void run() {
                tickAction();
            }
        };

        this.level2secondsAndCoins = new HashMap<>();

        // Four bands: for example, level 12 gets 600 seconds and 2000 coins, and level 40 gets
        // 1200 seconds and 3000 coins.
        for(int i = 1; i <= 9; i++){
            level2secondsAndCoins.put(i, new Pair<>(300, 1000));
        }
        for(int i = 10; i <= 19; i++){
            level2secondsAndCoins.put(i, new Pair<>(600, 2000));
        }
        for(int i = 20; i <= 34; i++){
            level2secondsAndCoins.put(i, new Pair<>(900, 2500));
        }
        for(int i = 35; i <= 47; i++){
            level2secondsAndCoins.put(i, new Pair<>(1200, 3000));
        }
    }

    public int getCurrentCoinBonus(){
        // Reads the table of the timer held by the game, using this instance's playerLevel, which
        // start refreshes from the player's progress.
        return game.dedicatedFarmerTimer.getLevel2secondsAndCoins().get(playerLevel).getValue();
    }

    public void tickAction() {
        // Zero is reached on the final scheduled run. Showing ok and hiding cancel lets the player
        // collect, and the HUD button bounces to draw attention.
        if (remainingTime == 0) {
            DedicatedFarmerScene scene = (DedicatedFarmerScene) Director.sceneAssistant.getScene(SceneItem.HUD_DEDICATED_FARMER_BONUS);
            scene.getItemMenu().okButton.setVisible(true);
            scene.getItemMenu().getRemainingTimeLabel().setText(TimeHelper.getRemainingTimeColonStringShort(0));
            scene.getItemMenu().cancelButton.setVisible(false);

            GamePlayHudScene hud = (GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY);
            //Play animation on stop
            hud.gamePlayStatsHud.getDedicatedFarmerButton().addBounceAnimation();
        } else {
            Gdx.app.log("MyGdxGame", TAG + " remainingTime " + getRemainingTimeStr());

            // While the countdown runs, the HUD button is kept at its normal size and the dialog
            // shows cancel instead of ok.
            GamePlayHudScene hud = (GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY);
            hud.gamePlayStatsHud.getDedicatedFarmerButton().resetSize();

            DedicatedFarmerScene scene = (DedicatedFarmerScene) Director.sceneAssistant.getScene(SceneItem.HUD_DEDICATED_FARMER_BONUS);
            scene.getItemMenu().getRemainingTimeLabel().setText(getRemainingTimeStr());
            scene.getItemMenu().okButton.setVisible(false);
            scene.getItemMenu().cancelButton.setVisible(true);

            // Decremented after the label is updated, so the label shows the value from before
            // this tick.
            remainingTime--;
        }
    }

    public String getRemainingTimeStr() {
        return TimeHelper.getRemainingTimeColonStringShort(remainingTime);
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void start(int bonusValue) {
        playerLevel = game.playerProgress.playerLevel;
        // bonusValue, not playerLevel, is the level key into the table; for example, 5 gives 300
        // seconds.
        remainingTime = level2secondsAndCoins.get(bonusValue).getKey();
        // Timer.schedule runs the task at once and then repeats it remainingTime more times, one
        // second apart. So 300 gives 301 runs that see 300, 299 and so on down to 0, and the last
        // run lands in the zero branch.
        Timer.schedule(dedicatedFarmerTask, 0, 1, remainingTime);
    }

    public void stop() {
        dedicatedFarmerTask.cancel();
        // Refills the countdown with the full duration for playerLevel, so the next start or
        // display begins from a whole period.
        remainingTime = level2secondsAndCoins.get(playerLevel).getKey();
    }

    public void reset() {
        this.stop();
    }

    public HashMap<Integer, Pair<Integer, Integer>> getLevel2secondsAndCoins() {
        return level2secondsAndCoins;
    }

    public void setLevel2secondsAndCoins(HashMap<Integer, Pair<Integer, Integer>> level2secondsAndCoins) {
        this.level2secondsAndCoins = level2secondsAndCoins;
    }
}
