/*
 * Draws the timer's progress bar from three score UI atlas sprites, back to front: an empty
 * background, a fill whose width follows progress, and a wooden cover. The size is fixed in the
 * constructor, and progress is read on every draw from the owning SowingTimer's current animation.
 */
package com.tornero.game.world.grid.timer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.util.TextureHelper;

public class SowingTimerProgressBar1 extends LayerActor {

    private TextureRegion buttonTexture;
    private TextureRegion buttonBackgroundTexture;
    private TextureRegion buttonTextureFill;
    private Vector2 buttonTextureSize;
    private Sprite imageSprite;
    private Sprite imageSpriteFill;
    private Sprite imageSpriteBackground;
    private SowingTimer sowingTimer;

    /**
     * These scale the texture size from TextureHelper; they are factors, not pixel sizes.
     */
    private float width = 220;
    private float height = 220;
    private float percentage = 0;
    private MyGdxGame game;

    public SowingTimerProgressBar1(final MyGdxGame game, SowingTimer sowingTimer) {
        super(game);
        this.game = game;
        setSowingTimer(sowingTimer);
        buttonTexture = Assets.instance.getTextureRegion(TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/score_meter_cover_wood.png");
        imageSprite = new Sprite(buttonTexture);

        buttonBackgroundTexture = Assets.instance.getTextureRegion(TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/score_meter_background.png");
        imageSpriteBackground = new Sprite(buttonBackgroundTexture);

        buttonTextureFill = Assets.instance.getTextureRegion(TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/score_meter_progress_fill.png");
        // The filter is set on the whole texture, so every region that shares it is affected, not
        // only the fill.
        buttonTextureFill.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageSpriteFill = new Sprite(buttonTextureFill);

        buttonTextureSize = TextureHelper.getSize(buttonTexture);
        // Sets the actor to texture size × 220 on each axis, and the three sprites take the same
        // bounds.
        setBounds(getX(), getY(), buttonTextureSize.x * width, buttonTextureSize.y * height);
        imageSpriteBackground.setBounds(getX(), getY(), getWidth(), getHeight());
        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
        imageSpriteFill.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    public void draw(Batch batch, float parentAlpha) {
        float x = getX();
        float y = getY();

        //large empty background
        batch.draw(imageSpriteBackground, x - 0 + 4, y - 0, getWidth() - 6, getHeight());

        //fill progress line
        float currentWidth = calculatePercentage() * (getWidth() - 20) / 100;
        // The fill starts 4 units in and is at most 20 units shorter than the bar: a bar 200 wide
        // at 50% gives a fill (200 − 20) × 50 / 100 = 90 wide.
        batch.draw(imageSpriteFill, x - 0 + 4, y - 0, currentWidth, getHeight());

        //draw wooden cover
        batch.draw(imageSprite, x - 0, y - 0, getWidth(), getHeight());

        // Children are drawn after the cover, so they sit on top of the bar.
        super.draw(batch, parentAlpha);
    }

    /**
     * Progress is 100 minus the share of time still left: a duration of 60 with 15 remaining gives
     * 100 − 25 = 75. Values above 100 are capped at 100, but there is no lower bound.
     */
    private float calculatePercentage() {
        float percentDone = 100 - (getSowingTimer().getAnimatableSowItem().getCurrentAnimation().getRemainingTime() / getSowingTimer().getAnimatableSowItem().getCurrentAnimation().getDuration() * 100);
        return percentDone >= 100 ? 100 : percentDone;
    }

    public SowingTimer getSowingTimer() {
        return sowingTimer;
    }

    public void setSowingTimer(SowingTimer sowingTimer) {
        this.sowingTimer = sowingTimer;
    }
}
