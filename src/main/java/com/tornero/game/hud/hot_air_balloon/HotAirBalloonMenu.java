/*
 * Balloon order screen that shows the current order's ingredients with stock counts, its coin and
 * experience reward, and a balloon that becomes a bobbing, tappable full balloon once the order
 * can be delivered. Orders come from the game's balloon order inventory, and updateOrder takes its
 * first entry, refilling the inventory when it is empty. Delivery is a chain of actions: tap,
 * bounce, fly up, the empty balloon flies back, the reward stats float away, and the last step
 * pays through consumeProduct and loads a new order. The isDelivering flag guards that chain.
 * onPause pays at once, and closing the menu clears the flag so the last step pays nothing.
 */
package com.tornero.game.hud.hot_air_balloon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.hot_air_balloon.button.TrashBalloonOrderButton;
import com.tornero.game.hud.inventory.stat.CoinsStat;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.menu.market.item.ReapedCoinsStat;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.hud.menu.market.item.product.order.HotAirBalloonOrder;
import com.tornero.game.hud.sales.order.info.ComplexProductInfoDetails;
import com.tornero.game.hud.sales.order.info.ProductInfoDetails;
import com.tornero.game.hud.sales.order.info.SimpleProductInfoDetails;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;

public class HotAirBalloonMenu extends LayerActor {
    /**
     * The constructor fills this with a generated order that only seeds the customer label and the
     * experience stat; updateOrder replaces it with the inventory's first order on each enter.
     */
    private HotAirBalloonOrder hotAirBalloonOrder;
    private final HotAirBalloonIngredientPanel ingredientPanel;

    private final Image hotAirBalloonShadow;
    private final Image hotAirBalloon;
    /**
     * Shares its spot with hotAirBalloon, and updateBalloonState shows exactly one of the two.
     */
    private final Image hotAirBalloonFull;

    private final CloseButton closeButton;

    private final TextLabel customerLabel;

    private final TrashBalloonOrderButton trashBalloonOrder;

    private final CoinsStat coinsStat;
    private final ExperienceStat xpStat;

    /**
     * Details popup for the last pressed ingredient, or null when none is open; a new popup is
     * only created while this is null.
     */
    private ProductInfoDetails selectedProductDetails;

    /**
     * Resting spot of both balloons, taken from the shadow's position; every reset of the full
     * balloon returns it here.
     */
    private Vector2 balloonLocation;

    /**
     * Set when the fly-up starts and cleared once the order is paid or the menu closes; while it
     * is set, another delivery and the trash button are blocked.
     */
    private boolean isDelivering;
    private ReapedCoinsStat reapedCoinsStat;
    private ReapedExperienceStat reapedExperienceStat;
    private TextLabel dialogTitleLabel;

    public HotAirBalloonMenu(final MyGdxGame game, final Scene scene) {
        super(game);

        setScene(scene);
        // The menu spans the whole viewport, so every child position below is a fraction of the
        // world size.
        setBounds(getX(), getY(),
                scene.getViewport().getWorldWidth(),
                scene.getViewport().getWorldHeight());

        hotAirBalloonOrder = game.getOrderFactory().generateHotAirBalloonOrder();

        // All three balloon images are squares a quarter of the menu wide, for example 200 for an
        // 800-wide menu.
        float balloonWidth = getWidth() * 0.25f;

        hotAirBalloonShadow = new Image(game, TextureAtlases.HOT_AIR_BALLOON,
                "hud/hot_air_balloon/hot_air_balloon_shadow.png",
                balloonWidth, balloonWidth, true);
        hotAirBalloonShadow.setPosition(getWidth() * 0.06f, getY() + (getHeight() * 0.13f));
        addActor(hotAirBalloonShadow);

        hotAirBalloon = new Image(game, TextureAtlases.HOT_AIR_BALLOON,
                "hud/hot_air_balloon/hot_air_balloon.png",
                balloonWidth, balloonWidth, true);

        // The balloon rests half a shadow height above the shadow. For an 800x480 menu at y 0, the
        // shadow is at (48, 62.4), and a 200-high shadow puts the balloon at (48, 162.4).
        balloonLocation = new Vector2(hotAirBalloonShadow.getX(),
                hotAirBalloonShadow.getY() + (hotAirBalloonShadow.getHeight() * 0.5f));

        hotAirBalloon.setPosition(balloonLocation.x, balloonLocation.y);
        addActor(hotAirBalloon);

        hotAirBalloonFull = new Image(game, TextureAtlases.HOT_AIR_BALLOON,
                "hud/hot_air_balloon/hot_air_balloon_full.png",
                balloonWidth, balloonWidth, true) {
            @Override
            public boolean tap(float x, float y, int pointer, int button) {
                // A tap on the visible full balloon first plays the bounce effect around its
                // centre, and only after it finishes starts the fly-up.
                if (isVisible() && hit(x, y, false) == this) {
                    Gdx.app.log("MyGdxGame", "Deliver order btn clicked");
                    hotAirBalloonFull.setOrigin(Align.center);
                    hotAirBalloonFull.addAction(Actions.sequence(game.animationFactory
                                    .getMarketCategoryBounceEffect(hotAirBalloonFull),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    playDeliverBalloonOutAnimation();
                                }
                            })));
                    return true;
                }

                return false;
            }
        };

        hotAirBalloonFull.setPosition(balloonLocation.x, balloonLocation.y);
        addActor(hotAirBalloonFull);
        hotAirBalloonFull.setVisible(false);


        // These rows come from a separately generated order; updateOrder clears and refills them
        // on every enter.
        ingredientPanel = new HotAirBalloonIngredientPanel(game, scene, getIngredients(game.getOrderFactory().generateHotAirBalloonOrder()));
        ingredientPanel.setSize(getWidth() * 0.37f, getHeight() * 0.75f);
        ingredientPanel.setPosition(getWidth() - (ingredientPanel.getWidth() * 1.1f), getHeight() * 0.1f);
        addActor(ingredientPanel);

        customerLabel = new TextLabel(game, hotAirBalloonOrder.marketName, Assets.instance.getHudNoBorderFont(), 0.19f);
        customerLabel.setPosition(ingredientPanel.getX() + (ingredientPanel.getWidth() * 0.14f),
                ingredientPanel.getY() + ingredientPanel.getHeight() - (customerLabel.getHeight() * 1.2f));
        addActor(customerLabel);

        trashBalloonOrder = new TrashBalloonOrderButton(game) {
            @Override
            public void tapAction() {
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/delete-order.mp3", Sound.class));
                // The delete sound plays on every tap, but the order is only thrown away when no
                // delivery is running, so an order in flight keeps its place.
                if (!isDelivering) {
                    newOrder();
                    setFullHotAirBalloonDefY();
                }
            }
        };

        trashBalloonOrder.setPosition(ingredientPanel.getX() + (ingredientPanel.getWidth() * 0.032f),
                ingredientPanel.getY() - (trashBalloonOrder.getHeight() * 0.5f));
        addActor(trashBalloonOrder);

        coinsStat = new CoinsStat(game, 0);
        coinsStat.getTextLabel().setFontSize(0.1748f);
        coinsStat.setPosition(ingredientPanel.getX() + (ingredientPanel.getWidth() * 0.3f),
                ingredientPanel.getY() + (trashBalloonOrder.getHeight() * 0.25f));
        addActor(coinsStat);

        // updateOrder later overwrites this text with the player level followed by a zero.
        xpStat = new ExperienceStat(game, hotAirBalloonOrder.getExperience());
        xpStat.setPosition(coinsStat.getX() + (coinsStat.getWidth() * 1.6f), coinsStat.getY());
        xpStat.getTextLabel().setFontSize(0.1748f);
        addActor(xpStat);

        dialogTitleLabel = new TextLabel(game, I18nLib.MARKET_ITEM_HOT_AIR_BALLOON, Assets.instance.getHudFont(), 0.25f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                // A language change alters the title's width, so it is re-centred horizontally at
                // 92% of its parent's height.
                setPosition((getParent().getWidth() - getWidth()) / 2f, getParent().getHeight() * 0.92f);
            }
        };

        addActor(dialogTitleLabel);

        dialogTitleLabel.setPosition((getWidth() - dialogTitleLabel.getWidth()) / 2f, getHeight() * 0.92f);

        //////////////////////////////////////////////////////////////////
        ////////////////////////////////////////// CLOSE CONTAINER BUTTON
        //////////////////////////////////////////////////////////////////
        closeButton = new CloseButton(game) {
            @Override
            public void closeAction() {
                super.closeAction();
                // Closing mid-delivery clears the flag, so the final reward step skips payment,
                // and puts the full balloon back at rest.
                if (isDelivering) {
                    setFullHotAirBalloonDefY();
                    isDelivering = false;
                }
            }
        };

        // The close button sits in the top-right corner of the HUD viewport.
        closeButton.setPosition(
                director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                director.hudViewport.getWorldHeight() - closeButton.getHeight()
        );

        addActor(closeButton);

    }

    /**
     * Pays the current order and replaces it. Coins come from the order's sell price and
     * experience is ten per player level, so level 3 gives 30. It then sends the delivery event
     * and loads a new order.
     */
    private void consumeProduct() {
        game.playerProgress.addCoins(hotAirBalloonOrder.calculateSellPrice());
        game.playerProgress.addExperience(game.playerProgress.playerLevel * 10);

        director.sendEvent(GameEvent.DELIVER_HOT_AIR_BALLOON_ORDER, this);
        // remove products from storage
        hotAirBalloonOrder.consumeProduct();
        newOrder();
    }

    /**
     * First leg of delivery: marks the delivery as started, plays the rise sound, fades the shadow
     * and lifts the full balloon by the scene height over 1.5 s, then starts the return leg. A
     * call made while a delivery is running does nothing, so repeated taps cannot start the chain
     * twice.
     */
    private void playDeliverBalloonOutAnimation() {
        Gdx.app.log("MyGdxGame", "BalloonOut isDelivering ====@@@@=== " + isDelivering);
        if (!isDelivering) {
            isDelivering = true;

            hotAirBalloonFull.addAction(Actions.sequence(
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/hot_air_balloon_up.mp3", Sound.class));
                            hotAirBalloonShadow.addAction(Actions.fadeOut(1f));
                        }
                    }),
                    Actions.moveBy(0f, scene.getHeight(), 1.5f, Interpolation.fade),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            playDeliverBalloonInAnimation();
                        }
                    })));

        }
    }

    /**
     * Pausing mid-delivery cuts the animation short. The order is paid at once, the flag is
     * cleared so the chain's final step does not pay again, the full balloon goes back to rest,
     * and the shadow's fade is stopped and restored to fully visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isDelivering) {
            consumeProduct();
            isDelivering = false;
            setFullHotAirBalloonDefY();
            hotAirBalloonShadow.clearActions();
            hotAirBalloonShadow.addAction(Actions.fadeIn(0f));
        }
    }

    /**
     * Second leg: the empty balloon appears at the full balloon's raised position and glides back
     * to the resting spot over 1.5 s while the shadow dips and returns. On arrival, the full
     * balloon is hidden and reset and the reward animation plays.
     */
    private void playDeliverBalloonInAnimation() {
        Gdx.app.log("MyGdxGame", "BalloonIn isDelivering ====@@@@=== " + isDelivering);
        hotAirBalloon.setVisible(true);
        hotAirBalloon.setPosition(hotAirBalloonFull.getX(), hotAirBalloonFull.getY());
        hotAirBalloonShadow.addAction(Actions.sequence(Actions.fadeOut(0.9f), Actions.fadeIn(0.7f)));
        hotAirBalloon.addAction(Actions.sequence(
                Actions.moveTo(balloonLocation.x, balloonLocation.y, 1.5f, Interpolation.fade),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        hotAirBalloonFull.setVisible(false);
                        setFullHotAirBalloonDefY();
                        playConsumeAnimation();
                    }
                })
        ));
    }

    /**
     * Shows the same amounts consumeProduct pays: the order's sell price and ten experience per
     * level.
     */
    private void playConsumeAnimation() {
        playReapAnimation(hotAirBalloonOrder.calculateSellPrice(), game.playerProgress.playerLevel * 10);
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
    }

    public void playReapAnimation(final int coins, final int xp) {
        reapCoins(coins);
        reapXp(xp);
    }

    /**
     * Replaces any earlier coin stat. It starts near the balloon at a third of the shadow's
     * height, nudges down and right by its own height, then flies to the top centre just above the
     * scene. A normal delivery is paid in the last step of this sequence.
     */
    public void reapCoins(final int coins) {
        removeActor(reapedCoinsStat);

        addActor(reapedCoinsStat = new ReapedCoinsStat(game, coins));
        reapedCoinsStat.setPosition(hotAirBalloon.getX() + (hotAirBalloon.getWidth() * 0.4f),
                hotAirBalloon.getY() + (hotAirBalloonShadow.getHeight() / 3));

        reapedCoinsStat.addAction(Actions.sequence(
                Actions.moveBy(reapedCoinsStat.getHeight(), -reapedCoinsStat.getHeight(), 0.6f),
                Actions.moveTo((scene.getWidth() - reapedCoinsStat.getWidth()) / 2,
                        scene.getHeight() + (reapedCoinsStat.getHeight() * 1f), 0.6f),

                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Pays only while the delivery is still running; onPause and closing clear
                        // the flag first, so the same delivery is not paid here as well.
                        if (isDelivering) {
                            consumeProduct();
                            isDelivering = false;
                        }
                    }
                })));
    }

    /**
     * Positioned to the right of the coin stat, so reapCoins must run first. It moves by the coin
     * stat's height so that both drift together, and its sequence has no payment step.
     */
    public void reapXp(final int xp) {
        removeActor(reapedExperienceStat);
        addActor(reapedExperienceStat = new ReapedExperienceStat(game, xp));
        reapedExperienceStat.setPosition(reapedCoinsStat.getX() + reapedCoinsStat.getWidth(),
                hotAirBalloon.getY() + (hotAirBalloonShadow.getHeight() / 3));

        reapedExperienceStat.addAction(Actions.sequence(
                Actions.moveBy(reapedCoinsStat.getHeight(), -reapedCoinsStat.getHeight(), 0.6f),
                Actions.moveTo((scene.getWidth() - reapedExperienceStat.getWidth()) / 2,
                        scene.getHeight() + (reapedExperienceStat.getHeight() * 1f), 0.6f)));
    }

    @Override
    public boolean handleEvent(ObjectEvent e) {
        // False is returned for every event, whether or not it was handled.
        switch (e.getId()) {
            case SHOW_BALLOON_ORDER_INGREDIENT_DETAILS:
                Gdx.app.log("MyGdxGame", "Show order ingredient details");
                HotAirBalloonIngredientItem ingredientItem = (HotAirBalloonIngredientItem) e.getObject();
                Product product = ingredientItem.getProduct();
                Gdx.app.log("MyGdxGame", "Showing CompositeProduct " + product.getName());

                LayerActor img = ingredientItem.getImage();
                // The popup is placed with its right edge at the converted x, so it opens to the
                // left of the ingredient and level with it.
                Vector2 imgLoc = img.localToStageCoordinates(new Vector2(img.getX(), img.getY()));

                // Only one popup is open at a time; further presses are ignored until the popup is
                // hidden.
                if (selectedProductDetails == null) {
                    ProductInfoDetails productInfoDetails;
                    // Simple products get the simple details view, and any other product type gets
                    // the complex one.
                    if (product instanceof SimpleProduct) {
                        productInfoDetails = new SimpleProductInfoDetails(game, scene, product);
                    } else {
                        productInfoDetails = new ComplexProductInfoDetails(game, scene, product);
                    }
                    selectedProductDetails = productInfoDetails;
                    addActor(productInfoDetails);
                    productInfoDetails.setPosition(imgLoc.x - productInfoDetails.getWidth(), imgLoc.y);
                }
                break;
            case HIDE_BALLOON_ORDER_INGREDIENT_DETAILS:
                removeSelectedCompositeProductDetails();
        }
        return false;
    }


    /**
     * Removes the tracked popup, then any other ProductInfoDetails child, so no popup is left on
     * screen once the field is null.
     */
    private void removeSelectedCompositeProductDetails() {
        if (selectedProductDetails != null) {
            removeActor(selectedProductDetails);
            selectedProductDetails = null;
        }

        for (Actor actor : getChildren()) {
            if (actor instanceof ProductInfoDetails) {
                removeActor(actor);
            }
        }
    }

    /**
     * Builds one row per composition pair. The key looks up the product, the value is the required
     * amount, and the stock comes from the master inventory; for example, a pair requiring 3 with
     * 5 in stock gives a row showing 5 of 3.
     */
    public List<HotAirBalloonIngredientItem> getIngredients(HotAirBalloonOrder orders) {
        List<PairOrder> composition = orders.getComposition();
        orders.setComposition(composition);

        List<HotAirBalloonIngredientItem> ingredients = new ArrayList<>();
        for (PairOrder pair : composition) {
            // The cast assumes every composition key names a Product.
            Product p = (Product) MarketItemManager.instance.get(pair.getKey());
            int requiredStock = pair.getValue();
            int stockCount = game.getMasterInventory().totalInStock(p.getId());
            HotAirBalloonIngredientItem item = new HotAirBalloonIngredientItem(game, p, stockCount, requiredStock);
            ingredients.add(item);
        }

        return ingredients;
    }

    /**
     * Listens for the ingredient events only while the scene is shown (exit deregisters), then
     * resets the full balloon and loads the current order.
     */
    @Override
    public void enter() {
        super.enter();
        director.registerEventHandler(this);
        setFullHotAirBalloonDefY();
        updateOrder();
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }

    /**
     * Closes any open popup, resets the balloon order inventory to a fresh set and shows its first
     * order.
     */
    private void newOrder() {
        removeSelectedCompositeProductDetails();
        game.getHotAirBalloonOrderInventory().setNewGameInventory();
        updateOrder();
    }

    private void updateOrder() {
        // Refilling an empty inventory first ensures that get(0) has an entry to return.
        if (game.getHotAirBalloonOrderInventory().getInventory().size() == 0) {
            game.getHotAirBalloonOrderInventory().setNewGameInventory();
        }

        hotAirBalloonOrder = (HotAirBalloonOrder) game.getHotAirBalloonOrderInventory().getInventory().get(0);
        game.getHotAirBalloonOrderInventory().checkBuildingStatus();

        ingredientPanel.getContainer().clearItems();
        ingredientPanel.getContainer().addItems(getIngredients(hotAirBalloonOrder));
        customerLabel.setText(hotAirBalloonOrder.marketName);
        coinsStat.getTextLabel().setText(MyGdxGame.formatNumber(hotAirBalloonOrder.calculateSellPrice()) + "");
        // Appending a zero to the level shows ten times the level, which matches what
        // consumeProduct awards; level 4 shows 40.
        xpStat.getTextLabel().setText(game.playerProgress.playerLevel + "0");

        updateBalloonState();
    }

    private void setFullHotAirBalloonDefY() {
        hotAirBalloonFull.setPosition(balloonLocation.x, balloonLocation.y);
    }

    /**
     * A deliverable order swaps in the full balloon and bobs it forever, a tenth of its height up
     * and back, 1.5 s each way. Clearing its actions first keeps a second bobbing loop from
     * stacking when the order is refreshed.
     */
    private void updateBalloonState() {
        if (hotAirBalloonOrder.isCanDeliver()) {
            hotAirBalloon.setVisible(false);
            hotAirBalloonFull.setVisible(true);

            hotAirBalloonFull.clearActions();
            hotAirBalloonFull.addAction(Actions.forever(Actions.sequence(
                    Actions.moveBy(0f, hotAirBalloonFull.getHeight() * 0.1f, 1.5f,
                            Interpolation.fade),
                    Actions.moveBy(0f, -hotAirBalloonFull.getHeight() * 0.1f, 1.5f,
                            Interpolation.fade))));
        } else {
            hotAirBalloon.setVisible(true);
            hotAirBalloonFull.setVisible(false);
        }
    }

}
