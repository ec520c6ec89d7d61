/*
 * Confirmation dialog for cutting the item held in game.draggedItem, showing its coins buy price
 * as a cost. enter and exit remember the item's origin tile, which cancelAction uses to fetch the
 * item back from the grid when no item is being dragged.
 */
package com.tornero.game.hud.menu.grid.menu.cut;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class CutItemMenu extends MessageMenu {

    private GridPoint2 sellItemPosition;
    
    private CoinsIcon coinsIcon;
    private TextLabel priceLabel;
    
    public CutItemMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.CUT_OBJECT_MENU_TITLE, I18nLib.CUT_OBJECT_MENU_MESSAGE);
        coinsIcon = new CoinsIcon(game, 80, 80);
        coinsIcon.setPosition(this.getWidth() * 0.37f, this.getHeight() * 0.3f);
        this.addActor(coinsIcon);
        priceLabel = new TextLabel(game, I18nLib.CUT_OBJECT_MENU_OBJECT_PRICE,  Assets.instance.getHudFont(), 0.25f);
        // x lies 1.4 icon widths past the icon's left edge; y is the icon's bottom plus half of
        // icon height plus label height, e.g. 80 and 20 give 50.
        priceLabel.setPosition(coinsIcon.getX() + coinsIcon.getWidth() * 1.4f, coinsIcon.getY() + (coinsIcon.getHeight() + priceLabel.getHeight())/2);
        this.addActor(priceLabel);
        addOkButton();
        addCancelButton();
    }
    
    @Override
    public void okAction() {
        // Hide goes out before cut; both events carry the same dragged item.
        director.sendEvent(GameEvent.HIDE_ADD_GRID_MARKET_ITEM_MENU, game.draggedItem);
        director.sendEvent(GameEvent.CUT_TREE_ITEM, game.draggedItem);
        super.okAction();
    }

    @Override
    public void cancelAction() {
        // Depends on a tile stored by an earlier enter or exit.
        if (game.draggedItem == null) {
            game.draggedItem = game.isoGrid.getActorLevelData()[sellItemPosition.x][sellItemPosition.y];
        }
        director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_CANCEL, game.draggedItem);
        super.cancelAction();
    }
    
    @Override
    public void enter() {
        if (game.draggedItem != null) {
            sellItemPosition = game.draggedItem.originTile;
            // A buy price of 1500 is shown as "- " plus formatNumber(1500).
            priceLabel.setText("- " + MyGdxGame.formatNumber(game.draggedItem.getMarketItem().getCoinsBuyPrice()));
        }
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
        if (game.draggedItem != null) {
            sellItemPosition = game.draggedItem.originTile;
        }
    }
}
