/*
 * Base slot actor for the cooking menu: setUp sizes it to 260 wide by 70% of the hud viewport
 * height and adds a background image 30 units shorter than the slot. The constructor only passes
 * the game on, so subclasses must call setUp themselves. addUnlockNewSlotLabel optionally adds a
 * light grey label near the top.
 */
package com.tornero.game.scene.widgets.inventory.inventory;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class CookingCompositeFoodSlot <T extends MakingCompositeProductMenu> extends LayerActor {

	/**
	 * Background of cooking slot 
	 */
	public Image slotImage;
	
	/**
	 * Menu that owns this slot; it stays null unless a subclass or caller sets it.
	 */
	public T inventoryListMenu;
	private TextLabel unlockNewSlotLabel;
	
	public CookingCompositeFoodSlot(MyGdxGame game) {
		super(game);
	}
	
	protected void setUp(MyGdxGame game) {		
		// Bounds must be set before the background is made, because the image takes its size from
		// them.
		initBounds();
		
		setSlotImage(new Image(game, TextureAtlases.COOKING, "hud/cooking/active_cooking_slot_bg.png", getWidth(), getHeight() - 30f, false));
		
		setPosition(getX(), getY());
		
		addActor(getSlotImage());
	}
	
	public void initBounds() {
		// Height follows the hud viewport; a world height of 720 gives 0.7 × 720 = 504.
		setBounds(getX(), getY(), 260f, Director.hudViewport.getWorldHeight() * 0.7f);
	}
	
	public void addUnlockNewSlotLabel() {
		// The anonymous subclass overrides initPosition so the label is placed again whenever that
		// hook runs.
		unlockNewSlotLabel = new TextLabel(game, I18nLib.UNLOCK_NEW_SLOT, Assets.instance.getHudNoBorderFont(), 0.19f) {
			
			@Override
			public void initPosition() {
				super.initPosition();
				
				setPosition(getX() + (getWidth() - unlockNewSlotLabel.getWidth()) / 2f,
						getY() + getHeight() - 3f * unlockNewSlotLabel.getHeight());
			}
		};
		unlockNewSlotLabel.setColor(Color.LIGHT_GRAY);
		addActor(unlockNewSlotLabel);
		// Centred horizontally and three label heights below the slot top.
		unlockNewSlotLabel.setPosition(getX() + (getWidth() - unlockNewSlotLabel.getWidth()) / 2f, getY() + getHeight() - 3f * unlockNewSlotLabel.getHeight());
	}
	
	public Image getSlotImage() {
		return slotImage;
	}

	public void setSlotImage(Image slotImage) {
		this.slotImage = slotImage;
	}
	
	public T getInventoryListMenu() {
		return inventoryListMenu;
	}

	public void setInventoryListMenu(T inventoryListMenu) {
		this.inventoryListMenu = inventoryListMenu;
	}
	
	@Override
	public void enter() {
		super.enter();
	}
	
	@Override
	public void exit() {
		super.exit();
	}
}
