/*
 * Locked slot at the end of the carpentry inventory that lets the player unlock a new one. It
 * shows a centred padlock image, an ExpandCarpentryProductInventoryButton placed at the slot's
 * origin and an unlock label added by the base slot. The owning menu must be stored before setUp
 * runs, because setUp hands that menu to the button. The slot passes taps on only while visible
 * and ignores every object event.
 */
package com.tornero.game.hud.inventory.carpentry.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.carpentry.inventory.button.ExpandCarpentryProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandCarpentryProductInventory extends CookingCompositeFoodSlot<CarpentryProductInventoryMenu> {
    public Image image;

    public ExpandCarpentryProductInventoryButton expandInventoryButton;

    public ExpandCarpentryProductInventory(MyGdxGame game, CarpentryProductInventoryMenu inventoryMenu) {
        super(game);
        // Must come before setUp, which reads getInventoryListMenu() when it builds the button.
        setInventoryListMenu(inventoryMenu);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png",
                120.0f, 120.0f));
        // Centres the 120 by 120 padlock, for example at x 40 in a slot 200 wide that starts at x
        // 0.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
                getY() + (getHeight() - getImage().getHeight()) / 2);
        addActor(getImage());

        // The button gets this menu and this slot, and works on the carpentry inventory it looks
        // up itself.
        setExpandInventoryButton(new ExpandCarpentryProductInventoryButton(game, getInventoryListMenu(), this));
        addActor(getExpandInventoryButton());
        getExpandInventoryButton().setPosition(getX(), getY());

        // Added last, after the image and the button.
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
        // A hidden slot turns down every tap without passing it to the base handling.
        if (isVisible()) {
            return super.tap(x, y, count, button);
        }
        return false;
    }

    public ExpandCarpentryProductInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandCarpentryProductInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    @Override
    public boolean handleEvent(ObjectEvent objectEvent) {
        // Returns false for every event, so this slot reacts to no object events.
        return false;
    }
}
