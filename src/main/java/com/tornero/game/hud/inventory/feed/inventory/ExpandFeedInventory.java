/*
 * A locked animal feed slot: a centred 120 by 120 padlock image, an expand button and an
 * unlock-slot label, all added as children. The menu has to be stored before setUp runs, because
 * setUp builds the expand button from getInventoryListMenu. Taps reach the base class only while
 * the slot is visible. handleEvent returns false for every event.
 */
package com.tornero.game.hud.inventory.feed.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.feed.inventory.button.ExpandAnimalFeedInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandFeedInventory extends CookingCompositeFoodSlot<FeedInventoryMenu> {

	public Image image;
	public ExpandAnimalFeedInventoryButton expandInventoryButton;

	public ExpandFeedInventory(MyGdxGame game, FeedInventoryMenu inventoryListMenu) {
		super(game);
		
		// Has to come before setUp, which passes this menu to the expand button.
		setInventoryListMenu(inventoryListMenu);
		
		setUp(game);
	}

	protected void setUp(MyGdxGame game) {
		super.setUp(game);
		
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
		// Centres the padlock. For a slot 200 wide at x 0, x = (200 - 120) / 2 = 40.
		getImage().setPosition(getX() + (getWidth() - getImage().getWidth())/2, getY() + (getHeight() - getImage().getHeight())/2);
		addActor(getImage());

		// expand button
		setExpandInventoryButton(new ExpandAnimalFeedInventoryButton(game, getInventoryListMenu(), this));
		addActor(getExpandInventoryButton());
		// The expand button sits at the slot's own origin, on top of the padlock added before it.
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
		if(isVisible()) {
			return super.tap(x, y, count, button);
		} else {
			return false;
		}
	}

	public ExpandAnimalFeedInventoryButton getExpandInventoryButton() {
		return expandInventoryButton;
	}

	public void setExpandInventoryButton(ExpandAnimalFeedInventoryButton expandInventoryButton) {
		this.expandInventoryButton = expandInventoryButton;
	}

	@Override
	public void enter() {
		super.enter();
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public boolean handleEvent(ObjectEvent event) {
		return false;
	}
}
