/*
 * Assembles the sales desk HUD screen in its constructor: a full-screen background, two cloud
 * images, an enlarged title, the tabbed sales menu, a coins counter and a close button. The scene
 * also holds the coins layer that SellProductMenu casts its scene to reach as the target of its
 * coin animation, which is why getCoins is exposed.
 */
package com.tornero.game.hud.sales.product;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;

public class SalesDeskScene extends DefaultHudScene {

    private Image background;
    private final Image cloud1;
    private final Image cloud2;
    private SalesTabbedMenu salesTabbedMenu;
    private CoinsHudLayer coins;
    private CloseButton closeButton;


    public SalesDeskScene(MyGdxGame game) {
        super(game, PicturePath.BUILDING_SALES_DESK, I18nLib.SALES_DESK_MENU_TITLE);
        // This is built with the scene width for both dimensions, then resized to the full scene
        // bounds on the next line.
        background = new Image(game, TextureAtlases.HOT_AIR_BALLOON, "hud/hot_air_balloon/hot_air_balloon_bg.png", getWidth(), getWidth(), false);
        background.setBounds(0, 0, getWidth(), getHeight());
        addActor(background);
        cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200.0f, 200.0f);
        cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120.0f, 120.0f);
        SceneAssistant.getInstance(game.director);
        SceneAssistant.addClouds(game, this, cloud1, cloud2);
        // Enlarges the title image by 10%, so 200x60 becomes 220x66.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 1.1f, sceneTitleLocation.image.getHeight() * 1.1f);

        initLocation(I18nLib.MARKET_ITEM_SALES_DESK);

        addActor(salesTabbedMenu = new SalesTabbedMenu(game, this));
        coins = new CoinsHudLayer(game);
        // Placed at 7% of the world width and 96% of its height, which gives (89.6, 691.2) on a
        // 1280x720 world.
        coins.setPosition(getViewport().getWorldWidth() * .07f, getViewport().getWorldHeight() * .96f);
        addActor(coins);

        closeButton = new CloseButton(game);
        // Pins the button to the top-right corner by subtracting its own size from the world size.
        closeButton.setPosition(getViewport().getWorldWidth() - closeButton.getWidth(), getViewport().getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }


    public CoinsHudLayer getCoins() {
        return coins;
    }

    public void setCoins(CoinsHudLayer coins) {
        this.coins = coins;
    }

    public SalesTabbedMenu getSalesTabbedMenu() {
        return salesTabbedMenu;
    }

    public void setSalesTabbedMenu(SalesTabbedMenu salesTabbedMenu) {
        this.salesTabbedMenu = salesTabbedMenu;
    }
}
