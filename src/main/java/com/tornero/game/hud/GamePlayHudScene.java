/*
 * Builds the in-game HUD: a sowing menu, two grid menus (add-item and context/move) and the stats
 * display, and keeps their visibility in step with the game's iso-grid mode and director events.
 * After each draw, the grid mode decides which grid menu is shown. While adding, the add menu is
 * moved to sit under the dragged item. handleEvent slides the sowing menu up from below the screen
 * when sowing mode turns on, and back down when it turns off. The scene gets events only between
 * enter(), which registers it with the director, and exit(), which deregisters it.
 */
package com.tornero.game.hud;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.GamePlayStatsHud;
import com.tornero.game.hud.menu.grid.add.AddItemToGridMenu;
import com.tornero.game.hud.menu.grid.menu.ContextItemGridMenu;
import com.tornero.game.hud.menu.market.sow.SowingCropItem;
import com.tornero.game.hud.menu.market.sow.SowingMenu;
import com.tornero.game.hud.quest.ShowQuestsButton;
import com.tornero.game.scene.HudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class GamePlayHudScene extends HudScene {

  public GamePlayStatsHud gamePlayStatsHud;
  public ShowQuestsButton showQuestsButton;
  public AddItemToGridMenu addItemToGridMenu;
  public ContextItemGridMenu contextItemGridMenu;
  public SowingMenu sowingMenu;

  public GamePlayHudScene(MyGdxGame game) {
    super(game);

    sowingMenu = new SowingMenu(game, this);
    // Starts centred but one full menu height below the bottom edge, out of view, so the slide-in
    // in handleEvent can move it up to y 0; a height of 120 puts it at y -120.
    sowingMenu.setPosition((getViewport().getWorldWidth() - sowingMenu.getWidth()) / 2, -sowingMenu.getHeight());
    sowingMenu.setVisible(false);
    addActor(sowingMenu);

    addItemToGridMenu = new AddItemToGridMenu(game);
    // Width fits the approve and deny buttons side by side, and the y value is derived from the
    // sowing menu's height, so the sowing menu must be built first; the position is replaced by
    // positionMenu whenever a dragged item exists.
    addItemToGridMenu.setBounds(
        (getViewport().getWorldWidth() / 2),
        (sowingMenu.getHeight() - addItemToGridMenu.getHeight()) / 2,
        addItemToGridMenu.getApproveButton().getWidth() + addItemToGridMenu.getDenyButton().getWidth(),
        addItemToGridMenu.getApproveButton().getHeight());
    addActor(addItemToGridMenu);
    addItemToGridMenu.setVisible(false);


    contextItemGridMenu = new ContextItemGridMenu(game);
    // Width is twice the sell button's width; this position only lasts until showMoveGridMenu
    // re-centres the menu at y 0.
    contextItemGridMenu.setBounds(
        (getViewport().getWorldWidth() / 2),
        (sowingMenu.getHeight() - contextItemGridMenu.getHeight()) / 2,
        contextItemGridMenu.getSellItemButton().getWidth() + contextItemGridMenu.getSellItemButton().getWidth(),
        contextItemGridMenu.getSellItemButton().getHeight());
    addActor(contextItemGridMenu);
    contextItemGridMenu.setVisible(false);

    gamePlayStatsHud = new GamePlayStatsHud(game, this);
    addActor(gamePlayStatsHud);
  }

  public void hideCancelGridPositionButton() {
    // Takes the deny button out of the add menu's children instead of hiding it;
    // showCancelGridPositionButton adds the same instance back.
    addItemToGridMenu.removeActor(addItemToGridMenu.getDenyButton());
  }

  public void showCancelGridPositionButton() {

    addItemToGridMenu.addActor(addItemToGridMenu.getDenyButton());
  }

  public SowingMenu getSowingMenu() {

    return sowingMenu;
  }

  public void setSowingMenu(SowingMenu sowingMenu) {

    this.sowingMenu = sowingMenu;
  }

  @Override
  public void draw() {

    super.draw();
    // Runs after super.draw(), so a visibility change made here appears on the next frame; while
    // adding, the add menu is repositioned on every draw and follows the dragged item, and modes
    // other than these five leave both menus as they are.
    if (game.getIsoGridMode() == IsoGridMode.MOVE_START || game.getIsoGridMode() == IsoGridMode.MOVE_DRAG) {
      showMoveGridMenu();
    }
    if (game.getIsoGridMode() == IsoGridMode.ADD_START || game.getIsoGridMode() == IsoGridMode.ADD_DRAG) {
      showAddItemToGridMenu();
    }
    if (game.getIsoGridMode() == IsoGridMode.NONE) {
      hideAllGridMenus();
    }
  }

  @Override
  public boolean handleEvent(ObjectEvent event) {

    // Returns true for the events it acts on, but HIDE_ALL_OPEN_GRID_MENUS returns false after
    // hiding, as do unknown ids.
    switch (event.getId()) {
      case HIDE_ALL_OPEN_GRID_MENUS:
        hideAllGridMenus();
        return false;
      case SHOW_ADD_GRID_MARKET_ITEM_MENU:
        // Both show cases hide the other grid menu, so only one of the two grid menus is visible
        // at a time.
        hideMoveGridMenu();
        showAddItemToGridMenu();
        return true;
      case HIDE_ADD_GRID_MARKET_ITEM_MENU:
        hideAddItemToGridMenu();
        return true;
      case SHOW_MOVE_GRID_MARKET_ITEM_MENU:
        showMoveGridMenu();
        hideAddItemToGridMenu();
        return true;
      case HIDE_MOVE_GRID_MARKET_ITEM_MENU:
        hideMoveGridMenu();
        return true;
      case SET_SOWING_MODE_ON:

        // Arrows are refreshed before the menu becomes visible, and the slide to y 0 takes 0.04
        // seconds.
        sowingMenu.getSowingMenuItemPanel().checkArrows();

        sowingMenu.setVisible(true);
        sowingMenu.addAction(Actions.moveTo((getViewport().getWorldWidth() - sowingMenu.getWidth()) / 2, 0, 0.04f));
        return true;
      case SET_SOWING_MODE_OFF:
        // If the game has a default sowing item, the panel scrolls to it before the arrows are
        // refreshed.
        SowingCropItem sowingCropItem = game.getDefaultSowingItem();
        if (sowingCropItem != null) {
          sowingMenu.getSowingMenuItemPanel().scrollTo(sowingCropItem);
        }

        sowingMenu.getSowingMenuItemPanel().checkArrows();

        // Hiding runs inside the sequence after the move completes, so the menu stays drawn while
        // it slides one height below the screen.
        sowingMenu.addAction(Actions.sequence(
            Actions.moveTo((getViewport().getWorldWidth() - sowingMenu.getWidth()) / 2, -sowingMenu.getHeight(), 0.04f),
            Actions.run(new Runnable() {
              @Override
              public void run() {
                sowingMenu.setVisible(false);
              }
            })));
        return true;
      default:
        return false;
    }
  }

  public GamePlayStatsHud getGamePlayStatsHud() {
    return gamePlayStatsHud;
  }

  public void setGamePlayStatsHud(GamePlayStatsHud gamePlayStatsHud) {
    this.gamePlayStatsHud = gamePlayStatsHud;
  }

  private void hideAllGridMenus() {

    hideAddItemToGridMenu();
    hideMoveGridMenu();
  }

  private void showMoveGridMenu() {

    contextItemGridMenu.setVisible(true);
    // Always centred horizontally with its bottom at y 0.
    contextItemGridMenu.setPosition(getViewport().getWorldWidth() / 2 - contextItemGridMenu.getWidth() / 2, 0);
  }

  private void hideMoveGridMenu() {

    contextItemGridMenu.setVisible(false);
  }

  private void showAddItemToGridMenu() {

    addItemToGridMenu.setVisible(true);
    positionMenu(addItemToGridMenu);
  }

  private void hideAddItemToGridMenu() {

    addItemToGridMenu.setVisible(false);
  }

  /**
   * With no dragged item nothing moves and the menu keeps its last position. Otherwise the item's
   * bottom-centre is converted from world to HUD coordinates, and the menu's top-centre is placed
   * there. For example, an item at x 100 with width 64 gives world x 132; if that maps to HUD
   * (400, 300), a 120 by 50 menu goes to (340, 250).
   */
  private void positionMenu(LayerActor layerActor) {
    IsoGridObject draggedItem = game.draggedItem;

    if (draggedItem != null) {
      Vector2 worldPosition = new Vector2(draggedItem.getX(), draggedItem.getY());
      // Centre the menu horizontally below the dragged item
      Vector2 pos = director.worldToHudCoordinates(worldPosition.x + draggedItem.getWidth() / 2, worldPosition.y);
      layerActor.setPosition(pos.x - layerActor.getWidth() / 2,
          pos.y - layerActor.getHeight());
    }
  }

  @Override
  public void enter() {

    super.enter();

    // Only visibility follows sowing mode here; the y position is left wherever the last slide
    // action put it.
    if (game.isSowingMode()) {
      sowingMenu.setVisible(true);
    } else {
      sowingMenu.setVisible(false);
    }

    // Registered after the base enter and removed in exit, so handleEvent sees events only while
    // this scene is active.
    director.registerEventHandler(this);
  }

  @Override
  public void exit() {
    super.exit();
    director.deregisterEventHandler(this);
  }
}
