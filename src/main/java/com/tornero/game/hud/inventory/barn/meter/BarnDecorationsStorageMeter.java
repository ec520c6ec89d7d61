/*
 * Draws a 240 by 70 fill bar and a "size / capacity" label for the game's barn decoration
 * inventory. The constructor lays out a cover image, a background strip and a fill strip. draw()
 * then re-reads the inventory every frame, sets the fill width to the used share of the background
 * width and re-centers the label, so no separate update call is needed when the inventory changes.
 */
package com.tornero.game.hud.inventory.barn.meter;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class BarnDecorationsStorageMeter extends LayerActor {
    /**
     * FILL_HEIGHT is the height of both strips; FILL_OFFSET_X insets both strips from the left and
     * also trims the background on the right.
     */
    public static final float FILL_HEIGHT = 36;
    public static final float FILL_OFFSET_X = 2;
    private float percentage = 0;
    private Image progressCover;
    private Image scoreMeterBackground;
    private Image imageFill;
    private TextLabel inventoryLabel;

    public BarnDecorationsStorageMeter(MyGdxGame game) {
        super(game);
        this.setSize(240, 70);


        progressCover = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", getWidth(), 300);
        this.addActor(progressCover);

        scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png", getWidth(), FILL_HEIGHT, false);
        scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
        // Trims both sides, so a 240-wide background becomes 236; that is the full width the fill
        // can reach in draw().
        scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);
        this.addActor(scoreMeterBackground);

        imageFill = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_progress_fill.png", getWidth() * 0.975f, FILL_HEIGHT, false);
        imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageFill.setX(getX() + FILL_OFFSET_X);
        // The initial fill width is 240 * 0.975 - 2 = 232, but draw() overwrites it before the
        // children are drawn.
        imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
        this.addActor(imageFill);

        inventoryLabel = new TextLabel(game, game.getBarnDecorationInventory().getSize() + " / " + game.getBarnDecorationInventory().getMaxCapacity(), Assets.instance.getHudFont(), 0.190f);
        inventoryLabel.setY((getHeight()-inventoryLabel.getHeight())/2);
        this.addActor(inventoryLabel);
    }

    public float calculatePercentage() {
        // Returns the used share of capacity as a percentage, capped at 100 so the fill never
        // grows wider than the background; 15 decorations out of 20 give 75.
        float percent = ((float) game.getBarnDecorationInventory().getSize() / (float) game.getBarnDecorationInventory().getMaxCapacity()) * 100;
        if(percent >= 100){
            percent =100;
        }
        return percent;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // At 75% the fill becomes 75 * 236 / 100 = 177 units wide.
        imageFill.setWidth(calculatePercentage()*scoreMeterBackground.getWidth()/100);
        inventoryLabel.setText(game.getBarnDecorationInventory().getSize()+" / "+ game.getBarnDecorationInventory().getMaxCapacity());
        // Re-centered every frame because the label's width changes with the digits shown.
        inventoryLabel.setX((getWidth()-inventoryLabel.getWidth())/2);

        super.draw(batch, parentAlpha);
    }
}
