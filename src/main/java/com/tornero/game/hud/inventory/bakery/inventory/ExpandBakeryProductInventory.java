/*
 * Builds the slot that offers to unlock more bakery inventory room. It shows a centred padlock
 * image and places an expand button, given the menu and this slot, at the slot's origin. It then
 * adds the unlock label through the inherited addUnlockNewSlotLabel. Taps are forwarded to the
 * superclass only while the slot is visible, and handleEvent answers false for every event.
 */
package com.tornero.game.hud.inventory.bakery.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.bakery.inventory.button.ExpandBakeryProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandBakeryProductInventory
        extends CookingCompositeFoodSlot<BakeryProductInventoryMenu> {

    public Image image;
    public ExpandBakeryProductInventoryButton expandInventoryButton;

    public ExpandBakeryProductInventory(MyGdxGame game, BakeryProductInventoryMenu inventoryListMenu) {
        super(game);
        // The menu must be set before setUp, because setUp passes getInventoryListMenu() to the
        // expand button's constructor.
        setInventoryListMenu(inventoryListMenu);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);
        // Creates the padlock from the MENU atlas at a fixed 120 by 120 size.
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120.0f, 120.0f));
        // Centres the padlock. For example, a slot 200 wide at x 0 puts the 120-wide image at x =
        // (200 − 120) / 2 = 40; y uses the heights the same way.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
                getY() + (getHeight() - getImage().getHeight()) / 2);
        addActor(getImage());

        setExpandInventoryButton(new ExpandBakeryProductInventoryButton(game, getInventoryListMenu(), this));
        addActor(getExpandInventoryButton());

        // Anchors the button at the same x and y origin that the image centring is based on.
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
    public boolean tap(float x, float y, int count, int button) {
        // While hidden, returns false without consulting the superclass, so the tap is not handled
        // here.
        if (isVisible()) {
            return super.tap(x, y, count, button);
        }
        return false;
    }

    public ExpandBakeryProductInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandBakeryProductInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        return false;
    }
}
