/*
 * Draws a 240 by 70 progress bar for one quest condition, built from a cover image, an inset
 * background strip, a fill strip and a label showing checked over total parts. Each draw works out
 * the percentage from the condition again and resizes the fill to that share of the background
 * width. It also updates and re-centres the label, so the bar follows the condition without any
 * explicit update calls.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class AchievementConditionMeter extends LayerActor {

    public static final float FILL_HEIGHT = 36f;
    public static final float FILL_OFFSET_X = 2f;
    private GameEventCondition requirement;

    private float percentage = 0;
    private Image progressCover;
    private Image scoreMeterBackground;
    private Image imageFill;

    private TextLabel inventoryLabel;

    public AchievementConditionMeter(MyGdxGame myGame, GameEventCondition requirement) {
        super(myGame);

        setRequirement(requirement);

        setSize(240, 70);

        // The cover is as wide as the meter but 300 tall, so it reaches above and below the
        // 70-high bounds.
        progressCover = new Image(myGame, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", getWidth(), 300);

        addActor(progressCover);

        scoreMeterBackground = new Image(myGame, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png", getWidth(), FILL_HEIGHT, false);
        scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
        // The background is inset by FILL_OFFSET_X on the left and shortened by twice that, so at
        // a width of 240 it becomes 236 wide.
        scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X*2);
        addActor(scoreMeterBackground);

        // The fill starts at 97.5% of the meter width and is trimmed here, but draw sets its width
        // again on every frame.
        imageFill = new Image(myGame, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_progress_fill.png", getWidth() * 0.975f, FILL_HEIGHT, false);
        imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        imageFill.setX(getX() + FILL_OFFSET_X);
        imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
        addActor(imageFill);

        inventoryLabel = new TextLabel(myGame, MyGdxGame.formatNumber(requirement.getCheckedParts()) + " / " + MyGdxGame.formatNumber(requirement.getTotalParts()), Assets.instance.getHudFont(), 0.17099999f);
        // The label is centred vertically once here; its horizontal centring happens in draw
        // because the text can change.
        inventoryLabel.setY((getHeight() - inventoryLabel.getHeight()) / 2f);
        addActor(inventoryLabel);
    }

    public void setRequirement(GameEventCondition requirement) {
        this.requirement = requirement;
    }

    public GameEventCondition getRequirement() {
        return requirement;
    }

    public float calculatePercentage() {
        // Example: 3 of 4 parts gives 75, and 6 of 4 gives 150, capped to 100. With zero total
        // parts the float division gives infinity, capped to 100, or NaN if checked parts are also
        // zero.
        float percentage = (requirement.getCheckedParts() / (float) requirement.getTotalParts()) * 100;
        if (percentage >= 100) {
            percentage = 100;
        }
        return percentage;
    }

    @Override
    public void draw(Batch batch, float rootAlpha) {
        // Example: at 75 percent of the 236-wide background, the fill becomes 177 wide.
        imageFill.setWidth(calculatePercentage() * scoreMeterBackground.getWidth() / 100f);

        inventoryLabel.setText(MyGdxGame.formatNumber(getRequirement().getCheckedParts()) + " / " + MyGdxGame.formatNumber(getRequirement().getTotalParts()));
        // The label is re-centred after every setText because its width follows the current text.
        inventoryLabel.setX((getWidth() - inventoryLabel.getWidth()) / 2f);

        super.draw(batch, rootAlpha);
    }

}
