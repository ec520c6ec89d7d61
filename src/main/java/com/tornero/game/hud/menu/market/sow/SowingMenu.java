/*
 * A 660-by-100 strip that puts one SowingCropItem for each crop in the market catalogue into a
 * scrolling panel over a background image. It tracks a single selected item. setDefaultSowingItem
 * shrinks and unpresses the old item, enlarges and presses the new one, reports it to the game,
 * and can scroll the panel to it. Crop items store the dragged grid object here when tapped. If
 * placingItem is set when a pan ends, that object is sent with a SOWING_ITEM_PAN_STOP event. Touch
 * gestures are consumed only while the menu is visible and the hit lands on the menu itself.
 */
package com.tornero.game.hud.menu.market.sow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;
import java.util.List;

public class SowingMenu extends LayerActor {

	private Image backgroundImage;

	/**
	 * The currently selected crop item, which is pressed, enlarged and reported to the game.
	 */
	public SowingCropItem defaultSowingItem;

	/**
	 * The grid object being dragged onto the world, set by a tapped crop item and sent with the
	 * pan-stop event.
	 */
	private IsoGridObject draggedItem;

	public SowingMenuItemPanel sowingMenuItemPanel;

	private boolean placingItem = false;

	private boolean isMenuScrolling = false;

	public List<SowingCropItem> menuItems;

	public SowingMenu(final MyGdxGame game, Scene scene) {
		super(game);
		setScene(scene);

		setBounds(getX(), getY(), 660, 100);

		setBackgroundImage(new Image(game, TextureAtlases.SOW.getPath(), "hud/sow/sowing_menu_background.png", getWidth(), getHeight(), false));
		addActor(getBackgroundImage());

		// The list has to exist and be filled before the panel is built, because the panel is
		// constructed from it.
		menuItems = new ArrayList<>();
		initItems(game);

		setSowingMenuItemPanel(new SowingMenuItemPanel(game, scene, menuItems));

		getSowingMenuItemPanel().setWidth(getWidth());
		getSowingMenuItemPanel().setHeight(getHeight());

		getSowingMenuItemPanel().setPosition(getX(), getY());
		addActor(getSowingMenuItemPanel());


		addActor(sowingMenuItemPanel);

		// Wheat is selected at start and scrolled into view; findSowingCropItem returns null when
		// no item has that id.
		setDefaultSowingItem(findSowingCropItem(MarketItemId.SOW_CROP_WHEAT), true);

	}

	/**
	 * Linear search returning the first item whose crop id is the same as the given id by ==, or
	 * null when none matches.
	 */
	public SowingCropItem findSowingCropItem(MarketItemId marketItemId) {
		for (SowingCropItem menuItem : getMenuItems()) {
			if (menuItem.getCropMarketItem().getId() == marketItemId) {
				return menuItem;
			}
		}

		return null;
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public SowingMenuItemPanel getSowingMenuItemPanel() {
		return sowingMenuItemPanel;
	}

	public void setSowingMenuItemPanel(SowingMenuItemPanel sowingMenuItemPanel) {
		this.sowingMenuItemPanel = sowingMenuItemPanel;
	}

	public IsoGridObject getDraggedItem() {
		return draggedItem;
	}

	public void setDraggedItem(IsoGridObject draggedItem) {
		this.draggedItem = draggedItem;
	}

	private void initItems(final MyGdxGame game) {
		for (CropMarketItem cropItem : MarketItemManager.instance.getAllCropMarketItems().values()) {

			// Each item is built from the entry the manager returns for the crop's id, not
			// directly from the map value being iterated.
			SowingCropItem sowingCropItem = new SowingCropItem(game, (CropMarketItem) MarketItemManager.instance.get(cropItem.getId()), this);

			menuItems.add(sowingCropItem);
		}
	}

	public List<SowingCropItem> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<SowingCropItem> menuItems) {
		this.menuItems = menuItems;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!isVisible()) {
			return false;
		}

		Gdx.app.log("MyGdxGame", "SowingMenu btn fling");
		return true;
	}

	@Override
	public boolean longPress(float x, float y) {
		if (!isVisible()) {
			return false;
		}
		Actor target = hit(x, y, false);
		if (target == this) {
			Gdx.app.log("MyGdxGame", "SowingMenu longPress");
			return true;
		}
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if (!isVisible()) {
			return false;
		}
		Actor target = hit(x, y, false);
		if (target == this) {
			Gdx.app.log("MyGdxGame", "SowingMenu touchDown");
			return true;
		}
		return false;

	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible()) {
			return false;
		}
		Actor target = hit(x, y, false);
		if (target == this) {
			// Only taps that resolve to the strip itself reach the base handler.
			return super.tap(x, y, count, button);
		}
		return false;
	}

	@Override
	public void setVisible(boolean visible) {
		// The panel's visibility always follows the menu's.
		super.setVisible(visible);
		getSowingMenuItemPanel().setVisible(visible);
	}

	public void setDefaultSowingItem(SowingCropItem defaultSowingItem, boolean scrollThere) {
		// Choosing the item that is already selected skips the size and press changes, but the
		// game is still told and the panel can still scroll.
		if (this.defaultSowingItem != defaultSowingItem) {
			if (this.defaultSowingItem != null) {
				game.animationFactory.sizeDown(this.defaultSowingItem);
				this.defaultSowingItem.setIsPressed(false);
			}
			this.defaultSowingItem = defaultSowingItem;
			game.animationFactory.sizeUp(this.defaultSowingItem);			
			this.defaultSowingItem.setIsPressed(true);
		}

		game.setDefaultSowingItem(this.defaultSowingItem);

		if (this.defaultSowingItem != null && scrollThere) {
			getSowingMenuItemPanel().scrollTo(this.defaultSowingItem);
		}
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {

		if (!isVisible()) {
			return false;
		}
		// Returns false afterwards, so other handlers still receive the pan stop.
		isMenuScrolling = false;
		if (placingItem) {
			placingItem = false;
			Gdx.app.log("MyGdxGame", "SowingMenu panStop stop placing item.");
			// The dragged object is sent only once per placement, because placingItem is cleared
			// first.
			director.sendEvent(GameEvent.SOWING_ITEM_PAN_STOP, draggedItem);
		}
		return false;
	}

}
