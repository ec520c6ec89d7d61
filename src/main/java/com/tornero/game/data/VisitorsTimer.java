/*
 * Counts down one visitor's order: it holds the character, the ordered products pair, the
 * remaining ticks and the HUD profile button, and ticks once a second through a libGDX Timer task.
 * Each tick lowers remainingTime until it reaches 0, after which a tick hands the timer to the
 * manager's addTimer to show the button. start() draws a new order and a random time, while
 * start(int) resumes from a saved count. Only character, products and remaining time are
 * serialized, so init(game) must run after loading to restore the game and the button.
 */
package com.tornero.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.score.VisitorProfileButton;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.util.TimeHelper;

public class VisitorsTimer implements Json.Serializable {

    private static final String TAG = VisitorsTimer.class.getSimpleName()+" ";
    private MyGdxGame game;
    /**
     * Key and count pair of the order, logged as key x value when the countdown ends.
     */
    public PairOrder products;
    private VisitorCharacter visitorOrderCharacter;
    /**
     * Initial duration, set only by the constructor; start() does not update it.
     */
    private int time;
    private int remainingTime;
    private VisitorProfileButton visitorOrderProfileButton;

    /**
     * Replaced on every initTimerTask call, so stop cancels only the most recent task.
     */
    private Timer.Task visitorOrderTimerTask;

    /**
     * Needed by libGDX Json to create instances when reading a save.
     */
    public VisitorsTimer(){
    }

    /**
     * Builds the button with a reference to this timer and creates the task, but schedules
     * nothing; start or start(int) must follow.
     */
    public VisitorsTimer(MyGdxGame game, VisitorCharacter visitorCharacter, PairOrder products, int time){
        VisitorsTimer visitorsTimer = new VisitorsTimer();
        visitorsTimer.toString();
        this.game = game;
        setVisitorOrderCharacter(visitorCharacter);
        this.visitorOrderProfileButton = new VisitorProfileButton(game, visitorCharacter.getProfileSmall(), this);
        setTime(time);
        setRemainingTime(time);
        setProducts(products);
        initTimerTask();
    }

    public void generateVisitorOrder(){
        this.products = this.game.orderFactory.pickVisitorOrder(game.playerProgress.getPlayerLevel());
    }

    public void init(MyGdxGame game) {
        setGame(game);
        this.visitorOrderProfileButton = new VisitorProfileButton(game, visitorOrderCharacter.getProfileSmall(), this);
    }

    public void initTimerTask(){
        visitorOrderTimerTask = new Timer.Task(){
            @Override
            public void run() {
                VisitorsTimer.this.tickAction();
            }
        };
    }

    /**
     * Timer.schedule with repeat r runs r + 1 times; for start(3) ticks see 3, 2 and 1 and
     * decrement to 0, and the fourth sees 0 and calls addTimer.
     */
    public void tickAction(){
        if(remainingTime == 0){
            // products must be non-null here, since its key and value are printed.
            Gdx.app.log("MyGdxGame", TAG+" == "+ visitorOrderCharacter.toString() +" == remainingTime 0 >> Showing Profile "+products.getKey().toString()+"x"+products.getValue());
            game.getVisitorsManager().addTimer(this);
        }else{
                Gdx.app.log("MyGdxGame", TAG+ " == " + visitorOrderCharacter.toString() + " == remainingTime " + getRemainingTimeStr());
                remainingTime--;
        }
    }

    public String getRemainingTimeStr() {
        return TimeHelper.getRemainingTimeColonStringShort(this.remainingTime);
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
     * Order matters: reset cancels the old task, init makes a fresh button, then the new order and
     * time are set before the new task is scheduled with that time as its repeat count.
     */
    public void start(){
        reset();
        init(game);
        generateVisitorOrder();
        this.remainingTime = generateRandomTime();
        initTimerTask();
        Timer.schedule(visitorOrderTimerTask, 0, 1, this.remainingTime);
    }

    public static int generateRandomTime() {
        return RandomHelper.getRandomNumberInRange(300, 600);
    }

    /**
     * Keeps the current products and button and does not cancel any earlier task.
     */
    public void start(int remainingTime){
        this.remainingTime = remainingTime;
        initTimerTask();
        Timer.schedule(visitorOrderTimerTask, 0, 1, remainingTime);
    }

    public void stop(){
        if(visitorOrderTimerTask != null) {
            visitorOrderTimerTask.cancel();
        }
    }

    public void reset(){
        stop();
        // Leaves an empty PairOrder instead of null, so later reads of products keep working.
        this.products = new PairOrder();
    }

    public PairOrder getProducts() {
        return products;
    }

    public void setProducts(PairOrder products) {
        this.products = products;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public VisitorCharacter getVisitorOrderCharacter() {
        return visitorOrderCharacter;
    }

    public void setVisitorOrderCharacter(VisitorCharacter visitorOrderCharacter) {
        this.visitorOrderCharacter = visitorOrderCharacter;
    }

    public MyGdxGame getGame() {
        return game;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public VisitorProfileButton getVisitorOrderProfileButton() {
        return visitorOrderProfileButton;
    }

    public void setVisitorOrderProfileButton(VisitorProfileButton visitorOrderProfileButton) {
        this.visitorOrderProfileButton = visitorOrderProfileButton;
    }

    @Override
    public void write(Json json) {
        json.writeValue("visitorOrderCharacter", getVisitorOrderCharacter());
        json.writeValue("products", getProducts());
        // The button, game and initial time are not written; init restores the first two after
        // loading.
        json.writeValue("remainingTime", getRemainingTime());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        visitorOrderCharacter = json.readValue("visitorOrderCharacter", VisitorCharacter.class, jsonData);
        products = json.readValue("products", PairOrder.class, jsonData);
        // Unboxed into the int field, so a save without this key fails here.
        remainingTime  = json.readValue("remainingTime", Integer.class, jsonData);
    }
}
