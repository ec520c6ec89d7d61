/*
 * Represents an unused slot in the honey inventory, showing a light grey "tap here" label. The
 * constructor runs setUp after the superclass constructor, which builds the label and adds it as a
 * child. A tap on the slot while it is visible asks the director to open the recipes menu.
 */
package com.tornero.game.hud.inventory.honey.inventory;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class EmptyHoneyInventorySlot extends CookingCompositeFoodSlot<HoneyInventoryMenu> {
    /**
     * Stays null until setUp runs from the constructor.
     */
    private TextLabel emptySlotLabel;

    public EmptyHoneyInventorySlot(MyGdxGame game) {
        super(game);

        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        super.setUp(game);

        setEmptySlotLabel(new TextLabel(game, I18nLib.EMPTY_SLOT_TAP_HERE_TITLE, Assets.instance.getHudNoBorderFont(), 0.19f) {
            @Override
            public void initPosition() {
                super.initPosition();

                setPosition(getX() + (getWidth() - getEmptySlotLabel().getWidth()) / 2f,
                        getY() + (getHeight() - getEmptySlotLabel().getHeight()) / 2f);
            }
        });
        getEmptySlotLabel().setColor(Color.LIGHT_GRAY);

        addActor(getEmptySlotLabel());
        // Centres the label on the slot: with a slot 200 wide and a label 80 wide, x becomes
        // getX() + 60, and the same rule applies on the vertical axis.
        getEmptySlotLabel().setPosition(getX() + (getWidth() - getEmptySlotLabel().getWidth()) / 2f,
                getY() + (getHeight() - getEmptySlotLabel().getHeight()) / 2f);
    }

    public TextLabel getEmptySlotLabel() {
        return emptySlotLabel;
    }

    public void setEmptySlotLabel(TextLabel emptySlotLabel) {
        this.emptySlotLabel = emptySlotLabel;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        // Hidden slots ignore taps and return false, so the input stays free for other handlers.
        if (isVisible()) {
            //event to open recipes menu
            if (hit(x, y, false) == this) {
                director.sendEvent(GameEvent.SHOW_RECIPES_MENU, this);
                // Returning true marks the tap as consumed.
                return true;
            }
        }

        return false;
    }
}
