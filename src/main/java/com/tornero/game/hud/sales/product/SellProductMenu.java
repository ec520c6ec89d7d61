/*
 * Runs the product side of the sales desk: a grid panel of sellable product slots on the left and,
 * on the right, a placeholder showing either the selected slot's details or an empty-details item.
 * While entered it handles director events. A selection change swaps the details shown. A sale
 * plays a coin animation from the selected product's sell button to the scene's coin counter,
 * plays a sound, rebuilds the list and selects the first product again. Exiting stops the event
 * handling and removes leftover coin animations.
 */
package com.tornero.game.hud.sales.product;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.item.ReapedCoinsStat;
import com.tornero.game.hud.sales.product.details.EmptyProductDetailsItem;
import com.tornero.game.hud.sales.product.details.SellProductDetailsSlot;
import com.tornero.game.hud.sales.product.item.SellProductSlot;
import com.tornero.game.hud.sales.tab.SellProductsTab;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

import java.util.List;

public class SellProductMenu extends LayerActor {

    private Image background;
    private SellProductPanel sellProductPanel;
    private EmptyProductDetailsItem emptyProductDetailsItem;
    private SellProductDetailsSlot selectedProductDetailsSlot;
    private SellProductSlot selectedProductItem;
    private SellProductsTab sellProductsTab;
    private LayerActor selectedProductDetailsSlotPlaceHolder;
    private ReapedCoinsStat reapedCoinsStat;
    private CoinsIcon coinsIcon;

    public SellProductMenu(final MyGdxGame game, Scene scene, SellProductsTab sellProductsTab) {
        super(game);
        setScene(scene);
        // Takes the full world width and 77% of its height; the children below are placed as
        // fractions of these bounds.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight() * .77f);


        setSellProductsTab(sellProductsTab);

        // The panel is built from the tab's current items; updateProducts re-reads them later,
        // after initItems.
        List<SellProductSlot> itemList = sellProductsTab.getItems();

        setSellProductPanel(new SellProductPanel(game, scene, itemList));
        addActor(getSellProductPanel());
        // The width comes from the scene viewport, but the height comes from Director.hudViewport.
        getSellProductPanel().setSize(scene.getViewport().getWorldWidth() * .55f, Director.hudViewport.getWorldHeight() * .63f);
        getSellProductPanel().setPosition(getX() + getWidth() * .02f, getY() + getHeight() * .12f);
        // These two adjustments shift the panel right by 7% of its width and narrow it by 13.8%.
        // On a 1280 world, a 704-wide panel at x 25.6 moves to 74.88 and becomes 606.848 wide.
        getSellProductPanel().setX(getSellProductPanel().getX() + getSellProductPanel().getWidth() * .07f);
        getSellProductPanel().setWidth(getSellProductPanel().getWidth() - getSellProductPanel().getWidth() * .138f);

        // This instance is kept in a field for selectProduct's empty case; the placeholder below
        // starts with a separate instance.
        setEmptyProductDetailsItem(new EmptyProductDetailsItem(game));
        setSelectedProductDetailsSlotPlaceHolder(new LayerActor(game));
        getSelectedProductDetailsSlotPlaceHolder().setSize(scene.getViewport().getWorldWidth() * .4f, scene.getViewport().getWorldHeight() * .55f);
        getSelectedProductDetailsSlotPlaceHolder().setPosition(getX() + getWidth() * .6f, getY() + getHeight() * .05f);
        getSelectedProductDetailsSlotPlaceHolder().addActor(new EmptyProductDetailsItem(game));
        addActor(getSelectedProductDetailsSlotPlaceHolder());
        // Created at 40% of the width and the full menu height, then resized to 55% of the width
        // and 74% of the HUD viewport height.
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_sale_items_bg.png", scene.getViewport().getWorldWidth() * .4f, getHeight(), false));
        getBackground().setSize(scene.getViewport().getWorldWidth() * .55f, Director.hudViewport.getWorldHeight() * .74f);
        getBackground().setPosition(getX() + getWidth() * .02f, getY() + getHeight() * .05f);
        addActor(getBackground());
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    /**
     * Both playDeliverAnimation and this method lead to reapCoins with the same value.
     */
    public void playReapAnimation(final int value) {
        reapCoins(value);
    }

    public void reapCoins(final int value) {
        // The stat is added even when no product is selected, but it is only positioned and
        // animated when one is.
        reapedCoinsStat = new ReapedCoinsStat(game, value);
        addActor(reapedCoinsStat);


        if (selectedProductItem != null) {
            Vector2 vector2 = new Vector2(
                    selectedProductItem.getSellProductDetailsItem().getSellProductButton().getCoinsIcon().getX(),
                    selectedProductItem.getSellProductDetailsItem().getSellProductButton().getCoinsIcon().getY()
            );
            // Converts the coins icon position to stage coordinates so the stat starts over the
            // sell button's icon.
            vector2 =
                    selectedProductItem.getSellProductDetailsItem().getSellProductButton().getCoinsIcon()
                            .localToStageCoordinates(vector2);
            reapedCoinsStat.setPosition(vector2.x, vector2.y);

            final float duration = 0.6f;
            // Assumes the menu belongs to a SalesDeskScene; any other scene type makes this cast
            // throw ClassCastException.
            SalesDeskScene deskScene = (SalesDeskScene) scene;

            // The animation takes two 0.6 s steps, 1.2 s in total. The stat appears at once,
            // drifts up and left by its own height, then flies to the coin counter (coins icon x,
            // coins layer y). It then vanishes, and only after that is COINS_UP sent.
            reapedCoinsStat.addAction(
                    Actions.sequence(
                            Actions.fadeIn(0.0f),
                            Actions.moveBy(-reapedCoinsStat.getHeight(), reapedCoinsStat.getHeight(), duration),
                            Actions.moveTo(
                                    deskScene.getCoins().getCoinsIcon().getX(),
                                    deskScene.getCoins().getY(),
                                    duration
                            ),
                            Actions.fadeOut(0.0f),
                            Actions.run(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            game.director.sendEvent(GameEvent.COINS_UP, null);
                                        }
                                    }
                            )
                    )
            );
        }

    }

    public void playDeliverAnimation(int value) {
        playReapAnimation(value);
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        switch (event.getId()) {
            // The event object must be an Integer holding the sale value. The list is rebuilt
            // before the first product is reselected, so the selection comes from the fresh items.
            case SALES_DESK_PRODUCT_SOLD:
                playDeliverAnimation((Integer) event.getObject());
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
                updateProducts();
                selectFirstProduct();
                break;
            case SALES_PRODUCT_SELECTION_CHANGED:
                selectProduct((SellProductSlot) event.getObject());
                break;
            default:
                break;
        }

        // Returns false for every event id, including the ones handled above.
        return false;
    }

    /**
     * Clears whatever details were shown. A slot without details shows the stored empty item and
     * returns early, leaving the selected slot and pressed states unchanged. Pressed states swap
     * only when a different slot was selected before, so the first selection marks no slot
     * pressed. The details-slot field is updated only on the empty path.
     */
    private void selectProduct(SellProductSlot brewProductItem) {

        getSelectedProductDetailsSlotPlaceHolder().clearChildren();

        if (brewProductItem.getSellProductDetailsItem() == null) {
            setSelectedProductDetailsSlot(getEmptyProductDetailsItem());
            getSelectedProductDetailsSlotPlaceHolder().addActor(getEmptyProductDetailsItem());
            return;
        }


        getSelectedProductDetailsSlotPlaceHolder().addActor(brewProductItem.getSellProductDetailsItem());
        if (selectedProductItem != null && selectedProductItem != brewProductItem) {
            selectedProductItem.setIsPressed(false);
            brewProductItem.setIsPressed(true);
        }
        setSelectedProductItem(brewProductItem);
    }

    public EmptyProductDetailsItem getEmptyProductDetailsItem() {
        return emptyProductDetailsItem;
    }

    public void setEmptyProductDetailsItem(EmptyProductDetailsItem emptyProductDetailsItem) {
        this.emptyProductDetailsItem = emptyProductDetailsItem;
    }

    public LayerActor getSelectedProductDetailsSlotPlaceHolder() {
        return selectedProductDetailsSlotPlaceHolder;
    }

    public void setSelectedProductDetailsSlotPlaceHolder(LayerActor selectedProductDetailsSlotPlaceHolder) {
        this.selectedProductDetailsSlotPlaceHolder = selectedProductDetailsSlotPlaceHolder;
    }

    public SellProductSlot getSelectedProductItem() {
        return selectedProductItem;
    }

    public void setSelectedProductItem(SellProductSlot selectedProductItem) {
        this.selectedProductItem = selectedProductItem;
    }

    public SellProductsTab getSellProductsTab() {
        return sellProductsTab;
    }

    public void setSellProductsTab(SellProductsTab sellProductsTab) {
        this.sellProductsTab = sellProductsTab;
    }

    public void selectFirstProduct() {
        // Does nothing when the panel holds no items; otherwise it selects the slot at index 0.
        if (getSellProductPanel().getPanelContainer().getItems().size() > 0)
            selectProduct((SellProductSlot) getSellProductPanel().getPanelContainer().getItems().get(0));
    }

    public void updateProducts() {
        // initItems rebuilds the tab's list, which is then handed to the panel container.
        getSellProductsTab().initItems();
        getSellProductPanel().getPanelContainer().addItems(getSellProductsTab().getItems());
    }

    @Override
    public void enter() {
        super.enter();

        // The handler stays registered until exit deregisters it, so events are handled only while
        // the menu is entered.
        director.registerEventHandler(this);
        updateProducts();
        selectFirstProduct();
    }

    @Override
    public void exit() {
        super.exit();

        director.deregisterEventHandler(this);
        // Removes the most recent stat; the loop below then removes any other ReapedCoinsStat
        // children left from earlier sales.
        removeActor(reapedCoinsStat);
        removeReapedCoinsStats();
    }

    public void removeReapedCoinsStats() {
        for (Actor actor : getChildren()) {
            if (actor instanceof ReapedCoinsStat)
                removeActor(actor);
        }
    }

    public SellProductDetailsSlot getSelectedProductDetailsSlot() {
        return selectedProductDetailsSlot;
    }

    public void setSelectedProductDetailsSlot(SellProductDetailsSlot selectedProductDetailsSlot) {
        this.selectedProductDetailsSlot = selectedProductDetailsSlot;
    }

    public SellProductPanel getSellProductPanel() {
        return sellProductPanel;
    }

    public void setSellProductPanel(SellProductPanel sellProductPanel) {
        this.sellProductPanel = sellProductPanel;
    }

    public void setCoinsIcon(CoinsIcon coinsIcon) {
        this.coinsIcon = coinsIcon;
    }

    public CoinsIcon getCoinsIcon() {
        return coinsIcon;
    }
}
