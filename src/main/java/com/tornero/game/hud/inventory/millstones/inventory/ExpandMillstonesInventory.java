/*
 * Locked slot in the millstones inventory that lets the player unlock a new slot. It stacks a
 * centred padlock image, an ExpandMillstonesFlourInventoryButton at the slot origin and the base
 * class's unlock label. Taps go to the base handling only while the slot is visible, and object
 * events are all ignored.
 */
package com.tornero.game.hud.inventory.millstones.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.millstones.inventory.button.ExpandMillstonesFlourInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandMillstonesInventory extends CookingCompositeFoodSlot<MillstonesInventoryMenu> {

    public Image image;
    public ExpandMillstonesFlourInventoryButton expandInventoryButton;

    public ExpandMillstonesInventory(MyGdxGame game, MillstonesInventoryMenu millstonesInventoryMenu) {
        super(game);
        // The menu must be set before setUp, because setUp hands getInventoryListMenu() to the
        // expand button.
        setInventoryListMenu(millstonesInventoryMenu);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120f, 120f));
        // Centres the 120 by 120 padlock. For example, a slot 200 wide at x 0 puts it at x = 0 +
        // (200 - 120) / 2 = 40.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2.0f, getY() + (getHeight() - getImage().getHeight()) / 2.0f);
        addActor(getImage());

        setExpandInventoryButton(new ExpandMillstonesFlourInventoryButton(game, getInventoryListMenu(), this));
        // Added after the padlock, so the button is drawn above it and is hit-tested before it.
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
            // While hidden, the slot returns false so taps pass through.
            return super.tap(x, y, count, button);
        }
        return false;
    }

    public ExpandMillstonesFlourInventoryButton getExpandInventoryButton() {
        return expandInventoryButton;
    }

    public void setExpandInventoryButton(ExpandMillstonesFlourInventoryButton expandInventoryButton) {
        this.expandInventoryButton = expandInventoryButton;
    }

    /**
     * Returns false for every object event, so this slot consumes none of them.
     */
    @Override
    public boolean handleEvent(ObjectEvent event) {
        return false;
    }
}
