/*
 * Derby race screen: a HUD scene whose background image is stretched to the full scene size. The
 * race menu is added after the background, so its lanes draw on top.
 */
package com.tornero.game.hud.derby.track;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class DerbyStandRaceScene extends DefaultHudScene{

	private Image background;
	private DerbyStandRaceMenu menu;
	
	public DerbyStandRaceScene(MyGdxGame g) {
		
		super(g, TextureAtlases.ENVIRONMENT, "world/environment/pond.png", I18nLib.DERBY);
		
		//race background
		this.background = new Image(g, TextureAtlases.SCORE_UI, "hud/score/scoreUI/derby_race_bg.png", getWidth(), getWidth(), false);
		background.setBounds(0, 0, getWidth(), getHeight());
		addActor(background);
		
		menu = new DerbyStandRaceMenu(g, this);
		this.addActor(menu);
		
		
		//init scene title and get scene for current language
		sceneTitleLocation.image.setY(sceneTitleLocation.image.getY() - sceneTitleLocation.image.getHeight()* 0.13f);
		initLocation(I18nLib.DERBY);
	}

	/**
	 * HorseTrack casts its scene to this type and uses this menu to reach track 1.
	 */
	public DerbyStandRaceMenu getMenu() {
		return menu;
	}

	public void setMenu(DerbyStandRaceMenu menu) {
		this.menu = menu;
	}

	
}
