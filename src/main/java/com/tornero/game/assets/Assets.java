/*
 * Holds the game's one asset registry. init wires in a libGDX AssetManager, blocks until the skin
 * and the loading and score UI atlases are loaded, then only queues music, sounds and every
 * enumerated atlas. Atlas folders from TextureAtlases are expanded into pack file paths. Region
 * lookups strip the folder and extension from a picture path to get the region name. Fonts come
 * from a font manager created in init, so init must run before any getter or lookup; dispose
 * releases the fonts and the manager.
 */
package com.tornero.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.GameLocalisation;

import java.util.ArrayList;
import java.util.List;

public class Assets implements Disposable, AssetErrorListener {
	public static final Assets instance = new Assets();
	/**
	 * Null until init runs and again after dispose.
	 */
	public AssetManager assetManager;
	private GameFontManager gameFontManager;
	private TextureLoader.TextureParameter textureParameter;
	private TextureLoader.TextureParameter otherTextureParameter;

	public static final String SKIN = "uiskin.json";

	private Assets() {
		// hide constructor. Only one instance in the entire game.
	}

	/**
	 * Precondition is to call init() in order to set the AssetManager.
	 */
	public void init (AssetManager assetManager, GameLanguage language) {
		// Localisation is set from the chosen language before the font manager is built.
		GameLocalisation.instance.init(language);
		this.gameFontManager = new GameFontManager(); // first load all the fonts.
		this.assetManager = assetManager;
		Texture.setAssetManager(assetManager); // sets the same asset manager for texture.
		// Failed loads are reported to error() below, which logs the file name and cause.
		this.assetManager.setErrorListener(this);

		loadSkin();

		// Only these two atlases join the skin in the blocking load, so they are usable as soon as
		// init returns.
		loadTextureAtlas(TextureAtlases.LOADING.getPath());
		loadTextureAtlas(TextureAtlases.SCORE_UI.getPath());

		// start the intro loading immediately
		Gdx.app.log("MyGdxGame", "Loading the intro and score ui texture atlases.");

		// Blocks until everything queued so far is loaded. The music, sounds and atlases queued
		// after this call are not loaded by this method and only wait in the manager's queue.
		this.assetManager.finishLoading();

		// getProgress is a fraction from 0 to 1, so after finishLoading this logs 1 * 100, that is
		// "100.0%".
		Gdx.app.log("MyGdxGame", "Loading intro textures done. " + assetManager.getProgress()*100 + "%");

		// finished loading assets
		Gdx.app.debug("MyGdxGame", "# of assets loaded: " + this.assetManager.getAssetNames().size);
		for (String a : this.assetManager.getAssetNames())
			Gdx.app.debug("MyGdxGame", "asset: " + a);

		loadAllMusic();
		loadAllSounds();
		loadAllTextureAtlases();
	}

	public void loadSkin() {
		// The parameter names the atlas file the skin JSON takes its regions from.
		SkinLoader.SkinParameter params = new SkinLoader.SkinParameter("uiskin.atlas");
		assetManager.load(SKIN, Skin.class, params);
	}

	private void loadAllMusic() {
		assetManager.load("data/audio/music/Bird-song.mp3", Music.class);
	}

	private void loadAllSounds() {
		assetManager.load("data/audio/sounds/new-level.mp3", Sound.class);
		assetManager.load("data/audio/sounds/farmer-bonus.mp3", Sound.class);
		assetManager.load("data/audio/sounds/obirane-2.mp3", Sound.class);
		assetManager.load("data/audio/sounds/confetti.mp3", Sound.class);
		assetManager.load("data/audio/sounds/ready.mp3", Sound.class);
		assetManager.load("data/audio/sounds/pliok-1.mp3", Sound.class);
		assetManager.load("data/audio/sounds/prodajba.mp3", Sound.class);
		assetManager.load("data/audio/sounds/crop-seene.mp3", Sound.class);
		assetManager.load("data/audio/sounds/delete-order.mp3", Sound.class);
		assetManager.load("data/audio/sounds/explosion.mp3", Sound.class);
		assetManager.load("data/audio/sounds/trion.mp3", Sound.class);
		assetManager.load("data/audio/sounds/make.mp3", Sound.class);
		assetManager.load("data/audio/sounds/touch-order.mp3", Sound.class);
		assetManager.load("data/audio/sounds/cancel.mp3", Sound.class);
		assetManager.load("data/audio/sounds/menu-click.mp3", Sound.class);
		assetManager.load("data/audio/sounds/notice.mp3", Sound.class);
		assetManager.load("data/audio/sounds/ok-cancel.mp3", Sound.class);
		assetManager.load("data/audio/sounds/plus-minus.mp3", Sound.class);
		assetManager.load("data/audio/sounds/car.mp3", Sound.class);
		assetManager.load("data/audio/sounds/open.mp3", Sound.class);
		assetManager.load("data/audio/sounds/info.mp3", Sound.class);
		assetManager.load("data/audio/sounds/touch-fish.mp3", Sound.class);
		assetManager.load("data/audio/sounds/hot_air_balloon_up.mp3", Sound.class);
		assetManager.load("data/audio/sounds/plane.mp3", Sound.class);
		assetManager.load("data/audio/sounds/alom.mp3", Sound.class);
		assetManager.load("data/audio/sounds/alof.mp3", Sound.class);
		assetManager.load("data/audio/sounds/inthebarn.mp3", Sound.class);
		assetManager.load("data/audio/sounds/spin_wheel_tick.mp3", Sound.class);
		assetManager.load("data/audio/sounds/derby_race.mp3", Sound.class);
		assetManager.load("data/audio/sounds/derby_finish.mp3", Sound.class);
		assetManager.load("data/audio/sounds/pickaxe.mp3", Sound.class);
	}

	/**
	 * Each font getter delegates to the font manager and throws NullPointerException if init has
	 * not run, because gameFontManager is still null.
	 */
	public BitmapFont getHudQuestFont() {
		return gameFontManager.getHudQuestFont();
	}

	public BitmapFont getHudFont() {
		return gameFontManager.getHudFont();
	}

	public BitmapFont getHudFontSmallBorder() {
		return gameFontManager.getHudFontSmallBorder();
	}

	public BitmapFont getHudNoBorderFont() {
		return gameFontManager.getHudNoBorderFont();
	}

	public BitmapFont getHudBueFontSmallBorder() {
		return gameFontManager.getHudBueFontSmallBorder();
	}

	public BitmapFont getHudNoBorderFontWhite() {
		return gameFontManager.getHudNoBorderWhiteFont();
	}

	public BitmapFont getGameWorldFont() { return gameFontManager.getGameWorldFont();}

	/**
	 * Builds a new list on each call, in enum declaration order.
	 */
	public static List<String> getAllTextureAtlassesPaths () {
		List<String> allTextureAtlassesPaths = new ArrayList<>();

		for(TextureAtlases textureAtlas : TextureAtlases.values()){
			allTextureAtlassesPaths.add(textureAtlas.getPath());
		}

		return allTextureAtlassesPaths;
	}

	/**
	 * Equals the number of TextureAtlases constants, currently 21.
	 */
	public int getTotalAtlasesCount () {
		int count = TextureAtlases.values().length;

		return count;
	}

	@Deprecated
	private void loadTexture (String filePath) {
		textureParameter = new TextureLoader.TextureParameter();
		textureParameter.genMipMaps = true;
		assetManager.load(filePath, Texture.class, textureParameter);
	}

	/**
	 * Only queues. Each atlas becomes usable through getAtlas after the manager has loaded it.
	 */
	public void loadAllTextureAtlases() {
		Gdx.app.log("MyGdxGame", "Que for loading all scenes texture atlases.");

		for (String textureAtlasPath : getAllTextureAtlassesPaths()){
			loadTextureAtlas(textureAtlasPath);
		}
	}

	public void loadTextureAtlas (String atlasPath) {
		assetManager.load(getAtlasFullPath(atlasPath), TextureAtlas.class);
	}

	/**
	 * Example: "hud/market/crops/" splits into hud, market and crops, because split drops the
	 * trailing empty part. The result is "data/img/hud/market/crops/pack/cropsPack.atlas". The
	 * input must end with "/" because "pack/" is appended directly.
	 */
	public static String getAtlasFullPath (final String atlasPath) {
		return "data/img/" + atlasPath + "pack/" + atlasPath.split("/")[atlasPath.split("/").length - 1] + "Pack.atlas";
	}

	public TextureAtlas.AtlasRegion getTextureRegion(final PicturePath picturePath) {
		// Takes the text after the last "/" and before the first ".", so
		// "hud/market/crops/wheat.png" gives "wheat". With no "/", lastIndexOf returns -1 and the
		// whole string is used.
		String regionName = picturePath.picturePath.substring(picturePath.picturePath.lastIndexOf("/") + 1).split("\\.")[0];

		// findRegion returns null when the atlas has no region of that name. getAtlas throws if
		// the atlas is not loaded yet.
		return getAtlas(picturePath.atlasPath).findRegion(regionName);
	}

	public TextureAtlas.AtlasRegion getTextureRegion(final String atlasPath, final String picturePath) {
		String regionName = picturePath.substring(picturePath.lastIndexOf("/") + 1).split("\\.")[0];

		return getAtlas(atlasPath).findRegion(regionName);
	}

	public TextureAtlas.AtlasRegion getTextureRegion(final PicturePath picturePath, final int index) {
		String regionName = picturePath.picturePath.substring(picturePath.picturePath.lastIndexOf("/") + 1).split("\\.")[0];

		// The index picks one of several regions packed under the same name, for example numbered
		// animation frames.
		return getAtlas(picturePath.atlasPath).findRegion(regionName, index);
	}

	public TextureAtlas.AtlasRegion getTextureRegion(final String atlasPath, final String picturePath, final int index) {
		String regionName = picturePath.substring(picturePath.lastIndexOf("/") + 1).split("\\.")[0];

		return getAtlas(atlasPath).findRegion(regionName, index);
	}

	/**
	 * Uses the same name rule as the region lookups, so its result matches the region names they
	 * search for.
	 */
	public static String getPictureFileName (final String picturePath) {
		return picturePath.substring(picturePath.lastIndexOf("/") + 1).split("\\.")[0];
	}

	public TextureAtlas.AtlasRegion getTextureRegion (final TextureAtlas textureAtlas, final String picturePath) {
		String regionName = picturePath.substring(picturePath.lastIndexOf("/") + 1).split("\\.")[0];

		return textureAtlas.findRegion(regionName);
	}

	public TextureAtlas getAtlas (final String atlasPath) {
		// AssetManager.get throws if this pack has not finished loading.
		return assetManager.get(getAtlasFullPath(atlasPath), TextureAtlas.class);
	}

	@Override
	public void dispose () {
		gameFontManager.dispose();

		// Nulling the field makes any later lookup fail with NullPointerException instead of using
		// a disposed manager.
		assetManager.dispose();
		assetManager = null;
	}

	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		Gdx.app.error("MyGdxGame", "Couldn't load asset '" + asset.fileName + "'", throwable);
	}
}
