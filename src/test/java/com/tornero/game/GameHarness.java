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
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;

import java.io.File;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Starts the real MyGdxGame on libGDX's headless backend, as the launchers do, with a GL that answers like a device's.
 * Game code runs on the loop thread; an exception there is recorded and thrown to the test.
 */
public class GameHarness {

	private static final AtomicReference<Throwable> failure = new AtomicReference<>();

	public final MyGdxGame game;
	private final HeadlessApplication application;

	/** Starts a new game: no save and no preferences in the working directory. */
	public static GameHarness startNewGame() {
		deleteSave();
		return start();
	}

	public static void deleteSave() {
		File save = new File("data/save");
		File[] files = save.listFiles();
		if (files != null)
			for (File file : files)
				file.delete();
	}

	/** Starts the game with whatever save the working directory holds, and waits until the loading scene is gone. */
	public static GameHarness start() {
		failure.set(null);
		Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> failure.set(throwable));
		Gdx.gl = Gdx.gl20 = mockGl();
		GameHarness harness = new GameHarness(new MyGdxGame());
		harness.run(() -> harness.game.resize(1280, 720));
		harness.waitUntil(() -> harness.game.director.getScene(SceneItem.HUD_LOADING) != null && !harness.isShown(SceneItem.HUD_LOADING));
		return harness;
	}

	private GameHarness(MyGdxGame game) {
		this.game = game;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = 120;
		application = new HeadlessApplication(new ApplicationAdapter() {
			@Override
			public void create() {
				// the headless graphics have no GL and a 0x0 screen: answer like the phone's 1280x720 screen
				Graphics graphics = mock(Graphics.class, withSettings().stubOnly().defaultAnswer(delegatesTo(Gdx.graphics)));
				doReturn(Gdx.gl20).when(graphics).getGL20();
				doReturn(1280).when(graphics).getWidth();
				doReturn(720).when(graphics).getHeight();
				doReturn(1280).when(graphics).getBackBufferWidth();
				doReturn(720).when(graphics).getBackBufferHeight();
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
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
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
		for (int i = 0; i < count; i++)
			run(() -> { });
	}

	public void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 120000;
		while (!call(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for the game");
			frames(1);
		}
	}

	/** Whether the scene is on screen; call it on the loop thread or through call(). */
	public boolean isShown(SceneItem sceneItem) {
		return game.director.getHudScenes().contains(game.director.getScene(sceneItem), true);
	}

	/** Touches the actor's centre on the screen and lets go, through the game's input processors. */
	public void tap(Actor actor) {
		run(() -> {
			Stage stage = actor.getStage();
			Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2f, actor.getHeight() / 2f));
			stage.stageToScreenCoordinates(point);
			Director.getInputMultiplexer().touchDown((int) point.x, (int) point.y, 0, 0);
			Director.getInputMultiplexer().touchUp((int) point.x, (int) point.y, 0, 0);
		});
		frames(2);
	}

	private void checkLoop() {
		if (failure.get() != null)
			throw new AssertionError("the game's loop failed", failure.get());
	}

	/** Closes the game as the window's close does: pause (which saves) and dispose. */
	public void exit() {
		Thread loop = findLoopThread();
		application.exit();
		try {
			if (loop != null)
				loop.join(10000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		checkLoop();
	}

	private static Thread findLoopThread() {
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if ("HeadlessApplication".equals(thread.getName()))
				return thread;
		return null;
	}
}
