/*
 * Dialog scene holding a single ConfirmExitMenu, which receives this scene as its own.
 */
package com.tornero.game.hud.settings.exit;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class ConfirmExitScene extends MessageDialogScene {

	public ConfirmExitScene(MyGdxGame game) {
		super(game);
		
		this.addActor(new ConfirmExitMenu(game, this));
	}	
}
