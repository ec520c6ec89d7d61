package com.tornero.game.director;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Delivers raw input and gestures to the root-level actors of enabled scenes, HUD scenes before
 * world scenes and the most recently enabled first. Each handler stops at the first LayerActor
 * that returns true.
 */
public class LayerActorInputDirector implements GestureDetector.GestureListener, InputProcessor {

	// Initial capacities only; the collections resize as needed.
    protected static int INITIAL_CAPACITY = 15;
    protected static int INITIAL_SCENES_CAPACITY = 3;

	/**
	 * Maximum distance (in points) a touch can wander before it is considered a drag.
	 */
    private float halfTapSquareSize = 20F;
	/**
	 * Time in seconds that must pass between each tap. 0 or negative means there is no maximum time.
	 */
    private float tapCountInterval =  0.4F;
	/**
	 * Time in seconds that a touch must be down before it is considered a long press. Negative means there is no longPress functionality.
	 */
    private float longPressDuration =  0.35F;
	/**
	 * When the flick duration (in seconds) of a touch is less or equal to maxFlingDelay {@link GestureDetector.GestureListener#fling(float, float, int) fling} will be reported on touch up.
	 */
    private float maxFlingDelay =  0.15F;
    
    
    /**
     * The scenes, visible or invisible, that currently are set to receive user input.
     */
	protected SnapshotArray<Scene> visibleScenes;
	/**
	 * The actors of each scene that currently receives user input.
	 */
	protected Map<Scene, SnapshotArray<Actor>> scenesActors;
	
	private GestureDetector gestureDetector;

	InputListener inputListener;
	
	public LayerActorInputDirector() {
		this.visibleScenes = new SnapshotArray<Scene>(INITIAL_SCENES_CAPACITY);
		this.scenesActors = new LinkedHashMap<Scene, SnapshotArray<Actor>>(INITIAL_CAPACITY);

		gestureDetector = new GestureDetector(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay, this);

		inputListener = new ClickListener();

	}

	/**
	 * @return The cast of every Actor in the scenes currently to receive user input.
	 */
	public SnapshotArray<Actor> getActorCast() {
		// Built anew on every input event, so scenes enabled or disabled between events take
		// effect at once. Only direct children of each root are included, in child order.
		SnapshotArray<Actor> cast = new SnapshotArray<Actor>();
		for(Scene scene : filterScenes(Scene.SceneType.HUD)) {
			cast.begin();
			cast.addAll(scene.getRoot().getChildren());
			cast.end();
		}
		for(Scene scene : filterScenes(Scene.SceneType.WOLRD)) {
			cast.begin();
			cast.addAll(scene.getRoot().getChildren());
			cast.end();
		}
		return cast;
	}

	public GestureDetector getGestureDetector() {
		return gestureDetector;
	}
	
	/**
	 * Starts receiving gesture and keyboard events for actors in target Scene.
	 * @param scene
	 */
	public synchronized void enableGestures(Scene scene) {


		// Adding a scene already present lists it twice, and its actors then receive each event
		// twice.
		visibleScenes.begin();
		visibleScenes.add(scene);
		visibleScenes.end();

		// Childless scenes stay out of the map until updateScenesActorsCast adds them.
		if(scene.getRoot().hasChildren()) {
			scenesActors.put(scene, (scene.getRoot().getChildren()));
		}
	}
	
	
	/**
	 * Stops receiving gesture and keyboard events for actors in target Scene.
	 * @param scene
	 */
	public synchronized void disableGestures(Scene scene) {

		visibleScenes.begin();
		// Removes only the first match by identity, so a scene enabled twice needs two disables.
		visibleScenes.removeValue(scene, true);
		visibleScenes.end();

		scenesActors.remove(scene);
	}
	
	/**
	 * Updates the Actor Cast with the actors included in the current visibleScenes
	 */
	public synchronized void updateScenesActorsCast() {
		// Rebuilt from visibleScenes each frame; the map holds the scenes' live child arrays.
		scenesActors.clear();

		for (Scene scene : filterScenes(Scene.SceneType.HUD)) {
			scenesActors.put(scene, (scene.getRoot().getChildren()));
		}
		for (Scene scene : filterScenes(Scene.SceneType.WOLRD)) {
			scenesActors.put(scene, (scene.getRoot().getChildren()));
		}
	}

	/**
	 * Returns the visible scenes of the given type, most recently added first.
	 * @param sceneType
	 */
	public SnapshotArray<Scene> filterScenes(Scene.SceneType sceneType){
		SnapshotArray<Scene> sceneList = new SnapshotArray<Scene>();
		Scene s;
		if(visibleScenes.size > 0) {

			// Walked backwards so the most recently enabled scene comes first.
			for (int i = visibleScenes.size - 1; i >= 0; --i) {
				s = visibleScenes.get(i);
				if (s.getSceneType() == sceneType) {
					sceneList.begin();
					sceneList.add(s);
					sceneList.end();
				}
			}
		}
		return sceneList;
	}

	private Map<Scene, SnapshotArray<Actor>> getScenesActors() {
		return scenesActors;
	}
	
	public void enter(Scene scene) {
		scene.enter();
	}
	
	public void exit(Scene scene) {
		scene.exit();
	}

	// === START INPUT ============================================================

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		// Every actor in the cast is fired the keyTyped event until a LayerActor consumes it.
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor actor = actorsCast.get(i);
			InputEvent event = new InputEvent();
			event.setType(InputEvent.Type.keyTyped);
			event.setCharacter(character);
			actor.fire(event);

			if(character == '\n'){ //system's submit code(enter) is the new line char
				//hides the virtual keyboard
				Gdx. input.setOnscreenKeyboardVisible(false);
				//unfocus the textfield(s) in that actor
				actor.getStage().setKeyboardFocus(actor);
			}

			if (actor instanceof LayerActor)
				result = ((LayerActor)actor).keyTyped(character);
		}
		return result;
	}

	/**
	 * Tests only the actor's own bounds, not its children; invisible actors are never hit. x and y
	 * are screen pixels with y down.
	 */
	public Actor hit (Actor actor, int x, int y) {
		if (!actor.isVisible()) return null;
		Rectangle tmp = new Rectangle(0, 0, actor.getWidth(), actor.getHeight());
		if (tmp.contains(actor.screenToLocalCoordinates(new Vector2(x, y))))
			return actor;
		return null;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			// A missed actor that is not a TextField hides the on-screen keyboard. LayerActors are
			// called whether or not they were hit, and only their result ends the loop.
			if(hit(a, screenX, screenY) == a){
				InputEvent event = new InputEvent();
				event.setType(InputEvent.Type.touchDown);
				Vector2 stageCoords = a.getStage().screenToStageCoordinates(new Vector2(screenX, screenY));
				event.setStageX(stageCoords.x);
				event.setStageY(stageCoords.y);
				a.fire(event);
			}else if(!(a instanceof TextField)){
				Gdx. input.setOnscreenKeyboardVisible(false);

			}
			if (a instanceof LayerActor)
				result = ((LayerActor)a).touchDown(screenX, screenY, pointer, button);
		}
		return result;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if(hit(a, screenX, screenY) == a){
				InputEvent event = new InputEvent();
				event.setType(InputEvent.Type.touchUp);
				Vector2 stageCoords = a.getStage().screenToStageCoordinates(new Vector2(screenX, screenY));
				event.setStageX(stageCoords.x);
				event.setStageY(stageCoords.y);
				a.fire(event);
			}

			if (a instanceof LayerActor)
				result = ((LayerActor)a).touchUp(screenX, screenY, pointer, button);
		}
		return result;
	}

	/**
	 * Returning false reports these events as unhandled.
	 */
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
	public boolean touchCancelled (int screenX, int screenY, int pointer, int button) {
        return false;
    }

	// === END INPUT ==============================================================
	
	
	// === START GESTURES =========================================================
	
	// Passes each gesture to the actors of the visible scenes, HUD scenes first,
	// until one of them consumes it.
	
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Runs from the gesture detector, which sits ahead of the raw handler; true here stops the
		// raw touchDown for the same touch. Coordinates are in screen pixels.
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).touchDown(x, y, pointer, button);
		}
		return result;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).tap(x, y, count, button);
		}
		return result;
	}

	@Override
	public boolean longPress(float x, float y) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).longPress(x, y);
		}
		return result;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result =((LayerActor)a).fling(velocityX, velocityY, button);
		}
		return result;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).pan(x, y, deltaX, deltaY);
		}
		return result;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).panStop(x, y, pointer, button);
		}
		return result;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).zoom(initialDistance, distance);
		}
		return result;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		boolean result = false;
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size && !result; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				result = ((LayerActor)a).pinch(initialPointer1, initialPointer2, pointer1, pointer2);
		}
		return result;
	}

	/**
	 * Sent to every LayerActor, as there is no result to stop on.
	 */
	@Override
	public void pinchStop() {
		SnapshotArray<Actor> actorsCast = getActorCast();
		for (int i = 0, size = actorsCast.size; i < size; i++) {
			Actor a = actorsCast.get(i);
			if (a instanceof LayerActor)
				((LayerActor)a).pinchStop();
		}
	}
	
	// === STOP GESTURES ========================================================
}
