/*
 * Fertilizer bag image loaded through the product atlas path. It stores its construction size as
 * defaultSize, a reference vector that getDefaultSize returns directly and setDefaultSize
 * replaces.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class FertilizerBagIcon extends Image {

  public Vector2 defaultSize;

  public FertilizerBagIcon(MyGdxGame game, float width, float height) {
    super(game, TextureAtlases.PRODUCT.getPath(), "hud/market/product/fertilizer_bag.png",
        width, height);
    this.defaultSize = new Vector2(getWidth(), getHeight());
  }

  public Vector2 getDefaultSize() {
    return defaultSize;
  }

  public void setDefaultSize(Vector2 defaultSize) {
    this.defaultSize = defaultSize;
  }

}
