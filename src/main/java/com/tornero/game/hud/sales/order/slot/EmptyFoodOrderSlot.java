/*
 * A placeholder food order slot that shows a light-gray localized "tap here" prompt over the slot
 * background the parent builds.
 */
package com.tornero.game.hud.sales.order.slot;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MainGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.d.b.HudLabel;

public class EmptyFoodOrderSlot extends FoodOrderSlot {

	private HudLabel emptySlotText;

	public EmptyFoodOrderSlot(MainGame game) {
		super(game);
		// The parent constructor does no layout, so setUp is called here, once the parent is
		// built.
		setUp(game);
	}

	public HudLabel getEmptySlotText() {
		return emptySlotText;
	}

	public void setEmptySlotText(HudLabel emptySlotText) {
		this.emptySlotText = emptySlotText;
	}

	@Override
	protected void setUp(MainGame game) {
		super.setUp(game);
		
		setEmptySlotText(new HudLabel(game, I18nLib.EMPTY_SLOT_TAP_HERE_TITLE, Assets.instance.getHudNoBorderFont(), 0.19f));
		getEmptySlotText().setColor(Color.LIGHT_GRAY);
		
		addActor(getEmptySlotText());
		// The label is centred in the slot. With the 160 by 220 bounds from the parent setUp, a
		// label 100 wide gets an x offset of (160 - 100) / 2 = 30.
		getEmptySlotText().setPosition(getX() + (getWidth() - getEmptySlotText().getWidth()) / 2f, getY() + (getHeight() - getEmptySlotText().getHeight()) / 2f);
	}

}
