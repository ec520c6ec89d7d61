/*
 * Shows the slot that offers to expand the barbecue cooking inventory: a centred padlock image, an
 * expand button at the slot's origin, and a label from addUnlockNewSlotLabel. It keeps the menu
 * for building the button, ignores object events, and passes taps to the parent only while
 * visible.
 */
package com.tornero.game.hud.inventory.barbecue.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.barbecue.inventory.button.ExpandBarbecueProductInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandBarbecueProductInventory extends CookingCompositeFoodSlot<BarbecueProductInventoryMenu>
{

	public ExpandBarbecueProductInventoryButton expandInventoryButton;
	public Image image;

	public ExpandBarbecueProductInventory(MyGdxGame game, BarbecueProductInventoryMenu inventoryListMenu)
	{
		super(game);
		// The menu must be set before setUp, since setUp passes getInventoryListMenu() to the
		// expand button.
		setInventoryListMenu(inventoryListMenu);
		setUp(game);
	}

	@Override
	protected void setUp(MyGdxGame game)
	{
		super.setUp(game);

		// A 120 by 120 padlock centred in the slot; a 200 by 200 slot places it at getX() + 40,
		// getY() + 40.
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120f, 120f));
		getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2,
				getY() + (getHeight() - getImage().getHeight()) / 2);
		addActor(getImage());

		setExpandInventoryButton(new ExpandBarbecueProductInventoryButton(game, getInventoryListMenu(), this));

		addActor(getExpandInventoryButton());
		// The button is added after the image and sits at the slot's own X and Y.
		getExpandInventoryButton().setPosition(getX(), getY());

		addUnlockNewSlotLabel();
	}

	public Image getImage()
	{
		return image;
	}

	public void setImage(Image image)
	{
		this.image = image;
	}

	@Override
	public boolean tap(float x, float y, int count, int button)
	{
		// Hidden slots never take a tap; visible ones defer to the parent's tap handling.
		if (isVisible())
		{
			return super.tap(x, y, count, button);
		}
		else
		{
			return false;
		}
	}

	public ExpandBarbecueProductInventoryButton getExpandInventoryButton()
	{
		return expandInventoryButton;
	}

	public void setExpandInventoryButton(ExpandBarbecueProductInventoryButton expandInventoryButton)
	{
		this.expandInventoryButton = expandInventoryButton;
	}

	@Override
	public boolean handleEvent(ObjectEvent event)
	{
		// Every event is reported as unhandled.
		return false;
	}

}
