/*
 * A HUD scene that holds a single ExpandToNewAcresItemsMenu, created with this scene as its owner,
 * and plays the notice sound each time the scene is entered. getMenu exposes that menu, whose
 * setCurrentAreId fills its tiles.
 */
package com.tornero.game.hud.score.achievement.acres;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class ExpandToNewAcresScene extends HudScene
{
  ExpandToNewAcresItemsMenu menu;

  public ExpandToNewAcresScene(MyGdxGame game)
  {
    super(game);
    menu = new ExpandToNewAcresItemsMenu(game,this);
    addActor(menu);

  }

  public ExpandToNewAcresItemsMenu getMenu()
  {
    return menu;
  }

  @Override
  public void enter()
  {
    super.enter();
    AudioManager.instance.play(Assets.instance.assetManager.get(
      "data/audio/sounds/notice.mp3", Sound.class));
  }
}
