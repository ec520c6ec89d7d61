/*
 * Wraps the pickaxe confirmation dialog in a message dialog scene and plays a notice sound each
 * time the scene is entered, after the superclass has finished its own enter handling.
 */
package com.tornero.game.hud.menu.grid.menu.blow;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class BlowItemScene extends MessageDialogScene {

  private BlowItemMenu itemMenu;

  public BlowItemScene(MyGdxGame game) {
    super(game);

    itemMenu = new BlowItemMenu(game, this);

    addActor(itemMenu);
  }

  @Override
  public void enter() {
    super.enter();

    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
  }
}
