/*
 * Base for image buttons: a LayerActor that holds an optional Image child and passes setColor
 * tints on to it. The null checks are needed because both constructors leave the image unset until
 * setImage runs.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.graphics.Color;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;

public class Button extends LayerActor {

	public Image image;
	
	public Button() { }
	
	public Button(MyGdxGame game) {
		super(game);
	}
	
	public Image getImage() {
		return image;
	}
	
	public void setImage(Image image) {
		this.image = image;
	}
	
	@Override
	public void setColor(Color color) {
		super.setColor(color);
		if(getImage() != null)
			getImage().setColor(color);
	}
	
	@Override
	public void setColor(float r, float g, float b, float a) {
		super.setColor(r, g, b, a);
		if(getImage() != null)
			getImage().setColor(r, g, b, a);
	}

}
