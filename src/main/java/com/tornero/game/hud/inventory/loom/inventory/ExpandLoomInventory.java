/*
 * Shows the locked slot at the end of the loom inventory: a padlock image in the middle, an expand
 * button placed at the slot's origin, and an unlock label added by the parent. The menu must be
 * set before setUp runs, because the expand button is built from getInventoryListMenu.
 */
package com.tornero.game.hud.inventory.loom.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.loom.inventory.button.ExpandLoomInventoryButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;

public class ExpandLoomInventory extends CookingCompositeFoodSlot<LoomInventoryMenu>{
	
	public ExpandLoomInventory(MyGdxGame game, LoomInventoryMenu loomInventory) {
		super(game);
		setInventoryListMenu(loomInventory);
		setUp(game);
	}

	@Override
	protected void setUp(MyGdxGame game) {
		super.setUp(game);
		
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 120, 120));
		// Centres the 120 by 120 padlock: in a 200-wide slot its x becomes getX() + (200 - 120) /
		// 2 = getX() + 40.
		getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2.0f, getY() + (getHeight() - getImage().getHeight()) / 2.0f);
		addActor(getImage());
		
		setExpandInventoryButton(new ExpandLoomInventoryButton(game, getInventoryListMenu(), this));
		addActor(getExpandInventoryButton());
		getExpandInventoryButton().setPosition(getX(),  getY());
		
		addUnlockNewSlotLabel();
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}
	
	@Override
	public boolean handleEvent(ObjectEvent event) {
		return false;
	}
	
	@Override
	public boolean tap(float stageX, float stageY, int count, int button) {
		// A hidden slot never handles taps; a visible one defers entirely to the parent's tap
		// handling.
		if (this.isVisible()) {
			return super.tap(stageX, stageY, count, button);
		}
		
		return false;
	}

	public ExpandLoomInventoryButton getExpandInventoryButton() {
		return expandInventoryButton;
	}

	public void setExpandInventoryButton(ExpandLoomInventoryButton expandInventoryButton) {
		this.expandInventoryButton = expandInventoryButton;
	}
	
	public ExpandLoomInventoryButton expandInventoryButton;
	
	public Image image;
}
