/*
 * Provides the locked slot in the honey inventory that lets the player buy another slot. The
 * constructor stores the owning menu before it calls setUp. This order matters because setUp
 * builds the expand button from getInventoryListMenu(). setUp then adds a centred padlock image,
 * the expand button and the unlock label.
 */
package com.tornero.game.hud.inventory.honey.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.honey.inventory.button.ExpandHoneyInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandHoneyInventory extends CookingCompositeFoodSlot<HoneyInventoryMenu> {
    public Image image;

    public ExpandHoneyInventoryButton expandInventoryButton;

    public ExpandHoneyInventory(MyGdxGame game, HoneyInventoryMenu inventoryMenu) {
        super(game);
        setInventoryListMenu(inventoryMenu);

        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        // The padlock is 120 by 120, so in a 200 by 200 slot the next line places it 40 in from
        // each edge.
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2f,
                getY() + (getHeight() - getImage().getHeight()) / 2f);

        addActor(getImage());

        setExpandInventoryButton(new ExpandHoneyInventoryButton(game, getInventoryListMenu(), this));

        addActor(getExpandInventoryButton());
        // The button is placed at the slot's own x and y, the same origin the padlock's centring
        // starts from.
        getExpandInventoryButton().setPosition(getX(), getY());

        addUnlockNewSlotLabel();
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Always returns false, so this slot never consumes object events.
        return false;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        // Taps reach the superclass only while the slot is visible; otherwise the method reports
        // the tap as not handled.
        if (isVisible()) {
            return super.tap(x, y, pointer, button);
        }

        return false;
    }

    public ExpandHoneyInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandHoneyInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }
}
