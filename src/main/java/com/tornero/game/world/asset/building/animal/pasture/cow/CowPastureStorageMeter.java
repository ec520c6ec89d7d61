/*
 * Draws a HUD progress bar with a count label that follows a CowPasture on screen and shows how
 * full it is. On each draw, the pasture's world position is mapped to HUD coordinates, the label
 * is rewritten as capacity / max capacity, and the fill image is sized to the filled share of the
 * background width.
 */
package com.tornero.game.world.asset.building.animal.pasture.cow;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class CowPastureStorageMeter extends LayerActor {

    public CowPasture cowPasture;

    public static final float FILL_HEIGHT = 28f;
    public static final float FILL_OFFSET_X = 4f;
    private float percentage = 0;
    private Image progressCover, scoreMeterBackground, imageFill;

    private TextLabel inventoryLabel;


    public CowPastureStorageMeter(MyGdxGame game, CowPasture cowPasture) {
        super(game);

        this.cowPasture = cowPasture;

        // 64 * 3.75 gives a 240 by 64 meter, and the background and fill widths below are derived
        // from this 240.
        setSize(64 * 3.75f, 64);

        progressCover = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", 240, 240);

        addActor(progressCover);

        scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png", this.getWidth(), FILL_HEIGHT, false);
        scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
        // The background is inset 4 px on each side: it starts at x 4 and is 240 - 8 = 232 px
        // wide. draw scales the fill against this width.
        scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);
        addActor(scoreMeterBackground);

        imageFill = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_progress_fill.png", this.getWidth(), FILL_HEIGHT, false);
        imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageFill.setX(getX() + FILL_OFFSET_X);
        imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
        addActor(imageFill);


        // The starting text comes from the barn inventory. draw overwrites it with the pasture's
        // counts whenever cowPasture is set.
        inventoryLabel = new TextLabel(game, game.getBarnInventory().getSize() + " / " + game.getBarnInventory().getMaxCapacity(), Assets.instance.getHudFont(), 0.19f);
        inventoryLabel.setY(getHeight() / 2f - inventoryLabel.getHeight() / 2f);
        addActor(inventoryLabel);

    }

    public float calculatePercentage() {
        // This is capacity over max capacity as a percent, capped at 100; for example, 9 of 12
        // gives 75. With a zero max, a positive capacity divides to infinity, which the cap turns
        // into 100.
        float percentage = (float) cowPasture.getCapacity() / cowPasture.getMaxCapacity() * 100f;
        return percentage >= 100 ? 100 : percentage;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (cowPasture != null) {
            // The meter is anchored at a fixed world offset from the pasture (+5 in x, +6 in y)
            // and then mapped into HUD space, so it tracks the pasture as the view moves.
            Vector2 expandMeterPositionInWorld = new Vector2(cowPasture.getX() + 5, cowPasture.getY() + 6);
            Vector2 expandMeterPositionInHud = director.worldToHudCoordinates(expandMeterPositionInWorld.x, expandMeterPositionInWorld.y);
            setPosition(expandMeterPositionInHud.x, expandMeterPositionInHud.y);
            inventoryLabel.setText(cowPasture.getCapacity() + " / " + cowPasture.getMaxCapacity());
        }

        // The fill scales with the background width; for example, 75% of 232 px gives 174 px.
        imageFill.setWidth(calculatePercentage() * scoreMeterBackground.getWidth() / 100f);

        // The label is recentred on every draw because its width changes with the text set above.
        inventoryLabel.setX(getWidth() / 2f - inventoryLabel.getWidth() / 2f);
        super.draw(batch, parentAlpha);
    }

}
