/*
 * A 300x70 progress bar whose fill width is recomputed on every draw from the AssetManager's
 * loading progress. Three images are added in order (cover, background track, fill), so the fill
 * is drawn last, on top of the track. calculatePercentage truncates progress to a whole percent.
 * It raises loadingProgress only when the new value is higher, so the getter reports the highest
 * value seen since the last reset. LoadingScene resets it to 0 in its enter().
 */
package com.tornero.game.hud.loading;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;

public class LoadingMeter extends LayerActor {
    /**
     * Height of both the track and the fill images, in the same units as the 300x70 size set
     * below.
     */
    public static final float FILL_HEIGHT = 36;
    /**
     * Horizontal inset of the track and fill from the meter's left edge.
     */
    public static final float FILL_OFFSET_X = 4;

    private float percentage;
    private int loadingProgress;

    private Image scoreMeterBackground;
    private Image progressCover;
    private Image imageFill;

    public LoadingMeter(MyGdxGame game) {
        super(game);
        percentage = 0;

        initActor(game);
    }

    private void initActor(MyGdxGame game) {
        setSize(300, 70);

        progressCover = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", 300, 300);
        addActor(progressCover);

        //Draw the score background texture
        scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png", getWidth(), FILL_HEIGHT, false);
        // The track is inset by 4 on the left and narrowed by 8, so it is 300 − 8 = 292 wide with
        // a 4-unit margin on each side.
        scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
        scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);
        addActor(scoreMeterBackground);

        //Draw the meter fill
        imageFill = new Image(game, TextureAtlases.SCORE_UI,
                "hud/score/scoreUI/score_meter_progress_fill.png",
                getWidth(),
                FILL_HEIGHT, false);
        // Filtering is set on the whole Texture, so it also applies to any other region drawn from
        // the same atlas page.
        imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageFill.setX(getX() + FILL_OFFSET_X);
        // This 296 width only lasts until the first draw, which overwrites it from the progress
        // value.
        imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
        addActor(imageFill);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Draw the image according to the progress
        imageFill.setWidth(calculatePercentage() * scoreMeterBackground.getWidth() / 100f);

        super.draw(batch, parentAlpha);
    }

    /**
     * Calculate the progress percentage according to the asset manager's loading progress
     * @return progress
     */
    private float calculatePercentage() {
        // getProgress() is 0 to 1, and the int cast truncates, so 0.457 becomes 45. The truncated
        // value is stored back into the float field.
        percentage = (int) (Assets.instance.assetManager.getProgress() * 100);

        // Only an increase is recorded. A lower reading leaves the getter's value unchanged,
        // though the returned percentage still drops.
        if (percentage > getLoadingProgress()) {
            setLoadingProgress((int) percentage);
        }

        return percentage;
    }

    public int getLoadingProgress() {
        return loadingProgress;
    }

    public void setLoadingProgress(int loadingProgress) {
        this.loadingProgress = loadingProgress;
    }
}
