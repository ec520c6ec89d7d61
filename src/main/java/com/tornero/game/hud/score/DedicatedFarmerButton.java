/*
 * A 98 by 98 HUD button that opens the dedicated farmer bonus view. Fling, touch down, tap and
 * long press ignore input while the button is hidden. Touch down, tap and long press claim input
 * only when the hit lands on this button. A tap plays a bounce and then shows the game play HUD,
 * the bonus HUD and the farm world together. The size captured at construction is the reference
 * for the looping bounce and for resetSize.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class DedicatedFarmerButton extends Button {

  private final Vector2 sizeV;

  public DedicatedFarmerButton(MyGdxGame game) {
    super(game);

    setBounds(getX(), getY(), 98, 98);
    // Read once, right after setBounds, so it holds the 98 by 98 size that resetSize later
    // restores.
    this.sizeV = new Vector2(getWidth(), getHeight());

    setImage(new Image(game, TextureAtlases.SCORE_UI,
        "hud/score/scoreUI/dedicated_farmer_bonus.png", getWidth(),
        getHeight()));
    addActor(getImage());
  }

  @Override
  public boolean fling(float velocityX, float velocityY, int button) {
    if (!isVisible()) {
      return false;
    }

    Gdx.app.log("MyGdxGame", "FarmerBonus btn fling");
    return false;
  }

  @Override
  public boolean touchDown(float x, float y, int pointer, int button) {
    if (!isVisible()) {
      return false;
    }

    // Claims the touch only when the hit resolves to this button itself.
    if (hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "FarmerBonus btn clicked");
      return true;
    }

    return false;
  }

  @Override
  public boolean tap(float x, float y, int count, int button) {
    if (!isVisible()) {
      return false;
    }

    if (hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "FarmerBonus btn clicked");
      // The scene switch runs inside Actions.run after the bounce action in the sequence, so the
      // view changes only once the animation has played.
      getImage().addAction(
          Actions.sequence(
              game.animationFactory.getMarketCategoryBounceEffect(getImage()),
              Actions.run(new Runnable() {
                @Override
                public void run() {
                  //clear the selected sow item timer
                  game.setSelectedSowItemTimerObject(null);
                  // The three scenes go to director.show in one array: game play HUD first, then
                  // the bonus HUD, then the farm world.
                  SnapshotArray sceneItems = new SnapshotArray<>();
                  sceneItems.add(director.getScene(SceneItem.HUD_GAME_PLAY));
                  sceneItems.add(director.getScene(SceneItem.HUD_DEDICATED_FARMER_BONUS));
                  sceneItems.add(director.getScene(SceneItem.WORLD_FARM));

                  director.show(sceneItems);
                  game.setSelectedSowItemTimerObject(null);
                }
              })
          )
      );
      return true;
    }

    return false;
  }

  @Override
  public boolean longPress(float x, float y) {
    if (!isVisible()) {
      return false;
    }

    if (hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "FarmerBonus btn clicked");
      return true;
    }
    return false;
  }

  @Override
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    // Claims a pan whenever the hit resolves to this button, whether or not the button is visible.
    return hit(x, y, false) == this;
  }

  @Override
  public boolean handleEvent(ObjectEvent event) {
    return false;
  }


  public void addBounceAnimation() {
    game.animationFactory.addBounceForeverEffect(getImage(), sizeV);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Stops running actions on both the button and its image before restoring the stored size, so no
   * leftover bounce can resize them afterwards.
   */
  public void resetSize() {
    clearActions();
    getImage().clearActions();

    setSize(sizeV.x, sizeV.y);
    getImage().setSize(sizeV.x, sizeV.y);
  }
}
