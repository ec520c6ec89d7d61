/*
 * Locked slot in the making menu that offers to unlock another cooking place. Setup centres a
 * padlock image and adds an expand button that receives the menu and this slot. It then adds the
 * inherited unlock-new-slot label. Taps are ignored while hidden and otherwise go to the inherited
 * slot handling.
 */
package com.tornero.game.hud.inventory.cook.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.cook.inventory.button.ExpandCookingInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandCookingInventory extends CookingCompositeFoodSlot<MakingMenu> {

    //region --- EXPAND INVENTORY ---
    public Image image;
    /**
     * Public fields reached through their getters and setters; both are assigned in setUp.
     */
    public ExpandCookingInventoryButton expandCookingInventoryButton;


    public ExpandCookingInventory(MyGdxGame game, MakingMenu cookingMenu) {
        super(game);
        // The menu must be set before setUp runs, because setUp passes getInventoryListMenu() to
        // the expand button.
        setInventoryListMenu(cookingMenu);
        setUp(game);
    }


    @Override
    protected void setUp(final MyGdxGame game) {
        super.setUp(game);

        //padlock
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
        // Centres the 120 by 120 padlock: in a slot 200 wide, x becomes the slot x plus 40.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2f, getY() + (getHeight() - getImage().getHeight()) / 2f);
        addActor(getImage());

        //expand inventory button
        setExpandCookingInventoryButton(new ExpandCookingInventoryButton(game, getInventoryListMenu(), this));
        addActor(getExpandCookingInventoryButton());
        // The button is added as a child and then placed at this slot's own x and y.
        getExpandCookingInventoryButton().setPosition(getX(), getY());

        //new slot
        addUnlockNewSlotLabel();
    }


    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }


    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        // A hidden slot returns false at once; a visible one defers to the inherited tap handling.
        if (!isVisible()) return false;
        return super.tap(x, y, pointer, button);
    }

    public ExpandCookingInventoryButton getExpandCookingInventoryButton() {
        return expandCookingInventoryButton;
    }

    public void setExpandCookingInventoryButton(ExpandCookingInventoryButton expandCookingInventoryButton) {
        this.expandCookingInventoryButton = expandCookingInventoryButton;
    }

    //endregion
}
