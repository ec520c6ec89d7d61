package com.tornero.game.director;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.event.ObjectEventSource;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughCoinsScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.DevInfoScene;

/**
 * Shows scenes in two ordered lists, game world and HUD, and each frame draws the world list under
 * the HUD list. The viewports, scene assistant and input multiplexer are static, so the last
 * Director built replaces them for every caller.
 */
public class Director implements Disposable {
	
	/**
	 * The default colour that the background of the every scene is cleared with. This will show if a scene contains no backgrounds, does not fill the size of the view (e.g. using a StretchViewport); or at the end / start of a transition.
	 */
	private static final float DEFAULT_CLEAR_COLOUR_RED 	 = 0.58f;
	
	/**
	 * The default colour that the background of the every scene is cleared with. This will show if a scene contains no backgrounds, does not fill the size of the view (e.g. using a StretchViewport); or at the end / start of a transition.
	 */
	private static final float DEFAULT_CLEAR_COLOUR_BLUE  	 = 0.78f;
	/**
	 * The default colour that the background of the every scene is cleared with. This will show if a scene contains no backgrounds, does not fill the size of the view (e.g. using a StretchViewport); or at the end / start of a transition.
	 */
	private static final float DEFAULT_CLEAR_COLOUR_GREEN 	 = 0.23f;
	/**
	 * The default colour that the background of the every scene is cleared with. This will show if a scene contains no backgrounds, does not fill the size of the view (e.g. using a StretchViewport); or at the end / start of a transition.
	 */
	private static final float DEFAULT_CLEAR_COLOUR_ALPHA 	 = 0.0f;

	private static MyGdxGame game;

	public static Viewport gameWorldViewport;
	public static Viewport hudViewport;
	public static SceneAssistant sceneAssistant;
	
	private static InputMultiplexer inputMultiplexer;
	private static LayerActorInputDirector layerActorInputDirector;
	private float clearColourR = DEFAULT_CLEAR_COLOUR_RED,
				clearColourB = DEFAULT_CLEAR_COLOUR_BLUE,
				clearColourG = DEFAULT_CLEAR_COLOUR_GREEN,
				clearColourA = DEFAULT_CLEAR_COLOUR_ALPHA;

	private StringBuilder status;
	private SpriteBatch spriteBatch;

	private ObjectEventSource eventSource;
	
	/**
	 * The scenes that form the user interface. To enable and disable individual scenes from rendering, update, and to interact with sceneGraph elements, we use Scene.isVisible.
	 */
	private SnapshotArray<Scene> hudScenes;
	private SnapshotArray<Scene> gameWorldScenes;

	private boolean gameWorldVisible;
	private boolean hudVisible;	

	public Director(MyGdxGame game) {
		Director.setGame(game);
		game.setDirector(this);
		initViewports();

		status = new StringBuilder();

		Director.inputMultiplexer = new InputMultiplexer(){

			/** Called when the mouse wheel has been scrolled. On desktop this zooms the farm camera.
			 * 
			 * @param amountY the vertical scroll amount; its sign gives the direction the wheel was scrolled. */
			@Override
			public boolean scrolled (float amountX, float amountY) {
				// Wheel zoom applies only on desktop, and only once the game and its isoGrid
				// exist. Each notch changes the zoom by 5.6 in either direction, and a larger zoom
				// shows more of the farm.
				if(Gdx.app.getType() == Application.ApplicationType.Desktop) {
					if(game !=null && game.isoGrid != null){
						OrthographicCamera cam = (OrthographicCamera)game.isoGrid.getStage().getCamera();

						if(amountY > 0F) {
							cam = (OrthographicCamera)game.isoGrid.getStage().getCamera();
							cam.zoom += 5.6F;

						}else
						if(amountY < 0F) {
							cam.zoom -= 5.6F;

						}

						// Keeps the zoom within 45..260; from 257, one step out gives 262.6, which
						// is clamped to 260.
						cam.zoom = MathUtils.clamp(cam.zoom, 45F, 260F);
					}

				}
				// This override does not call the superclass, so scroll events never reach the
				// added processors; false reports the event as unhandled.
				return false;
			}
		};


		Director.layerActorInputDirector = new LayerActorInputDirector();
		// The multiplexer stops at the first processor that returns true, so the gesture detector
		// sees each touch before the raw handler and can withhold it.
		Director.inputMultiplexer.addProcessor(Director.layerActorInputDirector.getGestureDetector());
		Director.inputMultiplexer.addProcessor(Director.layerActorInputDirector);
		
		this.eventSource = new ObjectEventSource();
		
		this.spriteBatch = new SpriteBatch();
		this.gameWorldScenes = new SnapshotArray<Scene>();
		this.hudScenes = new SnapshotArray<Scene>();
		
	}
	
	public static void setSceneAssistant(SceneAssistant sceneAssistant) {

		Director.sceneAssistant = sceneAssistant;
	}


	public static void setGame(MyGdxGame game) {
		Director.game = game;
	}

	/**
	 * Both viewports take the screen's aspect ratio at creation, so the StretchViewports do not
	 * distort at that size. On 1920x1080 the world is 0.5 by 0.28125 units and the HUD 1000 by
	 * 562.5. Width is a float so the division is not integer division.
	 */
	private void initViewports() {
		float width = (float)Gdx.graphics.getWidth();
        float viewportTDim = Gdx.graphics.getHeight() / width * 0.5f;

		Director.gameWorldViewport = new StretchViewport(0.5f, viewportTDim);

		Director.hudViewport = new StretchViewport(1000, viewportTDim * 2000);

	}

	public void resize(int width, int height) {
		Director.gameWorldViewport.update(width, height, false);
		// Only the HUD camera is recentred; the world camera keeps the position it was given.
		Director.hudViewport.update(width, height, true);
	}

	public void update() {
		// Queued events are delivered before anything is drawn.
		eventSource.update();
		
		GL20 gl = Gdx.graphics.getGL20();
		// 	Clear screen
		gl.glClearColor(clearColourR, clearColourB, clearColourG, clearColourA);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		float deltaTime = Gdx.graphics.getDeltaTime();
		// Goes through the scene assistant, so setSceneAssistant must be called before the first
		// update.
		DevInfoScene infoScene = ((DevInfoScene)getScene(SceneItem.HUD_DEV_INFO_SCENE));
		infoScene.getStatus(status);

		// While assets load, every frame replaces all shown scenes with the loading scene alone;
		// nothing here restores the earlier scenes afterwards.
		if (!Assets.instance.assetManager.update()) {
			Gdx.app.log("MyGdxGame", "=========== LOADING =================");
			SnapshotArray<Scene> scenesArray = new SnapshotArray<Scene>();
			scenesArray.add(getScene(SceneItem.HUD_LOADING));
			show(scenesArray);
		}
		
		// use the director to check if scenes are to be rendered
		if(gameWorldScenes != null) {
			// World scenes are drawn first so HUD scenes land on top.
			activate(deltaTime, gameWorldScenes);
		}
		if(hudScenes != null) {
			activate(deltaTime, hudScenes);
		}
		
		// The dev info scene is drawn last, over everything, whether or not it is in the shown
		// lists.
		if(game.isDevMode) {
			this.getScene(SceneItem.HUD_DEV_INFO_SCENE).act();
			this.getScene(SceneItem.HUD_DEV_INFO_SCENE).getViewport().apply(false);
			this.getScene(SceneItem.HUD_DEV_INFO_SCENE).draw();
		}

		// Refreshed after the scenes have acted, so actors added or removed this frame are picked
		// up.
		layerActorInputDirector.updateScenesActorsCast();

		//DEBUG//
		if((gameWorldScenes == null || gameWorldScenes.size == 0) && (hudScenes == null || hudScenes.size == 0))
			Gdx.app.log("Director", "WTF! - No scene" );
	}
	
	/**
	 * Each scene applies its own viewport before drawing, because world and HUD scenes use
	 * different ones. Null and invisible entries are skipped.
	 */
	private void activate(float deltaTime, SnapshotArray<Scene> scenes) {
		int size = scenes.size;
		for (int i=0; i<size; ++i) {
			Scene scene = scenes.get(i);
			if (scene != null && scene.isVisible) {
				scene.act(deltaTime);
				scene.getViewport().apply(false);
				scene.draw();
			}
		}
	}
	
	public Scene getScene(SceneItem sceneItem) {
		return Director.sceneAssistant.getInstance(this).getScene(sceneItem);
	}

	public static SceneAssistant getSceneAssistant() {
		return Director.sceneAssistant;
	}

	public static InputMultiplexer getInputMultiplexer() {
		return Director.inputMultiplexer;
	}

	/**
	 *
	 * @param x - in world coordinates
	 * @param y - in world coordinates
	 */
	public Vector2 worldToHudCoordinates(float x, float y){
		// project gives y up from the bottom, while unproject expects y down from the top.
		// Negating y instead of flipping it leaves the result exactly one HUD world height too
		// high, which is subtracted below. This holds while both viewports fill the screen.
		Vector2 vector = new Vector2(x, y);
		Director.gameWorldViewport.project(vector);

		//invert y
		vector.set(vector.x, -vector.y);

		//unproject
		Director.hudViewport.unproject(vector);

		//make up for inverted y with proper height
		vector.set(vector.x, vector.y - Director.hudViewport.getWorldHeight());

		return vector;
	}

	/**
	 *
	 * @param y - in scene coordinates
	 */
	public float getScreenHeight(Scene scene, float y){
		// Returns the on-screen pixel length of height y, negated. With the HUD viewport on
		// 1920x1080 (562.5 units tall), y = 100 gives -192.
		Vector2 vector1 = new Vector2(0f, 0f);
		Vector2 vector2 = new Vector2(0, y);
		scene.getViewport().project(vector1);
		scene.getViewport().project(vector2);

		y = -(vector2.y - vector1.y);//invert y

		return y;
	}

	public float getScreenHeight(Scene scene, LayerActor actor){
		Vector2 vector1 = new Vector2(actor.getX(), actor.getY());
		Vector2 vector2 = new Vector2(actor.getX(), actor.getY() + actor.getHeight());
		scene.getViewport().project(vector1);
		scene.getViewport().project(vector2);

		float y = -(vector2.y - vector1.y);//invert y

		return y;
	}

	/**
	 *
	 * @param x - in hud coordinates
	 * @param y - in hud coordinates
	 */
	public Vector2 hudToWorldCoordinates(float x, float y){
		// Same y handling as worldToHudCoordinates, with the viewports swapped.
		Vector2 vector = new Vector2(x, y);
		Director.hudViewport.project(vector);

		//invert y
		vector.set(vector.x, -vector.y);

		//unproject
		Director.gameWorldViewport.unproject(vector);

		//make up for inverted y with proper height
		vector.set(vector.x, vector.y - Director.gameWorldViewport.getWorldHeight());

		return vector;
	}

	public static MyGdxGame getGame() {
		return game;
	}

	public void showMainGameplayScenes(){

		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(getScene(SceneItem.WORLD_FARM));
		scenes.add(getScene(SceneItem.HUD_GAME_PLAY));
		show(scenes);
	}

	public void show(SnapshotArray<Scene> scenes) {

		// Old scenes lose input before new ones gain it, so a scene in both ends up visible and
		// registered once.
		disableInput(hudScenes);
		disableInput(gameWorldScenes);

		// Clears in place, so arrays obtained earlier from getHudScenes or getGameWorldScenes
		// become empty.
		hudScenes.clear();
		gameWorldScenes.clear();

		// Order within each list is kept, so later scenes in the argument draw on top.
		this.hudScenes = filterScenes(scenes, Scene.SceneType.HUD);
		this.gameWorldScenes = filterScenes(scenes, Scene.SceneType.WOLRD);

		enableInput(hudScenes);
		enableInput(gameWorldScenes);
	}

	public void showOnly(Scene scene){
		disableInput(hudScenes);
		disableInput(gameWorldScenes);

		hudScenes.clear();
		gameWorldScenes.clear();

		// scene must not be null.
		if(scene.isHud()){
			hudScenes.add(scene);
			enableInput(hudScenes);
		}else{
			gameWorldScenes.add(scene);
			enableInput(gameWorldScenes);
		}
	}

	public void showBundleScenes(){
		showOnly(SceneItem.BUY_BUNDLES);
	}

	public void showNotEnoughCoins(MarketItem item, Runnable runnableAction){
		((NotEnoughCoinsScene)getScene(SceneItem.NOT_ENOUGH_COINS)).getMenu().update(item);
		((NotEnoughCoinsScene)getScene(SceneItem.NOT_ENOUGH_COINS)).getMenu().runnableAction = runnableAction;

		// The dialog follows the gameplay HUD so it is drawn above it.
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(getScene(SceneItem.NOT_ENOUGH_COINS));
		scenes.add(getScene(SceneItem.WORLD_FARM));
		show(scenes);
	}

	public void showOnly(SceneItem sceneItem){
		showOnly(getScene(sceneItem));
	}

	private void enableInput(SnapshotArray<Scene> scenes){
		if(scenes != null){
			for(Scene scene : scenes){
				enableInput(scene);
			}
		}
	}

	private void disableInput(SnapshotArray<Scene> scenes){
		if(scenes != null){
			for(Scene scene : scenes){
				disableInput(scene);
			}
		}
	}

	private void enableInput(Scene scene){
		if(scene != null) {
			layerActorInputDirector.enableGestures(scene);
			layerActorInputDirector.enter(scene);
			scene.setIsVisible(true);
		}
	}

	private void disableInput(Scene scene){
		if(scene != null) {
			layerActorInputDirector.exit(scene);
			layerActorInputDirector.disableGestures(scene);
			scene.setIsVisible(false);
		}
	}

	/**
	 * Returns the scenes of the given type, in their original order.
	 * @param scenes
	 */
	public SnapshotArray<Scene> filterScenes(SnapshotArray<Scene> scenes, Scene.SceneType sceneType){
		// Returns a new array; the argument must hold no null entries.
		SnapshotArray<Scene> sceneList = new SnapshotArray<Scene>();

			for (Scene s : scenes) {
				if(s.getSceneType() == sceneType) {
					sceneList.begin();
					sceneList.add(s);
					sceneList.end();
				}
			}
		return sceneList;
	}

	public void setGameWorldVisible(boolean visible) {
		gameWorldVisible = visible;
	}
	public void setHudVisible(boolean visible) {
		hudVisible = visible;
	}
	public boolean isGameWorldVisible() {
		return gameWorldVisible;
	}
	public boolean isHudVisible() {
		return hudVisible;
	}

	public SnapshotArray<Scene> getGameWorldScenes(){
		return gameWorldScenes;
	}
	public SnapshotArray<Scene> getHudScenes(){
		return hudScenes;
	}

	public void sendEvent(GameEvent gameEvent, Object object) {
		// -1 stands for no button.
		eventSource.sendEvent(gameEvent, object, -1);
	}
	
	public void sendEvent(GameEvent gameEvent, Actor target, int button) {
		eventSource.sendEvent(gameEvent, target, button);
	}

	public void registerEventHandler(ObjectEventObserver eventObserver) {
		eventSource.addObserver(eventObserver);
	}

	public void deregisterEventHandler(ObjectEventObserver eventObserver) {
		eventSource.removeObserver(eventObserver);
	}
	
	public void clearEventHandlers() {
		eventSource.clear();
	}

	public SpriteBatch getSpriteBatch() {
		return spriteBatch;
	}

	public void setSpriteBatch(SpriteBatch spriteBatch) {
		this.spriteBatch = spriteBatch;
	}

	@Override
	public void dispose() {
		// Only the sprite batch is released here.
		this.spriteBatch.dispose();
	}

	public void setEventSource(ObjectEventSource soundEventSource) {
		this.eventSource = soundEventSource;
	}

	public ObjectEventSource getEventSource() {
		return eventSource;
	}
}
