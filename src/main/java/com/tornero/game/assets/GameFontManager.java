/*
 * Builds the game's fonts once, in the constructor, from one TrueType file. Six fonts are
 * generated with the same pixel size, character set and linear filtering, differing only in fill
 * color, border width and border color; the world font is the same object as the HUD font. The
 * generator is disposed as soon as the six exist, so no further fonts can be generated later.
 * dispose releases those six, and gameWorldFont is not released separately because it shares
 * hudFont.
 */
package com.tornero.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.utils.Disposable;

/**
 * Generates the game's fonts from a TrueType file when the game starts.
 * The fonts are large (FONT_SIZE pixels); labels scale them down (TextLabel font sizes 0.13 - 0.5).
 */
public class GameFontManager implements Disposable {

	private static final String FONT_FILE = "data/fonts/DejaVuSans.ttf";
	private static final int FONT_SIZE = 100;
	/**
	 * The default set plus Cyrillic letters; characters outside this string get no glyph in any of
	 * the fonts.
	 */
	private static final String CHARACTERS = FreeTypeFontGenerator.DEFAULT_CHARS
			+ "АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЬЮЯабвгдежзийклмнопрстуфхцчшщъьюяЍѝ";

	private static final float BORDER_WIDTH = 8f;
	private static final float SMALL_BORDER_WIDTH = 4f;
	private static final Color BORDER_COLOR = new Color(0.3f, 0.15f, 0.05f, 1f);
	private static final Color DARK_COLOR = new Color(0.35f, 0.2f, 0.1f, 1f);
	private static final Color BLUE_COLOR = new Color(0.1f, 0.45f, 0.85f, 1f);

	private BitmapFont hudQuestFont;
	private BitmapFont hudFont;
	private BitmapFont hudFontSmallBorder;
	private BitmapFont hudNoBorderFont;
	private BitmapFont hudBueFontSmallBorder;
	private BitmapFont hudNoBorderWhiteFont;
	private BitmapFont gameWorldFont;

	public GameFontManager() {
		Gdx.app.log("MyGdxGame", "Generating the fonts from " + FONT_FILE);

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(FONT_FILE));

		hudQuestFont = generateFont(generator, DARK_COLOR, SMALL_BORDER_WIDTH, Color.WHITE);
		hudFont = generateFont(generator, Color.WHITE, BORDER_WIDTH, BORDER_COLOR);
		hudFontSmallBorder = generateFont(generator, Color.WHITE, SMALL_BORDER_WIDTH, BORDER_COLOR);
		// With a border width of 0 no border is drawn, so the border color passed here and for the
		// white no-border font has no visible effect.
		hudNoBorderFont = generateFont(generator, DARK_COLOR, 0f, BORDER_COLOR);
		hudBueFontSmallBorder = generateFont(generator, BLUE_COLOR, SMALL_BORDER_WIDTH, Color.WHITE);
		hudNoBorderWhiteFont = generateFont(generator, Color.WHITE, 0f, BORDER_COLOR);
		// the world's labels use the HUD font's look
		gameWorldFont = hudFont;

		// Safe to release here because every font has already been generated and keeps its own
		// glyph textures.
		generator.dispose();
	}

	/**
	 * Each call renders a full glyph set at FONT_SIZE pixels; linear min and mag filters keep the
	 * large glyphs smooth when labels draw them scaled down.
	 */
	private BitmapFont generateFont(FreeTypeFontGenerator generator, Color color, float borderWidth, Color borderColor) {
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = FONT_SIZE;
		parameter.characters = CHARACTERS;
		parameter.color = color;
		parameter.borderWidth = borderWidth;
		parameter.borderColor = borderColor;
		parameter.minFilter = Texture.TextureFilter.Linear;
		parameter.magFilter = Texture.TextureFilter.Linear;

		return generator.generateFont(parameter);
	}

	public BitmapFont getHudQuestFont() {
		return hudQuestFont;
	}

	public BitmapFont getHudFont() {
		return hudFont;
	}

	public BitmapFont getHudFontSmallBorder() {
		return hudFontSmallBorder;
	}

	public BitmapFont getHudNoBorderFont() {
		return hudNoBorderFont;
	}

	public BitmapFont getHudBueFontSmallBorder() {
		return hudBueFontSmallBorder;
	}

	public BitmapFont getHudNoBorderWhiteFont() {
		return hudNoBorderWhiteFont;
	}

	public BitmapFont getGameWorldFont() {
		return gameWorldFont;
	}

	@Override
	public void dispose() {
		hudQuestFont.dispose();
		hudFont.dispose();
		hudFontSmallBorder.dispose();
		hudNoBorderFont.dispose();
		hudBueFontSmallBorder.dispose();
		hudNoBorderWhiteFont.dispose();
	}
}
