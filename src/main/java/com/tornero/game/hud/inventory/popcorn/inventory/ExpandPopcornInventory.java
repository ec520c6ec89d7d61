/*
 * Locked slot at the end of the popcorn cooking row, used to buy one more slot. It draws a 120×120
 * padlock centred in the slot, covers the slot with an ExpandPopcornInventoryButton placed at its
 * origin, and adds the base class's unlock-new-slot label. Taps go to the base handling only while
 * the slot is visible, and it ignores object events. The menu must be stored before setUp runs,
 * because setUp passes it to the button.
 */
package com.tornero.game.hud.inventory.popcorn.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.popcorn.inventory.button.ExpandPopcornInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandPopcornInventory
	extends
		CookingCompositeFoodSlot<PopcornInventoryMenu> {

	public Image image;
	public ExpandPopcornInventoryButton expandInventoryButton;

	public ExpandPopcornInventory(MyGdxGame game, PopcornInventoryMenu inventoryListMenu) {
		super(game);
		// Must come before setUp so that getInventoryListMenu() returns this menu when the expand
		// button is built.
		setInventoryListMenu(inventoryListMenu);
		setUp(game);
	}

	@Override
	protected void setUp(MyGdxGame game) {

		super.setUp(game);

		setImage(new Image(game, TextureAtlases.MENU,
				"hud/market/menu/padlock.png", 120, 120));
		// Centres the padlock. For example, a slot 200 wide gives an x offset of (200 − 120) × 0.5
		// = 40.
		getImage()
				.setPosition(
						getX() + (getWidth() - getImage().getWidth()) * 0.5f,
						getY() + (getHeight() - getImage().getHeight()) * 0.5f);
		addActor(getImage());
		setExpandInventoryButton(new ExpandPopcornInventoryButton(game, getInventoryListMenu(),
				this));
		addActor(getExpandInventoryButton());
		// The button sits at the slot's own x and y, over the padlock.
		getExpandInventoryButton().setPosition(getX(), getY());

		addUnlockNewSlotLabel();
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			return super.tap(x, y, count, button);
		}
		return false;
	}

	public ExpandPopcornInventoryButton getExpandInventoryButton() {
		return expandInventoryButton;
	}

	public void setExpandInventoryButton(ExpandPopcornInventoryButton expandInventoryButton) {
		this.expandInventoryButton = expandInventoryButton;
	}

	@Override
	public boolean handleEvent(ObjectEvent e) {
		return false;
	}

}
