/*
 * HUD scene with the market thumbnail and title that hosts the market menu. It plays the open
 * sound on enter and calls resetSelectedTab on the menu on exit, so the selected tab is reset for
 * the next opening.
 */
package com.tornero.game.hud.menu.market;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class MarketMenuScene extends DefaultHudScene {
	
	public MarketMenu marketMenu;
	
			
	public MarketMenuScene(MyGdxGame inputGame) {
		super(inputGame, TextureAtlases.MENU, "hud/market/menu/market_menu_thumbnail.png", I18nLib.MARKET_MENU_TITLE);

		marketMenu = new MarketMenu(inputGame, this);
    	this.addActor(marketMenu);
	}

	public void enter() {
		super.enter();
		
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));	
	}
	
	public void exit() {
		super.exit();

		marketMenu.resetSelectedTab();
	}
}
