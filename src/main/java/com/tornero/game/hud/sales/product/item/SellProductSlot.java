/*
 * Base sales-desk slot with fixed 106 by 76 bounds from setUp and an optional details item that
 * stays null unless a subclass sets it.
 */
package com.tornero.game.hud.sales.product.item;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;
import com.tornero.game.scene.widgets.Button;

public class SellProductSlot extends Button{

    private SellProductDetailsItem sellProductDetailsItem;

    public SellProductSlot(MyGdxGame game){
        super(game);
    }
    protected void setUp(MyGdxGame game){
        this.setBounds(getX(), getY(), 106, 76);
    }

    public SellProductDetailsItem getSellProductDetailsItem() {
        return sellProductDetailsItem;
    }

    public void setSellProductDetailsItem(SellProductDetailsItem sellProductDetailsItem) {
        this.sellProductDetailsItem = sellProductDetailsItem;
    }
    /**
     * A no-op, so slots without a selected look can still be told about selection changes.
     */
    public void setIsPressed(boolean isPressed){}
}
