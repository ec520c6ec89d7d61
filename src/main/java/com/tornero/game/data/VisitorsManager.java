/*
 * Keeps one countdown timer per visitor, JOHN and ALICE, once the player reaches level 1, and
 * shows each finished timer as a profile button on the gameplay HUD's visitors panel. A timer
 * whose countdown reaches zero calls addTimer on the game's manager, which puts that visitor's
 * button on the panel. removeTimer takes the visitor's buttons off and restarts its timers with a
 * new order. After the list is restored from JSON, resume must run to reattach the game and
 * director, rebuild buttons and restart counting.
 */
package com.tornero.game.data;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.score.VisitorOrderPanel;
import com.tornero.game.hud.score.VisitorProfileButton;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;

public class VisitorsManager implements Json.Serializable {
    private MyGdxGame game;
    private Director director;
    /**
     * Saved and restored as a whole by write and read; init adds at most one timer per character
     * to it.
     */
    private ArrayList<VisitorsTimer> visitorProductOrders;

    /**
     * Used by libGDX Json when reading a save; game and director stay null until resume sets them.
     */
    public VisitorsManager(){
        visitorProductOrders = new ArrayList<>();
    }

    /**
     * Only wires game and director; no timers exist until init or resume runs.
     */
    public VisitorsManager(MyGdxGame game) {
        VisitorsManager visitorsManager = new VisitorsManager();
        visitorsManager.toString();
        this.game = game;
        this.director = this.game.director;
        this.visitorProductOrders = new ArrayList<>();
    }

    public void init(MyGdxGame game){
        if(game.playerProgress.getPlayerLevel() < 1) {
            // visitors stay locked below player level 1
            return;
        }else{
            // Two or more entries means both visitors already have timers, for example from a
            // loaded save.
            if(visitorProductOrders.size() > 1){
                // already 2 timers initialized => JOHN & ALICE
                // skip creation
                return;
            }else {
                // Each character is checked on its own, so a list holding only JOHN still gets an
                // ALICE timer. Timers made here are not scheduled; resume starts them.
                if(getTimers(VisitorCharacter.JOHN).isEmpty()){
                    PairOrder pairOrder = game.orderFactory.pickVisitorOrder(game.playerProgress.playerLevel);
                    VisitorsTimer visitorsTimer = new VisitorsTimer(game, VisitorCharacter.JOHN, pairOrder, VisitorsTimer.generateRandomTime());
                    visitorProductOrders.add(visitorsTimer);
                }
                if(getTimers(VisitorCharacter.ALICE).isEmpty()){
                    PairOrder pairOrder = game.orderFactory.pickVisitorOrder(game.playerProgress.playerLevel);
                    VisitorsTimer visitorsTimer = new VisitorsTimer(game, VisitorCharacter.ALICE, pairOrder, VisitorsTimer.generateRandomTime());
                    visitorProductOrders.add(visitorsTimer);
                }
            }
        }
    }

    /**
     * Replaces any button of the same character with this timer's button, so this method leaves at
     * most one button per visitor, then hands the whole list back to the panel container.
     */
    public void addTimer(VisitorsTimer visitorsTimer){
        VisitorProfileButton visitorOrderProfileButton = visitorsTimer.getVisitorOrderProfileButton();
        VisitorCharacter visitorOrderCharacter = visitorOrderProfileButton.getVisitorsTimer().getVisitorOrderCharacter();
        // Assumes the HUD_GAME_PLAY scene is a GamePlayHudScene; any other type throws
        // ClassCastException.
        VisitorOrderPanel visitorsPanel = ((GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.getVisitorsPanel();
        List<VisitorProfileButton> items = visitorsPanel.getPanelContainer().getItems();
        List<VisitorProfileButton> toRemove = new ArrayList<>();
        for(VisitorProfileButton visitorProfileButtonItem : items){
            if(visitorProfileButtonItem.getVisitorsTimer().getVisitorOrderCharacter().equals(visitorOrderCharacter)){
                toRemove.add(visitorProfileButtonItem);
            }
        }
        // Removals are collected first, since removing while iterating items would throw
        // ConcurrentModificationException.
        items.removeAll(toRemove);
        items.add(visitorOrderProfileButton);
        visitorsPanel.getPanelContainer().addItems(items);
    }

    public void removeTimer(VisitorsTimer visitorsTimer){
        VisitorCharacter visitorOrderCharacter = visitorsTimer.getVisitorOrderCharacter();
        ArrayList<VisitorsTimer> visitorTimers = game.getVisitorsManager().getTimers(visitorOrderCharacter);
        List<VisitorProfileButton> toRemove = new ArrayList<>();

        for(VisitorsTimer visitorsTimerItem : visitorTimers){
            VisitorOrderPanel visitorsPanel = ((GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.getVisitorsPanel();
            List<VisitorProfileButton> items = visitorsPanel.getPanelContainer().getItems();
            for(VisitorProfileButton visitorProfileButtonItem : items){
                if(visitorProfileButtonItem.getVisitorsTimer().getVisitorOrderCharacter().equals(visitorOrderCharacter)){
                    toRemove.add(visitorProfileButtonItem);
                }
            }
            items.removeAll(toRemove);
            visitorsPanel.container.addItems(items);
            // start() cancels the old task, picks a new order and a new 300 to 600 tick countdown,
            // so the visitor comes back later with a different request.
            visitorsTimerItem.start();
        }
    }

    /**
     * Returns a new list, empty when the character has none; changing it does not change the
     * stored timers.
     */
    public ArrayList<VisitorsTimer> getTimers(VisitorCharacter visitorCharacter){
        ArrayList<VisitorsTimer> visitorTimers = new ArrayList<>();
        for(VisitorsTimer visitorsTimerItem : visitorProductOrders){
            if(visitorsTimerItem.getVisitorOrderCharacter().equals(visitorCharacter)){
                visitorTimers.add(visitorsTimerItem);
            }
        }
        return visitorTimers;
    }

    /**
     * Zeroing makes each timer that is still scheduled take its zero branch on its next tick and
     * show its button through addTimer.
     */
    public void finishTimers(){
        for(VisitorsTimer visitorsTimer : visitorProductOrders){
            visitorsTimer.setRemainingTime(0);
        }
    }

    public void resume(MyGdxGame game){
        this.game = game;
        // Game and director must be set before init, since init and later addTimer calls read
        // them.
        this.director = this.game.director;
        init(game);
        if(game.playerProgress.getPlayerLevel() < 1) {
            // visitors stay locked below player level 1
            return;
        }else {
            for (VisitorsTimer visitorsTimer : visitorProductOrders) {
                // Buttons are not saved, so each timer needs a new one along with its game
                // reference.
                visitorsTimer.init(game);
                // Continues from the saved count instead of drawing a new random time.
                visitorsTimer.start(visitorsTimer.getRemainingTime());
            }
        }
    }

    public void reset(){
        // Tasks are cancelled before the list is cleared, so timers that are dropped stop ticking.
        for(VisitorsTimer visitorsTimer : visitorProductOrders){
            visitorsTimer.reset();
        }
        visitorProductOrders.clear();
    }

    public ArrayList<VisitorsTimer> getVisitorProductOrders() {
        return visitorProductOrders;
    }

    public void setVisitorProductOrders(ArrayList<VisitorsTimer> visitorProductOrders) {
        this.visitorProductOrders = visitorProductOrders;
    }

    @Override
    public void write(Json json) {
        json.writeValue("visitorProductOrders", getVisitorProductOrders());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        // The key must match the one used in write.
        visitorProductOrders = json.readValue("visitorProductOrders", ArrayList.class, jsonData);
    }
}
