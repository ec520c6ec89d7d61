/*
 * A text button labelled with the expand string that keeps the parent's sizing and then forces a
 * fixed 156 by 60 size at its current position.
 */
package com.tornero.game.hud.score.achievement.acres.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextButton;

public class ExpandButton extends TextButton{

	public ExpandButton(MyGdxGame game, String atlasPath,
               String imgPath) {
		super(game, atlasPath, imgPath, I18nLib.EXPAND);
	}

	@Override
	public void initSize() {
		super.initSize();
		setBounds(getX(), getY(), 156, 60);
	}

}
