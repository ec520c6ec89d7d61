/*
 * Shows the order board: a panel of order items, an ingredient-details area, and trash and deliver
 * buttons. It reacts to director events for selecting an order, showing or hiding an ingredient
 * popup, trashing an order and delivering one. Delivering credits coins and experience, consumes
 * the product and puts a freshly generated order into the same inventory slot. After the deliver
 * button's animation, it plays the reap animation and rebuilds the list. enter registers this
 * layer as an event handler and selects the first item; exit deregisters it and clears any reap
 * stats still on screen.
 */
package com.tornero.game.hud.sales.order;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.item.ReapedCoinsStat;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.sales.order.button.DeliverOrderButton;
import com.tornero.game.hud.sales.order.button.TrashOrderButton;
import com.tornero.game.hud.sales.order.info.ComplexProductInfoDetails;
import com.tornero.game.hud.sales.order.info.ProductInfoDetails;
import com.tornero.game.hud.sales.order.info.SimpleProductInfoDetails;
import com.tornero.game.hud.sales.tab.OrdersTab;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;

/**
 * The selection is shared by every handler: trash, deliver and the reap animations all read the
 * order through selectedOrderItem, so they need a non-null selection.
 */
public class OrderMenu extends LayerActor {

    private OrderPanel orderPanel;
    private OrderIngredientDetails orderIngredientDetails;
    private Image   background;
    private TrashOrderButton trashOrderButton;
    private DeliverOrderButton deliverOrderButton;
    /**
     * Caches the inventory slot last refilled by generateNewFoodOrder.
     */
    private int selectedFoodOrderInventoryId;
    private OrderItem selectedOrderItem;
    private ReapedCoinsStat reapedCoinsStat;
    private ReapedExperienceStat reapedExperienceStat;
    private OrdersTab ordersTab;
    private float selectedItemMagnification = 0.1f;
    private ProductInfoDetails selectedProductDetails;

    public OrderMenu(MyGdxGame game, Scene scene, OrdersTab ordersTab) {
        super(game);
        setOrdersTab(ordersTab);

        // The menu spans the full world width and 65% of its height, e.g. a 1280x720 world gives
        // 1280x468; child positions below are fractions of these bounds.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight() * 0.65f);

        setScene(scene);

        setOrderPanel(new OrderPanel(game, scene, ordersTab.getItems()));
        addActor(getOrderPanel());
        getOrderPanel().setPosition(getWidth() * 0.032f, getY() + getHeight() * 0.01f);
        getOrderPanel().setSize(getOrderPanel().getX() + scene.getViewport().getWorldWidth() * 0.44f,
                scene.getViewport().getWorldHeight() * 0.76f);

        setOrderIngredientDetails(new OrderIngredientDetails(game, scene));
        getOrderIngredientDetails().setPosition(getX() + getWidth() * 0.6f, getY() + getHeight() * 0.04f);
        getOrderIngredientDetails().setSize(getOrderPanel().getWidth(), getHeight() * 0.4f);
        addActor(getOrderIngredientDetails());

        setTrashOrderButton(new TrashOrderButton(game));
        // The trash button sits at 60-odd percent of the width, slightly below the menu's bottom
        // edge.
        getTrashOrderButton().setPosition(getWidth() * 0.63f, -getOrderIngredientDetails().getHeight() * 0.03f);
        addActor(getTrashOrderButton());

        setDeliverOrderButton(new DeliverOrderButton(game));
        // The deliver button is placed to the right of the trash button, 1.36 trash-button widths
        // from its left edge.
        getDeliverOrderButton().setPosition(getTrashOrderButton().getX() + getTrashOrderButton().getWidth() * 1.36f,
                -getDeliverOrderButton().getHeight() * 0.14f);
        addActor(getDeliverOrderButton());
    }

    public OrdersTab getOrdersTab() {
        return ordersTab;
    }

    public void setOrdersTab(OrdersTab ordersTab) {
        this.ordersTab = ordersTab;
    }

    /**
     * Returns false for every event id, including the ones it handles.
     */
    @Override
    public boolean handleEvent(ObjectEvent event) {

        switch (event.getId()) {

            case SHOW_ORDER_INGREDIENT_DETAILS:
                Gdx.app.log("MyGdxGame", "Show order ingredient details");
                OrderIngredientItem orderIngredientItem = (OrderIngredientItem) event.getObject();

                Product product = orderIngredientItem.getProduct();
                Gdx.app.log("MyGdxGame", "Showing CompositeProduct " + product.getName());

                LayerActor image = orderIngredientItem.getImage();
                Vector2 screenPos = image.localToStageCoordinates(new Vector2(image.getX(), image.getY()));

                //add ProductDetails if none is shown yet
                if (selectedProductDetails == null) {
                    ProductInfoDetails productInfoDetails;
                    if (product instanceof SimpleProduct) { //show details for simple Product
                        productInfoDetails = new SimpleProductInfoDetails(game, scene, product);
                    } else { //show details for a complex Product
                        productInfoDetails = new ComplexProductInfoDetails(game, scene, product);
                    }

                    selectedProductDetails = productInfoDetails;
                    addActor(selectedProductDetails);
                    // The popup's right edge lines up with the ingredient image's stage x; e.g. an
                    // image at x 500 with a 300-wide popup puts the popup at x 200.
                    selectedProductDetails.setPosition(screenPos.x - selectedProductDetails.getWidth(), screenPos.y);
                }
                break;

            case HIDE_ORDER_INGREDIENT_DETAILS:
                removeSelectedCompositeProductDetails();
                break;

            case FOOD_ORDER_ITEM_CHANGED:
                OrderItem orderItem = (OrderItem) event.getObject();
                // setSelectedOrderItem highlights the new item only when a previous item was set,
                // so the old one is switched off here as well.
                if (selectedOrderItem != null)
                    selectedOrderItem.highlightOff();
                setSelectedOrderItem(orderItem);
                updateCanDeliverButton();

                removeSelectedCompositeProductDetails();
                break;

            case TRASH_FOOD_ORDER:
                // The slot is refilled before the trash animation runs on the old item; the item
                // still holds its old order until the list is rebuilt.
                if (getSelectedOrderItem() != null) {
                    generateNewFoodOrder();
                    getSelectedOrderItem().trashAnimation(this);
                }

                game.getOrderInventory().checkBuildingStatus();
                game.getHotAirBalloonOrderInventory().checkBuildingStatus();
                break;

            case DELIVER_FOOD_ORDER:
                // consumeFoodOrder must come before generateNewFoodOrder, because both read the
                // selected item's order and consume credits that order's price and experience.
                if (getSelectedOrderItem() != null) {
                    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/car.mp3", Sound.class));
                    consumeFoodOrder();
                    generateNewFoodOrder();
                    // The sequence wraps a single run, so the work starts when this actor next
                    // acts rather than inside the event call.
                    addAction(Actions.sequence(
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    deliverOrderButton.playDeliverAnimation(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The reap animation runs before updateFoodOrders,
                                            // while the selected item still holds the delivered
                                            // order, so the reap amounts are the delivered ones.
                                            playDeliverAnimation();
                                            updateFoodOrders();
                                            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
                                        }
                                    });

                                }
                            })
                    ));
                }
                break;

        }

        return false;
    }

    /**
     * Removes the tracked popup and then scans the children for any other ProductInfoDetails, so
     * no popup stays behind after a hide or a selection change.
     */
    private void removeSelectedCompositeProductDetails() {
        if (selectedProductDetails != null) {
            removeActor(selectedProductDetails, true);
            selectedProductDetails = null;
        }

        //find and remove all ProductInfoDetails
        for (Actor a : getChildren()) {
            if (a instanceof ProductInfoDetails) {
                removeActor(a);
            }
        }
    }

    /**
     * reapXp positions itself from reapedCoinsStat, so the coins stat must be created first.
     */
    public void playReapAnimation(int reaped, int xp) {
        reapCoins(reaped);
        reapXp(xp);
    }

    public void reapCoins(int reaped) {
        // The previous stat is removed before a new one is added, so repeated deliveries do not
        // pile up stats.
        removeActor(reapedCoinsStat);
        addActor(reapedCoinsStat = new ReapedCoinsStat(game, reaped));
        reapedCoinsStat.setPosition(selectedOrderItem.getX(), selectedOrderItem.getY());
        // The stat first moves right and down by its own height over 0.6 s, then flies to the
        // horizontal centre just above the top of the scene over another 0.6 s.
        reapedCoinsStat.addAction(Actions.sequence(
                Actions.moveBy(reapedCoinsStat.getHeight(), -reapedCoinsStat.getHeight(), 0.6f),
                Actions.moveTo((scene.getWidth() - reapedCoinsStat.getWidth()) / 2, scene.getHeight() + reapedCoinsStat.getHeight(), 0.6f)));
    }

    public void reapXp(int xp) {
        removeActor(reapedExperienceStat);
        addActor(reapedExperienceStat = new ReapedExperienceStat(game, xp));
        reapedExperienceStat.setPosition(reapedCoinsStat.getX() + reapedCoinsStat.getWidth() * 1.5f, selectedOrderItem.getY(), 0);
        reapedExperienceStat.addAction(Actions.sequence(
                Actions.moveBy(reapedCoinsStat.getHeight(), -reapedCoinsStat.getHeight(), 0.6f),
                Actions.moveTo((scene.getWidth() - reapedExperienceStat.getWidth()) / 2, scene.getHeight() + reapedExperienceStat.getHeight(), 0.6f)));
    }

    public void playDeliverAnimation() {
        ProductOrderMarketItem foodOrder = getSelectedOrderItem().getFoodOrder();
        playReapAnimation(foodOrder.getCoinsSellPrice(), foodOrder.getExperience());
    }

    public void consumeFoodOrder() {
        ProductOrderMarketItem foodOrder = getSelectedOrderItem().getFoodOrder();
        game.playerProgress.addCoins(foodOrder.getCoinsSellPrice());
        game.playerProgress.addExperience(foodOrder.getExperience());
        foodOrder.consumeProduct();
    }

    public void generateNewFoodOrder() {
        // The inventory slot is taken from the order's inventory id, and the factory builds the
        // replacement for that same id.
        selectedFoodOrderInventoryId = getSelectedOrderItem().getFoodOrder().getInventoryId();
        game.getOrderInventory().getInventory().set(selectedFoodOrderInventoryId,
                game.getOrderFactory().generate(selectedFoodOrderInventoryId));
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    public void updateFoodOrders() {
        //reinitialize list items after we deliver order
        getOrdersTab().initItems();
        // The panel items are rebuilt from the freshly initialised tab items.
        getOrderPanel().getPanelContainer().addItems(getOrdersTab().getItems());

        updateCanDeliverButton();

        // The lookup uses the inventory id as a list index, so it relies on each item's position
        // in the panel matching its order's inventory id.
        OrderItem newSelectedFoodOrder = getOrderPanel().getPanelContainer().getItems().get(getSelectedOrderItem().getFoodOrder().getInventoryId());
        setSelectedOrderItem(newSelectedFoodOrder);
        // Announcing the new item reruns the FOOD_ORDER_ITEM_CHANGED handling, which refreshes the
        // highlight, the deliver button and the popup.
        director.sendEvent(GameEvent.FOOD_ORDER_ITEM_CHANGED, getSelectedOrderItem());
    }

    private void updateCanDeliverButton() {
        if (getSelectedOrderItem() != null) {

            // Old actions are cleared and the size reset first, so pulses do not stack and the
            // heights below start from the button's base size.
            deliverOrderButton.clearActions();
            deliverOrderButton.resetSize();

            if (getSelectedOrderItem().getFoodOrder().isCanDeliver()) {
                deliverOrderButton.setIsEnabled(true);
                // While the order can be delivered, the button pulses forever: its height grows to
                // 1.2 times its current value, then goes to 20% of the HUD world height (144 on a
                // 720-high HUD).
                deliverOrderButton.addAction(Actions.forever(Actions.sequence(
                        Actions.sizeTo(deliverOrderButton.getWidth(), deliverOrderButton.getHeight() * 1.2f, 0.3f),
                        Actions.sizeTo(deliverOrderButton.getWidth(), Director.hudViewport.getWorldHeight() * 0.2f, 0.3f))));
            } else {
                deliverOrderButton.setIsEnabled(false);
            }
        }

        //also check building status update
        game.getOrderInventory().checkBuildingStatus();
    }

    @Override
    public void enter() {
        // The handler is registered before the items are added, so the FOOD_ORDER_ITEM_CHANGED
        // sent below reaches this menu.
        director.registerEventHandler(this);
        super.enter();
        getOrderPanel().getPanelContainer().addItems(getOrdersTab().getItems());

        // The first item is selected only when the list is non-empty and it is not already the
        // selection, so re-entering keeps an unchanged first item without re-announcing it.
        if(getOrderPanel().getPanelContainer().getItems().size() > 0 && selectedOrderItem != getOrderPanel().getPanelContainer().getItems().get(0)) {
            if(selectedOrderItem != null) {
                selectedOrderItem.highlightOff();
            }
            selectedOrderItem = getOrderPanel().getPanelContainer().getItems().get(0);
            selectedOrderItem.swingAnimation();
            director.sendEvent(GameEvent.FOOD_ORDER_ITEM_CHANGED, selectedOrderItem);
        }
        updateCanDeliverButton();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void exit() {
        super.exit();
        // Deregistering stops events from reaching the menu while it is hidden, and reap stats
        // still in flight are removed.
        director.deregisterEventHandler(this);

        removeActor(reapedCoinsStat);
        removeActor(reapedExperienceStat);
    }



    public OrderItem getSelectedOrderItem() {
        return selectedOrderItem;
    }

    /**
     * Highlights move only when both the old and the new item are non-null; setting the first
     * item, or clearing the selection, changes no highlight.
     */
    public void setSelectedOrderItem(OrderItem selectedOrderItem) {
        if(this.selectedOrderItem != null && selectedOrderItem != null) {
            this.selectedOrderItem.highlightOff();
            selectedOrderItem.highlightOn();
        }
        this.selectedOrderItem = selectedOrderItem;
    }

    public OrderPanel getOrderPanel() {
        return orderPanel;
    }

    public void setOrderPanel(OrderPanel orderPanel) {
        this.orderPanel = orderPanel;
    }

    public OrderIngredientDetails getOrderIngredientDetails() {
        return orderIngredientDetails;
    }

    public void setOrderIngredientDetails(OrderIngredientDetails orderIngredientDetails) {
        this.orderIngredientDetails = orderIngredientDetails;
    }

    public TrashOrderButton getTrashOrderButton() {
        return trashOrderButton;
    }

    public void setTrashOrderButton(TrashOrderButton trashOrderButton) {
        this.trashOrderButton = trashOrderButton;
    }

    public DeliverOrderButton getDeliverOrderButton() {
        return deliverOrderButton;
    }

    public void setDeliverOrderButton(DeliverOrderButton deliverOrderButton) {
        this.deliverOrderButton = deliverOrderButton;
    }
}
