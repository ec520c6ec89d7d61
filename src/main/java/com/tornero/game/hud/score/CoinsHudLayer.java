/*
 * HUD group showing the player's coin total beside a coin icon. The label is refreshed from player
 * progress on every draw. Between enter and exit the layer is registered with the director and
 * bounces the icon on COINS_UP.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

public class CoinsHudLayer extends LayerActor implements ObjectEventObserver {

  private float coinsWidth = 44;
  private float coinsHeight = 44;

  private CoinsIcon coinsIcon;
  private TextLabel coinsLabel;

  public CoinsHudLayer(MyGdxGame game) {
    super(game);

    //create and position
    addActor(coinsIcon = new CoinsIcon(game, coinsWidth, coinsHeight));
    // Drops the icon below the layer origin by 70 percent of its height, 44 × 0.7 = 30.8 units,
    // while the label sits 44 × 1.2 = 52.8 units to the right.
    coinsIcon.setPosition(getX(), getY() - coinsIcon.getHeight() * 0.7f);

    coinsLabel = new TextLabel(game, MyGdxGame.formatNumber(game.playerProgress.playerCoins),
        Assets.instance.getHudFont(), 0.228f);
    coinsLabel.setPosition(getX() + coinsWidth * 1.2f, getY());
    addActor(coinsLabel);
    setSize(coinsWidth, coinsHeight);
  }

  @Override
  public boolean handleEvent(ObjectEvent event) {
    switch (event.getId()) {

      case COINS_UP:
        // Passes a copy of the icon's default size, so the bounce effect gets its own vector
        // rather than the one stored on the icon.
        Vector2 coinsDefaultSize = new Vector2(getCoinsIcon().getDefaultSize());
        game.animationFactory.addXPBounceEffect(getCoinsIcon(), coinsDefaultSize);
        break;
    }

    return false;
  }

  public CoinsIcon getCoinsIcon() {
    return coinsIcon;
  }

  public void setCoinsIcon(
      CoinsIcon coinsIcon) {
    this.coinsIcon = coinsIcon;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);

    // The text is set after super.draw, so a change in coins shows on the following frame.
    coinsLabel.setText(MyGdxGame.formatNumber(game.playerProgress.playerCoins));
  }

  @Override
  public void enter() {
    super.enter();
    director.registerEventHandler(this);
  }

  @Override
  public void exit() {
    super.exit();
    director.deregisterEventHandler(this);
  }
}
