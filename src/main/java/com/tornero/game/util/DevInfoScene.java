package com.tornero.game.util;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.scene.HudScene;
import com.tornero.game.scene.widgets.TextLabel;

/**
 * Developer information (frames per second) shown over the game in dev mode.
 */
public class DevInfoScene extends HudScene {

	private static final float MARGIN = 10f;

	private TextLabel fpsCounterLabel;

	public DevInfoScene(MyGdxGame game) {
		super(game);

		fpsCounterLabel = new TextLabel(game, "FPS: 0", Assets.instance.getHudFont(), 0.19f);
		fpsCounterLabel.setPosition(MARGIN, getHeight() - MARGIN);
		fpsCounterLabel.setVisible(game.isFPSVisible);
		addActor(fpsCounterLabel);
	}

	/**
	 * Writes the current status into the given builder and shows it. Called every frame.
	 */
	public void getStatus(StringBuilder status) {
		status.setLength(0);
		status.append("FPS: ").append(Gdx.graphics.getFramesPerSecond());

		fpsCounterLabel.setText(status);
	}

	public TextLabel getFpsCounterLabel() {
		return fpsCounterLabel;
	}
}
