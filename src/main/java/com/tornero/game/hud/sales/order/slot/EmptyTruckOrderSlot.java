/*
 * Builds an order slot that shows a light-grey, localized "tap here" label centred on the slot
 * background; unlike the base class, its constructor runs setUp itself.
 */
package com.tornero.game.hud.sales.order.slot;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextLabel;

public class EmptyTruckOrderSlot extends TruckOrderSlot {

    private TextLabel emptySlotText;

    public EmptyTruckOrderSlot(MyGdxGame game) {
        super(game);
        setUp(game);
    }

    @Override
    protected void setUp(MyGdxGame game) {
        // This must run first, because it sets the 160x220 bounds that the centring below depends
        // on.
        super.setUp(game);
        setEmptySlotText(new TextLabel(game, I18nLib.EMPTY_SLOT_TAP_HERE_TITLE, Assets.instance.getHudNoBorderFont(), .19f));
        getEmptySlotText().setColor(Color.LIGHT_GRAY);
        addActor(getEmptySlotText());
        // Centres the label: with a 160-wide slot and a 100-wide label the x offset is (160-100)/2
        // = 30, added to the slot's own x.
        getEmptySlotText().setPosition(
                getX() + (getWidth() - getEmptySlotText().getWidth()) / 2,
                getY() + (getHeight() - getEmptySlotText().getHeight()) / 2
        );
    }

    public TextLabel getEmptySlotText() {
        return emptySlotText;
    }

    public void setEmptySlotText(TextLabel emptySlotText) {
        this.emptySlotText = emptySlotText;
    }
}
