/*
 * Drives a repeating 50-second mole cycle through a libGDX Timer task that calls tickAction once a
 * second. At 40 seconds left it tries to place one MoleHole on a random empty grid spot. At zero
 * it clears every MoleHole from the grid and starts a fresh cycle. Only remainingTime is written
 * to JSON, so after loading, resume must supply the game and director before the countdown
 * restarts from the saved value.
 */
package com.tornero.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.util.TimeHelper;
import com.tornero.game.world.asset.building.environment.MoleHole;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class MoleHidingTimer implements Json.Serializable {

    private static final String TAG = "MoleHidingTimer ";

    private MyGdxGame game;

    private Director director;

    private Timer.Task moleHidingTask;

    private int remainingTime;

    private static final int PUT_MOLES_TIME_S = 40;
    public static final int MOLE_HIDING_TIMER_S = 50;

    /**
     * Used when reading from JSON; game stays null until resume runs.
     */
    public MoleHidingTimer() {
    }

    public MoleHidingTimer(MyGdxGame game) {
        this.game = game;
        initTimerTask();
    }

    public void initTimerTask() {
        moleHidingTask = new Timer.Task() {
            @Override
            public void run() {
                tickAction();
            }
        };
    }

    public void init(MyGdxGame game) {
        Director.setGame(game);
        this.setDirector(game.director);
    }

    public void tickAction() {
        // On a cycle's last run, all moles are removed, the finished task is cancelled, and start
        // builds and schedules a new 50-second one.
        if (remainingTime == 0) {
            Gdx.app.log("MyGdxGame", TAG + " removingExpiredMoles");
            this.removeAllExpiredMoles();
            this.stop();
            this.start();
        } else {
            Gdx.app.log("MyGdxGame", TAG + " remainingTime " + getRemainingTimeStr());

            remainingTime--;

            // Starting from 50, the first run moves 50 to 49, so the tenth run, nine seconds in,
            // reaches 40 and places the mole.
            if (remainingTime == PUT_MOLES_TIME_S) {
                    MoleHole moleHole = new MoleHole(game);
                    ArrayList<GridPoint2> emptySpace = game.isoGrid.findEmptySpace(moleHole);

                    // When the grid has no free space for the hole, no mole is placed in this
                    // cycle.
                    if(emptySpace.size() > 0){
                        // MathUtils.random(0, size - 1) includes both ends, so any empty spot can
                        // be picked.
                        GridPoint2 p = emptySpace.get(MathUtils.random(0, emptySpace.size() - 1));
                        addMoles(moleHole, p);
                    }

            }
        }
    }

    private void addMoles(MoleHole moleHole, GridPoint2 gridPosition) {
        moleHole.setOriginGridTile(gridPosition);

        // Skipped while the player is dragging an item, or when the hole can't sit at that origin
        // tile.
        if(game.getDraggedItem() == null && moleHole.canPlaceOnGrid(game.isoGrid, moleHole.originTile, false)) {
            moleHole.placeOnGrid(game.isoGrid, gridPosition, false);
        }
    }

    private void removeAllExpiredMoles() {
        for (IsoGridObject o : game.gridObjectFinder.findAll(MoleHole.class)) {
            MoleHole moleHole = (MoleHole) o;
            // Animations are stopped before the hole leaves the grid.
            moleHole.stopRunningAnimation();
            moleHole.stopAllAnimations();
            moleHole.clearGridPlace();
        }
    }

    public String getRemainingTimeStr() {
        return TimeHelper.getRemainingTimeColonStringShort(remainingTime);
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void start() {
        this.remainingTime = MOLE_HIDING_TIMER_S;
        // A new task object is made on each start, so a cancelled task is never scheduled again.
        initTimerTask();
        // repeatCount is remainingTime, which gives remainingTime + 1 runs, and the last of them
        // sees zero.
        Timer.schedule(moleHidingTask, 0, 1, remainingTime);
    }

    public void start(int remainingTime) {
        this.remainingTime = remainingTime;
        initTimerTask();
        Timer.schedule(moleHidingTask, 0, 1, remainingTime);
    }

    public void reset() {
        this.stop();
    }

    /**
     * A saved value of 0 schedules a single run, which goes straight to the branch that removes
     * the moles and restarts the cycle.
     */
    public void resume(MyGdxGame gdxGame) {
        this.game = gdxGame;
        this.director = gdxGame.director;
        this.init(gdxGame);
        this.start(this.getRemainingTime());
    }

    public void stop() {
        if (moleHidingTask != null) {
            moleHidingTask.cancel();
        }
    }

    public Director getDirector() {
        return director;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    @Override
    public void write(Json json) {
        json.writeValue("remainingTime", this.getRemainingTime());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        // Only the countdown is restored here; the task, game and director come from resume.
        remainingTime = json.readValue("remainingTime", Integer.class, jsonData);
    }
}
