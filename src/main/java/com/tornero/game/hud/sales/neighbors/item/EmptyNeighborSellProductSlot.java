/*
 * A placeholder slot for the neighbor sales list that shows only a light-grey empty-slot caption
 * in a 100 by 180 area, the same size as a product tile.
 */
package com.tornero.game.hud.sales.neighbors.item;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextLabel;

public class EmptyNeighborSellProductSlot extends NeighborSellProductSlot {
	
	private TextLabel emptySlotText;

	public EmptyNeighborSellProductSlot(final MyGdxGame game) {
		super(game);
		// The base constructor does not run setUp, so it is called here once, after the superclass
		// is built.
		setUp(game);
	}
	
	@Override
	protected void setUp(MyGdxGame game) {
		setSize(100f, 180f);
		
		setEmptySlotText(new TextLabel(game, I18nLib.EMPTY_SLOT_SALES_DESK_TITLE, Assets.instance.getHudNoBorderFont(), 0.19f));
		getEmptySlotText().setColor(Color.LIGHT_GRAY);
		addActor(getEmptySlotText());
		// x takes 0.3 of the spare width, which puts the caption left of centre: a 60-wide label
		// is offset (100 - 60) * 0.3 = 12. y centres the caption and then lifts it by its own
		// height.
		getEmptySlotText().setPosition(getX() + (getWidth() - getEmptySlotText().getWidth()) * 0.3f, getY() + (getHeight() - getEmptySlotText().getHeight())/2f  + getEmptySlotText().getHeight());

	}

	public TextLabel getEmptySlotText() {
		return emptySlotText;
	}

	public void setEmptySlotText(TextLabel emptySlotText) {
		this.emptySlotText = emptySlotText;
	}

	
}
