/*
 * A scene actor that draws a single line of text with a shared BitmapFont at its own scale, sizing
 * itself to the measured glyph layout. The text comes either from a literal string or from an
 * I18nLib key, which is resolved through GameLocalisation and re-resolved on localizationChanged.
 * Each text change re-measures the layout and resets width and height, so positioning helpers must
 * run after the text is set. The label ignores gestures and hit tests.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.LayerActor;

public class TextLabel extends LayerActor{

	/**
	 * The key is non-null only for labels built from an I18nLib; localizationChanged uses it to
	 * decide whether to reload the text.
	 */
	public I18nLib textKey;
	public StringBuilder text;
	public BitmapFont font;
	private float fontSize;
	private GlyphLayout glyphLayout = new GlyphLayout();

	public TextLabel(MyGdxGame game, I18nLib textKey, final BitmapFont font,
			float fontSize) {
		super(game);
		setFont(font);
		setFontSize(fontSize);
		setTextKey(textKey);
		setText(textKey);
		// The font object is shared between labels with different scales (for example .19f and
		// .247f). The scale must therefore be applied before every measurement and draw, or the
		// size would come from another label's scale.
		font.getData().setScale(getFontSize());
		glyphLayout.setText(font, text);
		setDefaultSize();
	}
	
	public TextLabel(MyGdxGame game, String text, final BitmapFont font,
			float fontSize) {
		super(game);
		setFont(font);
		setFontSize(fontSize);
		setText(text);
		font.getData().setScale(getFontSize());
		// The layout is measured from the constructor argument, which holds the same characters as
		// the builder just created.
		glyphLayout.setText(font, text);
		setDefaultSize();
	}

	/**
	 * The size is taken from the last glyph measurement, so it is only correct after
	 * glyphLayout.setText has run at this label's scale.
	 */
	public void setDefaultSize() {
		setWidth(glyphLayout.width);
		setHeight(glyphLayout.height);
	}
	
	@Override
	public void localizationChanged() {
		super.localizationChanged();
		if(textKey != null) setText(textKey);
		initPosition();
	}
	
	public void initPosition() {
	}
	
	public void centerHorizontally(Viewport viewport, float posY) {
		setPosition(( viewport.getWorldWidth() - getWidth())/2,
		posY);
	}
	
	/**
	 * Set to center of the parent
	 */
	public void centerHorizontally() {
		setPosition(( getParent().getWidth() - getWidth())/2,
		( getParent().getHeight() + getHeight())/2);
	}
	
	public I18nLib getTextKey() {
		return textKey;
	}
	
	public void setTextKey(I18nLib textKey) {
		this.textKey = textKey;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The scale is applied again here because another label may have rescaled the shared font
		// since the last frame.
		font.getData().setScale(fontSize);
        batch.setColor(getColor());
        font.setColor(getColor());
		// This overrides the previous call, keeping the actor's RGB but taking alpha only from
		// parentAlpha.
		font.setColor(getColor().r, getColor().g, getColor().b, parentAlpha);

		glyphLayout.setText(font, text);
		
		font.draw(batch, glyphLayout, getX(), getY());
        
  		// The batch tint is reset to white so that actors drawn afterwards are not coloured by
  		// this label.
  		batch.setColor(1,1,1,1);
	}

	public float getFontSize() {
		return fontSize;
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}
	
	public void setFont(BitmapFont font) {
		this.font = font;
	}
	
	
	public GlyphLayout getGlyphLayout() {
		return glyphLayout;
	}

	public void setGlyphLayout(GlyphLayout glyphLayout) {
		this.glyphLayout = glyphLayout;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Returning null keeps the label out of hit detection, so a parent's hit test passes over
		// it.
		return null;
	}

	public void setText(String text, boolean centerHorizontally) {
		setText(text);
		if(centerHorizontally) centerHorizontally();
	}
	
	public void setText(StringBuilder newText, boolean centerHorizontally) {
		setText(newText);
		if(centerHorizontally) centerHorizontally();
	}
	
	public void setText(String text) {
		// This overload replaces the builder instead of reusing it, and it is the only setText
		// that also calls initPosition.
		this.text = new StringBuilder(text);
		font.getData().setScale(fontSize);
		glyphLayout.setText(font, text);
		setDefaultSize();
		initPosition();
	}
	
	public void setText(StringBuilder newText) {
		// The existing builder is cleared and refilled in place, so text must already be non-null.
		text.setLength(0);
		text.append(newText);
		font.getData().setScale(fontSize);
		glyphLayout.setText(font, text);
		setDefaultSize();
	}

	public void setText(final I18nLib bonusKey) {
		// On the first call from the constructor no builder exists yet, so one is created and then
		// cleared straight away.
		if(text == null) {
			text = new StringBuilder(bonusKey.toString());
		}
		text.setLength(0);
		// The stored text is the localised string for the key, not the key's own name.
		text.append(GameLocalisation.instance.format(bonusKey.key));
		font.getData().setScale(fontSize);
		glyphLayout.setText(font, text);
		setDefaultSize();
	}
}
