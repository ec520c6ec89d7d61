/*
 * Builds a HUD title from a localized label, centred horizontally at 92% of the HUD viewport
 * height, optionally with a 100 by 100 icon to its left at 82%. Both children reposition
 * themselves in localizationChanged, because the text width changes with the language. The icon
 * takes its X from the label, so the label is positioned first. The PicturePath constructor
 * centres the label within the parent's width, while the others centre it within the HUD world
 * width.
 */
package com.tornero.game.scene.widgets;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.scene.LayerActor;

/**
 * Scene's title containing the name of the scene and an icon 
 */
public class SceneTitleLocation extends LayerActor {

	public TextLabel locationLabel;
	public Image image;
	/**
	 * Set to 87% of the HUD world height, midway between the heights of the label and the icon.
	 */
	public float alignmentY;

	public SceneTitleLocation(MyGdxGame game, I18nLib i18n, String atlasPath, String texturePath) {
		super(game);
		locationLabel = new TextLabel(game, i18n, Assets.instance.getHudFont(), 0.25f) {
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				setPosition((Director.hudViewport.getWorldWidth() - getWidth()) / 2f, Director.hudViewport.getWorldHeight() * 0.92f);
			}
		};
		addActor(locationLabel);
		// Places the label now instead of waiting for the next localization change.
		locationLabel.localizationChanged();
		
		initImage(game, atlasPath, texturePath);
		initAlignmentY();
	}
	
	/**
	 * Creates the scene title with a label and an icon.
	 * 
	 * @param game <code> MyGdxGame </code> instance
	 * @param i18n providing the localization for the title of current scene
	 * @param imageTexturePath <code>PicturePath</code> instance holding the icon texture of current scene
	 */
	public SceneTitleLocation(MyGdxGame game, I18nLib i18n, PicturePath imageTexturePath) {
		super(game);
		initLocation(game, i18n);

		initImage(game, imageTexturePath.atlasPath, imageTexturePath.picturePath);
		initAlignmentY();
		
	}

	public SceneTitleLocation(MyGdxGame game, I18nLib i18n) {
		super(game);
		locationLabel = new TextLabel(game, i18n, Assets.instance.getHudFont(), 0.25f) {
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				setPosition((Director.hudViewport.getWorldWidth() - getWidth()) / 2f, Director.hudViewport.getWorldHeight() * 0.92f);
			}
		};
		addActor(locationLabel);
		locationLabel.localizationChanged();

		initAlignmentY();

	}

	// Label centered within the parent's width
	private void initLocation(MyGdxGame game, I18nLib i18n) {
		locationLabel = new TextLabel(game, i18n, Assets.instance.getHudFont(), 0.25f) {
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				// getParent() is only set by the addActor call below, which is why addActor comes
				// before the first localizationChanged.
				setPosition((getParent().getWidth() - getWidth()) / 2f, Director.hudViewport.getWorldHeight() * 0.92f);
			}
		};
		addActor(locationLabel);
		locationLabel.localizationChanged();
	}

	private void initImage(MyGdxGame game, String atlasPath, String texturePath){
		float size = 100f;
		image = new Image(game, atlasPath, texturePath, size, size){
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				setPosition(locationLabel.getX() - getWidth() - 8f, Director.hudViewport.getWorldHeight() * 0.82f);
			}
		};
		// A label at x 500 puts the icon at 500 - 100 - 8 = 392, leaving an 8 unit gap; it is also
		// placed directly here because the override only fires on localization changes.
		image.setPosition(locationLabel.getX() - image.getWidth() - 8f, Director.hudViewport.getWorldHeight() * 0.82f);
		addActor(image);
	}

	public void initAlignmentY() {
		alignmentY = Director.hudViewport.getWorldHeight() * 0.87f;
	}
}
