/*
 * Star image for experience, loaded through the score atlas path, that records its construction
 * size in defaultSize as a reference size; setDefaultSize swaps in another vector.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class ExperienceIcon extends Image {

  public Vector2 defaultSize;

  public ExperienceIcon(MyGdxGame game, float width, float height) {
    super(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/star.png",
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
