/*
 * A locked slot in the atelier inventory, made of a centred padlock image, an expand button and an
 * unlock label from the base slot. It ignores object events and handles taps only while it is
 * visible, passing them on to the base slot. The expand button is built with the menu that the
 * constructor sets.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.button.ExpandCeramicAtelierProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

/**
 * Expand ceramic atelier inventory slot
 */
public class ExpandCeramicAtelierProductInventory extends CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu> {

	public ExpandCeramicAtelierProductInventoryButton expandInventoryButton;
	public Image image;

	public ExpandCeramicAtelierProductInventory(MyGdxGame game, CeramicAtelierProductInventoryMenu inventoryListMenu) {
		super(game);
		// setUp passes getInventoryListMenu() to the expand button, so the menu must be set before
		// setUp runs.
		setInventoryListMenu(inventoryListMenu);
		setUp(game);
	}

	@Override
	protected void setUp(MyGdxGame game) {
		super.setUp(game);
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120f, 120f));

		// The image is centred by its own width and height; for example, an image 120 wide in a
		// 200-wide slot sits (200 - 120) / 2 = 40 in.
		getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
				getY() + (getHeight() - getImage().getHeight()) / 2);
		addActor(getImage());

		setExpandInventoryButton(new ExpandCeramicAtelierProductInventoryButton(game, getInventoryListMenu(), this));
		addActor(getExpandInventoryButton());
		getExpandInventoryButton().setPosition(getX(), getY());

		addUnlockNewSlotLabel();
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	/**
	 * Always false, so this slot responds to no object event.
	 */
	@Override
	public boolean handleEvent(ObjectEvent e) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible()) {
			return false;
		}
		return super.tap(x, y, count, button);
	}

	public ExpandCeramicAtelierProductInventoryButton getExpandInventoryButton() {
		return expandInventoryButton;
	}

	public void setExpandInventoryButton(ExpandCeramicAtelierProductInventoryButton expandInventoryButton) {
		this.expandInventoryButton = expandInventoryButton;
	}

}
