/*
 * Floating status badges over an animal: a product image and a feed icon, each shown only while
 * the animal's matching flag is set. Both images are added as children with a float-in-air action,
 * and draw sets their visibility on every frame before the children are drawn.
 */
package com.tornero.game.world.asset.animal.product;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.animal.Animal;

public class AnimalStatus extends LayerActor {

    public Animal animal;
    public Image productImage;
    public Image feedImage;

    public AnimalStatus(MyGdxGame game, Animal animal, PicturePath picturePath, float width, float height) {

        setSize(width, height);
        this.animal = animal;

        productImage = new Image(game, picturePath, getWidth(), getHeight());
        addActor(productImage);
        // Both images start 20% of the width to the right of the actor's origin, so they overlap.
        // The feed icon is 80% of the full size.
        productImage.setPosition(getX() + getWidth() * 0.2f, getY());
        productImage.addAction(game.animationFactory.getFloatInAirEffect());

        feedImage = new Image(game, PicturePath.ANIMAL_FEED_ICON, getWidth() * 0.8f, getHeight() * 0.8f);
        addActor(feedImage);
        feedImage.setPosition(getX() + getWidth() * 0.2f, getY());
        feedImage.addAction(game.animationFactory.getFloatInAirEffect());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The badge actions are advanced here with the frame delta and only while the badge is
        // visible, so a hidden badge's float effect pauses. When an animal is both hungry and
        // ready to harvest, both badges show at once.
        if(animal.isHungry) {
            feedImage.setVisible(true);
            feedImage.act(Gdx.graphics.getDeltaTime());
        } else {
            feedImage.setVisible(false);
        }

        if(animal.isReadyToHarvest) {
            productImage.setVisible(true);
            productImage.act(Gdx.graphics.getDeltaTime());
        } else {
            productImage.setVisible(false);
        }

        super.draw(batch, parentAlpha);
    }
}
