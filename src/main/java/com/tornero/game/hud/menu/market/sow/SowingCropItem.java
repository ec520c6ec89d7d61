/*
 * An 80-by-80 button that shows one crop from the market catalogue in the sowing menu, built from
 * the crop picture, a hidden selection frame and a hidden lock badge. Each draw shows the badge
 * only while the crop is locked. Tapping an unlocked item plays a bounce. When the bounce ends and
 * the crop is still unlocked, it plays a click, makes this item the menu's selected item, and
 * gives a copy of the crop's grid object to the menu and the game as the dragged item. The menu
 * turns the pulsing highlight on and off through setIsPressed.
 */
package com.tornero.game.hud.menu.market.sow;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.hud.score.LockStat;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class SowingCropItem extends Button {

	private CropMarketItem cropMarketItem;

	private SowingMenu sowingMenu;

	private boolean isPressed = false;

	/**
	 * Pixels added to and taken from the item size at the ends of the selection pulse; with 8, the
	 * picture swings between 88x88 and 72x72.
	 */
	private float selectedItemMagnification = 8;

	private Image selectedCropRect;

	private LockStat lockStat;

	public SowingCropItem(final MyGdxGame game, CropMarketItem cropMarketItem, final SowingMenu sowingMenu) {
		super(game);

		setSowingMenu(sowingMenu);
		setCropMarketItem(cropMarketItem);

		// Keeps the current position and fixes the size at 80x80 before any child is built,
		// because the picture, frame and badge take their sizes from getWidth and getHeight.
		setBounds(getX(), getY(), 80, 80);

		setImage(new Image(game, cropMarketItem.picture, getWidth(), getHeight()));
		addActor(getImage());

		selectedCropRect = new Image(game, TextureAtlases.SOW, "hud/sow/selected_crop_rect.png", getWidth(), getHeight());
		selectedCropRect.setVisible(false);
		addActor(selectedCropRect);

		lockStat = new LockStat(game, cropMarketItem.getUnlockLevel(), false, false);
		// Centres the lock badge horizontally; a 40 px wide badge on the 80 px item gets x = 20.
		lockStat.setX((getWidth() - lockStat.getWidth()) / 2);
		lockStat.setVisible(false);
		addActor(lockStat);
	}

	public CropMarketItem getCropMarketItem() {
		return cropMarketItem;
	}

	public void setCropMarketItem(CropMarketItem cropMarketItem) {
		this.cropMarketItem = cropMarketItem;
	}

	public SowingMenu getSowingMenu() {
		return sowingMenu;
	}

	public void setSowingMenu(SowingMenu sowingMenu) {
		this.sowingMenu = sowingMenu;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Checked on every frame, so the badge disappears as soon as the crop unlocks, with no
		// separate refresh.
		if (getCropMarketItem().isLocked()) {			
			lockStat.setVisible(true);
		} else {
			lockStat.setVisible(false);			
		}
		super.draw(batch, parentAlpha);
	}


	public float getSelectedItemMagnification() {
		return selectedItemMagnification;
	}

	public void setSelectedItemMagnification(float selectedItemMagnification) {
		this.selectedItemMagnification = selectedItemMagnification;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible()) {
			return false;
		}
		// The tap is handled only when the hit test resolves to this actor itself; any other
		// result returns false so the tap is left for others.
		Actor target = hit(x, y, false);
		if (target == this) {

			// A locked item still consumes the tap by returning true, but nothing happens.
			if (!cropMarketItem.isLocked()) {

				final SowingCropItem thisObject = this;

				// After the bounce animation, select this crop and start dragging a copy of its grid object
				getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {

					@Override
					public void run() {
						// The lock is checked again because the crop's state can change while the
						// bounce is playing.
						if (!getCropMarketItem().isLocked()) {
							AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));

							getSowingMenu().setDefaultSowingItem(thisObject, false);
							// The menu and the game get the object returned by copy(), not the
							// crop's own grid object.
							getSowingMenu().setDraggedItem(getCropMarketItem().getIsoGridObject().copy());
							game.setDraggedItem(getSowingMenu().getDraggedItem());
						}
					}

				})));
			}
			return true;
		}
		return false;
	}

	public boolean isPressed() {
		return isPressed;
	}

	public void setIsPressed(boolean isPressed) {
		// Switching from unpressed to pressed starts an endless pulse that grows over 0.44 s and
		// shrinks over 0.88 s.
		if (!this.isPressed && isPressed) {
			getImage().addAction(
					Actions.forever(Actions.sequence(  Actions.sizeTo(getWidth() + getSelectedItemMagnification(), getHeight() + getSelectedItemMagnification(), .44f),
							Actions.sizeTo(getWidth() - getSelectedItemMagnification(), getHeight() - getSelectedItemMagnification(), .88f))));
		} else if (isPressed) {
			// Pressing again while already pressed adds a pulse that grows and shrinks over 0.88 s
			// each.
			getImage().addAction(
					Actions.forever(Actions.sequence(  Actions.sizeTo(getWidth() + getSelectedItemMagnification(), getHeight() + getSelectedItemMagnification(), .88f),
							Actions.sizeTo(getWidth() - getSelectedItemMagnification(), getHeight() - getSelectedItemMagnification(), .88f))));
		} else {
			// Unpressing removes every action on the picture and restores the 80x80 size the pulse
			// had changed.
			getImage().clearActions();
			getImage().setSize(80, 80);
		}
		this.isPressed = isPressed;
		// The selection frame always follows the final pressed state.
		if (isPressed) {
			selectedCropRect.setVisible(true);
		} else {
			selectedCropRect.setVisible(false);
		}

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
