/*
 * Scene2d group that relays input gestures, key and touch events, lifecycle calls (enter, exit,
 * pause, resume) and localization changes down through a tree of nested LayerActors. Each relaying
 * method walks only this group's direct children that are LayerActors, and each child repeats the
 * same walk over its own children, so a call at the top reaches every LayerActor below. Event
 * methods return true once some descendant handles the event, and the walk then stops at that
 * child. Children that are plain Actors are skipped by every relay. prepare must run, either
 * through the game constructor or by hand, before game, director or the gesture detector are set.
 */
package com.tornero.game.scene;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.event.Enterable;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;

import java.util.Iterator;

public class LayerActor extends Group implements
        GestureDetector.GestureListener,
        InputProcessor,
        Enterable,
        ObjectEventObserver,
        Localizable,
        Json.Serializable, Disposable {
    /**
     * Hybrid object pattern. Basically LayerActor should be the only top level object that receive and handle input
     * After that it passes it on to its children.
     */
    protected Director director;
    protected MyGdxGame game;
    //for input control
    private GestureDetector gestureDetector;
    /**
     * Passed in this order to the GestureDetector constructor as half tap square size, tap count
     * interval in seconds, long press duration in seconds and max fling delay in seconds; this
     * layer is the listener.
     */
    private float halfTapSquareSize = 20;
    private float tapCountInterval = 0.4f;
    private float longPressDuration = 1.1f;
    private float maxFlingDelay = 0.15f;

    public Affine2 affine;

    public Scene scene;

    /**
     * Order matters: prepare sets game, director and the detector before the initActor hook runs,
     * so an override of initActor can use them.
     */
    public LayerActor(MyGdxGame game) {
        affine = new Affine2();
        prepare(game);
        initActor();
    }

    /**
     * Empty hook called at the end of the game constructor; it is not called by the no-argument
     * constructor.
     */
    public void initActor() {
    }

    /**
     * Leaves game, director and the gesture detector null until prepare is called.
     */
    public LayerActor() {
        super();
        affine = new Affine2();
    }

    public MyGdxGame getGame() {
        return game;
    }

    /**
     * Reads game.director, so game must not be null here.
     */
    public void prepare(MyGdxGame game) {
        setGame(game);
        setDirector(game.director);
        setNewGestureDetector();
    }

    private void setNewGestureDetector() {
        // Each call replaces the stored detector with a fresh one bound to this layer.
        this.setGestureDetector(new GestureDetector(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay, this));
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    /**
     * Only LayerActor instances are added; any other actor is dropped without notice. The scene is
     * recorded on this parent layer, not on the added child.
     */
    public void addActor(Actor actor, Scene scene) {
        if (actor instanceof LayerActor) {
            setScene(scene);
            super.addActor(actor);
        }
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    @Override
    public void enter() {
        // The child count is read once before the loop, so the walk covers the children present at
        // its start.
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        for (int i = 0; i < size; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                ((LayerActor) a).enter();
            }
        }
    }

    @Override
    public void exit() {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        for (int i = 0; i < size; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                ((LayerActor) a).exit();
            }
        }

    }

    /**
     * The base layer never handles director events.
     */
    @Override
    public boolean handleEvent(ObjectEvent e) {
        return false;
    }

    /**
     * Touch down method from GestureListener interface
     *
     * @param screenX x coordinate
     * @param screenY y coordinate
     * @param pointer pointer number
     * @param button  button id
     * @return true if event is handled somewhere in hierarchy
     */

    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        // Children are asked in index order and the loop stops at the first one that returns true.
        // With children A, B and C where B returns true, C is never asked and the result is true.
        // A layer with no LayerActor children returns false.
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).touchDown(screenX, screenY, pointer, button);
            }
        }
        return handled;
    }


    /**
     * Simple tap detected
     *
     * @param screenX x coordinate
     * @param screenY y coordinate
     * @param count   number of click
     * @param button  button id
     * @return true if event is handled somewhere in hierarchy
     */

    @Override
    public boolean tap(float screenX, float screenY, int count, int button) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a;
            // The size was cached before the loop. If a child's tap removes siblings, a later
            // index can pass the live size; the lookup then throws and the method returns false
            // instead of failing.
            try {
                a = actorSnapshotArray.get(i);
            } catch (IndexOutOfBoundsException e) {
                return false;
            }
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).tap(screenX, screenY, count, button);
            }
        }
        return handled;
    }


    @Override
    public boolean longPress(float screenX, float screenY) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).longPress(screenX, screenY);
            }
        }
        return handled;
    }


    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).fling(velocityX, velocityY, button);
            }
        }
        return handled;
    }


    @Override
    public boolean pan(float screenX, float screenY, float deltaX, float deltaY) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).pan(screenX, screenY, deltaX, deltaY);
            }
        }
        return handled;
    }


    @Override
    public boolean panStop(float screenX, float screenY, int pointer, int button) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).panStop(screenX, screenY, pointer, button);
            }
        }
        return handled;
    }


    @Override
    public boolean zoom(float initialDistance, float distance) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).zoom(initialDistance, distance);
            }
        }
        return handled;
    }


    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).pinch(initialPointer1, initialPointer2, pointer1, pointer2);
            }
        }
        return handled;
    }

    @Override
    public void pinchStop() {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        for (int i = 0; i < size; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                ((LayerActor) a).pinchStop();
            }
        }
    }

    @Override
    public void dispose() {

    }

    /**
     * Called when app gets paused
     */

    public void onPause() {
        // Walks all children with no early stop.
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        for (int i = 0; i < size; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                ((LayerActor) a).onPause();
            }
        }
    }

    /**
     * Called when app gets resumed
     */

    public void onResume() {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        for (int i = 0; i < size; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                ((LayerActor) a).onResume();
            }
        }
    }

    /**
     * Returns this layer itself.
     */
    public LayerActor getTarget() {
        return this;
    }

    /**
     * Treats x and y as screen coordinates, converting them through screenToLocalCoordinates, and
     * checks them against a box from the origin to the current width and height. It ignores
     * touchable and never tests children. With width 100 and height 50, a point mapping to local
     * (30, 20) returns this layer, and one mapping to (120, 20) returns null.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // New Rectangle and Vector2 objects are created on every hit test.
        Rectangle bounds = new Rectangle(0, 0, getWidth(), getHeight());
        Vector2 checkPoint = new Vector2(x, y);
        Vector2 checkPoint2 = screenToLocalCoordinates(checkPoint);
        if (isVisible() && bounds.contains(checkPoint2)) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void localizationChanged() {

        // Uses the children's iterator rather than the size-and-index walk used elsewhere in this
        // class.
        Iterator<Actor> iterator = getChildren().iterator();

        while (iterator.hasNext()) {
            Actor actor = iterator.next();

            if (actor instanceof LayerActor) {
                ((LayerActor) actor).localizationChanged();
            }

        }
    }

    /*
        Many of these methods are not relevant to this class.
        Included so you know what methods are possible to override.

         */

    @Override
    public boolean keyDown(int keycode) {
        // Key presses and releases are not forwarded to children.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        // Typed characters reach children in index order until one returns true.
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).keyTyped(character);
            }
        }
        return handled;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).touchDown(screenX, screenY, pointer, button);
            }
        }
        return handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        SnapshotArray<Actor> actorSnapshotArray = getChildren();
        int size = actorSnapshotArray.size;
        boolean handled = false;
        for (int i = 0; i < size && !handled; i++) {
            Actor a = actorSnapshotArray.get(i);
            if (a instanceof LayerActor) {
                handled = ((LayerActor) a).touchUp(screenX, screenY, pointer, button);
            }
        }
        return handled;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }


    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void write(Json json) {
    }

    @Override
    public void read(Json json, JsonValue jsonData) {

    }

}
