/*
 * Bundle panel that lays out its buttons three per row on a white background, with spacing scaled
 * to the scene size.
 */
package com.tornero.game.hud.bundle;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class BuyDiamondBundlePanel extends Panel<BuyDiamondBundleButton> {

  public BuyDiamondBundlePanel(MyGdxGame game, Scene scene, List<BuyDiamondBundleButton> items) {

    super(game, scene, items, true);

    getPanelContainer().setItemsInRow(3);
    // The first row is dropped by 5% of scene height and rows get no extra gap; columns are
    // separated by 10% of scene width.
    getPanelContainer().setFirstItemSpaceY(scene.getHeight() * 0.05f);
    getPanelContainer().setItemSpaceY(0);
    getPanelContainer().setItemSpaceX(scene.getWidth() * 0.1f);
  }


  @Override
  public void initBackground() {
    addWhiteBackground();
  }
}
