/*
 * Builds the derby stand scene: a full-screen background, two clouds, then the DerbyStandMenu on
 * top. After that it moves the title image down and sets the location title, and enter plays the
 * open sound on each entry.
 */
package com.tornero.game.hud.derby;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class DerbyStandScene extends DefaultHudScene {
	
	private Image background;

	private final Image cloud1;
	private final Image cloud2;

	private DerbyStandMenu menu;

	public DerbyStandScene(MyGdxGame game) {
		super(game, TextureAtlases.ENVIRONMENT, "world/environment/pond.png", I18nLib.MARKET_ITEM_DERBY_STAND);
		
		background = new Image(game, TextureAtlases.HOT_AIR_BALLOON, "hud/hot_air_balloon/hot_air_balloon_bg.png", getWidth(), getWidth(), false);

		// Created square at the scene width, then stretched to the scene's full width and height.
		background.setBounds(0, 0, getWidth(), getHeight());
		addActor(background);

		cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200, 200);
		cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120, 120);
		
		SceneAssistant.getInstance(game.director);

		SceneAssistant.addClouds(game, this, cloud1, cloud2);
		
		// Built after the background and clouds are added; the menu reads the sceneTitleLocation
		// label's Y in its constructor, before the title image shift and initLocation below.
		addActor(menu = new DerbyStandMenu(game, this));
		
		sceneTitleLocation.image.setY(sceneTitleLocation.image.getY() - sceneTitleLocation.image.getHeight() * .13f);
		
		initLocation(I18nLib.MARKET_ITEM_DERBY_STAND);

	}

	@Override
	public void enter() {

		super.enter();

		// AssetManager.get throws if the sound has not been loaded, so it must be loaded before
		// this scene is entered.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
		
	}

	public DerbyStandMenu getMenu() {
		return menu;
	}

	public void setMenu(DerbyStandMenu menu) {
		this.menu = menu;
	}
	
}
