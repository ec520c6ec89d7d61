/*
 * Confirmation dialog for selling the item held in game.draggedItem, showing its coins sell price
 * as a gain. ok sends a hide-menu event and then the sell event. cancel sends a move-cancel event
 * and then a sell-cancel event, first fetching the item from the grid at the origin tile
 * remembered by enter or exit when none is being dragged.
 */
package com.tornero.game.hud.menu.grid.menu.sell;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class SellItemMenu extends MessageMenu {

    private GridPoint2 sellItemPosition;
    
    private CoinsIcon coinsIcon;
    private TextLabel sellPriceLabel;
    
    public SellItemMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.SELL_OBJECT_MENU_TITLE, I18nLib.SELL_OBJECT_MENU_MESSAGE);
        coinsIcon = new CoinsIcon(game, 80, 80);
        coinsIcon.setPosition(this.getWidth() * 0.37f, this.getHeight() * 0.3f);
        this.addActor(coinsIcon);
        sellPriceLabel = new TextLabel(game, I18nLib.SELL_OBJECT_MENU_OBJECT_PRICE,  Assets.instance.getHudFont(), 0.25f);
        // x lies 1.4 icon widths past the icon's left edge; y is the icon's bottom plus half of
        // icon height plus label height, e.g. 80 and 20 give 50.
        sellPriceLabel.setPosition(coinsIcon.getX() + coinsIcon.getWidth() * 1.4f, coinsIcon.getY() + (coinsIcon.getHeight() + sellPriceLabel.getHeight())/2);
        this.addActor(sellPriceLabel);
        addOkButton();
        addCancelButton();
    }
    
    @Override
    public void okAction() {
        director.sendEvent(GameEvent.HIDE_ADD_GRID_MARKET_ITEM_MENU, game.draggedItem);
        director.sendEvent(GameEvent.SELL_GRID_ITEM, game.draggedItem);
        
        super.okAction();
    }

    @Override
    public void cancelAction() {
        // Depends on a tile stored by an earlier enter or exit.
        if (game.draggedItem == null) {
            game.draggedItem = game.isoGrid.getActorLevelData()[sellItemPosition.x][sellItemPosition.y];
        }
        director.sendEvent(GameEvent.MOVE_MARKET_ITEM_TO_GRID_CANCEL, game.draggedItem);
        director.sendEvent(GameEvent.CANCEL_SELL_GRID_ITEM, game.getDraggedItem());
        super.cancelAction();
    }
    
    @Override
    public void enter() {
        if (game.draggedItem != null) {
            sellItemPosition = game.draggedItem.originTile;
            // A sell price of 40 is shown as "+ " plus formatNumber(40).
            sellPriceLabel.setText("+ " + MyGdxGame.formatNumber(game.draggedItem.getMarketItem().getCoinsSellPrice()));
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
