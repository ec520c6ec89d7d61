/*
 * Draws a 240x70 HUD meter for how full the barn is. From back to front it layers a cover image, a
 * background bar, a fill bar and a centred "size / max" label. Each frame, draw reads the barn
 * inventory again, resizes the fill to the current percentage and refreshes and re-centres the
 * label, so the meter follows the inventory with no update calls.
 */
package com.tornero.game.hud.inventory.barn;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.LayerActor;

public class BarnStorageMeter extends LayerActor {

    /**
     * Inset that both bars use, so they sit inside the cover's edge.
     */
    public static final float FILL_OFFSET_X = 2.0f;
    public static final float FILL_HEIGHT = 36f;

    private Image imageFill;
    private Image scoreMeterBackground;
    private Image progressCover;

    private float percentage = 0f;

    private TextLabel inventoryLabel;

    public BarnStorageMeter(MyGdxGame game) {
        super(game);
        setSize(240f, 70f);

        // The cover spans the full 240 width but is 300 high, taller than the 70-high actor.
        progressCover = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", getWidth(), 300f);
        addActor(progressCover);

        scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png", getWidth(), FILL_HEIGHT, false);
        scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
        // Trims the inset from both sides: 240 - 2 * 2 = 236, the width that stands for 100%.
        scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);
        addActor(scoreMeterBackground);

        imageFill = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_progress_fill.png", getWidth() * 0.975f, FILL_HEIGHT, false);
        imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageFill.setX(getX() + FILL_OFFSET_X);
        // This starting width (240 * 0.975 - 2 = 232) is replaced in the first draw call.
        imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
        addActor(imageFill);

        inventoryLabel = new TextLabel(game, game.getBarnInventory().getSize() + " / " + game.getBarnInventory().getMaxCapacity(), Assets.instance.getHudFont(), 0.19f);
        inventoryLabel.setY((getHeight() - inventoryLabel.getHeight()) / 2);
        addActor(inventoryLabel);
    }

    public float calculatePercentage() {
        // Worked example: 45 items of 60 gives 75. With a max capacity of 0, the float division
        // gives Infinity, which is capped to 100, or NaN for 0/0, which fails the >= test and is
        // returned as is.
        float percent = ((float) game.getBarnInventory().getSize() / (float) game.getBarnInventory().getMaxCapacity()) * 100f;
        return (percent >= 100f) ? 100f : percent;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Scales the fill to the background width, so 75% gives 0.75 * 236 = 177.
        imageFill.setWidth(calculatePercentage() * scoreMeterBackground.getWidth() / 100);

        inventoryLabel.setText(game.getBarnInventory().getSize() + " / " + game.getBarnInventory().getMaxCapacity());
        // The text width changes with the numbers, so the label is centred again after each
        // setText.
        inventoryLabel.setX((getWidth() - inventoryLabel.getWidth()) / 2);
        super.draw(batch, parentAlpha);
    }
}
