/*
 * Shows a stored diamond amount as a centered number, with a 32-unit diamond icon to its left,
 * inside a 200 by 66 box. The amount lives in this object rather than being read from player
 * progress. Draw reformats it on every frame, so a call to setDiamonds shows up from the next
 * frame. The two constructors differ only in font and text scale.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

public class DiamondsStat extends LayerActor {

  private int diamonds;
  private TextLabel diamondsLabel;
  private DiamondsIcon diamondsIcon;


  public DiamondsStat(MyGdxGame game, int diamonds) {
    super(game);
    setDiamonds(diamonds);

    setSize(200, 66);

    setDiamondsLabel(
        new TextLabel(game, MyGdxGame.formatNumber(diamonds) + "",
            Assets.instance.getHudFont(),0.19f));
    // Centers the label horizontally, so a 60-unit label lands at (200 - 60) / 2 = 70; its y is
    // raised by twice the label height.
    getDiamondsLabel().setPosition(getX() + (getWidth() - getDiamondsLabel().getWidth())/2f,
        getY() + getDiamondsLabel().getHeight() * 2f);
    addActor(getDiamondsLabel());

    setDiamondsIcon(new DiamondsIcon(game, 32, 32));
    addActor(getDiamondsIcon());
    // The icon sits left of the label by 1.1 icon widths, 32 × 1.1 = 35.2 units, at the layer's y.
    getDiamondsIcon().setPosition(getDiamondsLabel().getX() - getDiamondsIcon().getWidth() * 1.1f, getY());
  }

  public DiamondsStat(MyGdxGame game, BitmapFont bitmapFontLabel, int diamonds) {
    super(game);
    setDiamonds(diamonds);

    setSize(200, 66);

    setDiamondsLabel(
        new TextLabel(game, MyGdxGame.formatNumber(diamonds) + "",
            bitmapFontLabel,0.1748f));
    // Same centering as the other constructor, but measured with the caller's font at scale
    // 0.1748.
    getDiamondsLabel().setPosition(getX() + (getWidth() - getDiamondsLabel().getWidth())/2f,
        getY() + getDiamondsLabel().getHeight() * 2f);
    addActor(getDiamondsLabel());

    setDiamondsIcon(new DiamondsIcon(game, 32, 32));
    addActor(getDiamondsIcon());
    getDiamondsIcon().setPosition(getDiamondsLabel().getX() - getDiamondsIcon().getWidth() * 1.1f, getY());
  }

  public int getDiamonds() {
    return diamonds;
  }

  public void setDiamonds(int diamonds) {
    this.diamonds = diamonds;
  }

  public DiamondsIcon getDiamondsIcon() {
    return diamondsIcon;
  }

  public void setDiamondsIcon(
      DiamondsIcon diamondsIcon) {
    this.diamondsIcon = diamondsIcon;
  }

  public TextLabel getDiamondsLabel() {
    return diamondsLabel;
  }

  public void setDiamondsLabel(
      TextLabel diamondsLabel) {
    this.diamondsLabel = diamondsLabel;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    getDiamondsLabel().setText(MyGdxGame.formatNumber(getDiamonds()) + "");
  }
}
