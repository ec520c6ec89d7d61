/*
 * Builds the fishing rod screen: a vertical panel of four items (a timer label, a free fishing
 * button tied to that timer, a 500-coin buy button and a 1-diamond buy button) beside a pond
 * picture and a rod picture. It also shows the coin and diamond counters and a close button in the
 * top-right corner. The timer label must exist before initItems() runs, and the item list must be
 * filled before the panel is created, because the panel receives that list.
 */
package com.tornero.game.hud.fishing;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.hud.fishing.button.BuyWithCoinsButton;
import com.tornero.game.hud.fishing.button.BuyWithDiamondsButton;
import com.tornero.game.hud.fishing.button.FreeFishingButton;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

/**
 * HUD LAYER
 *
 */
public class FishingRodMenu extends LayerActor {

    /**
     * Panel
     */
    private FishingModePanel panel;

    /**
     * Free Fishing Button
     */
    public FreeFishingButton freeFishingButton;

    /**
     * Buy With Coins Button
     */
    private BuyWithCoinsButton buyWithCoinsButton;

    /**
     * Buy with Diamonds Button
     */
    private BuyWithDiamondsButton buyWithDiamondsButton;

    private ArrayList<LayerActor> items;

    /**
     * Pond Image
     */
    private Image pond;

    /**
     * Fishing Rod Image
     */
    private Image fishingRod;

    public TextLabel timerTextLabel;

    /**
     * Coins
     */
    private final CoinsHudLayer coins;

    /**
     * Diamonds
     */
    private final DiamondsHudLayer diamonds;

    /**
     * Close Button
     */
    private CloseButton closeButton;

    /**
     * Constructor
     */
    public FishingRodMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game);
        setScene(scene);
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // Created before initItems(), which puts this label in the timer row and hands it to the
        // free fishing button; the override re-centres it whenever its text changes with the
        // language.
        setTimerTextLabel(new TextLabel(game, "00:00:01", Assets.instance.getHudNoBorderFont(), 1f * 0.19f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                centerHorizontally();
            }
        });

        initItems();

        pond = new Image(game, TextureAtlases.ENVIRONMENT, "world/environment/pond.png", getWidth(), getWidth(), false);
        // The pond sits at 66% of the width, with its y and size taken partly from the width and
        // partly from the height.
        pond.setBounds(getWidth() * 0.66f, getWidth() * 0.01f, getWidth() * 0.37f, getHeight() * 0.36f);
        addActor(pond);

        fishingRod = new Image(game, PicturePath.FISHING_ROD, getWidth() * 0.4f, getWidth() * 0.4f);
        addActor(fishingRod);
        // The rod's y is one fifth of the space left above it, keeping it near the bottom.
        fishingRod.setPosition(getWidth() * 0.42f, (getHeight() - fishingRod.getHeight()) / 5f);

        setPanel(new FishingModePanel(game, scene, items));
        addActor(getPanel());
        // Bounds are set after the panel is added: 240 × 1.25 = 300 wide and 232 × 1.25 = 290
        // tall, placed near the lower-left corner.
        getPanel().setBounds(getWidth() * 0.028f, getHeight() * 0.07f, 240f * 1.25f, 232f * 1.25f);

        coins = new CoinsHudLayer(game);
        coins.setPosition(scene.getViewport().getWorldWidth() * 0.07f, scene.getViewport().getWorldHeight() * 0.96f);
        addActor(coins);

        diamonds = new DiamondsHudLayer(game);
        // Diamonds are placed relative to the coins counter, 1.4 coin-widths to its left and two
        // coin-heights below it.
        diamonds.setPosition(coins.getX() - coins.getWidth() * 1.4f, coins.getY() - coins.getHeight() * 2f);
        addActor(diamonds);

        closeButton = new CloseButton(game);
        // Uses the shared HUD viewport, not this scene's viewport, to pin the close button to the
        // top-right corner.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    /**
     * Init items
     */
    public void initItems() {
        // Rebuilds the list each call; the row order here (timer, free, coins, diamonds) is the
        // top-to-bottom order in the one-column panel.
        items = new ArrayList<LayerActor>();

        LayerActor timerLayer = new LayerActor(game);
        // The timer row is 192 × 1.25 = 240 by 48 × 1.25 = 60, and the label is centred only after
        // it is added so it centres within this row.
        timerLayer.setBounds(getX(), getY(), 192f * 1.25f, 48f * 1.25f);
        timerLayer.addActor(getTimerTextLabel());
        getTimerTextLabel().centerHorizontally();
        items.add(timerLayer);

        freeFishingButton = new FreeFishingButton(game, getTimerTextLabel());
        items.add(freeFishingButton);

        buyWithCoinsButton = new BuyWithCoinsButton(game, 500);
        items.add(buyWithCoinsButton);

        buyWithDiamondsButton = new BuyWithDiamondsButton(game, 1);
        items.add(buyWithDiamondsButton);
    }

    public TextLabel getTimerTextLabel() {
        return timerTextLabel;
    }

    public void setTimerTextLabel(TextLabel timerTextLabel) {
        this.timerTextLabel = timerTextLabel;
    }

    /**
     * @return panel
     */
    public FishingModePanel getPanel() {
        return panel;
    }

    /**
     * @param panel
     */
    public void setPanel(FishingModePanel panel) {
        this.panel = panel;
    }
}
