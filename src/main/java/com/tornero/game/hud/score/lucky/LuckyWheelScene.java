/*
 * Hosts the lucky wheel as a HUD scene titled with the lucky wheel market item. It holds a
 * full-screen hot air balloon background, two clouds added through SceneAssistant and a
 * LuckyWheelMenu sized to the viewport. The background is pushed to the back after the menu is
 * added so it draws beneath everything, and the title image is shrunk to 90 percent.
 */
package com.tornero.game.hud.score.lucky;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class LuckyWheelScene extends DefaultHudScene {

    private LuckyWheelMenu menu;
    private Image background;
    private final Image cloud1;
    private final Image cloud2;
    private Image setBackgroundImage;

    public LuckyWheelScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/lucky_wheel.png"
                , I18nLib.MARKET_ITEM_LUCKY_WHEEL);

        background = new Image(game, TextureAtlases.HOT_AIR_BALLOON
                , "hud/hot_air_balloon/hot_air_balloon_bg.png", getWidth()
                , getWidth(), false);
        background.setBounds(0, 0, getWidth(), getHeight());
        addActor(background);

        // Both clouds use the same picture, at 200 and 120 units.
        cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200f, 200f);
        cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120f, 120f);
        SceneAssistant.getInstance(game.director);
        SceneAssistant.addClouds(game, this, cloud1, cloud2);

        setBackgroundImage = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements_bg.png", getWidth(), getHeight(), false);
        // The menu takes this scene and reads its viewport for its own bounds, so it can only be
        // built after the scene's super call.
        addActor(menu = new LuckyWheelMenu(game, this));
        setBackgroundImage.toBack();
        background.toBack();

        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.9f, sceneTitleLocation.image.getHeight() * 0.9f);

        initLocation(I18nLib.MARKET_ITEM_LUCKY_WHEEL);
    }

    public LuckyWheelMenu getMenu() {
        return menu;
    }

    public void setMenu(LuckyWheelMenu menu) {
        this.menu = menu;
    }

    @Override
    public void enter() {
        super.enter();
        getRoot().getChildren();
    }


}
