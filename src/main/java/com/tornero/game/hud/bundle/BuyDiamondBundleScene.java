/*
 * HUD scene for buying diamonds. The DefaultHudScene base gets the score atlas chest image and the
 * get-more-diamonds text key, and the bundle menu is added on top, sized to this scene. Entering
 * the scene plays the open sound after the base enter has run.
 */
package com.tornero.game.hud.bundle;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class BuyDiamondBundleScene extends DefaultHudScene {

  public BuyDiamondBundleScene(MyGdxGame game) {
    super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_5_chest_of_diamonds.png", I18nLib.GET_MORE_DIAMONDS);

     // Receives this scene so it can take its size and positions from this scene's viewport.
     addActor(new BuyBundlesMenu(game, this));
   }

  @Override
  public void enter() {
    super.enter();
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
  }

 }
