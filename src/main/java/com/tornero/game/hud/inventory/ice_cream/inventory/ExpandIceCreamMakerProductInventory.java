/*
 * Builds the locked slot of the ice cream maker product inventory: a centred 120×120 padlock
 * image, an expand button placed at the slot's origin and an unlock label added by the base class.
 * The menu is stored before setUp runs because setUp hands getInventoryListMenu() to the button.
 * Taps reach the base slot only while it is visible, and object events are never handled here.
 */
package com.tornero.game.hud.inventory.ice_cream.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.ice_cream.inventory.button.ExpandIceCreamMakerProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandIceCreamMakerProductInventory extends CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu> {


    public ExpandIceCreamMakerProductInventoryButton expandInventoryButton;
    public Image image;

    public ExpandIceCreamMakerProductInventory(MyGdxGame game, IceCreamMakerProductInventoryMenu inventoryListMenu) {
        super(game);

        // Must precede setUp, otherwise the expand button would be created with whatever menu the
        // base slot holds at this point.
        setInventoryListMenu(inventoryListMenu);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
        // Centres the padlock: with a 120-wide image in a 200-wide slot at x 0, x = (200 − 120) /
        // 2 = 40.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2, getY() + (getHeight() - getImage().getHeight()) / 2);
        addActor(getImage());

        // The button receives the menu stored in the constructor and this slot.
        setExpandInventoryButton(new ExpandIceCreamMakerProductInventoryButton(game,  getInventoryListMenu(), this));
        addActor(getExpandInventoryButton());

        // The button is placed at the slot's own x and y.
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
    public boolean tap(float screenX, float screenY, int pointer, int button) {
        // A hidden lock slot returns false without running the base tap logic.
        if (isVisible()) {
            return super.tap(screenX, screenY, pointer, button);
        }
        return false;
    }

    public ExpandIceCreamMakerProductInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandIceCreamMakerProductInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        return false;
    }

}
