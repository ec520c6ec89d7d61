/*
 * HUD group made of a buy-diamonds plus button, a diamond icon placed to its right, and a label
 * with the player's diamond count, which is rewritten before every draw.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.hud.bundle.BuyDiamondsPlusButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

public class DiamondsHudLayer extends LayerActor {

  private DiamondsIcon diamondsIcon;
  private TextLabel diamondsLabel;
  private BuyDiamondsPlusButton buyDiamondsPlusButton;

  public DiamondsHudLayer(MyGdxGame game) {
    super(game);

    setSize(66, 52);

    //diamond icon postion => next to the plus button
    diamondsIcon = new DiamondsIcon(game, 46, 46);
    addActor(diamondsIcon);


    setBuyDiamondsPlusButton(new BuyDiamondsPlusButton(game));
    addActor(getBuyDiamondsPlusButton());
    // Positioned after the button exists so its x follows the button: the button's x plus 1.2
    // times its width.
    diamondsIcon.setPosition(getBuyDiamondsPlusButton().getX() + getBuyDiamondsPlusButton().getWidth() * 1.2f, getY());


    diamondsLabel = new TextLabel(game, MyGdxGame.formatNumber(game.playerProgress.getPlayerDiamonds()),
        Assets.instance.getHudFont(), 0.228f);
    // The label starts 1.2 icon widths past the icon's left edge, and its y is (52 + label height)
    // / 2 above the layer origin, using the 52-unit height set earlier.
    diamondsLabel.setPosition(getX() + diamondsIcon.getX() + diamondsIcon.getWidth() * 1.2f,
        getY() + (getHeight() + diamondsLabel.getHeight()) / 2f);

    addActor(diamondsLabel);
  }

  public BuyDiamondsPlusButton getBuyDiamondsPlusButton() {
    return buyDiamondsPlusButton;
  }

  public void setBuyDiamondsPlusButton(
      BuyDiamondsPlusButton buyDiamondsPlusButton) {
    this.buyDiamondsPlusButton = buyDiamondsPlusButton;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    //refresh the diamonds label each frame
    diamondsLabel.setText(MyGdxGame.formatNumber(game.playerProgress.playerDiamonds));

    super.draw(batch, parentAlpha);
  }


}
