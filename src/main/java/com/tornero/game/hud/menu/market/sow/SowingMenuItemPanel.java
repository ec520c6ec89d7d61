/*
 * A scrolling panel that lays out the sowing crop items from the shared list in rows of up to 30.
 * It uses fixed spacing and a 36 px margin before the first item and after the last, adds scroll
 * arrows, and draws its own overlay image over the panel bounds.
 */
package com.tornero.game.hud.menu.market.sow;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class SowingMenuItemPanel extends Panel<SowingCropItem> {
	public SowingMenuItemPanel(MyGdxGame game, Scene scene, final List<SowingCropItem> menuItems) {
		super(game, scene, menuItems, true);

		// With 30 items per row, every crop stays on one horizontal row as long as there are no
		// more than 30.
		getPanelContainer().setItemsInRow(30);
		getPanelContainer().setItemSpaceY(2);
		getPanelContainer().setFirstItemSpaceY(3);
		getPanelContainer().setOffsetItemX(1);
		getPanelContainer().setItemSpaceX(26);

		container.setFirstItemSpaceX(36);
		container.setLastItemOffsetX(36);

		addScrollArrows();
	}

	@Override
	public void initOverlay() {
		// The overlay is stretched to the panel's own bounds, so it covers the whole strip.
		overlayImage = new Image(game, TextureAtlases.SOW.getPath(), "hud/sow/sowing_menu_overlay.png", getWidth(), getHeight(), false);
		overlayImage.setBounds(getX(), getY(), getWidth(), getHeight());
		addActor(overlayImage);
	}

}
