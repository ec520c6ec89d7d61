/*
 * A confirmation dialog for hitting a grid item with a pickaxe, showing the item's buy price as a
 * cost next to a coins icon. On enter it records the dragged item's origin tile. If the dragged
 * item has been cleared by the time the dialog is cancelled, it uses that tile to fetch the item
 * back from the grid. OK hides the add-item menu and then sends the pickaxe event.
 */
package com.tornero.game.hud.menu.grid.menu.blow;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class BlowItemMenu extends MessageMenu {

  private GridPoint2 sellItemPosition;
  private CoinsIcon coinsIcon;
  private TextLabel priceLabel;


  public BlowItemMenu(MyGdxGame game, Scene scene) {
    super(game, scene, I18nLib.BLOW_OBJECT_MENU_TITLE, I18nLib.BLOW_OBJECT_MENU_MESSAGE);

    coinsIcon = new CoinsIcon(game, 80f, 80f);
    // The icon sits at 37% of the dialog width and 30% of its height.
    coinsIcon.setPosition(getWidth() * 0.37f, getHeight() * 0.3f);
    addActor(coinsIcon);

    priceLabel = new TextLabel(game, I18nLib.BLOW_OBJECT_MENU_OBJECT_PRICE,
      Assets.instance.getHudFont(), .25f);

    // The label starts 1.4 icon widths right of the icon, so 112 units for the 80-wide icon. Its y
    // is the icon's y plus half of the icon height plus label height.
    priceLabel.setPosition(coinsIcon.getX() + coinsIcon.getWidth() * 1.4f,
      coinsIcon.getY() + (coinsIcon.getHeight() + priceLabel.getHeight()) / 2f);

    addActor(priceLabel);

    addOkButton();
    addCancelButton();
  }

  @Override
  public void okAction() {
    // The hide event goes out before the pickaxe event, both with the same dragged item.
    director.sendEvent(GameEvent.HIDE_ADD_GRID_MARKET_ITEM_MENU, game.draggedItem);

    director.sendEvent(GameEvent.HIT_WITH_PICKAXE_GRID_ITEM, game.draggedItem);

    super.okAction();
  }

  @Override
  public void cancelAction() {
    // Get the item again
    if (game.draggedItem == null) {
      // The item is read back by the tile stored in enter or exit, so sellItemPosition must
      // already be set when the dragged item is null.
      game.draggedItem = game.isoGrid.getActorLevelData()[sellItemPosition.x][sellItemPosition.y];
    }

    director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_CANCEL, game.draggedItem);

    super.cancelAction();
  }

  @Override
  public void enter() {
    if (game.draggedItem != null) {
      sellItemPosition = game.draggedItem.originTile;

      // Show the object's buy price as the cost
      priceLabel.setText("- "
        + MyGdxGame.formatNumber(game.draggedItem.getMarketItem().getCoinsBuyPrice()));
    }

    super.enter();
  }

  @Override
  public void exit() {
    // The origin tile is stored again here so a later cancel can still find the item.
    super.exit();

    if (game.draggedItem != null) {
      sellItemPosition = game.draggedItem.originTile;
    }
  }
}
