/*
 * Full-viewport layer for the cross-promotion screen that holds a close button pinned to the
 * top-right corner of the HUD viewport.
 */
package com.tornero.game.hud.score.crosspromo;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;

public class CrossPromoGnomesMenu extends LayerActor {

	//UI
	public DownloadCrossButton downloadCross;
	public CloseButton closeButton;

	public CrossPromoGnomesMenu(MyGdxGame game, Scene scene) {
		super(game);
		setScene(scene);
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

		closeButton = new CloseButton(game);
		// The button position comes from Director.hudViewport, while the layer's size comes from
		// the scene's own viewport.
		float closeX = Director.hudViewport.getWorldWidth() - closeButton.getWidth();
		float closeY = Director.hudViewport.getWorldHeight() - closeButton.getHeight();
		closeButton.setPosition(closeX, closeY);
		addActor(closeButton);
		
	}
}
