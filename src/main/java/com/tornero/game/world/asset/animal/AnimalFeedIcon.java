/*
 * Actor of the given size holding one image of the animal feed icon, drawn at the actor's full
 * width and height.
 */
package com.tornero.game.world.asset.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;

public class AnimalFeedIcon extends LayerActor {
    public Image image;

    public AnimalFeedIcon(MyGdxGame game, float width, float height) {
        this.setSize(width, height);
        image = new Image(game, PicturePath.ANIMAL_FEED_ICON, this.getWidth(), this.getHeight());
        addActor(image);
    }
}
