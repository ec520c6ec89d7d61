/*
 * Base sales desk product slot: a 140 by 140 actor with a slot background image. It also holds the
 * details item tied to the slot, and it gives setIsPressed an empty body that selectable
 * subclasses override.
 */
package com.tornero.game.hud.sales.product;

import com.tornero.game.MainGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.d.b.HudImage;
import com.tornero.game.d.b.ImageActor;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;

public class SellProductSlot extends ImageActor {

	private SellProductDetailsItem sellProductDetailsItem;

	public SellProductSlot(MainGame game) {
		// No layout happens here, so subclasses call setUp after construction.
		super(game);
	}

	public SellProductDetailsItem getSellProductDetailsItem() {
		return sellProductDetailsItem;
	}

	/**
	 * override where it's needed
	 */
	public void setIsPressed(boolean isPressed) {
	}

	public void setSellProductDetailsItem(SellProductDetailsItem sellProductDetailsItem) {
		this.sellProductDetailsItem = sellProductDetailsItem;
	}

	protected void setUp(MainGame game) {
		setBounds(getX(), getY(), 140f, 140f);
		// This fills the inherited image field. SellProductItem overrides setUp and builds its own
		// icon instead.
		image = new HudImage(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_product_slot_bg.png", getWidth(), getHeight(), false);
		addActor(image);
	}
}
