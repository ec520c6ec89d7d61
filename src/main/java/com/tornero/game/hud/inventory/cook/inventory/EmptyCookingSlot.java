/*
 * Placeholder slot in the making menu for a free cooking place. Setup adds a light-grey, localized
 * "tap here" label centred in the slot. A tap that lands on this visible slot itself sends the
 * show-recipes event through the director.
 */
package com.tornero.game.hud.inventory.cook.inventory;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class EmptyCookingSlot extends CookingCompositeFoodSlot<MakingMenu> {


    //region --- EMPTY INVENTORY SLOT ---

    private TextLabel emptySlotLabel;


    public EmptyCookingSlot(MyGdxGame game) {
        super(game);
        setUp(game);
    }


    @Override
    protected void setUp(MyGdxGame game) {
        // The base slot is set up first, since the centring below reads this slot's position and
        // size.
        super.setUp(game);

        //empty slot label
        setEmptySlotLabel(new TextLabel(game, I18nLib.EMPTY_SLOT_TAP_HERE_TITLE, Assets.instance.getHudNoBorderFont(), 0.19f){
            @Override
            public void initPosition() {
                super.initPosition();
                setPosition(getX() + (getWidth() - getEmptySlotLabel().getWidth()) / 2f,
                        getY() + (getHeight() - getEmptySlotLabel().getHeight()) / 2f);
            }
        });
        getEmptySlotLabel().setColor(Color.LIGHT_GRAY);
        addActor(getEmptySlotLabel());
        // Centres the label in the slot: with a slot 200 wide and a label 80 wide, x becomes the
        // slot x plus 60.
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
        if (!isVisible()) return false;
        // Only a tap whose hit test resolves to this slot itself counts, so taps elsewhere return
        // false.
        if (this != hit(x, y, false)) return false;

        //open the recipes menu
        director.sendEvent(GameEvent.SHOW_RECIPES_MENU, this);

        return true;
    }

    //endregion

}
