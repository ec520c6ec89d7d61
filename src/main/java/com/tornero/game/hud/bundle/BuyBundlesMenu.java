/*
 * Full-screen layer for the diamond bundle shop, sized to the scene's viewport. It holds a
 * non-scrolling panel of six bundle buttons, coin and diamond counters near the top, and a close
 * button in the top-right corner. The constructor builds the panel from initItems and sizes it to
 * the full width and 76% of the height. It places the counters relative to each other and anchors
 * the close button to the HUD viewport.
 */
package com.tornero.game.hud.bundle;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.bundle.button.DiamondBundle1;
import com.tornero.game.hud.bundle.button.DiamondBundle2;
import com.tornero.game.hud.bundle.button.DiamondBundle3;
import com.tornero.game.hud.bundle.button.DiamondBundle4;
import com.tornero.game.hud.bundle.button.DiamondBundle5;
import com.tornero.game.hud.bundle.button.DiamondBundle6;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;

import java.util.ArrayList;
import java.util.List;

public class BuyBundlesMenu extends LayerActor {

  private final CoinsHudLayer coins;
  private final DiamondsHudLayer diamonds;
  private BuyDiamondBundlePanel panel;
  private CloseButton closeButton;

  public BuyBundlesMenu(MyGdxGame game, Scene scene) {

    super(game);

    // Set before layout, because the panel position below reads the viewport through getScene().
    setScene(scene);

    setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

    setPanel(new BuyDiamondBundlePanel(game, scene, initItems()));
    getPanel().isScrollingLocked = true;
    getPanel().setWidth(getWidth());
    getPanel().setHeight(getHeight() * 0.76f);
    // The panel is as wide as the menu, so the horizontal offset is zero, and it is raised by 2%
    // of world height; a world height of 480 gives a panel 364.8 tall at y 9.6.
    getPanel().setPosition(getX() + (getWidth() - getPanel().getWidth())/2f,getY() + getScene().getViewport().getWorldHeight() * 0.02f);
    addActor(getPanel());

    coins = new CoinsHudLayer(game);
    coins.setPosition(scene.getViewport().getWorldWidth() * 0.07f , scene.getViewport().getWorldHeight() * 0.96f);
    addActor(coins);

    diamonds = new DiamondsHudLayer(game);
    // Placed relative to the coins counter, 1.4 coin widths to the left and two coin heights
    // lower, with its buy-more plus button hidden in this menu.
    diamonds.setPosition(coins.getX() - coins.getWidth()*1.4f, coins.getY() - coins.getHeight() * 2.00f);
    addActor(diamonds);
    diamonds.getBuyDiamondsPlusButton().setVisible(false);

    closeButton = new CloseButton(game);
    // Uses the shared HUD viewport rather than the scene's, to pin the button to the top-right
    // corner.
    closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), Director.hudViewport.getWorldHeight() - closeButton.getHeight());
    addActor(closeButton);
  }

  /**
   * List order is display order; with three items per row, the six bundles fill two rows.
   */
  public List<BuyDiamondBundleButton> initItems() {
    List<BuyDiamondBundleButton> menuItems = new ArrayList<BuyDiamondBundleButton>();

    menuItems.add(new DiamondBundle1(game));
    menuItems.add(new DiamondBundle2(game));
    menuItems.add(new DiamondBundle3(game));
    menuItems.add(new DiamondBundle4(game));
    menuItems.add(new DiamondBundle5(game));
    menuItems.add(new DiamondBundle6(game));
    return menuItems;
  }


  public BuyDiamondBundlePanel getPanel() {
    return panel;
  }

  public void setPanel(BuyDiamondBundlePanel panel) {
    this.panel = panel;
  }
}
