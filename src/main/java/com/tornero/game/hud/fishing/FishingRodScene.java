/*
 * Sets up the fishing rod HUD scene: a sky image, two clouds handed to the shared scene assistant,
 * then the rod menu on top. The menu is built with this scene, so it sizes itself from this
 * scene's viewport. The title image is moved down by 13% of its own height before initLocation()
 * sets the title text.
 */
package com.tornero.game.hud.fishing;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

/**
 * Fishing Rod Scene
 *
 */
public class FishingRodScene extends DefaultHudScene {

    /**
     * Hud layer
     */
    private FishingRodMenu menu;

    private Image background;
    private final Image cloud1;
    private final Image cloud2;

    /**
     * Constructor
     */
    public FishingRodScene(MyGdxGame game) {
        super(game, TextureAtlases.ENVIRONMENT, "world/environment/pond.png", I18nLib.FISHING_ROD_SCENE_TITLE);

        // Added first so it draws behind the clouds and the menu.
        background = new Image(game, TextureAtlases.HOT_AIR_BALLOON, "hud/hot_air_balloon/hot_air_balloon_bg.png", getWidth(), getWidth(), false);
        background.setBounds(0f, 0f, getWidth(), getHeight());
        addActor(background);

        cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200f, 200f);
        cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120f, 120f);
        // Both clouds use the same picture at 200 and 120 units; placing and animating them is
        // left to SceneAssistant.
        SceneAssistant.getInstance(game.director).addClouds(game, FishingRodScene.this, cloud1, cloud2);

        addActor(menu = new FishingRodMenu(game, this));
        sceneTitleLocation.image.setY(sceneTitleLocation.image.getY() - sceneTitleLocation.image.getHeight() * 0.13f);
        initLocation(I18nLib.FISHING_ROD_SCENE_TITLE);
    }

    /**
     * Get hud layer
     *
     * @return hud layer
     */
    public FishingRodMenu getMenu() {
        return menu;
    }

    /**
     * Set hud layer
     *
     * @param menu - hud layer
     */
    public void setMenu(FishingRodMenu menu) {
        this.menu = menu;
    }
}
