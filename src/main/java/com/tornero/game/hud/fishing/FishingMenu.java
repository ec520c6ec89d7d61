/*
 * Runs the interactive pond view: tapping water inside a traced fish area plays a sound and a
 * splash, and tapping the looping fish three times opens the catch screen. The constructor builds
 * every actor once and stacks them in draw order: pond background, fish, pond front overlay, then
 * a hint label. The splash is inserted just below the front overlay on each valid tap and removes
 * itself when its animation ends. enter() and exit() place the fish back at its start point and
 * start or stop the animations, and exit() also clears the tap counter.
 */
package com.tornero.game.hud.fishing;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.io.PolygonMapFileParser;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.animation.AnimationState;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.environment.Pond;
import com.tornero.game.world.grid.render.PolygonTapMapRenderer;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

/**
 * Fishing Hud Menu
 *
 */
public class FishingMenu extends LayerActor {

    /**
     * Click Count
     */
    public int clickCount;

    /**
     * Panel
     */
    private FishingModePanel panel;

    /**
     * Background
     */
    private Image background;

    /**
     * First Fish Position
     */
    private Vector2 firstPosition = new Vector2();

    /**
     * Second Fish Position
     */
    private Vector2 secondPosition = new Vector2();

    /**
     * Fish #1 Animation
     */
    private AnimatedImage fish1;

    /**
     * Water Splash Animation
     */
    private AnimatedImage waterSplash;

    private Vector2 p1;
    private Vector2 p2;
    private Vector2 p3;
    /**
     * 256 × 0.02 = 5.12.
     */
    private float lineWidth = 256f * 0.02f;

    private final Image backgroundFront;

    public PolygonTapMapRenderer polygonTapMapRenderer;

    private Vector2 fishPosition;


    /**
     * Constructor
     */
    public FishingMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game);
        setScene(scene);
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // Setting bounds first matters, since the pond, background and overlay below are all sized
        // from this actor's width and height.
        polygonTapMapRenderer = new PolygonTapMapRenderer(game);

        LinkedHashMap<Integer, AnimatedImageFrame> splashFrames = new LinkedHashMap<>();
        // Frames 1 to 6 at 0.08 s each give a splash of about 0.48 s; the LinkedHashMap keeps them
        // in index order.
        for (int frameIndex = 1; frameIndex <= 6; frameIndex++) {
            AnimatedImageFrame animatedImageFrame = AnimatedImageFrame.createFrame(frameIndex, PicturePath.WATER_SPLASH_ANIMATION);
            splashFrames.put(animatedImageFrame.frameIndex, animatedImageFrame);
        }
        waterSplash = new AnimatedImage(game, 0.08f, splashFrames);
        // NORMAL play mode runs the splash once, so the finish callback below fires and detaches
        // it after every tap.
        waterSplash.setPlayMode(AnimationPlayMode.NORMAL);
        final FishingMenu thiz = this;
        waterSplash.animationFinished = new Runnable() {
            @Override
            public void run() {
                waterSplash.stopAnimation();
                thiz.removeActor(waterSplash);
            }
        };


        // A 1×1 pond stretched to the full menu size gives the shape the same bounds as the
        // background image, so the parsed fish-area polygon lines up with taps in local
        // coordinates.
        Pond pond = new Pond(game);
        pond.setColumns(1);
        pond.setRows(1);
        pond.setBounds(0, 0, getWidth(), getHeight());
        IsoGridObjectShape isoGridShape = IsoGridObjectShape.createShape(pond.picturePath, pond);
        isoGridShape.updateBounds();
        final Polygon polygon = new PolygonMapFileParser("data/img/world/environment/pond_fish_area.map", isoGridShape).parse(true);

        final PolygonTapMapRenderer polygonTapMapRenderer = new PolygonTapMapRenderer(game);
        polygonTapMapRenderer.setPolygon(polygon);

        background = new Image(game, TextureAtlases.ENVIRONMENT, "world/environment/pond.png", getWidth(), getHeight(), true) {
            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                // Ignores touches that land on a child or elsewhere, and touches while hidden;
                // returns false on every path, so the tap is never reported as handled here.
                if (this != hit(x, y, false)) return false;
                if (!isVisible()) return false;
                Vector2 startTouch = new Vector2(screenToLocalCoordinates(new Vector2(x, y)));
                Vector2 endTouch = new Vector2(screenToLocalCoordinates(new Vector2(x, y)));
                // Shifts the splash origin left by half its width and down by a quarter of its
                // height so it sits centred on the tap; the size read here is from the previous
                // tap (or the initial size), because the new size is set only after the hit test.
                startTouch.add(-waterSplash.getWidth() / 2, -waterSplash.getHeight() / 4);

                // Only the unshifted point is tested against the fish-area polygon; taps on the
                // bank do nothing.
                if (polygon.contains(endTouch)) {
                    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/touch-fish.mp3", Sound.class));
                    waterSplash.setBounds(startTouch.x, startTouch.y, getWidth() * 0.22f, getHeight() * 0.22f);
                    // Placing the splash before the front overlay draws it over the fish but under
                    // the pond's front edge.
                    thiz.addActorBefore(backgroundFront, waterSplash);
                    // A splash still running is left to finish rather than restarted.
                    if (waterSplash.getState() == AnimationState.NOT_STARTED || waterSplash.getState() == AnimationState.STOPPED) {
                        waterSplash.startAnimation();
                    }
                }
                return false;
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                // Dev-only overlay that outlines the tap polygon on top of the pond.
                if (game.isDevModeShowTapMap) {
                    PolygonTapMapRenderer renderer = polygonTapMapRenderer;
                    renderer.setPolygon(polygon);
                    renderer.draw(batch, parentAlpha);
                }
            }
        };

        background.setBounds(getX(), getY(), getWidth(), getHeight());
        addActor(background);

        // Fish start point: 50% across and 44% up; the second point (45%, 43%) is where the fish
        // reappears after each tap.
        firstPosition = new Vector2(getWidth() * 0.5f, getHeight() * 0.44f);
        secondPosition = new Vector2(getWidth() * 0.45f, getHeight() * 0.43f);

        LinkedHashMap<Integer, AnimatedImageFrame> fishFrames = new LinkedHashMap<>();
        // Seven frames at 0.12 s each loop every 0.84 s.
        for (int frameIndex = 1; frameIndex <= 7; frameIndex++) {
            AnimatedImageFrame animatedImageFrame = AnimatedImageFrame.createFrame(frameIndex, PicturePath.FISH_ANIMATION);
            fishFrames.put(animatedImageFrame.frameIndex, animatedImageFrame);
        }

        fish1 = new AnimatedImage(game, 0.12f, fishFrames) {
            @Override
            public void onResume() {
                // Restarts the fish only if it is not already running and the fishing HUD scene is
                // among the director's active HUD scenes, so it stays still while that screen is
                // closed.
                if (getState() != AnimationState.RUNNING) {
                    if (director.getHudScenes().contains(director.getScene(SceneItem.HUD_FISHING), true)) {
                        startAnimation();
                    }
                }
            }

            @Override
            public boolean touchDown(float touchX, float touchY, int pointer, int button) {
                if (this != hit(touchX, touchY, false)) return false;

                if (!isVisible()) return false;
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/touch-fish.mp3", Sound.class));
                // The sequence fades out over 0.4 s, bumps the counter, jumps instantly to the
                // second point, applies two random rotations from RandomHelper over the range -120
                // to 50, then fades back in over 0.4 s.
                addAction(Actions.sequence(
                        Actions.fadeOut(0.4f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                clickCount++;
                                // Uses == rather than >=, so taps 4 and beyond do nothing more
                                // until exit() resets the count; the event carries the value 3.
                                if (clickCount == 3) {
                                    SnapshotArray scenes = new SnapshotArray();
                                    scenes.add(director.getScene(SceneItem.HUD_FISHING));
                                    scenes.add(director.getScene(SceneItem.HUD_CATCH_FISH));
                                    director.show(scenes);
                                    director.sendEvent(GameEvent.CATCH_FISH, Integer.valueOf(clickCount));
                                }
                            }
                        }),
                        Actions.moveTo(secondPosition.x, secondPosition.y),
                        Actions.rotateBy(RandomHelper.getRandomNumberInRange(-120, 50)),
                        Actions.rotateBy(RandomHelper.getRandomNumberInRange(-120, 50)),
                        Actions.fadeIn(0.4f)
                ));

                // Returns true, unlike the background, so a tap on the fish is reported as
                // handled.
                return true;
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                if (currentFrame != null) {
                    final Color color = getColor();
                    // Multiplies the actor's alpha by parentAlpha so the fade actions are visible,
                    // and resets the batch to white afterwards so later draws are not tinted.
                    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
                    // The trailing true selects the Batch overload that draws the region turned a
                    // quarter turn clockwise, with the actor's origin, scale and rotation applied.
                    batch.draw(
                            currentFrame.frameRegion,
                            getX(), getY(),
                            getOriginX(), getOriginY(),
                            getWidth(), getHeight(),
                            getScaleX(), getScaleY(),
                            getRotation(), true
                    );
                    batch.setColor(1, 1, 1, 1);
                }
            }
        };
        fish1.setPlayMode(AnimationPlayMode.LOOP);
        fish1.setId(Building.AnimationId.RUNNING.toString());
        fish1.setPosition(secondPosition.x, secondPosition.y);
        fish1.setSize(100f, 100f);
        addActor(fish1);

        // Added after the fish, so the pond's front edge covers the fish's lower part.
        backgroundFront = new Image(game, TextureAtlases.ENVIRONMENT, "world/environment/pond_front.png", getWidth(), getHeight());
        backgroundFront.setBounds(getX(), getY(), getWidth(), getHeight());
        addActor(backgroundFront);

        final TextLabel fishingHelpHint = new TextLabel(game, I18nLib.FISHING_HELP_HINT, Assets.instance.getHudNoBorderFont(), 0.1748f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();

                // Centres the hint on the background width and lifts it by three times its own
                // height; it is recomputed on every language change because the text width
                // changes.
                final float x = (background.getWidth() - getWidth()) / 2;
                setPosition(x, getHeight() * 3f);
            }
        };
        addActor(fishingHelpHint);
        // One explicit call positions the hint for the initial language.
        fishingHelpHint.localizationChanged();
    }

    @Override
    public void enter() {
        super.enter();
        fish1.setPosition(firstPosition.x, firstPosition.y);
        // Only a fish that has not started or has been stopped is made visible and restarted, so
        // re-entering while it runs keeps its current frame.
        if (fish1.getState() == AnimationState.NOT_STARTED || fish1.getState() == AnimationState.STOPPED) {
            fish1.setVisible(true);
            fish1.startAnimation();
        }
    }

    @Override
    public void exit() {
        super.exit();
        fish1.setPosition(firstPosition.x, firstPosition.y);
        // Clearing the count here lets the next visit trigger the catch screen again after three
        // more taps.
        clickCount = 0;
        fish1.stopAnimation();
        waterSplash.stopAnimation();
    }

    /**
     * @return panel
     */
    public FishingModePanel getPanel() {
        return panel;
    }

    /**
     * @param panel
     */
    public void setPanel(FishingModePanel panel) {
        this.panel = panel;
    }
}
