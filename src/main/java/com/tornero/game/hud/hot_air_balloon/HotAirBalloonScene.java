/*
 * Full-screen HUD scene for the hot air balloon. It stacks a stretched background, two cloud
 * images handed to the scene assistant, the balloon menu and a coin counter, in that order. Actors
 * added later draw above earlier ones, so the coin counter stays on top of the menu.
 */
package com.tornero.game.hud.hot_air_balloon;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

public class HotAirBalloonScene extends Scene {
    private final HotAirBalloonMenu menu;
    private final CoinsHudLayer coins;
    private Image background;

    private final Image cloud1;
    private final Image cloud2;

    public HotAirBalloonScene(final MyGdxGame game) {
        super(game, game.director.hudViewport, Scene.SceneType.HUD);
        Director director = game.director;

        // The image is created as a square at the scene width, then stretched to the full viewport
        // so it covers both dimensions.
        background = new Image(game, TextureAtlases.HOT_AIR_BALLOON,
                "hud/hot_air_balloon/hot_air_balloon_bg.png",
                getWidth(), getWidth(), false);
        background.setSize(getViewport().getWorldWidth(),
                getViewport().getWorldHeight());

        addActor(background);

        cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200, 200);
        cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120, 120);

        SceneAssistant.getInstance(director).addClouds(game, this, cloud1, cloud2);

        menu = new HotAirBalloonMenu(game, this);
        addActor(menu);

        coins = new CoinsHudLayer(game);
        // The coin counter sits near the top-left corner, at 7% of the width and 96% of the
        // height.
        coins.setPosition(getViewport().getWorldWidth() * 0.07f,
                getViewport().getWorldHeight() * 0.96f);
        addActor(coins);
    }
}
