/*
 * A TextButton that passes its label, atlas and image straight through and adds no behavior.
 */
package com.tornero.game.hud.menu.market;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;

public class OkButton extends TextButton {

	public OkButton(MyGdxGame inputGame, I18nLib buttonLabel, String atlasPath, String imagePath) {
		super(inputGame, buttonLabel, atlasPath, imagePath);
	
	}
}
