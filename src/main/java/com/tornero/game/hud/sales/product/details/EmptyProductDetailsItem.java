/*
 * A placeholder sales-desk product-details slot that shows only a light-gray localized caption,
 * centered inside a box sized from the HUD viewport.
 */
package com.tornero.game.hud.sales.product.details;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.scene.widgets.TextLabel;

public class EmptyProductDetailsItem extends SellProductDetailsSlot {

	private TextLabel emptySlotText;

	public EmptyProductDetailsItem(MyGdxGame game) {
		super(game);
		// Keeps the current position and sizes the slot to 27% of the HUD world width and 65% of
		// its height, so a 1000-unit-wide viewport gives a 270-wide slot.
		setBounds(getX(), getY(), Director.hudViewport.getWorldWidth() * 0.27f, Director.hudViewport.getWorldHeight() * 0.65f);
		setEmptySlotText(new TextLabel(game, I18nLib.EMPTY_SLOT_SALES_DESK_TITLE, Assets.instance.getHudNoBorderFont(), 0.19f));
		getEmptySlotText().setColor(Color.LIGHT_GRAY);
		addActor(getEmptySlotText());
		// Centers the label by halving the spare space on each axis; a 70-wide label in a 270-wide
		// slot is offset by 100.
		getEmptySlotText().setPosition(getX() + (getWidth() - getEmptySlotText().getWidth()) / 2, getY() + (getHeight() - getEmptySlotText().getHeight()) / 2);
	}

	public TextLabel getEmptySlotText() {
		return emptySlotText;
	}

	public void setEmptySlotText(TextLabel emptySlotText) {
		this.emptySlotText = emptySlotText;
	}
}
