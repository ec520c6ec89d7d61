/*
 * Base HUD actor for a cooking order slot. setUp gives it fixed 160 by 220 bounds and fills that
 * area with a background image. The class also holds a cooking menu reference and a public
 * highlight image.
 */
package com.tornero.game.hud.sales.order.slot;

import com.tornero.game.MainGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.d.GameActor;
import com.tornero.game.d.b.HudImage;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;

public class FoodOrderSlot extends GameActor {

	private HudImage slotImage;

	private MakingMenu cookingMenu;

	public HudImage highlightImage;

	/**
	 * No layout happens here, so a subclass must call setUp itself, as EmptyFoodOrderSlot does.
	 */
	public FoodOrderSlot(MainGame game) {
		super(game);
	}

	public MakingMenu getCookingMenu() {
		return cookingMenu;
	}

	public HudImage getSlotImage() {
		return slotImage;
	}

	public void setCookingMenu(MakingMenu cookingMenu) {
		this.cookingMenu = cookingMenu;
	}

	public void setSlotImage(HudImage slotImage) {
		this.slotImage = slotImage;
	}

	protected void setUp(MainGame game) {
		// The size must be set first, because the background image is built from getWidth and
		// getHeight.
		setBounds(getX(), getY(), 160f, 220f);
	
		setSlotImage(new HudImage(game, TextureAtlases.COOKING, "hud/cooking/active_cooking_slot_bg.png", getWidth(), getHeight()));
		
		setPosition(getX(), getY());
		addActor(getSlotImage());
	}

}
