/*
 * Wraps a scene2d Stage as a game scene of type HUD or WOLRD, drawing with the director's shared
 * sprite batch. It relays lifecycle calls (enter, exit, pause, resume) and localization changes to
 * the root's direct LayerActor children, and each child carries them further down its own tree.
 * enter registers the scene with the director as an event handler and exit deregisters it, so the
 * two must come in pairs. The base scene handles no director events itself.
 */
package com.tornero.game.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.event.Enterable;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;

public class Scene extends Stage implements Enterable, ObjectEventObserver, Localizable {

    protected Director director;
    public MyGdxGame game;

    /**
     * Set by setIsVisible; nothing shown here reads it.
     */
    public boolean isVisible;
    public SceneType sceneType;

    /**
     * The constant WOLRD is the world type tested by isWorld.
     */
    public enum SceneType {
        HUD, WOLRD
    }

    public boolean isHud() {
        return getSceneType() == SceneType.HUD;
    }

    public boolean isWorld() {
        return getSceneType() == SceneType.WOLRD;
    }

    /**
     * Any viewport can be passed despite the parameter name; WorldScene passes the game-world
     * viewport. game.director must already exist, since its sprite batch is taken before the
     * fields are set.
     */
    public Scene(MyGdxGame game, Viewport hudViewport, SceneType type) {
        super(hudViewport, game.director.getSpriteBatch());
        setGame(game);
        setDirector(game.director);

        setSceneType(type);
    }

    @Override
    public void localizationChanged() {
        // Only the root's direct children are visited; deeper LayerActors are reached through each
        // child's own localizationChanged.
        Array<Actor> actorSnapshotArray = getRoot().getChildren();
        int size = actorSnapshotArray.size;
        for (int i = 0; i < size; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                ((LayerActor) a).localizationChanged();
            }
        }
    }

    public void setIsVisible(boolean show) {
        isVisible = show;
    }

    public SceneType getSceneType() {
        return sceneType;
    }

    public void setSceneType(SceneType type) {
        sceneType = type;
    }

    public MyGdxGame getGame() {
        return game;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    public Director getDirector() {
        return director;
    }

    @Override
    public void addActor(Actor actor) {
        super.addActor(actor);
    }

    /**
     * Removes only from the root group, so an actor nested deeper is left in place.
     */
    public void removeActor(LayerActor actor) {
        getRoot().removeActor(actor);
    }

    public void onResume() {
        SnapshotArray<Actor> children = getRoot().getChildren();
        int size = children.size;
        for (int i = 0; i < size; i++) {
            Actor actor = children.get(i);
            if (actor instanceof LayerActor) {
                ((LayerActor) actor).onResume();
            }
        }
    }

    public void onPause() {
        SnapshotArray<Actor> children = getRoot().getChildren();
        int size = children.size;
        for (int i = 0; i < size; i++) {
            Actor actor = children.get(i);
            if (actor instanceof LayerActor) {
                ((LayerActor) actor).onPause();
            }
        }
    }

    @Override
    public void enter() {
        // Registration happens before the children enter, and exit deregisters before the children
        // exit.
        director.registerEventHandler(this);
        SnapshotArray<Actor> children = getRoot().getChildren();
        int size = children.size;
        for (int i = 0; i < size; i++) {
            Actor actor = children.get(i);
            if (actor instanceof LayerActor) {
                ((LayerActor) actor).enter();
            }

        }
    }

    @Override
    public void exit() {
        director.deregisterEventHandler(this);
        SnapshotArray<Actor> children = getRoot().getChildren();
        int size = children.size;
        for (int i = 0; i < size; i++) {
            Actor actor = children.get(i);
            if (actor instanceof LayerActor) {
                ((LayerActor) actor).exit();
            }
        }
    }

    /**
     * Always reports the event as not handled.
     */
    @Override
    public boolean handleEvent(ObjectEvent e) {
        return false;
    }

}
