package com.tornero.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.GamePlayStatsHud;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.world.asset.building.environment.MoleHole;
import com.tornero.game.world.grid.IsoGridObject;

import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Starts the real MyGdxGame on libGDX's headless backend, as the launchers do, with a GL that answers like a device's.
 * Game code runs on the loop thread; an exception there is recorded and thrown to the test.
 */
public class GameHarness {

	/**
	 * Static because the default uncaught-exception handler is process-wide; start() clears it, so
	 * a crash in one game's loop does not fail the next test.
	 */
	private static final AtomicReference<Throwable> failure = new AtomicReference<>();

	public final MyGdxGame game;
	private final HeadlessApplication application;

	/** Starts a new game: no save and no preferences in the working directory. */
	public static GameHarness startNewGame() {
		// The save is removed before the game exists, so create finds nothing to continue.
		deleteSave();
		return start();
	}

	public static void deleteSave() {
		File save = new File("data/save");
		// listFiles gives null when data/save is missing, which counts as no save.
		File[] files = save.listFiles();
		if (files != null)
			for (File file : files)
				file.delete();
	}

	/** Starts a new game and closes its first tutorial dialog: on the farm. */
	public static GameHarness startOnTheFarm() {
		GameHarness harness = startNewGame();
		harness.goToTheFarmAfterTheIntro();
		return harness;
	}

	/** Waits for the new farm's intro, which a level-1 player with no experience gets when the camera zoom ends (a continued game too), and closes it. */
	public void goToTheFarmAfterTheIntro() {
		waitUntil(() -> isShown(SceneItem.HUD_INTRO_NEW_FARM));
		run(() -> game.director.showMainGameplayScenes());
		frames(2);
	}

	/** Lowers gameSaveTime in the save, as if the player had been away that long; with the game closed. */
	public static void moveSaveTimeBack(long millis) {
		// Gdx.files must still be set by an earlier application. The game must be closed, since
		// its own save on pause would overwrite this one.
		JsonValue save = new JsonReader().parse(Gdx.files.local("data/save/gameSaveV1.json"));
		JsonValue time = save.get("gameSaveTime");
		time.set(time.asLong() - millis, null);
		// false overwrites the file instead of appending to it.
		Gdx.files.local("data/save/gameSaveV1.json").writeString(save.toJson(JsonWriter.OutputType.json), false);
	}

	/** Starts the game with whatever save the working directory holds, and waits until the loading scene is gone. */
	public static GameHarness start() {
		// Cleared before the new loop thread starts, so only this game's failures are reported.
		failure.set(null);
		Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> failure.set(throwable));
		// Set before the application starts, so create and every render on the loop thread find
		// this GL.
		Gdx.gl = Gdx.gl20 = mockGl();
		GameHarness harness = new GameHarness(new MyGdxGame());
		// The game is sized once to the 1280x720 screen that the mocked graphics report.
		harness.run(() -> harness.game.resize(1280, 720));
		// Without the null check, the wait could end before the loading scene exists, since a
		// missing scene is never shown.
		harness.waitUntil(() -> harness.game.director.getScene(SceneItem.HUD_LOADING) != null && !harness.isShown(SceneItem.HUD_LOADING));
		return harness;
	}

	private GameHarness(MyGdxGame game) {
		this.game = game;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// The loop renders up to 120 times a second, in real time; timers are not sped up.
		config.updatesPerSecond = 120;
		application = new HeadlessApplication(new ApplicationAdapter() {
			@Override
			public void create() {
				// the headless graphics have no GL and a 0x0 screen: answer like the phone's 1280x720 screen
				Graphics graphics = mock(Graphics.class, withSettings().stubOnly().defaultAnswer(delegatesTo(Gdx.graphics)));
				// The delegate is the headless graphics read above, before Gdx.graphics is
				// replaced below; every call not stubbed here goes to it.
				doReturn(Gdx.gl20).when(graphics).getGL20();
				doReturn(1280).when(graphics).getWidth();
				doReturn(720).when(graphics).getHeight();
				doReturn(1280).when(graphics).getBackBufferWidth();
				doReturn(720).when(graphics).getBackBufferHeight();
				// Replaced before game.create, so everything the game builds there sees 1280x720.
				Gdx.graphics = graphics;
				game.create();
			}

			@Override
			public void render() {
				game.render();
			}

			@Override
			public void pause() {
				game.pause();
			}

			@Override
			public void resume() {
				game.resume();
			}

			@Override
			public void dispose() {
				game.dispose();
			}
		}, config);
	}

	/** Mocks that keep no record of their calls: the game calls GL every frame. */
	private static GL20 mockGl() {
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		// A nonzero handle, so shader and program creation count as successful; unstubbed GL calls
		// answer 0 or null.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// The status buffer is the third argument; 1 tells the game the compile (and, below, the
		// link) succeeded.
		doAnswer(invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		return gl;
	}

	/** Runs code on the game's loop thread and returns its result. */
	public <T> T call(Callable<T> callable) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Throwable> error = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		// The runnable runs at the loop's next pass, before that frame renders.
		Gdx.app.postRunnable(() -> {
			try {
				result.set(callable.call());
			} catch (Throwable throwable) {
				error.set(throwable);
			} finally {
				done.countDown();
			}
		});
		try {
			// Polls every 50 ms, so a crashed loop, which would never count down, fails the test
			// instead of hanging it.
			while (!done.await(50, TimeUnit.MILLISECONDS))
				checkLoop();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (error.get() != null)
			throw new AssertionError("failed on the loop thread", error.get());
		return result.get();
	}

	public void run(Runnable runnable) {
		call(() -> {
			runnable.run();
			return null;
		});
	}

	/** Lets the game render a few frames, so that posted runnables, actions and timers go on. */
	public void frames(int count) {
		// Each empty runnable waits for one more loop pass, so frames(2) means at least two
		// frames.
		for (int i = 0; i < count; i++)
			run(() -> { });
	}

	public void waitUntil(BooleanSupplier condition) {
		// Gives up after 120000 ms (2 minutes); the condition runs on the loop thread, with one
		// frame between checks.
		long end = System.currentTimeMillis() + 120000;
		while (!call(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for the game");
			frames(1);
		}
	}

	/** Whether the scene is on screen; call it on the loop thread or through call(). */
	public boolean isShown(SceneItem sceneItem) {
		// Compared by identity; a scene not yet created is never shown.
		return game.director.getHudScenes().contains(game.director.getScene(sceneItem), true);
	}

	/**
	 * Touches the actor's centre on the screen and lets go, through the game's input processors, once it has slid
	 * onto the screen and stopped there (as a player waits for it); fails if it stays off the screen.
	 */
	public void tap(Actor actor) {
		Vector2 last = null;
		// Up to 60 checks, 3 frames apart. last starts null, so the first check never passes. If
		// the actor never settles it is still tapped, and touch fails if it is off the screen.
		for (int wait = 0; wait < 60; wait++) {
			Vector2[] now = call(() -> new Vector2[] {actor.localToStageCoordinates(new Vector2()), centreOnScreen(actor)});
			if (now[0].equals(last) && isOnScreen(now[1].x, now[1].y))
				break;
			last = now[0];
			frames(3);
		}
		run(() -> {
			Vector2 point = centreOnScreen(actor);
			// Recomputed on the loop thread at the moment of the tap.
			touch(point.x, point.y);
		});
		frames(2);
	}

	/** The actor's centre in screen coordinates; on the loop thread. */
	public static Vector2 centreOnScreen(Actor actor) {
		// stageToScreenCoordinates flips y, since screen y counts down from the top.
		return actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2f, actor.getHeight() / 2f)));
	}

	/** Touches the screen point and lets go, through the game's input processors; a point off the 1280x720 screen fails. On the loop thread. */
	public static void touch(float x, float y) {
		assertOnScreen(x, y);
		// Coordinates are truncated to whole pixels; pointer 0, button 0.
		Director.getInputMultiplexer().touchDown((int) x, (int) y, 0, 0);
		Director.getInputMultiplexer().touchUp((int) x, (int) y, 0, 0);
	}

	/** A player presses only what the 1280x720 screen shows. */
	public static void assertOnScreen(float x, float y) {
		if (!isOnScreen(x, y))
			throw new AssertionError("the point " + x + ", " + y + " is off the 1280x720 screen");
	}

	public static boolean isOnScreen(float x, float y) {
		// Bounds are exclusive at 1280 and 720.
		return x >= 0 && y >= 0 && x < 1280 && y < 720;
	}

	/** The new farm's tutorial comes up after the camera zoom while the player has no experience: a little keeps it away. */
	public void playPastTheIntro() {
		run(() -> {
			// Any experience above 0 keeps the new farm's intro from coming back.
			game.playerProgress.setPlayerExperience(5);
			game.director.showMainGameplayScenes();
		});
	}

	/** A continued game shows the follow-us dialog until the player follows; its close button goes on to the farm. */
	public void closeFollowUsDialog() {
		waitUntil(() -> isShown(SceneItem.HUD_FOLLOW_US_ON_FB));
		tap(call(() -> find(scene(SceneItem.HUD_FOLLOW_US_ON_FB), CloseButton.class)));
		waitUntil(() -> !isShown(SceneItem.HUD_FOLLOW_US_ON_FB));
	}

	public Scene scene(SceneItem sceneItem) {
		return game.director.getScene(sceneItem);
	}

	public GamePlayHudScene gamePlayHud() {
		return (GamePlayHudScene) scene(SceneItem.HUD_GAME_PLAY);
	}

	public GamePlayStatsHud statsHud() {
		return gamePlayHud().gamePlayStatsHud;
	}

	/** The first actor of the type in the scene, depth first; null if none. */
	public static <T> T find(Stage scene, Class<T> type) {
		return find(scene.getRoot(), type);
	}

	/** The first actor of the type under the group, depth first; null if none. */
	public static <T> T find(Group group, Class<T> type) {
		return find(group, type, actor -> true);
	}

	/** The first actor of the type under the group that matches, depth first; null if none. */
	@SuppressWarnings("unchecked")
	public static <T> T find(Group group, Class<T> type, Predicate<? super T> matches) {
		// Searches a copy of the children, so a group changing under the search does not disturb
		// the loop.
		for (Actor actor : group.getChildren().toArray(Actor.class)) {
			// A matching group wins over its own children (pre-order).
			if (type.isInstance(actor) && matches.test((T) actor))
				return (T) actor;
			if (actor instanceof Group) {
				T found = find((Group) actor, type, matches);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** All the actors of the type under the group, depth first. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> findAll(Group group, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Actor actor : group.getChildren().toArray(Actor.class)) {
			if (type.isInstance(actor))
				found.add((T) actor);
			if (actor instanceof Group)
				found.addAll(findAll((Group) actor, type));
		}
		return found;
	}

	/** Places the object on the first empty space of the farm; on the loop thread. */
	public <T extends IsoGridObject> T placeAnywhere(T object) {
		object.placeOnGrid(game.isoGrid, game.isoGrid.findEmptySpace(object).get(0), true);
		return object;
	}

	/** Whether the object lies over an acre that is still locked (a tap there opens the acre); on the loop thread. */
	public boolean isOverLockedAcre(IsoGridObject object) {
		return game.isoGrid.getListLockedFields().stream().anyMatch(acre -> acre.isLocked() && acre.getRhombus().isOverItem(object));
	}

	/** Runs the mole timer's task to the end of its cycle and 10 s into the next; the mole holes then on the farm. */
	public int moleHolesTenSecondsIntoTheNextCycle() {
		return call(() -> {
			// Each tickAction is one second of the timer.
			while (game.moleHidingTimer.getRemainingTime() > 0)
				game.moleHidingTimer.tickAction();
			// 11 ticks: one ends the cycle, then 10 seconds of the next.
			for (int second = 0; second <= 10; second++)
				game.moleHidingTimer.tickAction(); // the first tick ends the cycle: expired moles go, the next cycle starts
			return game.gridObjectFinder.count(MoleHole.class);
		});
	}

	/**
	 * A screen point where the farm's hit test (IsoGrid.getTappedItem) finds the object: looked for from the centre of its
	 * lower half outwards, then anywhere over its crop if sown or over itself (the placeholder tap maps overlap); null if none.
	 * On the loop thread.
	 */
	public Vector2 screenPointOn(IsoGridObject object) {
		Vector2 centre = centralPointOn(object);
		if (centre != null)
			return centre;
		// The crop is tried first if the object is sown; otherwise the object is scanned twice.
		// Steps of 0.04 from 0.02 give 25x25 points, up to 0.98.
		for (IsoGridObject shown : new IsoGridObject[] {object.sowItem != null ? object.sowItem : object, object})
			for (float fy = 0.02f; fy < 1; fy += 0.04f)
				for (float fx = 0.02f; fx < 1; fx += 0.04f) {
					Vector2 point = new Vector2(shown.getX() + shown.getWidth() * fx, shown.getY() + shown.getHeight() * fy);
					Director.gameWorldViewport.project(point);
					// project counts y up from the bottom; touch y counts down from the top, and
					// is truncated as touches are.
					point.set((int) point.x, (int) (Gdx.graphics.getHeight() - point.y));
					if (game.isoGrid.getTappedItem(point.x, point.y) == object)
						return point;
				}
		return null;
	}

	/** A screen point of the object's lower half, from its centre outwards, where the farm's hit test finds it; or null. */
	private Vector2 centralPointOn(IsoGridObject object) {
		Camera camera = Director.gameWorldViewport.getCamera();
		// fy runs 0.5, 0.45 … about 0.1: world y grows upwards, so these are the lower half. fx
		// and 1 - fx try both sides of the centre.
		for (float fy = 0.5f; fy > 0.05f; fy -= 0.05f)
			for (float fx = 0.5f; fx > 0.05f; fx -= 0.05f)
				for (float sx : new float[] {fx, 1 - fx}) {
					// Camera.project maps to the whole screen, as the mocked graphics report it:
					// 1280x720.
					Vector3 point = camera.project(new Vector3(object.getX() + object.getWidth() * sx, object.getY() + object.getHeight() * fy, 0));
					Vector2 screen = new Vector2((int) point.x, (int) (Gdx.graphics.getHeight() - point.y));
					if (game.isoGrid.getTappedItem(screen.x, screen.y) == object)
						return screen;
				}
		return null;
	}

	/** The first object of the type on the farm that a tap reaches and that matches (objects in front hide some whole). */
	public <T extends IsoGridObject> T reachable(Class<T> type, Predicate<? super T> matches) {
		return call(() -> {
			for (IsoGridObject object : game.gridObjectFinder.findAll(type))
				if (matches.test(type.cast(object)) && centralPointOn(object) != null)
					return type.cast(object);
			throw new AssertionError("no " + type.getSimpleName() + " that a tap can reach");
		});
	}

	public <T extends IsoGridObject> T reachable(Class<T> type) {
		return reachable(type, object -> true);
	}

	/**
	 * Drags the farm as a player does, from open ground, until the object stands in the middle part of the screen;
	 * fails if the farm's edge keeps it out.
	 */
	public void scrollIntoView(IsoGridObject object) {
		for (int drag = 0; drag < 40; drag++) {
			Vector2 offset = call(() -> {
				// The drag, in touch coordinates, that would bring the object's lower point to the
				// centre (640, 360); y flips because project counts from the bottom.
				Vector3 point = Director.gameWorldViewport.getCamera().project(new Vector3(object.getX() + object.getWidth() / 2f, object.getY() + object.getHeight() / 4f, 0));
				return new Vector2(640 - point.x, point.y - 360);
			});
			// Within 400 px across and 200 px up or down of the centre is near enough.
			if (Math.abs(offset.x) < 400 && Math.abs(offset.y) < 200)
				return;
			// Capped so the drag stays on screen: starts in 440..840 ± 300 give 140..1140, and
			// 260..460 ± 150 give 110..610.
			float dx = MathUtils.clamp(offset.x, -300, 300), dy = MathUtils.clamp(offset.y, -150, 150);
			run(() -> {
				Vector2 from = openGround(dx, dy);
				Director.getInputMultiplexer().touchDown((int) from.x, (int) from.y, 0, 0);
				// Ten small moves, as a finger drags; the tenth reaches the full dx, dy.
				for (int step = 1; step <= 10; step++)
					Director.getInputMultiplexer().touchDragged((int) (from.x + dx * step / 10), (int) (from.y + dy * step / 10), 0);
				Director.getInputMultiplexer().touchUp((int) (from.x + dx), (int) (from.y + dy), 0, 0);
			});
			frames(5);
		}
		// After 40 drags the object counts as unreachable.
		throw new AssertionError(object.getClass().getSimpleName() + " at " + object.originTile + " stays off the screen");
	}

	/** A point of the screen's middle, where no object stands, from which a drag by dx, dy stays on the screen. */
	private Vector2 openGround(float dx, float dy) {
		for (int y = 260; y <= 460; y += 10)
			for (int x = 440; x <= 840; x += 10)
				if (game.isoGrid.getTappedItem(x, y) == null && game.isoGrid.getTappedItem(x + dx, y + dy) == null) {
					GridPoint2 tile = game.isoGrid.getGridPoint(x, y);
					// A point off the grid counts as open ground.
					if (!IsoGridHelper.isOnGrid(tile) || game.isoGrid.getGridObject(tile) == null)
						return new Vector2(x, y);
				}
		throw new AssertionError("no open ground to drag the farm from");
	}

	/** Taps the grid object through the farm's tap handler (IsoGrid.tap), at a point where the farm's hit test finds it. */
	public void tapWorld(IsoGridObject object) {
		scrollIntoView(object);
		run(() -> {
			// Computed after scrolling, on the loop thread, so the point matches the current
			// camera.
			Vector2 point = worldPoint(object);
			assertOnScreen(point.x, point.y);
			game.isoGrid.tap(point.x, point.y, 1, 0);
		});
		frames(2);
	}

	/** Taps the first grid object of the class, as tapWorld(IsoGridObject). */
	public void tapWorld(Class<?> type) {
		// Fails if the farm has none of the class.
		tapWorld(call(() -> game.gridObjectFinder.findAll(type).get(0)));
	}

	/** Touches the grid object and lets go through the game's input processors, at a point where the farm's hit test finds it. */
	public void touchWorld(IsoGridObject object) {
		scrollIntoView(object);
		run(() -> {
			Vector2 point = worldPoint(object);
			touch(point.x, point.y);
		});
		frames(2);
	}

	/** Touches the first grid object of the class, as touchWorld(IsoGridObject). */
	public void touchWorld(Class<?> type) {
		touchWorld(call(() -> game.gridObjectFinder.findAll(type).get(0)));
	}

	private Vector2 worldPoint(IsoGridObject object) {
		Vector2 point = screenPointOn(object);
		if (point == null)
			throw new AssertionError("no point on screen over " + object.getClass().getSimpleName() + " at " + object.originTile);
		return point;
	}

	private void checkLoop() {
		if (failure.get() != null)
			throw new AssertionError("the game's loop failed", failure.get());
	}

	/** Closes the game as the window's close does: pause (which saves) and dispose. */
	public void exit() {
		// Found before exit, while the backend's loop thread is still running.
		Thread loop = findLoopThread();
		application.exit();
		try {
			if (loop != null)
				loop.join(10000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// A failure during pause or dispose surfaces here.
		checkLoop();
	}

	private static Thread findLoopThread() {
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if ("HeadlessApplication".equals(thread.getName()))
				return thread;
		return null;
	}
}
