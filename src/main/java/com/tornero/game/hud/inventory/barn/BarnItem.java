/*
 * Inventory tile for one barn entry of market item id and count. When built as clickable it shows
 * a move-out arrow. A tap then copies the item's grid object and attaches a callback that takes
 * one unit from the barn decoration inventory. It hands the copy to the game as the dragged item,
 * sends ADD_NEW_MARKET_ITEM_TO_GRID_START and returns to the gameplay scenes. touchDown and pan
 * only report whether the touch hit this visible tile.
 */
package com.tornero.game.hud.inventory.barn;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.InventoryItem;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.Map;

public class BarnItem extends InventoryItem {

    /**
     * The key gives the item id used on tap.
     */
    private Map.Entry<MarketItemId, Integer> entry;
    private boolean isClickable;
    private Image moveOutArrow;

    public BarnItem(MyGdxGame game, Map.Entry<MarketItemId, Integer> entry, boolean isClickable) {
        super(game, entry);
        this.entry = entry;
        this.isClickable = isClickable;

        // Only clickable tiles get the arrow; for non-clickable ones moveOutArrow stays null.
        if (isClickable) {
            moveOutArrow = new Image(game, PicturePath.MOVE_OUT_FROM_BARN, getHeight() * 0.45f, getHeight() * 0.45f);
            moveOutArrow.setX(getWidth() * .15f);
            addActor(moveOutArrow);
        }
    }

    @Override
    public void initImage() {
        // The picture is a square of 80% of the tile height, centred horizontally inside the tile.
        setImage(new Image(game, getMarketItem().picture, getHeight() * 0.8f, getHeight() * 0.80f));
        getImage().setBounds(getX() + (getWidth() - getImage().getWidth()) / 2f, getY(), getImage().getWidth(), getImage().getHeight());

        // Decorations then use 90% of the market item's own image size and take its x instead of
        // the centred one.
        if (MarketItemManager.instance.getAllDecorationMarketItems().containsKey(getMarketItem().getId())) {
            getImage().setSize(getMarketItem().getImage().getWidth() * 0.9f, getMarketItem().getImage().getHeight() * 0.9f);
            getImage().setX(getMarketItem().getImage().getX());
        }

        addActor(getImage());
    }

    @Override
    public void initSize() {
        // Fixed tile size of 280 by 180; with that height the picture is 144 square and the arrow
        // 81 square.
        setBounds(getX(), getY(), 280, 180);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // A tap on a visible tile is consumed even when the tile isn't clickable, so it doesn't
        // pass to widgets behind it.
        if (isVisible() && hit(x, y, false) == this) {
            if (isClickable) {
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));

                addAction(game.animationFactory.getMarketCategoryBounceEffect(this));

                final MarketItemId marketItemId = entry.getKey();

                IsoGridObject gridItem = MarketItemManager.instance.get(marketItemId).getIsoGridObject();
                // The copy, not the market item's own grid object, is what gets the callback and
                // becomes the dragged item.
                IsoGridObject item = gridItem.copy();
                // The tap itself removes nothing; one unit is taken from the barn decoration
                // inventory only when this Runnable is run.
                item.setUserObject(new Runnable() {

                    @Override
                    public void run() {
                        game.getBarnDecorationInventory().removeItem(marketItemId, 1);

                    }
                });

                game.setDraggedItem(item);

                // The event carries the dragged copy, then the gameplay scenes are shown so it can
                // be placed.
                director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_START, item);
                director.showMainGameplayScenes();
            }

            return true;
        }

        return false;
    }

    /**
     * This claims a touch on the visible tile so the later tap or pan reaches this item.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return isVisible() && hit(x, y, false) == this;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        return isVisible() && hit(x, y, false) == this;
    }
}
