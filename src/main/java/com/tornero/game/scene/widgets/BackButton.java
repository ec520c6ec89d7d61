/*
 * A 76-unit square back button that claims a touch-down when it is visible and the point lands on
 * it. Its pan handler works the other way: it returns true when the point falls outside the
 * button, and false when the point is on the button or the button is hidden.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;

public class BackButton extends Button {
	
	public BackButton(MyGdxGame game) {
		super(game);
		setBounds(getX(), getY(), 76, 76);
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/back_button.png", getWidth(), getHeight(), false));
		addActor(getImage());
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if (isVisible()) {
			if (hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Back btn touchDown");
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {
		if(isVisible() && hit(x, y, false) != this){
			return true;
		}
		return false;
	}
}
