/*
 * Holds one floating status image for a grid building. The constructor stores the building and
 * creates the image. Subclasses then call initImageSize to halve and lift it, and checkStatus to
 * set visibility when the building is an InventoryStorage. They apply their own offsets last, so
 * those offsets scale with the halved size.
 */
package com.tornero.game.world.asset.building.status;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.grid.IsoGridObject;

public class BuildingStatus<T extends IsoGridObject> extends LayerActor {

    public Image statusImage;
    public T building;

    public BuildingStatus(MyGdxGame game, T building, PicturePath picturePath, float width, float height) {
        super();

        setGame(game);
        setDirector(game.director);

        setSize(width, height);
        this.building = building;

        initStatusImage(game, building, picturePath);
    }

    public void initStatusImage(MyGdxGame game, T building, PicturePath picturePath) {
        statusImage = new Image(game, picturePath, getWidth(), getHeight());
        addActor(statusImage);

        // Starts the image 0.2 of the width to the right, and some subclasses subtract part of
        // this shift again.
        statusImage.setPosition(getX() + (getWidth() * 0.2f), getY());

        statusImage.addAction(game.animationFactory.getFloatInAirEffect());
    }


    /**
     * Must run after initStatusImage. Because the image is halved first, the lift uses the new
     * height: a 100-tall image becomes 50 and rises 60.
     */
    public void initImageSize() {
        statusImage.setSize(statusImage.getWidth() * 0.5f, statusImage.getHeight() * 0.5f);
        statusImage.setY(statusImage.getY() + statusImage.getHeight() * 1.2f);
    }

    /**
     * Only InventoryStorage buildings are checked, and any other building keeps its current
     * visibility. The result is a snapshot taken at the time of the call.
     */
    public void checkStatus() {
        if (building instanceof InventoryStorage) {
            boolean active = ((InventoryStorage) building).checkBuildingStatus();
            setVisible(active);
        }
    }
}
