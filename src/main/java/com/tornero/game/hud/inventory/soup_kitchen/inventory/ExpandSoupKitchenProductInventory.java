/*
 * Shows a locked soup kitchen slot that is used to enlarge the product inventory. It holds a
 * padlock image centred on the slot, an expand button placed at the slot's coordinates, and the
 * inherited unlock label. The constructor stores the menu before running setUp because setUp hands
 * getInventoryListMenu() to the button; swapping those two calls would give the button the menu
 * value from before the assignment.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.button.ExpandSoupKitchenProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandSoupKitchenProductInventory extends CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu> {

    public ExpandSoupKitchenProductInventoryButton expandInventoryButton;

    public Image image;

    public ExpandSoupKitchenProductInventory(MyGdxGame game, SoupKitchenProductInventoryMenu inventoryMenu) {
        super(game);
        setInventoryListMenu(inventoryMenu);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        ///region LOCK IMAGE

        image = new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120f, 120f);
        // getImage() returns the image assigned just above, so a 120 by 120 padlock in a slot 200
        // wide sits at getX() + 40.
        image.setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
                getY() + (getHeight() - getImage().getHeight()) / 2);
        addActor(image);

        ///endregion

        ///region EXPAND BUTTON

        expandInventoryButton = new ExpandSoupKitchenProductInventoryButton(game, getInventoryListMenu(), this);
        addActor(expandInventoryButton);
        expandInventoryButton.setPosition(getX(), getY());

        ///endregion

        addUnlockNewSlotLabel();
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public boolean tap(float stageX, float stageY, int pointer, int button) {
        // Short-circuits: an invisible slot returns false without reaching the inherited tap
        // handling.
        return isVisible() && super.tap(stageX, stageY, pointer, button);
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        return false;
    }

    public ExpandSoupKitchenProductInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandSoupKitchenProductInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }
}
