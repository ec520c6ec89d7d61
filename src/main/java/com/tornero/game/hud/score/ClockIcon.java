/*
 * An Image fixed to the HUD_CLOCK region of the MENU atlas, sized by the caller's width and
 * height.
 */
package com.tornero.game.hud.score;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.config.Const;
import com.tornero.game.scene.widgets.Image;

public class ClockIcon extends Image {

  public ClockIcon(MyGdxGame game, float width, float height) {
    super(game, TextureAtlases.MENU, Const.HUD_CLOCK, width, height);
  }
}
