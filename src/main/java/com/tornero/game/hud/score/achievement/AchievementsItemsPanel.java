/*
 * Configures the generic Panel for the achievement list. It is a single column with no vertical
 * spacing and a horizontal item offset of 1, and the container's culling option is enabled.
 */
package com.tornero.game.hud.score.achievement;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class AchievementsItemsPanel extends Panel<AchievementItem> {
  public AchievementsItemsPanel(MyGdxGame game, Scene scene, List<AchievementItem> menuItems) {
    super(game, scene, menuItems, false);
    this.getPanelContainer().setItemsInRow(1);
    this.getPanelContainer().setFirstItemSpaceY(0);
    this.getPanelContainer().setOffsetItemX(1);
    this.getPanelContainer().setItemSpaceY(0);
    this.getContainer().setRunCullingAlgorithm(true);
  }
}
