/*
 * A 98 by 98 HUD button that opens the achievements screen. A tap starts a bounce on its image,
 * and only at the end of that sequence does Actions.run call action. action asks the director to
 * show the gameplay HUD, the achievements scene and the farm world together, and clears the
 * selected sow timer object. touchDown and pan only report whether the event lands on the visible
 * button, and pan is refused while the grid is in a move or add mode. sizeV records the starting
 * size so resetSize can undo the bounce started by addBounceAnimation.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.AchievementsQuest;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGridMode;

public class AchievementsShowButton extends Button{
  public Vector2 sizeV;
  public AchievementsShowButton(MyGdxGame game) {
    super(game);
    this.setBounds(this.getX(), this.getY(), 98, 98);
    // Captured right after the bounds are set, so resetSize can restore 98 by 98 after size
    // animations have changed it.
    sizeV = new Vector2(getWidth(), getHeight());
    image = new Image(game, PicturePath.ACHIEVEMENT_BUTTON, getWidth(), getHeight());
    this.addActor(image);
  }
  
  public Vector2 getSizeV() { return sizeV; }
  public void setSizeV(Vector2 sizeV) { this.sizeV = sizeV; }
  
  public boolean touchDown(float x, float y, int pointer, int button) {
    // The event is claimed only when the bounds-only hit test returns the button itself, not one
    // of its children.
    if(isVisible() && this.hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "Market btn clicked");
      return true;
    }
    return false;
  }
  
  public boolean tap(float x, float y, int count, int button) {
    if(isVisible() && this.hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "Market btn clicked");
      // action is deferred to the end of the sequence, so the scene switch happens after the
      // bounce animation has finished.
      this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(new Runnable() {
        @Override
        public void run() {
          action();
        }
      })));
      return true;
    }
    return false;
  }
  
  public void action() {
    // The array order is the order handed to director.show, with the achievements scene between
    // the gameplay HUD and the farm world.
    SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
    scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
    scenes.add(director.getScene(SceneItem.HUD_ACHIEVEMENTS_SCENE));
    scenes.add(director.getScene(SceneItem.WORLD_FARM));
    director.show(scenes);
    game.setSelectedSowItemTimerObject(null);
  }
  
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    // Pans are claimed only outside the four grid move/add modes, so a drag in those modes that
    // crosses the button is not taken by it.
    if(isVisible() && this.hit(x, y, false) == this &&
        game.getIsoGridMode() != IsoGridMode.MOVE_START &&
        game.getIsoGridMode() != IsoGridMode.MOVE_DRAG &&
        game.getIsoGridMode() != IsoGridMode.ADD_START &&
        game.getIsoGridMode() != IsoGridMode.ADD_DRAG
    ) {
      return true;
    }
    return false;
  }
  
  @Override
  public void enter() {
    super.enter();
    updateAchievementsButtonState();
  }
  
  /**
   * Calls countClaimAnimatedAchievementButton for every task of every achievement quest; the
   * button's animation state comes from that method.
   */
  public void updateAchievementsButtonState() {
    for(Quest eq :  QuestManager.instance.getGameQuests()) {
      if(eq instanceof AchievementsQuest) {
        AchievementsQuest questAchievement = (AchievementsQuest) eq;
        for(QuestTask questTask :  questAchievement.getQuestTasks()) {
          game.countClaimAnimatedAchievementButton(questTask);
        }
      }
    }
  }
  
  public void addBounceAnimation() {
    game.animationFactory.addBounceForeverEffect(this.getImage(), sizeV);
  }
  
  /**
   * Actions are cleared on both the button and its image before sizeV is restored, otherwise a
   * running size action would change them again on the next frame.
   */
  public void resetSize() {
    this.clearActions();
    this.getImage().clearActions();
    this.setSize(sizeV.x, sizeV.y);
    this.getImage().setSize(sizeV.x, sizeV.y);
  }
}
