/*
 * Keeps one neighbour's sale stock on a countdown driven by a libGDX Timer task that calls
 * tickAction each second. Each tick passes the timer to the neighbour sales desk scene; at zero
 * the inventory is refreshed and a new countdown is scheduled. Only the character, inventory and
 * remaining time are saved to JSON. The game, director and the HUD profile and refresh buttons are
 * rebuilt by init, so a loaded timer needs init before start.
 */
package com.tornero.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.NeighborInventory;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.sales.neighbors.NeighborsSalesDeskScene;
import com.tornero.game.hud.sales.neighbors.RefreshNeighborButton;
import com.tornero.game.hud.score.neighbors.NeighborProfileButton;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.util.TimeHelper;

public class NeighborTimer implements Json.Serializable {

    private static final String TAG = "NeighborTimer ";

    private Timer.Task singleOrderTimerTask;
    private int remainingTime;
    /**
     * Holds the initial duration passed to the constructor; the running countdown lives in
     * remainingTime.
     */
    private int time;

    public NeighborInventory inventory;

    private NeighborCharacter neighborCharacter;

    private MyGdxGame game;

    private Director director;

    private NeighborProfileButton neighborProfileButton;

    private RefreshNeighborButton refreshNeighborButton;

    public NeighborTimer() {
    }

    /**
     * Connects the given inventory to the game and director and builds the HUD buttons; the task
     * is created but not scheduled.
     */
    public NeighborTimer(MyGdxGame gdxGame, NeighborCharacter neighborCharacter, NeighborInventory inventory, int time) {
        NeighborTimer neighborTimer = new NeighborTimer();
        neighborTimer.toString();

        this.game = gdxGame;
        this.setDirector(gdxGame.director);
        this.setInventory(inventory);
        this.inventory.setGame(gdxGame);
        this.inventory.setDirector(gdxGame.director);
        this.setNeighborCharacter(neighborCharacter);
        this.neighborProfileButton = new NeighborProfileButton(gdxGame, neighborCharacter.getProfileSmall(), this);
        this.refreshNeighborButton = new RefreshNeighborButton(gdxGame);
        this.setTime(time);
        this.setRemainingTime(time);
        initTimerTask();
    }

    public void generateNewInventory() {
        // Replaces the inventory with a new one and fills it through refreshContent.
        this.inventory = new NeighborInventory(game);
        this.inventory.refreshContent(this.game);
    }

    public void init(MyGdxGame gdxGame) {
        this.setGame(gdxGame);
        this.setDirector(gdxGame.director);
        this.neighborProfileButton = new NeighborProfileButton(gdxGame, neighborCharacter.getProfileSmall(), this);
        this.refreshNeighborButton = new RefreshNeighborButton(gdxGame);
    }

    public void initTimerTask() {
        singleOrderTimerTask = new Timer.Task() {
            @Override
            public void run() {
                tickAction();
            }
        };
    }

    public void tickAction() {
        // Reached on the final run of a schedule. After the stock is refreshed, start(int)
        // schedules a fresh task, because this one has no runs left.
        if (remainingTime == 0) {
            Gdx.app.log("MyGdxGame", TAG + " == " + neighborCharacter.toString() + " == remainingTime 0 >> Refresh Inventory ");

            this.inventory.refreshContent(this.game);

            this.start(generateRandomTime());
        } else {
            Gdx.app.log("MyGdxGame", TAG + " == " + neighborCharacter.toString() + " == remainingTime " + getRemainingTimeStr());

            // On each tick this timer is passed to the sell product menu through updateTimer.
            NeighborsSalesDeskScene neighborsDeskScene = (NeighborsSalesDeskScene) this.director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK);
            neighborsDeskScene
                    .getNeighborSalesTabbedMenu().getNeighborSellProductMenu().updateTimer(this);

            // Decremented after the menu update, so the menu sees the value from before this tick.
            remainingTime--;
        }
    }

    public String getRemainingTimeStr() {
        return TimeHelper.getRemainingTimeColonStringShort(remainingTime);
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    /**
     * Full restart: cancels the running task, rebuilds the buttons, puts in a new stocked
     * inventory, then schedules a new countdown.
     */
    public void start() {
        this.reset();
        this.init(this.game);
        this.generateNewInventory();
        remainingTime = generateRandomTime();
        initTimerTask();
        Timer.schedule(singleOrderTimerTask, 0, 1, remainingTime);
    }

    public static int generateRandomTime() {
        // Both bounds are 20*60, which is 1200 seconds or twenty minutes.
        return RandomHelper.getRandomNumberInRange(20*60, 20*60);
    }

    public void start(int remainingTime) {
        this.remainingTime = remainingTime;
        initTimerTask();
        // Schedules remainingTime + 1 runs one second apart; for example, 1200 gives runs that see
        // 1200 down to 0. Unlike start(), this keeps the current inventory.
        Timer.schedule(singleOrderTimerTask, 0, 1, remainingTime);
    }


    public void stop() {
        singleOrderTimerTask.cancel();
    }

    public void reset() {
        this.stop();
        // start() follows this with generateNewInventory, which replaces this inventory again and
        // fills it.
        this.inventory = new NeighborInventory(game);
    }

    public NeighborInventory getInventory() {
        return inventory;
    }

    public void setInventory(NeighborInventory inventory) {
        this.inventory = inventory;
    }


    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public NeighborCharacter getNeighborCharacter() {
        return neighborCharacter;
    }

    public void setNeighborCharacter(NeighborCharacter neighborCharacter) {
        this.neighborCharacter = neighborCharacter;
    }

    public MyGdxGame getGame() {
        return game;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public NeighborProfileButton getNeighborProfileButton() {
        return neighborProfileButton;
    }

    public void setNeighborProfileButton(NeighborProfileButton neighborProfileButton) {
        this.neighborProfileButton = neighborProfileButton;
    }

    public RefreshNeighborButton getRefreshNeighborButton() {
        return refreshNeighborButton;
    }

    public void setRefreshNeighborButton(RefreshNeighborButton refreshNeighborButton) {
        this.refreshNeighborButton = refreshNeighborButton;
    }

    public Director getDirector() {
        return director;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    @Override
    public void write(Json json) {
        // These keys must match the keys read in read below.
        json.writeValue("neighborCharacter", this.getNeighborCharacter());
        json.writeValue("inventory", this.getInventory());
        json.writeValue("remainingTime", this.getRemainingTime());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        neighborCharacter = json.readValue("neighborCharacter", NeighborCharacter.class, jsonData);
        inventory = json.readValue("inventory", NeighborInventory.class, jsonData);
        // The game, director, buttons and task are not restored here; NeighborsManager.resume
        // supplies them.
        remainingTime = json.readValue("remainingTime", Integer.class, jsonData);
    }
}
