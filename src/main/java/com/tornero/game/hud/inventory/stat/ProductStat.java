/*
 * Layer actor that pairs an icon image with a text label, or shows the label alone for localised
 * text. Each constructor calls one init overload, which creates the label, sizes the actor through
 * initSize, adds the children and places the label.
 */
package com.tornero.game.hud.inventory.stat;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class ProductStat extends LayerActor {
	private Image image;
	private TextLabel textLabel;
	
	public ProductStat(MyGdxGame game, I18nLib text){
		super(game);
		init(game, text);
	}
	
	public ProductStat(MyGdxGame game, String atlasPath, String texturePath, String value) {
		super(game);
		init(game, atlasPath, texturePath, value);
	}

	public ProductStat(MyGdxGame game, MarketItemId id, String value) {
		super(game);
		init(game, id.getPicturePath().atlasPath, id.getPicturePath().picturePath, value);
	}
	
	/**
	 * Text-only variant: no Image is created, so shiftLeftText, which reads the image, only suits
	 * stats built with an icon.
	 */
	public void init(MyGdxGame game, I18nLib text){
		setTextLabel(new TextLabel(game, text, Assets.instance.getHudNoBorderFont(), 0.1748f){
			@Override
			public void localizationChanged(){
				super.localizationChanged();
				
				// After a locale change the label moves to 70% of the parent's width, with its
				// vertical centre on the parent's top edge.
				setPosition(getParent().getWidth() * 0.7f , getParent().getHeight() - getHeight() / 2);	
			}
		});
		
		// Size is set before the label is placed, because that position reads getHeight.
		initSize();
		
		addActor(getTextLabel());
		getTextLabel().setPosition(getX(), getY() + getHeight() * 0.9f);
	}
	
	public void initSize(){
		// Keeps the current position and resets only the width and height.
		setBounds(getX(), getY(), 80f, 36f);
	}
	
	public void init(MyGdxGame game, String atlasPath, String texturePath, String value) {
		setTextLabel(new TextLabel(game, value, Assets.instance.getHudNoBorderFont(), 0.1748f){
			@Override
			public void localizationChanged(){
				super.localizationChanged();
				
				setPosition(getParent().getWidth() * 0.7f , getParent().getHeight() - getHeight() / 2);	
			}
		});
		
		setImage(new Image(game, atlasPath, texturePath, 36f, 36f));
		
		initSize();
		
		addActor(getImage());
		addActor(getTextLabel());
		
		// With the 80 by 36 bounds the label starts 56 units right of x, and its y is getY() + 36
		// minus half the label's height.
		getTextLabel().setPosition(getX() + getWidth() * 0.7f, getY() + (getHeight() - getTextLabel().getHeight() / 2));
	}
	
	public void shiftLeftText(){
		// Places the label just right of the icon, with a gap of 10% of the stat width, which is 8
		// units at the default width of 80.
		getTextLabel().setX(getImage().getX() + getImage().getWidth() + getWidth() * 0.1f);
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public TextLabel getTextLabel() {
		return textLabel;
	}

	public void setTextLabel(TextLabel textLabel) {
		this.textLabel = textLabel;
	}
}
