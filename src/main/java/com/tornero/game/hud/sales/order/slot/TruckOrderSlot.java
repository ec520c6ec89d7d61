/*
 * A fixed-size order slot: setUp gives it 160x220 bounds at its current position and fills them
 * with a cooking-slot background image. The constructor does not call setUp, so without a subclass
 * doing so the slot has no size or image. A MakingMenu reference can be attached through the
 * setter.
 */
package com.tornero.game.hud.sales.order.slot;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;

public class TruckOrderSlot extends LayerActor {

	private MakingMenu cookingMenu;
	private Image slotImage;
	public Image highlightImage;

	public TruckOrderSlot(MyGdxGame game) {
		super(game);
	}

	protected void setUp(MyGdxGame game) {
		setBounds(getX(), getY(), 160, 220);
		// The image is created after setBounds so that it takes the 160x220 size.
		setSlotImage(new Image(game, TextureAtlases.COOKING, "hud/cooking/active_cooking_slot_bg.png", getWidth(), getHeight()));
		setPosition(getX(), getY());
		addActor(getSlotImage());
	}

	public Image getSlotImage() {
		return slotImage;
	}

	public void setSlotImage(Image slotImage) {
		this.slotImage = slotImage;
	}

	public MakingMenu getCookingMenu() {
		return cookingMenu;
	}

	public void setCookingMenu(MakingMenu cookingMenu) {
		this.cookingMenu = cookingMenu;
	}

}
