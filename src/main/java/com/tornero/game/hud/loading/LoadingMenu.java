/*
 * Builds the art behind the loading screen: a full-size background, four cloud images drifting
 * right to left forever, and a centred logo. Every size and position is a fraction of the owning
 * scene's viewport, so the layer is sized from that viewport before any image is placed. Each
 * gesture and touch override returns true.
 */
package com.tornero.game.hud.loading;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

public class LoadingMenu extends LayerActor {
    public Image cloud1, cloud2, cloud3, cloud4, character;
    private Image loadingImage, loadingLogo;

    public LoadingMenu(final MyGdxGame game, Scene scene) {
        super(game);

        initActor(game, scene);
    }

    private void initActor(MyGdxGame game, Scene scene) {
        // Stored in the inherited scene field. The sizing below reads the viewport from the
        // parameter, not from this field.
        this.scene = scene;
        // The layer takes the viewport's world size, and all cloud and logo positions below are
        // fractions of this width and height.
        setBounds(getX(), getY(),
                scene.getViewport().getWorldWidth(),
                scene.getViewport().getWorldHeight());

        //Draw the background image
        setLoadingImage(new Image(game, TextureAtlases.LOADING.getPath(),
                "hud/loading/loading.png", getWidth(), getHeight(), false));
        addActor(getLoadingImage());

        //Cloud 1 top right
        this.cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 400, 400);
        // On a 1080x1920 viewport, for example, this first cloud starts at (712.8, 1267.2), i.e.
        // 66% of each dimension.
        cloud1.setPosition(getWidth() * 0.66f, getHeight() * 0.66f);
        // Each loop glides left for 80 seconds until x is minus the cloud's width, which puts it
        // just off the left edge. It then jumps (duration 0) to width plus cloud width, just off
        // the right edge, and repeats. Only x changes; y stays at the same fraction. The first
        // pass starts from the set position, so it covers less distance than later passes in the
        // same 80 s. Each later pass covers width plus twice the cloud width. On a 1080-wide
        // viewport that is 1880 px for this 400 px cloud, so larger clouds move faster.
        cloud1.addAction(Actions.forever(
                Actions.sequence(
                        Actions.moveTo(-cloud1.getWidth(), getHeight() * 0.66f, 80),
                        Actions.moveTo(getWidth() + cloud1.getWidth(), getHeight() * 0.66f, 0)
                )
        ));
        addActor(cloud1);

        //Cloud 2 top right
        this.cloud2 = new Image(game, PicturePath.NPC_CLOUD_2, 200, 200);
        // Same endless loop at 62% height. Being 200 px, its later passes cover width + 400 px in
        // 80 s, slower than cloud1.
        cloud2.setPosition(getWidth() * 0.68f, getHeight() * 0.62f);
        cloud2.addAction(Actions.forever(
                Actions.sequence(
                        Actions.moveTo(-cloud2.getWidth(), getHeight() * 0.62f, 80),
                        Actions.moveTo(getWidth() + cloud2.getWidth(), getHeight() * 0.62f, 0)
                )
        ));
        addActor(cloud2);

        //Cloud 3 top left
        this.cloud3 = new Image(game, PicturePath.NPC_CLOUD_1, 360, 360);
        // Starts near the left edge, so its first pass lasts 80 s but covers only about 10% of the
        // width plus its own width.
        cloud3.setPosition(getWidth() * 0.1f, getHeight() * 0.62f);
        cloud3.addAction(Actions.forever(
                Actions.sequence(
                        Actions.moveTo(-cloud3.getWidth(), getHeight() * 0.62f, 80),
                        Actions.moveTo(getWidth() + cloud3.getWidth(), getHeight() * 0.62f, 0)
                )
        ));
        addActor(cloud3);

        //Cloud 4 left
        this.cloud4 = new Image(game, PicturePath.NPC_CLOUD_2, 200, 200);
        // Lowest cloud, at 46% height, with the same short first pass as cloud3.
        cloud4.setPosition(getWidth() * 0.1f, getHeight() * 0.46f);
        cloud4.addAction(Actions.forever(
                Actions.sequence(
                        Actions.moveTo(-cloud4.getWidth(), getHeight() * 0.46f, 80),
                        Actions.moveTo(getWidth() + cloud4.getWidth(), getHeight() * 0.46f, 0)
                )
        ));
        addActor(cloud4);

        loadingLogo = new Image(game, TextureAtlases.LOADING.getPath(),
                "hud/loading/loading_logo.png", 400, 400);
        // Centred horizontally as (width − logo width) / 2; with a 400 px logo on a 1080-wide
        // viewport that is 340. The bottom edge sits at 28% of the height.
        loadingLogo.setPosition((getWidth() - loadingLogo.getWidth()) / 2, getHeight() * 0.28f);
        addActor(loadingLogo);
    }

    public Image getLoadingImage() {
        return loadingImage;
    }

    public void setLoadingImage(Image loadingImage) {
        this.loadingImage = loadingImage;
    }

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
}
