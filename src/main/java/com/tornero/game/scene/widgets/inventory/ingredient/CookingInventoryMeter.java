/*
 * Draws a horizontal meter of how full a product inventory is, with a "size / max" label over a
 * fill bar. Subclasses provide the inventory, and each draw recomputes the fill width and label
 * text from it, so the meter follows stock changes without being notified. Children stack as
 * cover, background, fill, then label, which is added last so it draws on top.
 */
package com.tornero.game.scene.widgets.inventory.ingredient;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public abstract class CookingInventoryMeter<I extends ProductInventory<? extends CompositeProduct>> extends LayerActor {

    public static final float FILL_HEIGHT = 36f;
    public static final float FILL_OFFSET_X = 2;
    public TextLabel inventoryLabel;
    public float percentage = 0;
    public Image scoreMeterBackground;
    public Image imageFill;
    public Image progressCover;

    public CookingInventoryMeter(MyGdxGame game) {
        super(game);
        setSize(176f, 70f);

        progressCover = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", getWidth(), 300);
        addActor(progressCover);

        // Score meter background.
        scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png",
                getWidth(),
                FILL_HEIGHT,
                false
        );
        // Insets the background by FILL_OFFSET_X on each side: 176 wide becomes 172, starting at x
        // 2.
        scoreMeterBackground.setX(getX()+ FILL_OFFSET_X);
        scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);
        addActor(scoreMeterBackground);

        // Score meter progress fill.
        imageFill = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_progress_fill.png",
                getWidth() * 0.975f, FILL_HEIGHT,
                false
        );
        // Sets the filter on the whole texture, so any other sprite drawing from that texture also
        // samples with nearest filtering.
        imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageFill.setX(getX() + FILL_OFFSET_X);
        // This is only the starting width; draw() resets it every frame.
        imageFill.setWidth(imageFill.getWidth() - 2);

        addActor(imageFill);

        // Inventory label.
        // Label is always the last Actor to be added.
        inventoryLabel = new TextLabel(game, "current / max", Assets.instance.getHudFont(), 0.19F);
        inventoryLabel.setY((getHeight() - inventoryLabel.getHeight()) / 2f);
        addActor(inventoryLabel);

    }

    public abstract I getInventory();

    /**
     * Calculates the percentage showed in the inventory meter.
     * @return Returns the fill percentage, capped at 100.
     */
    public float calculatePercentage() {
        // The cast converts the size alone, which makes the division floating-point; with integer
        // counts, 3 of 4 gives 75 instead of 0. Example: 45 of 40 gives 112.5, clamped to 100.
        float p =(float) getInventory().getSize() /
                getInventory().getMaxCapacity() * 100;

        if (p >= 100)
            p = 100;
        return p;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // A full bar is 97.5% of the meter width, 171.6 at 176 wide; a 30 / 60 inventory gives
        // 50%, so 85.8.
        imageFill.setWidth(calculatePercentage()  * (getWidth() * 0.975f) / 100);

        inventoryLabel.setText(getInventory().getSize() + " / " + getInventory().getMaxCapacity());
        // Re-centred every frame because the text width changes with the number of digits.
        inventoryLabel.setX((getWidth() - inventoryLabel.getWidth()) / 2);

        super.draw(batch, parentAlpha);
    }
}
