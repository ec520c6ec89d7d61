/*
 * A small HUD button with a logo image that opens the HUD_CROSS_PROMO_GNOMES scene. A tap inside
 * it runs the market bounce on the image, then plays the cancel sound, shows that scene alone and
 * sends SET_SOWING_MODE_OFF. Touch-down is claimed only inside the button, and pan also only
 * outside the grid's move and add modes.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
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

public class StefantGamesCrossPromoBtn extends Button {


    public StefantGamesCrossPromoBtn(MyGdxGame game, Scene scene) {
        super(game);
        this.scene = scene;

        setBounds(getX(), getY(), 46, 46);
        // The image is requested at the button's own 46 by 46, so the centring offset below is
        // zero when the image keeps that size.
        image = new Image(game,
                TextureAtlases.CREDITS,
                "hud/credits/stgames_logo_white_border_blue_bold.png",
                getWidth(),
                getHeight());
        image.setPosition((this.getWidth() - image.getWidth()) * 0.5f, (this.getHeight() - image.getHeight()) * 0.5f);
        addActor(image);

    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (!isVisible())
            return false;

        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Close btn tapped");
            // tapAction waits for the bounce through the sequence, while the tap is consumed at
            // once by returning true; the event's sender is the anonymous Runnable.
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
        SnapshotArray<Scene> sceneArray = new SnapshotArray<Scene>();
        sceneArray.add(director.getScene(SceneItem.HUD_CROSS_PROMO_GNOMES));
        director.show(sceneArray);
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Returning false while the grid is in MOVE_START, MOVE_DRAG, ADD_START or ADD_DRAG leaves
        // those drags to other handlers, even over the button.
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
        return isVisible() && hit(x, y, false) == this;
    }

    /**
     * Only stops animations on the button and image; unlike the other score buttons it sets no
     * size, so the image keeps whatever size it has when this is called.
     */
    public void resetSize() {
        clearActions();
        getImage().clearActions();
    }

}
