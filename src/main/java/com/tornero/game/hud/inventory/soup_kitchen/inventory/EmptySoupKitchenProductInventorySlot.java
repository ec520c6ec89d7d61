/*
 * Represents an unfilled cooking slot in the soup kitchen product inventory. It shows a light grey
 * localised prompt centred on the slot and, when tapped while visible, asks the director to open
 * the recipes menu. The label is built in setUp, stored through its setter, then coloured, added
 * and positioned.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class EmptySoupKitchenProductInventorySlot extends CookingCompositeFoodSlot<SoupKitchenProductInventoryMenu> {

    private TextLabel emptySlotLabel;

    public EmptySoupKitchenProductInventorySlot(MyGdxGame game) {
        super(game);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        ///region LABEL

        TextLabel emptyPositionLabel = new TextLabel(game,
                I18nLib.EMPTY_SLOT_TAP_HERE_TITLE,
                Assets.instance.getHudNoBorderFont(), 0.19f) {
            @Override
            public void initPosition() {
                super.initPosition();
                setPosition(getX() + (getWidth() - emptySlotLabel.getWidth()) / 2,
                        getY() + (getHeight() - emptySlotLabel.getHeight()) / 2);
            }
        };
        // Assigned before the colour, addActor and centring calls, because each of them reads the
        // field and not the local variable.
        setEmptySlotLabel(emptyPositionLabel);
        emptySlotLabel.setColor(Color.LIGHT_GRAY);
        addActor(emptySlotLabel);
        // Centres the label in the slot: with a slot 200 wide and a label 80 wide, x becomes
        // getX() + 60, and y is found the same way from the heights.
        emptySlotLabel.setPosition(getX() + (getWidth() - emptySlotLabel.getWidth()) / 2,
                getY() + (getHeight() - emptySlotLabel.getHeight()) / 2);

        ///endregion

    }

    public TextLabel getEmptySlotLabel() {
        return emptySlotLabel;
    }

    public void setEmptySlotLabel(TextLabel emptySlotLabel) {
        this.emptySlotLabel = emptySlotLabel;
    }

    /**
     * Opens the recipes menu when this empty slot is tapped.
     */
    @Override
    public boolean tap(float stageX, float stageY, int pointer, int button) {
        // A hidden slot never consumes the tap, so other widgets can still receive it.
        if (!isVisible()) return false;
        if (hit(stageX, stageY, false) == this) {
            // Passes this slot as the event source and returns true so the tap counts as handled.
            director.sendEvent(GameEvent.SHOW_RECIPES_MENU, this);
            return true;
        } else {
            return false;
        }
    }
}
