/*
 * Experience bar with a "current / needed" label, built from a cover image, a background inset on
 * both sides, and a fill image. The fill's width is recomputed from player progress on every draw.
 * Nothing is cached between frames, so the bar and the text follow playerExperience and
 * getNextLevelExperience directly.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class ExperienceMeterHudLayer extends LayerActor {

  public static final float FILL_OFFSET_X = 4f; //left offset
  public static final float FILL_HEIGHT = 36f;
  public static final String SEPARATOR = " / ";

  private Image scoreMeterBackground;
  private Image imageFill; //filler over the meter
  private Image progressCover;
  private float percentage = 0;

  private TextLabel playerExperience; /*player experience value out of necessary
   total experience to reach for next player level*/

  public ExperienceMeterHudLayer(MyGdxGame game) {
    super(game);
    setSize(300, 70);

    progressCover = new Image(game, TextureAtlases.SCORE_UI,
        "hud/score/scoreUI/score_meter_cover.png", 300, 300);
    addActor(progressCover);

    //place meter background a little to the right
    scoreMeterBackground = new Image(game,
        TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_background.png",
        getWidth(), FILL_HEIGHT, false);
    scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
    // Insets the background by FILL_OFFSET_X on each side, so in the 300-unit layer it spans 4 to
    // 296 and is 292 units wide; that width is the full 100 percent length of the fill.
    scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);

    addActor(scoreMeterBackground);

    imageFill = new Image(game, TextureAtlases.SCORE_UI,
        "hud/score/scoreUI/score_meter_progress_fill.png", getWidth(), FILL_HEIGHT, false);
    // Nearest filtering samples single texels, so the fill is not interpolated when stretched to
    // its changing width.
    imageFill.getImageSprite().getTexture()
        .setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    imageFill.setX(getX() + FILL_OFFSET_X);
    imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);

    addActor(imageFill);

    playerExperience = new TextLabel(game, MyGdxGame
        .formatNumber(game.playerProgress.playerExperience)
        + SEPARATOR
        + MyGdxGame.formatNumber(game.playerProgress.getNextLevelExperience()),
        Assets.instance.getHudFont(), 0.19f);
    playerExperience.setY((getHeight() - playerExperience.getHeight()) / 2f);

    addActor(playerExperience);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // The width is the percentage times the background width over 100; for 150 of 300 experience
    // that is 50 × 292 / 100 = 146 units.
    imageFill.setWidth(calculatePercentage() * scoreMeterBackground.getWidth() / 100);
    playerExperience.setText(MyGdxGame.formatNumber(game.playerProgress.playerExperience)
        + SEPARATOR
        + MyGdxGame.formatNumber(game.playerProgress.getNextLevelExperience()));
    // The label is recentered each frame because setText just changed its width with the number of
    // digits.
    playerExperience.setX((getWidth() - playerExperience.getWidth()) / 2);
    super.draw(batch, parentAlpha);
  }

  private float calculatePercentage() {
    float maxExperience = game.playerProgress.getNextLevelExperience();
    float percentage = game.playerProgress.playerExperience / maxExperience * 100f;
    // Caps the result at 100, so experience above the next-level threshold never draws the fill
    // wider than the background.
    return percentage >= 100f ? 100 : percentage;
  }
}
