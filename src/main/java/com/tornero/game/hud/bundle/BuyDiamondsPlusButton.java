/*
 * A 52 by 52 plus icon that opens the diamond bundle scene. A tap on the visible button plays the
 * market bounce effect on its image and only then calls showOnly for BUY_BUNDLES, because the call
 * is queued in the same action sequence.
 */
package com.tornero.game.hud.bundle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class BuyDiamondsPlusButton extends Button {

  public BuyDiamondsPlusButton(MyGdxGame game) {

    super(game);

    setBounds(getX(), getY(), 52, 52);

    setImage(new Image(game, TextureAtlases.SCORE_UI, "hud/market/menu/bundle_plus_icon.png", getWidth(), getHeight()));
    addActor(getImage());
  }

  @Override
  public boolean tap(float x, float y, int count, int button) {

    // The tap is consumed as soon as it hits, even though the scene change waits for the bounce to
    // finish.
    if (isVisible() && hit(x, y, false) == this) {
      getImage().addAction(Actions.sequence(
          game.animationFactory.getMarketCategoryBounceEffect(getImage()),
          Actions.run(new Runnable() {

            @Override
            public void run() {
              director.showOnly(SceneItem.BUY_BUNDLES);
            }
          })));
      return true;
    }

    return false;
  }
}
