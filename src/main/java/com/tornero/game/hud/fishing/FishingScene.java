/*
 * Hosts the pond view as a HUD scene, with the title and description location setup switched off
 * by empty overrides.
 */
package com.tornero.game.hud.fishing;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

/**
 * Fishing Scene
 *
 */
public class FishingScene extends DefaultHudScene {

    /**
     * Fishing Menu
     */
    private FishingMenu menu;

    /**
     * Constructor
     */
    public FishingScene(MyGdxGame game) {
        super(game, TextureAtlases.ENVIRONMENT, "world/environment/pond.png", I18nLib.FISHING_ROD_SCENE_TITLE);
        menu = new FishingMenu(game, this);
        addActor(menu);
    }

    /**
     * Enter scene
     */
    @Override
    public void enter() {
        super.enter();
        getRoot().getChildren();
    }

    /**
     * Left empty so this scene shows no title location, unlike the rod scene.
     */
    @Override
    public void initLocation(I18nLib titleText) {

    }

    @Override
    public void initLocation(String titleText, String descriptionText) {

    }
}
