/*
 * Diamond image from the score atlas whose size comes from the caller; DiamondsHudLayer uses 46
 * and DiamondsStat uses 32.
 */
package com.tornero.game.hud.score;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class DiamondsIcon extends Image {

  public DiamondsIcon(MyGdxGame game, float width, float height) {
    super(game, TextureAtlases.SCORE_UI, "diamond.png", width, height);
  }
}
