/*
 * Shows a context menu for the item selected on the grid. It holds sell, cut, pickaxe and
 * move-to-barn buttons, and each is shown only when the dragged item has the matching flag. The
 * menu's bounds come from the sell button's size. The move-to-barn button is placed just past that
 * width, and the other three keep their own positions. Taps and touch downs that hit the menu pass
 * on to the group's default handling.
 */
package com.tornero.game.hud.menu.grid.menu;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.grid.menu.button.CutItemButton;
import com.tornero.game.hud.menu.grid.menu.button.HitWithPickaxeItemButton;
import com.tornero.game.hud.menu.grid.menu.button.MoveToBarnItemButton;
import com.tornero.game.hud.menu.grid.menu.button.SellItemButton;
import com.tornero.game.scene.LayerActor;

public class ContextItemGridMenu extends LayerActor {

  /**
   * Static, so it holds the height from the most recently built instance and can be read without
   * one.
   */
  private static float menuHeight;
  private final CutItemButton cutItemButton;
  private SellItemButton sellItemButton;
  private HitWithPickaxeItemButton hitWithPickaxeItemButton;
  private MoveToBarnItemButton moveToBarnItemButton;

  public ContextItemGridMenu(MyGdxGame game) {
    super(game);

    sellItemButton = new SellItemButton(game);
    cutItemButton = new CutItemButton(game);
    hitWithPickaxeItemButton = new HitWithPickaxeItemButton(game);
    moveToBarnItemButton = new MoveToBarnItemButton(game);

    // The sell button's size sets the menu's size and therefore its hit area.
    setBounds(getX(), getY(), sellItemButton.getWidth(), sellItemButton.getHeight());
    menuHeight = sellItemButton.getHeight();

    addActor(sellItemButton);
    addActor(cutItemButton);
    addActor(hitWithPickaxeItemButton);
    moveToBarnItemButton.setPosition(getX() + getWidth(), getY());
    addActor(moveToBarnItemButton);
  }

  @Override
  public boolean tap(float x, float y, int count, int button) {

    if (isVisible() && hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "MoveItemInGrid btn clicked");

      // Handling passes to the superclass only after the hit check, so taps outside the menu never
      // reach its children.
      super.tap(x, y, count, button);

      return true;
    }

    return false;
  }

  @Override
  public void setVisible(boolean visible) {
    super.setVisible(visible);

    // With no dragged item, each button keeps whatever visibility it had before.
    if (game.draggedItem != null) {
      if (game.draggedItem.isSellable) {
        sellItemButton.setVisible(true);
      } else {
        sellItemButton.setVisible(false);
      }

      if (game.draggedItem.isSawable) {
        cutItemButton.setVisible(true);
      } else {
        cutItemButton.setVisible(false);
      }

      if (game.draggedItem.isMovableToBarn) {
        moveToBarnItemButton.setVisible(true);
      } else {
        moveToBarnItemButton.setVisible(false);
      }

      if (game.draggedItem.isBlowable) {
        hitWithPickaxeItemButton.setVisible(true);
      } else {
        hitWithPickaxeItemButton.setVisible(false);
      }

    }
  }

  @Override
  public boolean touchDown(float x, float y, int pointer, int button) {
    if (isVisible() && hit(x, y, false) == this) {
      Gdx.app.log("MyGdxGame", "MoveItemInGrid btn touchDown");

      super.touchDown(x, y, pointer, button);

      return true;
    }
    return false;
  }

  public static float getMenuHeight() {
    return menuHeight;
  }

  public SellItemButton getSellItemButton() {
    return sellItemButton;
  }

  public void setSellItemButton(SellItemButton sellItemButton) {
    this.sellItemButton = sellItemButton;
  }

}
