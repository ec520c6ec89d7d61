/*
 * Placeholder sales-desk slot that shows a centred, light-grey, localised label instead of a
 * product; it never sets a details item, so selecting it leaves that item null.
 */
package com.tornero.game.hud.sales.product.item;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextLabel;

public class EmptySellProductSlot extends SellProductSlot{
    private TextLabel emptySlotText;


    public EmptySellProductSlot(MyGdxGame game){
        super(game);
        setUp(game);
    }
    /**
     * The base setUp runs first so the 106 by 76 bounds exist before the label is centred. The x
     * offset is half the free width, so a width of 106 and a label width of 60 give 23. The y is
     * lifted one label height above centre.
     */
    protected void setUp(MyGdxGame game){
        super.setUp(game);
        setEmptySlotText(new TextLabel(game, I18nLib.EMPTY_SLOT_SALES_DESK_TITLE, Assets.instance.getHudNoBorderFont(), 0.19f));
        getEmptySlotText().setColor(Color.LIGHT_GRAY);
        addActor(getEmptySlotText());
        getEmptySlotText().setPosition(getX() + (getWidth() - getEmptySlotText().getWidth()) / 2 , getY() + (getHeight() - getEmptySlotText().getHeight()) / 2 + getEmptySlotText().getHeight());
    }

    public TextLabel getEmptySlotText() {
        return emptySlotText;
    }

    public void setEmptySlotText(TextLabel emptySlotText) {
        this.emptySlotText = emptySlotText;
    }
}
