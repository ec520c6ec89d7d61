/*
 * Side panel that lists the ingredients of the currently selected food order. While entered, it
 * listens for FOOD_ORDER_ITEM_CHANGED events. Each event stores the OrderItem, puts its market
 * name in the title label and rebuilds the OrderIngredientPanel from that item's ingredients. The
 * size comes from the scene viewport, and the white background fills the whole area.
 */
package com.tornero.game.hud.sales.order;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

public class OrderIngredientDetails extends LayerActor {

    private Image background;
    private OrderIngredientPanel orderIngredientPanel;
    private TextLabel foodOrderNameLabel;
    private OrderItem selectedOrderItem;

    public OrderIngredientDetails(MyGdxGame game, Scene scene) {
        super(game);
        setScene(scene);
        // The size is 37% of world width by 74% of world height; for a 1000 by 600 world that
        // gives 370 by 444.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 0.37f, scene.getViewport().getWorldHeight() * 0.74f);
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png",
                getWidth(), getHeight(), false));
        getBackground().setSize(getWidth(), getHeight());
        addActor(getBackground());
        setOrderIngredientPanel(new OrderIngredientPanel(game, scene, new ArrayList<OrderIngredientItem>()));
        getOrderIngredientPanel().setSize(getWidth() , getHeight() * 1f);
        // The panel is shifted right by 10% of this actor's width while keeping the full width.
        getOrderIngredientPanel().setPosition(getWidth() * 0.1f, getY());
        addActor(getOrderIngredientPanel());
        setFoodOrderNameLabel(new TextLabel(game, "", Assets.instance.getHudNoBorderFont(), 0.19f));
        addActor(getFoodOrderNameLabel());
        // The title sits 13% of the width in from the left and 1.3 label heights below the top
        // edge.
        getFoodOrderNameLabel().setPosition(getX() + getWidth() * 0.13f, getY() + getHeight() - getFoodOrderNameLabel().getHeight() * 1.3f);
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    public OrderIngredientPanel getOrderIngredientPanel() {
        return orderIngredientPanel;
    }

    public void setOrderIngredientPanel(OrderIngredientPanel orderIngredientPanel) {
        this.orderIngredientPanel = orderIngredientPanel;
    }

    public TextLabel getFoodOrderNameLabel() {
        return foodOrderNameLabel;
    }

    public void setFoodOrderNameLabel(TextLabel foodOrderNameLabel) {
        this.foodOrderNameLabel = foodOrderNameLabel;
    }


    /**
     * Clearing first means repeated calls never stack duplicate ingredient rows; with no order
     * selected the panel stays empty.
     */
    public void updateComposition() {
        getOrderIngredientPanel().getPanelContainer().clearItems();
        if (selectedOrderItem != null) {
            getOrderIngredientPanel().getPanelContainer().addItems(selectedOrderItem.getIngredients());
        }
    }
    @Override
    public boolean handleEvent(ObjectEvent event) {
        switch (event.getId()) {
            case FOOD_ORDER_ITEM_CHANGED:
                // The event object must be an OrderItem; anything else fails this cast.
                OrderItem orderItem = (OrderItem) event.getObject();
                setSelectedOrderItem(orderItem);
                getFoodOrderNameLabel().setText(orderItem.getFoodOrder().marketName);
                updateComposition();
                break;
            default:
        }
        // Returns false for every event, including the one it handles.
        return false;
    }

    public OrderItem getSelectedOrderItem() {
        return selectedOrderItem;
    }

    public void setSelectedOrderItem(OrderItem selectedOrderItem) {
        this.selectedOrderItem = selectedOrderItem;
    }

    @Override
    public void enter() {
        // Registration comes before updateComposition so the panel is rebuilt from any selection
        // stored before the last exit.
        director.registerEventHandler(this);
        updateComposition();
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
