/*
 * Holds a background image, a product image and a name label for a layer actor bound to a scene.
 * The constructor only sets the scene, so all three stay null until their setters run. Nothing
 * here adds them as child actors or draws them.
 */
package com.tornero.game.hud.sales.order.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class ProductInfoDetails extends LayerActor {

	private Image background;
	private Image image;
	private TextLabel nameLabel;

	public ProductInfoDetails(MyGdxGame game, Scene scene) {
		super(game);
		setScene(scene);
	}

	public Image getBackground() {
		return background;
	}

	public void setBackground(Image background) {
		this.background = background;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public TextLabel getNameLabel() {
		return nameLabel;
	}

	public void setNameLabel(TextLabel nameLabel) {
		this.nameLabel = nameLabel;
	}
}
