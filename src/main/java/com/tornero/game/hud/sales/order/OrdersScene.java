/*
 * Builds the orders HUD scene by stacking actors in draw order: a full-scene background, two
 * clouds, the location title, the tabbed orders menu, a coin counter and a close button. Because
 * each addActor draws over the earlier ones, the background is added first. Positions are
 * fractions of the viewport's world size.
 */
package com.tornero.game.hud.sales.order;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;

public class OrdersScene extends DefaultHudScene {

    private Image background;
    private final Image cloud1;
    private final Image cloud2;
    private OrdersTabbedMenu salesTabbedMenu;
    private CoinsHudLayer coins;
    private CloseButton closeButton;

    public OrdersScene(MyGdxGame game) {
        super(game, PicturePath.BUILDING_ORDERS_BULLETIN_BOARD ,I18nLib.MARKET_ITEM_ORDERS_BULLETIN_BOARD);

        // The image is created square from the scene width, then stretched over the whole scene by
        // setBounds.
        background = new Image(game, TextureAtlases.HOT_AIR_BALLOON, "hud/hot_air_balloon/hot_air_balloon_bg.png",
                getWidth(), getWidth(), false);
        background.setBounds(0, 0, getWidth(), getHeight());
        addActor(background);

        cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200, 200);
        cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120, 120);
        // The assistant instance is obtained before the static addClouds call; the returned value
        // is not kept.
        SceneAssistant.getInstance(game.director);
        SceneAssistant.addClouds(game, this, cloud1, cloud2);

        // The title image is shrunk to 90% of its size before initLocation runs.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.9f , sceneTitleLocation.image.getHeight() * 0.9f);
        initLocation(I18nLib.MARKET_ITEM_ORDERS_BULLETIN_BOARD);

        addActor(salesTabbedMenu = new OrdersTabbedMenu(game, this));

        coins = new CoinsHudLayer(game);
        // The coin counter sits near the top-left, at 7% of the world width and 96% of the world
        // height.
        coins.setPosition(getViewport().getWorldWidth() * 0.07f, getViewport().getWorldHeight() * 0.96f);
        addActor(coins);

        closeButton = new CloseButton(game);
        // Subtracting the button's own size keeps the close button flush with the top-right
        // corner.
        closeButton.setPosition(getViewport().getWorldWidth() - closeButton.getWidth(),
                getViewport().getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public OrdersTabbedMenu getSalesTabbedMenu() {
        return salesTabbedMenu;
    }

    public void setSalesTabbedMenu(OrdersTabbedMenu salesTabbedMenu) {
        this.salesTabbedMenu = salesTabbedMenu;
    }
}
