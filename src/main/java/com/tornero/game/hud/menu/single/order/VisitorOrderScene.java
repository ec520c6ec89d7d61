/*
 * Holds a single VisitorsOrderMenu as its only actor and keeps a reference to it, so callers can
 * reach the menu through getItemMenu and hand it a visitor's order before the scene is shown.
 */
package com.tornero.game.hud.menu.single.order;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.HudScene;

public class VisitorOrderScene extends HudScene {

	private VisitorsOrderMenu itemMenu;
	
	public VisitorOrderScene(MyGdxGame game) {
		super(game);

		VisitorsOrderMenu menu = new VisitorsOrderMenu(game, this);
		itemMenu = menu;
		
		addActor(menu);
	}
	
	@Override
	public void enter() {
		super.enter();
	}
	
	public VisitorsOrderMenu getItemMenu() {
		return itemMenu;
	}

	public void setItemMenu(VisitorsOrderMenu itemMenu) {
		this.itemMenu = itemMenu;
	}

	
}
