/*
 * A locked slot shown in the forge product list, made of a centered padlock image, an expand
 * button placed at the slot's origin and an unlock label. The constructor stores the menu before
 * calling setUp, because setUp hands that menu to the expand button. Taps go to the base class
 * only while the slot is visible, and object events are ignored.
 */
package com.tornero.game.hud.inventory.forge.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.forge.inventory.button.ExpandForgeProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

/**
 * The expand forge inventory slot, through it user could expand the capacity of the inventory.
 */
public class ExpandForgeProductInventory extends CookingCompositeFoodSlot<ForgeProductInventoryMenu> {
    public ExpandForgeProductInventoryButton expandInventoryButton;
    public com.tornero.game.scene.widgets.Image image;

    public ExpandForgeProductInventory(final MyGdxGame game, ForgeProductInventoryMenu forgeMenu) {
        super(game);
        setInventoryListMenu(forgeMenu);
        // Must come after setInventoryListMenu, or the expand button would be built before this
        // slot has its menu.
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
        // Centers the 120-by-120 padlock: a slot 200 tall gives y = getY() + 40.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
                getY() + (getHeight() - getImage().getHeight()) / 2);
        addActor(getImage());

        setExpandInventoryButton(new ExpandForgeProductInventoryButton(game, getInventoryListMenu(), this));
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
        if (isVisible()) {
            return super.tap(x, y, count, button);
        }
        return false;
    }

    public ExpandForgeProductInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandForgeProductInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    /**
     * Returning false reports every event as unhandled.
     */
    @Override
    public boolean handleEvent(ObjectEvent event) {
        // This listener doesn't do something :)
        return false;
    }
}
