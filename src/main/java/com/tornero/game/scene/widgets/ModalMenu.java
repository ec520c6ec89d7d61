/*
 * Makes a layer actor modal by having every gesture handler report the gesture as handled, whether
 * or not the menu is visible. Long press, touch down, fling, zoom and pinch are forwarded to the
 * superclass first.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;

public class ModalMenu extends LayerActor {

	public ModalMenu(MyGdxGame game) {
		super(game);
	}

	@Override
	public boolean longPress(float x, float y) {
		super.longPress(x, y);
		return true;
	}

	/**
	 * The tap is forwarded only while visible, but true is returned in both cases.
	 */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (this.isVisible()) {
			super.tap(x, y, count, button);
			return true;
		}
		return true;
	}

	/**
	 * Pan is not forwarded to the superclass. Only a hit test runs while visible, and its result
	 * is not used.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (this.isVisible()) {
			this.hit(x, y, false);
			return true;
		}

		return true;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		if (this.isVisible()) {
			this.hit(x, y, false);
			return true;
		}

		return true;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		super.touchDown(x, y, pointer, button);
		return true;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		super.fling(velocityX, velocityY, button);
		return true;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		super.zoom(initialDistance, distance);
		return true;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		super.pinch(initialPointer1, initialPointer2, pointer1, pointer2);
		return true;
	}
}
