/*
 * A round HUD button with a magic hat that opens the magic hat scene. A tap inside it plays the
 * market bounce on the image; once that finishes it plays the cancel sound, shows the
 * HUD_MAGIC_HAT scene and sends SET_SOWING_MODE_OFF. Touch-down is claimed only inside the button,
 * and pan also only outside the grid's move and add modes.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGridMode;

public class MagicHatButton extends Button {

    /**
     * Image base size, 46 * 1.3 = 59.8 per side, which resetSize restores.
     */
    private final Vector2 sizeV;
    public float radius;
    private ShapeRenderer shapeRenderer;

    public MagicHatButton(final MyGdxGame game, Scene scene) {
        super(game);
        this.scene = scene;

        // A 92 square gives radius 46, and the 59.8 image is centred at (92 - 59.8) / 2 = 16.1 on
        // each axis.
        setBounds(getX(), getY(), 92, 92);
        radius = getWidth() * 0.5f;
        sizeV = new Vector2(radius * 1.3f, radius * 1.3f);

        image = new Image(game,
                TextureAtlases.SCORE_UI,
                "hud/score/scoreUI/magic_hat.png",
                radius * 1.3f,
                radius * 1.3f,
                true);

        image.setPosition((this.getWidth() - image.getWidth()) * 0.5f, (this.getHeight() - image.getHeight()) * 0.5f);
        addActor(image);
    }

    public Vector2 getDefaultSize() {
        return sizeV;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (!isVisible())
            return false;

        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Close btn tapped");
            // The sequence delays tapAction and the event until the bounce ends, while true is
            // returned at once; the sender passed is the anonymous Runnable.
            image.addAction(
                    Actions.sequence(
                            game.animationFactory.getMarketCategoryBounceEffect(image)
                            , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tapAction();
                                    director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
                                }
                            })
                    )
            );
            return true;
        }
        return false;
    }

    public void tapAction() {
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
        // Passes director.show a list holding only the magic hat scene.
        SnapshotArray<Scene> sceneArray = new SnapshotArray<Scene>();
        sceneArray.add(director.getScene(SceneItem.HUD_MAGIC_HAT));
        director.show(sceneArray);
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // A pan over the button is claimed unless the grid is starting or dragging a move or an
        // add, in which case it passes through.
        return isVisible()
                && hit(x, y, false) == this
                && game.getIsoGridMode() != IsoGridMode.MOVE_START
                && game.getIsoGridMode() != IsoGridMode.MOVE_DRAG
                && game.getIsoGridMode() != IsoGridMode.ADD_START
                && game.getIsoGridMode() != IsoGridMode.ADD_DRAG
                ;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Claims a touch-down only when the button is visible and the hit test returns this
        // button.
        return isVisible() && hit(x, y, false) == this;
    }

    /**
     * Stops running animations on the button and image and sets both to 59.8 per side, so the
     * button ends smaller than its 92 constructor size.
     */
    public void resetSize() {
        clearActions();
        getImage().clearActions();
        this.setSize(sizeV.x, sizeV.y);
        getImage().setSize(sizeV.x, sizeV.y);
    }

}
