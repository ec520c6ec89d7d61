/*
 * Locked slot shown where the windmill inventory can be expanded. It draws a padlock image centred
 * in the slot and lays an ExpandWindmillFlourInventoryButton over it at the slot's origin. It then
 * adds the base's unlock label. Taps reach the base class only while the slot is visible, and no
 * object event is handled.
 */
package com.tornero.game.hud.inventory.windmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.windmill.inventory.button.ExpandWindmillFlourInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandWindmillInventory extends CookingCompositeFoodSlot<WindmillInventoryMenu> {

    public ExpandWindmillFlourInventoryButton expandInventoryButton;
    public Image image;

    public ExpandWindmillInventory(MyGdxGame myGdxGame, WindmillInventoryMenu windmillInventoryMenu) {
        super(myGdxGame);
        // The menu must be set before setUp, because setUp hands getInventoryListMenu() to the
        // expand button.
        setInventoryListMenu(windmillInventoryMenu);

        setUp(myGdxGame);
    }

    @Override
    protected void setUp(MyGdxGame myGdxGame) {
        super.setUp(myGdxGame);

        setImage(new Image(myGdxGame, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120f, 120f));
        // Centres the 120x120 padlock, so in a 200-wide slot x = getX() + (200 - 120) / 2 = getX()
        // + 40.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2f, getY() + (getHeight() - getImage().getHeight()) / 2f);
        addActor(getImage());

        setExpandInventoryButton(new ExpandWindmillFlourInventoryButton(myGdxGame, getInventoryListMenu(), this));
        addActor(getExpandInventoryButton());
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
        // A hidden slot ignores taps and returns false.
        if (isVisible())
            return super.tap(x, y, count, button);

        return false;
    }

    public ExpandWindmillFlourInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandWindmillFlourInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    @Override
    public boolean handleEvent(ObjectEvent objectEvent) {
        return false;
    }

}
