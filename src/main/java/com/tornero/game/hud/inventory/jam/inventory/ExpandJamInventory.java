/*
 * The last slot of the jam inventory, used to unlock one more slot. It layers a centered 120x120
 * padlock image, an ExpandJamInventoryButton placed at the slot's origin, and an unlock label from
 * the inherited addUnlockNewSlotLabel. The owning menu is stored before setUp runs because setUp
 * passes that menu to the button.
 */
package com.tornero.game.hud.inventory.jam.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.jam.inventory.button.ExpandJamInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandJamInventory extends CookingCompositeFoodSlot<JamInventoryMenu> {

    public ExpandJamInventory(MyGdxGame game, JamInventoryMenu inventoryMenu) {
        super(game);
        // This must run before setUp; otherwise the button would be built with the menu still
        // unset.
        setInventoryListMenu(inventoryMenu);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
        // Centers the padlock. For example, a slot 200 wide gives (200 - 120) / 2 = 40 added to
        // getX().
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
                               getY() + (getHeight() - getImage().getHeight()) / 2);
        addActor(getImage());

        setExpandInventoryButton(new ExpandJamInventoryButton(game, getInventoryListMenu(), this));
        // The button is added after the image, so it sits above the padlock in drawing order.
        addActor(getExpandInventoryButton());
        getExpandInventoryButton().setPosition(getX(), getY());

        addUnlockNewSlotLabel();
    }

    //region Getters & Setters

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public ExpandJamInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public Image image;

    public void setExpandInventoryButton(ExpandJamInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    public ExpandJamInventoryButton expandInventoryButton;

    //endregion

    @Override
    public boolean tap(float tapX, float tapY, int count, int button) {
        // A hidden slot ignores taps. A visible one hands the tap to the superclass unchanged.
        if (isVisible())
            return super.tap(tapX, tapY, count, button);
        else
            return false;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Every object event is declined, so this slot never reacts to events.
        return false;
    }
}
