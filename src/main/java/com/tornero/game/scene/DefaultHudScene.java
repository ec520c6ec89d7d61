/*
 * Builds a HUD-type scene on the director's HUD viewport and can place a SceneTitleLocation title
 * actor on it. Each constructor stores the values it is given and then calls one of the
 * initLocation overloads. Those overloads replace any title actor already present with a new one.
 * The path-based overloads build the title from the stored locationName field plus an atlas string
 * and picture path, so that field must be set before they run.
 */
package com.tornero.game.scene;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.scene.widgets.SceneTitleLocation;

/**
 * A scene built with the single-argument constructor has no title actor until an initLocation
 * overload is called.
 */
public class DefaultHudScene extends Scene {

    public SceneTitleLocation sceneTitleLocation;

    public PicturePath picturePath;
    public I18nLib locationName;
    public TextureAtlases textureAtlas;
    public String picturePathString;

    public DefaultHudScene(MyGdxGame game) {
        super(game, Director.hudViewport, SceneType.HUD);
    }

    public DefaultHudScene(MyGdxGame game, I18nLib locationName) {
        super(game, Director.hudViewport, SceneType.HUD);
        this.locationName= locationName;
        initLocation(locationName);
    }

    public DefaultHudScene(MyGdxGame game, PicturePath picturePath, I18nLib locationName) {
        super(game, Director.hudViewport, SceneType.HUD);
        this.picturePath = picturePath;
        this.locationName = locationName;
        // locationName is assigned before this call because the two-string overload reads the
        // field rather than taking it as a parameter.
        initLocation(picturePath);
    }

    /**
     *
     * @param atlasPath it can be hardcoded by using {@link TextureAtlases} and TextureAtlases.toString() method
     */
    public DefaultHudScene(MyGdxGame game, TextureAtlases atlasPath, String picturePathString, I18nLib locationName) {
        super(game, Director.hudViewport, SceneType.HUD);
        this.textureAtlas = atlasPath;
        this.picturePathString = picturePathString;
        this.locationName = locationName;

        // The atlas enum is turned into the atlas string through toString, as the constructor's
        // javadoc suggests.
        initLocation(atlasPath.toString(),picturePathString);
    }

    public void initLocation(I18nLib location) {
        // The old title is removed before the new one is added, so repeated calls leave one title
        // actor rather than stacking them.
        removeActor(sceneTitleLocation);
        sceneTitleLocation = new SceneTitleLocation(game,location);
        addActor(sceneTitleLocation);
    }

    public void initLocation(PicturePath path) {
        initLocation(path.atlasPath,path.picturePath);
    }

    public void initLocation(String atlasString, String picturePath) {
        removeActor(sceneTitleLocation);
        // Uses whatever locationName holds at call time, so it can be null for a scene built
        // without one.
        sceneTitleLocation = new SceneTitleLocation(game, locationName,atlasString,picturePath);
        addActor(sceneTitleLocation);
    }
}
