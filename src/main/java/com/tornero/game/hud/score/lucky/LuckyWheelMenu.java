/*
 * Builds and runs a lucky-wheel screen: an eight-slice wheel with one random jackpot slice and
 * seven item slices, a side panel of spin buttons, coin and diamond counters and a close button.
 * spinWheel turns the wheel by a random whole number of 45-degree slices. getId then maps that
 * count to a slice index, and slicesToMarketItemId gives the prize. The prize appears as a
 * tappable win image over a rotating glow; tapping it pays jackpot coins, flies the image off
 * screen and regenerates the slices. enter and the tap path both rebuild the slices and set the
 * wheel rotation back to zero, so each spin starts from the same pose.
 */
package com.tornero.game.hud.score.lucky;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.hud.score.lucky.button.BuySpinWithCoinsButton;
import com.tornero.game.hud.score.lucky.button.BuySpinWithDiamondsButton;
import com.tornero.game.hud.score.lucky.button.FreeSpinButton;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.animation.factory.AnimationFactory;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.RandomHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LuckyWheelMenu extends LayerActor {

    public static final float ITEM_SIZE = 0.06f;
    /**
     * Highest index of the coin particle images. Every loop over coinsList runs from 0 through
     * this value inclusive, so 14 coin images are created, added and removed.
     */
    public static final int COIN_COUNT = 13;

    private LuckyWheelPanel panel;
    private ArrayList<LayerActor> items;

    private BuySpinWithCoinsButton buyWithCoinsButton;
    private BuySpinWithDiamondsButton buyWithDiamondsButton;

    public Image wheelBase;
    public Image setBackgroundImage;
    public Image coloredSlots;
    public Image wheelTop;
    public Image winImage;
    public Image glowStar;

    private final DiamondsHudLayer diamonds;
    private final CoinsHudLayer coins;
    private ArrayList<Image> coinsList;
    public Vector2 sizeV;
    /**
     * Side length of each coin particle image, reapplied before every particle run.
     */
    private float starWidth = 66f;
    /**
     * Guards the 3000-coin payout in the win-image tap, so repeated taps during the fly-off pay
     * only once; it is cleared each time a new win image is built.
     */
    public boolean isAddedJackpot;

    /**
     * Slice images keyed by prize item. If two slices share an item, only the later image stays
     * here, while slicesToMarketItemId still holds all eight indices.
     */
    public LinkedHashMap<MarketItemId, SpinSliceImage> slices;
    public FreeSpinButton freeSpinButton;

    public TextLabel timerTextLabel;
    public CloseButton closeButton;
    /**
     * Last 45-degree sector index seen by coloredSlots. A tick sound plays only when the sector
     * changes, and spinWheel zeroes this to match the starting rotation.
     */
    public int currentTick;
    /**
     * Reference to this menu for the anonymous Image and Runnable classes below, where this means
     * the inner object.
     */
    public LuckyWheelMenu thiz;
    /**
     * Maps slice index 0 to 7 around the wheel to its prize; getId returns this index after a
     * spin.
     */
    public LinkedHashMap<Integer, MarketItemId> slicesToMarketItemId;

    public LuckyWheelMenu(final MyGdxGame game, final DefaultHudScene scene) {
        super(game);
        setScene(scene);
        // Fills the whole HUD viewport, so child positions below are fractions of the world size.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
        this.thiz = this;

        slices = new LinkedHashMap<>();
        slicesToMarketItemId = new LinkedHashMap<>();

        // Square wheel face at 43 percent of the menu width. Slice icons become its children, so
        // they turn with it.
        coloredSlots = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/lucky_wheel_colored_slots.png", getWidth() * 0.43f, getWidth() * 0.43f, true) {


            @Override
            protected void rotationChanged() {
                super.rotationChanged();

                // Play a tick sound every time the wheel passes a 45 degree slice
                int quadrant = (MathUtils.floor(getRotation() / 45.0f));
                if (quadrant != currentTick) {
                    currentTick = quadrant;
                    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/spin_wheel_tick.mp3", Sound.class));
                    Gdx.app.log("MyGdxGame", "======== SOUND_SPIN_WHEEL_TICK ============ newTick " + quadrant);
                }

            }
        };
        // Puts the wheel a fifth of the spare width from the left and a tenth of the spare height
        // from the bottom. wheelTop uses the same formula, so the two stay aligned.
        coloredSlots.setPosition((getWidth() - coloredSlots.getWidth()) * .2f,
                getY() + (getHeight() - coloredSlots.getHeight()) * .1f);

        addActor(coloredSlots);
        // The origin must be the center before generateSlices runs, because each slice derives its
        // pivot from coloredSlots' origin.
        coloredSlots.setOrigin(Align.center);

        wheelBase = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/lucky_wheel_base.png", getWidth() * 0.38f, getWidth() * 0.03f, false);
        // Centers the base horizontally under the wheel and drops it by a tenth of its own height;
        // toBack then draws it behind the wheel.
        wheelBase.setPosition(coloredSlots.getX() + (coloredSlots.getWidth() - wheelBase.getWidth()) * 0.5f,
                        coloredSlots.getY() - wheelBase.getHeight() * 0.1f);
        addActor(wheelBase);
        wheelBase.toBack();

        // Overlay drawn above the wheel face. It is never rotated, and the glow and win images
        // center on it.
        wheelTop = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/lucky_wheel_top.png", getWidth() * 0.43f, getWidth() * 0.43f, true);
        wheelTop.setPosition((getWidth() - coloredSlots.getWidth()) * .2f,
                getY() + (getHeight() - coloredSlots.getHeight()) * .1f);
        addActor(wheelTop);

        generateSlices();

        BitmapFont timerTextLabelFont = Assets.instance.getHudNoBorderFont();

        // This label goes to FreeSpinButton in initItems. Recentering after a localization change
        // keeps it centered when the text width changes.
        setTimerTextLabel(new TextLabel(game, "00:00:01", timerTextLabelFont, 0.19f) {

            @Override
            public void localizationChanged() {
                super.localizationChanged();
                centerHorizontally();
            }
        });

        // initItems reads the timer label set just above, so it must run after setTimerTextLabel.
        initItems();

        setPanel(new LuckyWheelPanel(game, scene, items));
        addActor(getPanel());
        getPanel().container.setRunCullingAlgorithm(false);

        getPanel().setSize(300, 290);
        // Aligns the 300 by 290 panel to the right with a margin of 0.3 of its width, near the
        // bottom.
        getPanel().setPosition(getWidth() - getPanel().getWidth() * 1.3f,
                getHeight() * 0.07f);

        coins = new CoinsHudLayer(game);
        coins.setPosition(scene.getViewport().getWorldWidth() * .07f,
                scene.getViewport().getWorldHeight() * 0.96f);
        addActor(coins);

        diamonds = new DiamondsHudLayer(game);
        // Places the diamonds 1.4 coin widths left of the coin counter and two coin heights below
        // it.
        diamonds.setPosition(coins.getX() - coins.getWidth() * 1.4f,
                coins.getY() - coins.getHeight() * 2f);
        addActor(diamonds);

        coinsList = new ArrayList<>();

        for (int i = 0; i <= COIN_COUNT; i++) {
            coinsList.add(new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/coins.png",
                    starWidth, starWidth, true));
        }

        closeButton = new CloseButton(game);
        // Top-right corner of the HUD viewport.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);

    }

    /**
     * Starts one spin. The prize depends only on coeff, and all payouts happen in the Runnable
     * that runs after the five-second rotation. The close button stays hidden until the win image
     * is tapped or the menu exits.
     */
    public void spinWheel() {
        // Number of 45-degree slices to turn, from RandomHelper between 44 and 70, which is about
        // five and a half to nearly nine full turns.
        int coeff = RandomHelper.getRandomNumberInRange(44, 70);
        closeButton.setVisible(false);
        currentTick = 0;
        // sineOut starts fast and eases to a stop. Using a multiple of 45 makes the wheel stop
        // aligned to a slice boundary.
        SequenceAction sequenceAction = Actions.sequence(Actions.rotateBy(coeff * 45, 5f, Interpolation.sineOut)
                , Actions.run(new Runnable() {

            public void addBounceAnimation() {
                game.animationFactory.addBounceForeverEffect(thiz.winImage, sizeV);

            }

            @Override
            public void run() {

                // Example: coeff 44 gives slice 5, and coeff 49 gives slice 0 (see getId).
                int id = getId(coeff);

                if (slicesToMarketItemId.get(id) != null) {

                    // Item prizes add two of that item to the barn inventory right away; the
                    // jackpot's coins are handled through the win image instead.
                    if (slicesToMarketItemId.get(id) != MarketItemId.JACKPOT_STAR) {
                        game.getBarnInventory().addItem(slicesToMarketItemId.get(id), 2);
                    }

                    PicturePath finalWinPicturePath;
                    MarketItemId marketItemId = slicesToMarketItemId.get(id);
                    // Drops the glow from the previous spin before building a new one that turns
                    // 360 degrees every ten seconds.
                    removeActor(glowStar);
                    glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/glow_star.png",
                            getHeight() * 0.4f, getHeight() * 0.4f,
                            true);

                    addActor(glowStar);
                    // Centers the glow on wheelTop horizontally, and vertically at 0.48 of the
                    // spare height rather than half.
                    glowStar.setPosition(wheelTop.getX()
                                    + (wheelTop.getWidth() - glowStar.getWidth()) * .5f
                            , wheelTop.getY()
                                    + (wheelTop.getHeight() - glowStar.getHeight()) * .48f);
                    glowStar.setOrigin(Align.center);
                    glowStar.addAction(Actions.sequence(Actions.forever(Actions.rotateBy(360f, 10f))));

                    removeActor(winImage);

                    // A jackpot is shown as a coin icon. The handlers below test this picture
                    // path, not the item id, to decide on coin payouts.
                    if (marketItemId == MarketItemId.JACKPOT_STAR) {
                        finalWinPicturePath = PicturePath.COIN_ICON;
                    } else {

                        finalWinPicturePath = marketItemId.getPicturePath();
                    }

                    // Reset so this new win image can pay its jackpot once.
                    isAddedJackpot = false;
                    winImage = new Image(game, finalWinPicturePath.atlasPath, finalWinPicturePath.picturePath, getWidth() * 0.1f, getWidth() * 0.1f, true) {
                        @Override
                        public void exit() {
                            super.exit();
                            if (finalWinPicturePath == PicturePath.COIN_ICON) {
                                game.playerProgress.addCoins(3000);
                            }

                        }

                        @Override
                        public boolean tap(float x, float y, int count, int button) {
                            if (isVisible()) {
                                if (hit(x, y, false) == this) {//Manual hit processing by position
                                    {
                                        Gdx.app.log("MyGdxGame", "Win image btn clicked");
                                        // Bounce first, then pay and move up by the screen height
                                        // plus the image's own height, so it leaves view in 1.1
                                        // seconds; the 1.1-second delay lets that move finish
                                        // before cleanup.
                                        this.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this)
                                                , Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/obirane-2.mp3", Sound.class));
                                                        glowStar.setVisible(false);
                                                        // The flag keeps further taps during the fly-off
                                                        // from paying again.
                                                        if (finalWinPicturePath == PicturePath.COIN_ICON && !isAddedJackpot) {
                                                            game.playerProgress.addCoins(3000);
                                                            isAddedJackpot = true;
                                                            addCoinParticleAnimation();
                                                        }
                                                        winImage.addAction(Actions.moveBy(0f, ((LuckyWheelMenu) thiz).scene.getViewport().getWorldHeight() + winImage.getHeight(), 1.1f));

                                                    }
                                                })
                                                , Actions.delay(1.1f)
                                                , Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Cleanup matches enter: new random slices, rotation
                                                        // back to zero, then the close button returns.
                                                        thiz.removeActor(winImage);
                                                        thiz.removeActor(glowStar);
                                                        removeSlices();
                                                        generateSlices();
                                                        coloredSlots.setRotation(0f);
                                                        closeButton.setVisible(true);
                                                    }
                                                })));
                                    }
                                }
                            }
                            return false;
                        }
                    };
                    addActor(winImage);
                    winImage.setPosition(wheelTop.getX()
                                    + (wheelTop.getWidth() - winImage.getWidth()) * .5f
                            , wheelTop.getY()
                                    + (wheelTop.getHeight() - winImage.getHeight()) * .5f);

                    TextLabel winLabel;

                    // The label is a child of the win image, placed to its right, so it bounces
                    // and flies off along with it.
                    if (marketItemId == MarketItemId.JACKPOT_STAR) {
                        winLabel = new TextLabel(game, "+" + MyGdxGame.formatNumber(3000), Assets.instance.getHudFont(), 0.25f);
                        winLabel.setPosition(winImage.getWidth() + winLabel.getWidth() * 0.16f
                                , winLabel.getHeight());
                        winImage.addActor(winLabel);
                        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/farmer-bonus.mp3", Sound.class));
                    } else if (marketItemId != MarketItemId.JACKPOT_STAR) {
                        winLabel = new TextLabel(game, "x2", Assets.instance.getHudFont(), 0.25f);
                        winLabel.setPosition(winImage.getWidth() + winLabel.getWidth() * 0.16f
                                , winLabel.getHeight());
                        winImage.addActor(winLabel);
                        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
                    }

                    addBounceAnimation();


                } else {
                    if (slicesToMarketItemId.get(id) == null) {
                        getId(coeff);
                    }

                }
            }
        }));
        coloredSlots.addAction(sequenceAction);
    }


    /**
     * Rebuilds all eight slices at 45-degree steps: one random index gets JACKPOT_STAR, and each
     * other index gets an item picked for the player's level. Clearing coloredSlots' actions also
     * stops any spin in progress.
     */
    public void generateSlices() {
        slices.clear();
        slicesToMarketItemId.clear();
        coloredSlots.getActions().clear();
        coloredSlots.clearChildren();

        // Jackpot index from RandomHelper between 0 and 7.
        int jackpotIndex = RandomHelper.getRandomNumberInRange(0, 7);

        for (int i = 0; i <= 7; i++) {
            // An order is picked for every index, the jackpot index included, but only its key is
            // used in the else branch.
            PairOrder slice = game.getOrderFactory().pickLuckyWheelOrder(game.playerProgress.getPlayerLevel());

            MarketItemId marketItemId;
            if (i == jackpotIndex) {
                marketItemId = MarketItemId.JACKPOT_STAR;
                SpinSliceImage wheelSliceImage = new SpinSliceImage(game, marketItemId.getPicturePath().atlasPath, marketItemId.getPicturePath().picturePath, getWidth() * 0.08f, getWidth() * 0.08f, true);
                slices.put(marketItemId, wheelSliceImage);
                slicesToMarketItemId.put(i, marketItemId);

                coloredSlots.addActor(wheelSliceImage);
                TextLabel textLabel = new TextLabel(game, "" + (i + 1), Assets.instance.getHudFont(), 0.145f);
                textLabel.setY(textLabel.getHeight() * 0.8f);
                // The slice sits 1.1 slice heights into the wheel. Its origin is set to the wheel
                // center in the slice's own coordinates, so rotateBy(i * 45) swings it around the
                // wheel center into sector i; for example, i = 3 turns it 135 degrees.
                wheelSliceImage.setPosition((wheelSliceImage.getHeight() * 1.1f)
                        , (wheelSliceImage.getHeight() * 1.1f));
                wheelSliceImage.setOrigin(coloredSlots.getOriginX() - wheelSliceImage.getHeight() * 1.1f,
                        coloredSlots.getOriginY() - wheelSliceImage.getHeight() * 1.1f);
                wheelSliceImage.rotateBy(i * 45);

            } else {
                marketItemId = slice.key;
                SpinSliceImage wheelSliceImage = new SpinSliceImage(game, marketItemId.getPicturePath().atlasPath, marketItemId.getPicturePath().picturePath, getWidth() * 0.08f, getWidth() * 0.08f, true);
                slices.put(marketItemId, wheelSliceImage);
                slicesToMarketItemId.put(i, marketItemId);

                coloredSlots.addActor(wheelSliceImage);
                TextLabel textLabel = new TextLabel(game, "" + (i + 1), Assets.instance.getHudFont(), 0.145f);
                textLabel.setY(textLabel.getHeight() * 0.8f);

                wheelSliceImage.setPosition((wheelSliceImage.getHeight() * 1.1f)
                        , (wheelSliceImage.getHeight() * 1.1f));
                // Same placement and pivot as the jackpot branch.
                wheelSliceImage.setOrigin(coloredSlots.getOriginX() - wheelSliceImage.getHeight() * 1.1f,
                        coloredSlots.getOriginY() - wheelSliceImage.getHeight() * 1.1f);
                wheelSliceImage.rotateBy(i * 45);

            }
        }

    }

    /**
     * Empties the wheel and both maps without refilling them; callers follow this with
     * generateSlices.
     */
    public void removeSlices() {
        coloredSlots.clearChildren();
        slices.clear();
        slicesToMarketItemId.clear();
    }

    public TextLabel getTimerTextLabel() {
        return timerTextLabel;
    }

    public void setTimerTextLabel(TextLabel timerTextLabel) {
        this.timerTextLabel = timerTextLabel;
    }

    /**
     * Builds the panel rows in display order: timer row, free spin, spin for 500 coins, spin for 1
     * diamond. timerTextLabel must already be set.
     */
    public void initItems() {
        items = new ArrayList<>();

        LayerActor layer = new LayerActor(game);
        // 240 by 60 row that holds only the timer label.
        layer.setBounds(getX(), getY(), 240f, 60f);
        layer.addActor(getTimerTextLabel());
        getTimerTextLabel().centerHorizontally();
        items.add(layer);

        freeSpinButton = new FreeSpinButton(game, this, getTimerTextLabel());
        items.add(freeSpinButton);

        buyWithCoinsButton = new BuySpinWithCoinsButton(game, this, 500);
        items.add(buyWithCoinsButton);

        buyWithDiamondsButton = new BuySpinWithDiamondsButton(game, this, 1);
        items.add(buyWithDiamondsButton);

    }

    public LuckyWheelPanel getPanel() {
        return panel;
    }

    public void setPanel(LuckyWheelPanel panel) {
        this.panel = panel;
    }

    /**
     * Adds all 14 coin images, each reset to a starWidth square, and passes each index to
     * AnimationFactory.addBalloonActions together with the whole list and this menu.
     */
    public void addCoinParticleAnimation() {
        for (int i = 0; i <= COIN_COUNT; i++) {
            coinsList.get(i).setSize(starWidth, starWidth);
            addActor(coinsList.get(i));
            AnimationFactory.addBalloonActions(coinsList, i, starWidth, this);
        }
    }

    /**
     * exit calls this, so coin particles from a jackpot do not remain on the next visit.
     */
    public void removeCoinParticleAnimation() {
        for (int i = 0; i <= COIN_COUNT; i++) {
            removeActor(coinsList.get(i));
        }
    }

    /**
     * Shows the close button again, since spinWheel hides it, and clears coin particles.
     */
    @Override
    public void exit() {
        super.exit();
        closeButton.setVisible(true);
        removeCoinParticleAnimation();
    }

    /**
     * Each entry discards any leftover win and glow images and rebuilds the wheel at rotation
     * zero, so the prizes are redrawn on every visit.
     */
    @Override
    public void enter() {
        super.enter();
        removeActor(winImage);
        removeActor(glowStar);
        removeSlices();
        generateSlices();
        coloredSlots.setRotation(0f);
    }

    /**
     * Converts a spin of coeff slices into a slice index. The index starts at 1 and drops by one
     * per slice, with 0 kept as 8 inside the loop and turned back into 0 at the end. The result is
     * (1 - coeff) mod 8, from 0 to 7. Examples: 44 gives 5, 45 gives 4, and 49 ends the loop on 8
     * and returns 0. A coeff of zero or less returns 1.
     */
    public int getId(int coeff) {
        int id = 1;

        for (int i = 1; i <= coeff; i++) {
            id--;
            if (id == 0) id = 8;
        }

        if (id == 8) id = 0;

        return id;
    }

}
