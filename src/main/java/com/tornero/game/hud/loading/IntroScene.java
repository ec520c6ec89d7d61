/*
 * Shows a full-screen company logo as a HUD scene, then hands control to the loading scene after a
 * fixed delay. The constructor builds one anonymous LayerActor, sized to the HUD viewport, that
 * holds the logo image and returns true from every gesture and touch callback it overrides.
 * enter() schedules a one-shot libGDX Timer task that calls
 * director.showOnly(SceneItem.HUD_LOADING) after INTRO_SCENE_TIME seconds. handleEvent declines
 * every event.
 */
package com.tornero.game.hud.loading;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

public class IntroScene extends Scene {
    /**
     * Delay before enter()'s timer switches scenes. Timer.schedule takes seconds, so this is 2.2
     * seconds.
     */
    public static final float INTRO_SCENE_TIME = 2.2f;

    private LayerActor background;

    public IntroScene(final MyGdxGame game) {
        super(game, Director.hudViewport, SceneType.HUD);

        background = new LayerActor(game) {
            private Image companyLogoImage;

            @Override
            public void initActor() {
                // Keeps the current position but stretches the actor to the viewport's world size.
                // This must run before the Image is built, because the logo takes its full-screen
                // size from getWidth() and getHeight().
                setBounds(getX(), getY(),
                        IntroScene.this.getViewport().getWorldWidth(),
                        IntroScene.this.getViewport().getWorldHeight());

                setCompanyLogoImage(new Image(game, TextureAtlases.LOADING,
                        "hud/loading/company_logo.png", getWidth(), getHeight(), false));

                addActor(getCompanyLogoImage());
            }

            public Image getCompanyLogoImage() {
                return companyLogoImage;
            }

            public void setCompanyLogoImage(Image companyLogoImage) {
                this.companyLogoImage = companyLogoImage;
            }

            // Each gesture and touch override in this layer returns true without reading its
            // arguments.
            @Override
            public boolean tap(float x, float y, int count, int button) {
                return true;
            }

            @Override
            public boolean longPress(float x, float y) {
                return true;
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                return true;
            }

            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) {
                return true;
            }

            @Override
            public boolean panStop(float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public boolean zoom(float initialDistance, float distance) {
                return true;
            }

            @Override
            public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                return true;
            }

            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                return true;
            }
        };
        addActor(background);
    }

    @Override
    public void draw() {
        super.draw();

    }

    @Override
    public void enter() {
        // Nothing here cancels an earlier task, so each call to enter() schedules one more switch
        // to the loading scene.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                director.showOnly(SceneItem.HUD_LOADING);
            }
        }, INTRO_SCENE_TIME);
    }

    @Override
    public boolean handleEvent(ObjectEvent e) {
        // Returns false for every event, so this scene claims none of them.
        return false;
    }

}
