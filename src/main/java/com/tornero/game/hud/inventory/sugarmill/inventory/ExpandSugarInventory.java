/*
 * Locked slot at the end of the sugar mill inventory. It shows a centred padlock and holds the
 * button that buys another slot. The menu must be set before setUp runs, because setUp passes
 * getInventoryListMenu() to the expand button. The slot ignores events and handles a tap only
 * while visible.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.sugarmill.inventory.button.ExpandSugarInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandSugarInventory extends CookingCompositeFoodSlot<SugarInventoryMenu> {

    public Image image;
    public ExpandSugarInventoryButton expandInventoryButton;

    public ExpandSugarInventory(MyGdxGame game, SugarInventoryMenu inventoryMenu) {
        super(game);
        // This has to come before setUp, or the expand button would be built without a menu.
        setInventoryListMenu(inventoryMenu);
        setUp(game);
    }

    @Override
    protected void setUp(final MyGdxGame game) {
        super.setUp(game);

        // lock image
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png",120, 120));

        getImage().setPosition(getX() + (getWidth() - getImage().getWidth())/2,
                getY() + (getHeight() - getImage().getHeight())/2);
        addActor(getImage());

        // expand inventory
        setExpandInventoryButton(new ExpandSugarInventoryButton(game, getInventoryListMenu(), this));
        addActor(getExpandInventoryButton());
        // The expand button is placed at the slot's own origin and not centred like the padlock.
        getExpandInventoryButton().setPosition(getX(), getY());

        // The unlock label is added last, after the padlock and the button.
        addUnlockNewSlotLabel();
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public boolean tap(float screenX, float screenY, int pointer, int button) {
        if (!isVisible()) {
            return false;
        }
        return super.tap(screenX, screenY, pointer, button);
    }

    public ExpandSugarInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandSugarInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Returns false for every event, so this slot never consumes one.
        return false;
    }
}
