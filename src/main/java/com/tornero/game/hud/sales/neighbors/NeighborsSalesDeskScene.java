/*
 * Builds the neighbor sales desk screen and adds its parts in this order: a full-size background,
 * two clouds, a scaled title, the tabbed sales menu, coin and diamond counters and a close button.
 * The menu is created without a timer, so its refresh button arrives later through the content
 * menu's onResume. Entering the scene plays an opening sound.
 */
package com.tornero.game.hud.sales.neighbors;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;

/**
 * Desk where neighbors demands for products
 * will be shown.
 */
public class NeighborsSalesDeskScene extends DefaultHudScene {

    private Image background;

    private final Image cloud1;
    private final Image cloud2;

    private NeighborSalesTabbedMenu neighborSalesTabbedMenu;

    private CoinsHudLayer coins;
    private DiamondsHudLayer diamondsHudLayer;

    private CloseButton closeButton;

    public NeighborsSalesDeskScene(final MyGdxGame game) {
        super(game, PicturePath.PROFILE_NEIGHBOR_ICON, I18nLib.NEIGHBOR);

        background = new Image(game, TextureAtlases.HOT_AIR_BALLOON,
                "hud/hot_air_balloon/hot_air_balloon_bg.png", getWidth(), getWidth(), false);
        // The image is created with the scene width for both sides, then stretched to the full
        // scene size.
        background.setBounds(0f, 0f, getWidth(), getHeight());
        addActor(background);

        // clouds
        cloud1 = new Image(game, PicturePath.NPC_CLOUD_1, 200f, 200f);
        cloud2 = new Image(game, PicturePath.NPC_CLOUD_1, 120f, 120f);
        // add clouds to the scene
        SceneAssistant.getInstance(game.director);
        // The instance is first obtained with the director, its return value unused, before the
        // static addClouds places both clouds; the clouds are 200 and 120 units square.
        SceneAssistant.addClouds(game, this, cloud1, cloud2);

        // Shrinks the title image to 80% before initLocation lays out the location title.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.8f,
                sceneTitleLocation.image.getHeight() * 0.8f);
        initLocation(I18nLib.NEIGHBOR);

        // With a null timer, the tabbed menu and its content start without a refresh button.
        neighborSalesTabbedMenu = new NeighborSalesTabbedMenu(game, this, null);
        addActor(neighborSalesTabbedMenu);

        // Initialise coins hud layer on the screen
        coins = new CoinsHudLayer(game);
        coins.setPosition(getViewport().getWorldWidth() * 0.07f,
                getViewport().getWorldHeight() * 0.96f);
        addActor(coins);

        // Initialise diamonds hud layer on the screen
        diamondsHudLayer = new DiamondsHudLayer(game);
        // The diamond counter is offset left by 1.4 coin-counter widths and down by two of its
        // heights from the coins, which sit 7% across and 96% up.
        diamondsHudLayer.setPosition(coins.getX() - coins.getWidth() * 1.4f,
                coins.getY() - coins.getHeight() * 2.0f);
        addActor(diamondsHudLayer);

        closeButton = new CloseButton(game);
        // Anchored so the button's top-right corner meets the viewport's top-right corner.
        closeButton.setPosition(getViewport().getWorldWidth() - closeButton.getWidth(),
                getViewport().getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    @Override
    public void enter() {
        super.enter();
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
    }

    public NeighborSalesTabbedMenu getNeighborSalesTabbedMenu() {
        return neighborSalesTabbedMenu;
    }

    public void setNeighborSalesTabbedMenu(NeighborSalesTabbedMenu neighborSalesTabbedMenu) {
        this.neighborSalesTabbedMenu = neighborSalesTabbedMenu;
    }
}
