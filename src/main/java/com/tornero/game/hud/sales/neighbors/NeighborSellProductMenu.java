/*
 * Lets the player buy a neighbor's whole stock of a product into the barn. A panel shows the
 * neighbor's product slots, one slot is selected at a time, and a buy button shows its price; the
 * button is enabled only when the player has enough coins and the source inventory is not empty.
 * Director events drive it: a selection-change event moves the selection, and a product-sold event
 * checks barn space and coins, moves the items from the tab's source inventory to the barn,
 * charges the coins and reselects. Events arrive only between enter and exit, and onResume
 * reattaches the refresh button from the first timer of the ROBERT neighbor.
 */
package com.tornero.game.hud.sales.neighbors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.NeighborCharacter;
import com.tornero.game.data.NeighborTimer;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.neighbors.button.NeighborBuyItemButton;
import com.tornero.game.hud.sales.neighbors.item.EmptyNeighborSellProductSlot;
import com.tornero.game.hud.sales.neighbors.item.NeighborSellProductItem;
import com.tornero.game.hud.sales.neighbors.item.NeighborSellProductSlot;
import com.tornero.game.hud.sales.neighbors.tab.NeighborSellProductsTab;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.TimeHelper;

import java.util.List;

/**
 * Menu for selling products to neighbors.
 * User selects item then the item is sold.
 */
public class NeighborSellProductMenu extends LayerActor {

    /**
     * Timer whose refresh button is shown and whose remaining time feeds refreshTimerLabel; null
     * until a timer is supplied.
     */
    private NeighborTimer neighborTimer;

    private CoinsIcon coinsIcon;
    private NeighborSellProductPanel neighborSellProductPanel;

    /**
     * The slot currently pressed; it stays null until a first selection and may be an empty slot,
     * for which buying is disabled.
     */
    private NeighborSellProductSlot selectedProductItem;

    private NeighborSellProductsTab sellProductsTab;

    private Image neighborBg;
    private Image timerBg;
    private TextLabel newOffersInLabel;
    private RefreshNeighborButton refreshNeighborButton;
    private TextLabel refreshTimerLabel;
    /**
     * Starts as the menu's own button but is replaced by the selected item's button in
     * selectProduct, so later enable and disable calls act on that item's button.
     */
    private NeighborBuyItemButton neighborBuyItemButton;

    public NeighborSellProductMenu(final MyGdxGame game, Scene scene, final NeighborSellProductsTab sellProductsTab) {
        super(game);
        setScene(scene);
        // Full viewport width by 65% of its height; most child positions below are computed from
        // the viewport rather than from these bounds.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(),
                scene.getViewport().getWorldHeight() * 0.65f);
        setSellProductsTab(sellProductsTab);
        List<NeighborSellProductSlot> items = sellProductsTab.getItems();
        setNeighborSellProductPanel(new NeighborSellProductPanel(game, scene, items));
        // Example with a 1280x720 world: the panel is 921.6x374.4, placed at (179.2, 144); the 14%
        // left margin matches the 14% left on the right, so it is centred horizontally.
        getNeighborSellProductPanel().setSize(scene.getViewport().getWorldWidth() * 0.72f,
                scene.getViewport().getWorldHeight() * 0.52f);
        getNeighborSellProductPanel().setPosition(scene.getViewport().getWorldWidth() * 0.14f,
                scene.getViewport().getWorldHeight() * 0.2f);
        addActor(getNeighborSellProductPanel());

        // Image rectangle
        neighborBg = new Image(game, TextureAtlases.MENU, "hud/market/menu/neighbor_menu.png",
                getWidth(), getHeight(), false);
        // With a 720-high world the frame is 540 high and sits at y = (720 - 540) * 0.1 = 18,
        // centred horizontally but close to the bottom.
        neighborBg.setSize(scene.getViewport().getWorldWidth() * 0.80f,
                scene.getViewport().getWorldHeight() * 0.75f);
        neighborBg.setPosition((scene.getViewport().getWorldWidth() - neighborBg.getWidth()) * 0.5f,
                (scene.getViewport().getWorldHeight() - neighborBg.getHeight()) * 0.1f);
        addActor(neighborBg);

        // Background
        timerBg = new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png",
                getWidth() * 0.2f, getWidth() * 0.045f, false);
        // The box is 20% of the menu width by 4.5% of that same width, so it keeps its
        // proportions; it sits 8% in and 4% up inside the frame, and the label, refresh button and
        // buy button are all placed relative to it.
        timerBg.setPosition(neighborBg.getX() + neighborBg.getWidth() * 0.08f,
                neighborBg.getY() + neighborBg.getHeight() * 0.04f);
        addActor(timerBg);

        // Text "New offers in"
        newOffersInLabel = new TextLabel(game, I18nLib.NEW_OFFERS_IN, Assets.instance.getHudFont(), 0.17099999f) {
            // The override repeats the placement below, so any repositioning through initPosition
            // keeps the label centred over timerBg and 1.5 label heights above its top.
            @Override
            public void initPosition() {
                super.initPosition();
                setPosition(timerBg.getX() + (timerBg.getWidth() - newOffersInLabel.getWidth()) * 0.5f,
                        timerBg.getY() + timerBg.getHeight() + newOffersInLabel.getHeight() * 1.5f);
            }
        };
        newOffersInLabel.setPosition(timerBg.getX() + (timerBg.getWidth() - newOffersInLabel.getWidth()) * 0.5f,
                timerBg.getY() + timerBg.getHeight() + newOffersInLabel.getHeight() * 1.5f);
        addActor(newOffersInLabel);

        // Initialise refresh icon
        updateRefreshActor(neighborTimer);

        // Initialise refresh timer
        refreshTimerLabel = new TextLabel(game, "", Assets.instance.getHudNoBorderFont(), 0.209f);
        // Text starts empty and is filled by updateTimer; x is 30% into the box and y is the box
        // centre raised by half the label height.
        refreshTimerLabel.setPosition(timerBg.getX() + timerBg.getWidth() * 0.3f,
                timerBg.getY() + (timerBg.getHeight() + refreshTimerLabel.getHeight()) * 0.5f);
        addActor(refreshTimerLabel);

        // Initialise buy button
        neighborBuyItemButton = new NeighborBuyItemButton(game);
        // The price starts at zero until a product is selected.
        neighborBuyItemButton.setTotalSellPrice(0);
        // x is 2.29 box widths right of the box, beyond the refresh button, which sits at 1.09
        // widths.
        neighborBuyItemButton.setPosition(timerBg.getX() + timerBg.getWidth() * 2.29f,
                timerBg.getY() + timerBg.getHeight() * 0.08f);

        addActor(neighborBuyItemButton);
    }

    public NeighborTimer getNeighborTimer() {
        return neighborTimer;
    }

    public void setNeighborTimer(NeighborTimer neighborTimer) {
        this.neighborTimer = neighborTimer;
    }

    /**
     * Swaps in the refresh button owned by the given timer: the old one is detached first so two
     * never show at once, and with null only the removal happens. The button goes 1.09 box widths
     * right of the box, centred vertically on it. During construction the timer field is still
     * unassigned, so the first call passes null and nothing is attached until onResume.
     */
    public void updateRefreshActor(NeighborTimer neighborTimer) {
        setNeighborTimer(neighborTimer);
        removeActor(refreshNeighborButton);
        if(neighborTimer != null) {
            refreshNeighborButton = neighborTimer.getRefreshNeighborButton();
            refreshNeighborButton.setPosition(timerBg.getX() + timerBg.getWidth() * 1.09f,
                    timerBg.getY() + (timerBg.getHeight() - refreshNeighborButton.getHeight()) * 0.5f);
            addActor(refreshNeighborButton);
        }
    }

    /**
     * Return remaining time in colon-separated format
     *
     * @param seconds
     * @return String
     */
    public String getRemainingTimeStr(int seconds) {
        return TimeHelper.getRemainingTimeColonStringShort(seconds);
    }

    /**
     * Stores the timer and shows its remaining seconds in colon form; the timer must not be null
     * here.
     */
    public void updateTimer(NeighborTimer neighborTimer) {
        setNeighborTimer(neighborTimer);
        refreshTimerLabel.setText(getRemainingTimeStr(neighborTimer.getRemainingTime()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always reads the first timer in the ROBERT list, so that list must hold at least one
        // timer when the menu resumes.
        updateRefreshActor(game.getNeighborsManager().getTimers(NeighborCharacter.ROBERT).get(0));
    }

    /**
     * Queues three calls of deliverActions 0.15 s apart, at 0, 0.15 and 0.30 s after the action
     * starts; each call only writes a log line.
     */
    public void playDeliverAnimation() {
        addAction(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        deliverActions();
                    }
                }),
                Actions.delay(0.15f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        deliverActions();
                    }
                }),
                Actions.delay(0.15f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        deliverActions();
                    }
                })
        ));
    }

    private void deliverActions() {
        Gdx.app.log("MyGdxGame", "Deliver Animation!");
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Always returns false, whichever event arrives.
        switch (event.getId()) {
            case NEIGHBOR_PRODUCT_SOLD:
                // A null selection or an empty slot fails this test and reaches the else branch,
                // which only disables the buy button.
                if (selectedProductItem instanceof NeighborSellProductItem) {
                    NeighborSellProductItem neighborSellProductItem = (NeighborSellProductItem) selectedProductItem;
                    if (neighborSellProductItem != null) {
                        MarketItemId itemId = neighborSellProductItem.getMarketItem().getId();
                        int itemCount = neighborSellProductItem.getInStock();
                        // The whole stock is bought at once, so space is checked for all of it:
                        // with 5 in stock and 3 free barn slots the barn-full branch runs and
                        // nothing moves. If the coins fall short, nothing happens and no scene is
                        // shown.
                        if (game.getBarnInventory().getFreeSpaceSize() >= itemCount) {
                            // get product price value
                            int goldByProduct = neighborSellProductItem.getMarketItem().getCoinsNeighborBuyPrice(itemCount);
                            // check for the available coins of the player
                            if (game.playerProgress.getPlayerCoins() >= goldByProduct) {
                                // move the items from the neighbor inventory to the barn
                                sellProductsTab.getSourceInventory().removeItem(itemId, itemCount);
                                // Items leave the neighbor inventory before they are added to the
                                // barn and before coins are taken; the same itemCount and price
                                // computed above are used for all three steps.
                                game.getBarnInventory().addItem(itemId, itemCount);
                                // take payment from the player
                                game.playerProgress.useCoins(goldByProduct);
                                // The tab's items are recreated and the first slot is reselected,
                                // which recomputes the buy button's price and enabled state from
                                // the changed stock.
                                updateProducts();
                                selectFirstProduct();
                                playDeliverAnimation();
                                // sound for successful sale of an item
                                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
                            }
                        } else {
                            // not enough space in the barn
                            SnapshotArray<Scene> array = new SnapshotArray<Scene>();
                            // The scenes shown are the gameplay HUD, the barn-full notice and the
                            // farm world; this sales desk is not among them.
                            array.add(director.getScene(SceneItem.HUD_GAME_PLAY));
                            array.add(director.getScene(SceneItem.HUD_BARN_FULL));
                            array.add(director.getScene(SceneItem.WORLD_FARM));
                            director.show(array);
                        }
                    }
                } else {
                    neighborBuyItemButton.setDisabledOn(true);
                }
                break;
            case NEIGHBOR_SALES_PRODUCT_SELECTION_CHANGED:
                // The previous slot is unpressed here, and selectProduct also resets its size.
                if (selectedProductItem != null) {
                    selectedProductItem.setIsPressed(false);
                }
                // The event object must be a NeighborSellProductSlot or the cast throws; a null
                // object leaves the selection unchanged.
                selectProduct((NeighborSellProductSlot) event.getObject());
                break;
        }
        return false;
    }

    /**
     * Select product from the list of sold items
     *
     * @param selectedProductItem
     */
    private void selectProduct(NeighborSellProductSlot selectedProductItem) {
        // A null argument changes nothing. Example: for an item with 4 in stock the price is
        // getCoinsNeighborBuyPrice(4), and the button is enabled only if the player's coins reach
        // that price and the source inventory is not empty.
        if (selectedProductItem != null) {
            if (this.selectedProductItem != null) {
                this.selectedProductItem.resetSize();
            }
            this.selectedProductItem = selectedProductItem;
            selectedProductItem.setIsPressed(true);
            if (selectedProductItem instanceof NeighborSellProductItem) {
                NeighborSellProductItem neighborSellProductItem = (NeighborSellProductItem) selectedProductItem;
                if (neighborSellProductItem != null) {
                    int itemCount = neighborSellProductItem.getInStock();
                    // get product price value
                    int goldByProduct = neighborSellProductItem.getMarketItem().getCoinsNeighborBuyPrice(itemCount);
                    // The price is written to the button held before this line, and the next line
                    // then switches the field to the item's own button.
                    neighborBuyItemButton.setTotalSellPrice(goldByProduct);
                    neighborBuyItemButton = neighborSellProductItem.neighborBuyItemButton;
                    // check for the available coins of the player
                    if (game.playerProgress.getPlayerCoins() >= goldByProduct
                            && sellProductsTab.getSourceInventory().getSize() > 0) {
                        neighborBuyItemButton.setDisabledOn(false);
                    } else {
                        neighborBuyItemButton.setDisabledOn(true);
                    }
                }
            }
            // An empty slot stays selected and pressed, but the buy button is left disabled.
            if (selectedProductItem instanceof EmptyNeighborSellProductSlot) {
                neighborBuyItemButton.setDisabledOn(true);
            }
        }
    }

    public NeighborBuyItemButton getNeighborBuyItemButton() {
        return neighborBuyItemButton;
    }

    public void setNeighborBuyItemButton(NeighborBuyItemButton neighborBuyItemButton) {
        this.neighborBuyItemButton = neighborBuyItemButton;
    }

    public NeighborSellProductsTab getSellProductsTab() {
        return sellProductsTab;
    }

    public void setSellProductsTab(NeighborSellProductsTab sellProductsTab) {
        this.sellProductsTab = sellProductsTab;
    }

    /**
     * With no slots nothing changes; if the first slot is empty the button is disabled and the old
     * selection is kept.
     */
    public void selectFirstProduct() {
        if (getNeighborSellProductPanel().getPanelContainer().getItems().size() > 0) {
            NeighborSellProductSlot neighborSellProductSlot =
                    getNeighborSellProductPanel().getPanelContainer().getItems().get(0);
            if (neighborSellProductSlot instanceof EmptyNeighborSellProductSlot) {
               neighborBuyItemButton.setDisabledOn(true);
            } else {
                selectProduct(neighborSellProductSlot);
            }
        }
    }

    /**
     * Asks the tab to recreate its items and hands the new list to the panel container; enter and
     * a completed sale both call it before selectFirstProduct.
     */
    public void updateProducts() {
        getSellProductsTab().initItems();
        getNeighborSellProductPanel().getPanelContainer()
                .addItems(getSellProductsTab().getItems());
    }

    public NeighborSellProductPanel getNeighborSellProductPanel() {
        return neighborSellProductPanel;
    }

    public void setNeighborSellProductPanel(NeighborSellProductPanel neighborSellProductPanel) {
        this.neighborSellProductPanel = neighborSellProductPanel;
    }

    public void setCoinsIcon(CoinsIcon coinsIcon) {
        this.coinsIcon = coinsIcon;
    }

    public CoinsIcon getCoinsIcon() {
        return coinsIcon;
    }

    /**
     * Registering here and deregistering in exit mean handleEvent only receives events while the
     * menu is entered.
     */
    @Override
    public void enter() {
        super.enter();
        updateProducts();
        selectFirstProduct();
        director.registerEventHandler(this);
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
