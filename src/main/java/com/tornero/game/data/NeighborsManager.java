/*
 * Owns the list of neighbour timers. init gives each saved inventory the game and, once the player
 * is at level 1 or above with no timers, adds a ROBERT timer with fresh stock. resume rebinds the
 * game and runs init, then re-inits each timer, starts it from its saved remaining time and adds
 * its profile button to the neighbours panel on the gameplay HUD. Only the timer list is written
 * to JSON.
 */
package com.tornero.game.data;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.NeighborInventory;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.score.neighbors.NeighborProfileButton;
import com.tornero.game.hud.score.neighbors.NeighborsPanel;

import java.util.ArrayList;
import java.util.List;

public class NeighborsManager implements Json.Serializable {

    private ArrayList<NeighborTimer> neighborTimers;

    private MyGdxGame game;

    private Director director;

    /**
     * Used when reading from JSON; game and director stay null until resume.
     */
    public NeighborsManager() {
        neighborTimers = new ArrayList<>();
    }

    public NeighborsManager(MyGdxGame gdxGame) {
        NeighborTimer neighborTimer = new NeighborTimer();
        neighborTimer.toString();

        this.game = gdxGame;
        this.director = gdxGame.director;
        neighborTimers = new ArrayList<>();
    }
    public void init(MyGdxGame gdxGame) {
        for (NeighborTimer neighborTimer : neighborTimers) {
            // Loaded inventories come back without the game, so they get it first.
            neighborTimer.inventory.init(gdxGame);
        }
        if (gdxGame.playerProgress.getPlayerLevel() >= 1) {
            // Only an empty list gets the ROBERT timer, so a loaded save that has timers keeps
            // them.
            if (neighborTimers.size() < 1 && !neighborTimers.contains(NeighborCharacter.ROBERT)) {
                NeighborInventory neighborInventory = new NeighborInventory(gdxGame);
                neighborInventory.refreshContent(gdxGame);
                // init does not schedule this timer; the loop in resume starts it along with the
                // others.
                neighborTimers.add(new NeighborTimer(gdxGame, NeighborCharacter.ROBERT, neighborInventory,
                        NeighborTimer.generateRandomTime()));
            }
        }
    }

    public void addTimer(NeighborTimer neighborTimer) {
        NeighborProfileButton neighborProfileButton = neighborTimer.getNeighborProfileButton();
        // Needs director to be set, which resume does before it calls this.
        GamePlayHudScene hud = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
        NeighborsPanel neighborsPanel = hud.gamePlayStatsHud.getNeighborsPanel();
        List<NeighborProfileButton> neighborProfileButtons = neighborsPanel.getPanelContainer().getItems();
        // The button is added to the end of the panel's current items, and the whole list is
        // handed back to addItems.
        neighborProfileButtons.add(neighborProfileButton);
        neighborsPanel.getPanelContainer().addItems(neighborProfileButtons);
    }

    public ArrayList<NeighborTimer> getTimers(NeighborCharacter neighborCharacter) {
        ArrayList<NeighborTimer> neighborTimerList = new ArrayList<>();
        for (NeighborTimer neighborTimer : neighborTimers) {
            // Enum constants compare by identity, so equals matches only the same character.
            if (neighborTimer.getNeighborCharacter().equals(neighborCharacter)) {
                neighborTimerList.add(neighborTimer);
            }
        }
        return neighborTimerList;
    }

    public void finishTimers() {
        for (NeighborTimer neighborTimer : neighborTimers) {
            // Running timers then take the zero branch on their next tick and refresh their stock.
            neighborTimer.setRemainingTime(0);
        }
    }

    public void resume(MyGdxGame gdxGame) {
        this.game = gdxGame;
        this.director = gdxGame.director;
        this.init(gdxGame);
        if (gdxGame.playerProgress.getPlayerLevel() >= 1) {
            for (NeighborTimer timer : neighborTimers) {
                timer.init(gdxGame);
                timer.start(timer.getRemainingTime());
                addTimer(timer);
            }
        }
    }

    public void reset() {
        for (NeighborTimer timer : neighborTimers) {
            timer.reset();
        }
        // Every timer is cancelled before the list is emptied, so none keeps ticking.
        neighborTimers.clear();
    }

    public ArrayList<NeighborTimer> getNeighborTimers() {
        return neighborTimers;
    }

    public void setNeighborTimers(ArrayList<NeighborTimer> neighborTimers) {
        this.neighborTimers = neighborTimers;
    }

    @Override
    public void write(Json json) {
        json.writeValue("neighborTimers", this.getNeighborTimers());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        // Reads the list back as a raw ArrayList; each timer still needs init and start, which
        // resume provides.
        neighborTimers = json.readValue("neighborTimers", ArrayList.class, jsonData);
    }
}
