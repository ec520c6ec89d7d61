/*
 * Shows a composite-product inventory as a menu of slots: one slot for each product being made,
 * empty slots up to the inventory's capacity, and one expand slot at the end. Subclasses supply
 * the panel, the three kinds of slot and the inventory through the abstract factory methods, which
 * the constructor and initItems call. enter registers the menu for events, rebuilds the slots and
 * broadcasts them, and exit deregisters it. While registered, a TAKE_COMPOSITE_FOOD_ACTION event
 * starts two floating animations above the tapped button: the experience gained and the product
 * picture.
 */
package com.tornero.game.scene.widgets.inventory.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

import java.util.ArrayList;
import java.util.List;

/**
 * F is the product type, S the slot type, P the panel that lays out S slots, and T the inventory
 * holding F products.
 */
public abstract class MakingCompositeProductMenu<F extends CompositeProduct,
                                                 S extends CookingCompositeFoodSlot<? extends MakingCompositeProductMenu>,
                                                 P extends Panel<S>,
                                                 T extends ProductInventory<F>>
                                                                extends LayerActor
                                                                implements ObjectEventObserver {
    /**
     * The panel that displays the slots; updateInventory hands it each newly built slot list.
     */
    public P menuItemPanel;
    public TextLabel dialogTitleLabel;
    /**
     * The slot list currently shown; it starts empty and is replaced on every updateInventory.
     */
    public List<S> cookingInventoryItems;
    public Image productIcon;
    public ExperienceStat experienceStat;

    /**
     * The abstract getCookingPanelInstance runs here, before the subclass constructor body, so
     * subclass fields are not yet assigned when it is called.
     */
    public MakingCompositeProductMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game);
        setScene(scene);
        cookingInventoryItems = new ArrayList<>();
        // The menu spans the full world width and 65% of the world height, e.g. an 800x480
        // viewport gives an 800x312 menu.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1f, scene.getViewport().getWorldHeight() * 0.65f);

        // The panel must be stored before initMenuItemPanel, because that method reads it back
        // through getMenuItemPanel.
        setMenuItemPanel(this.getCookingPanelInstance(game, scene));
        initMenuItemPanel();
        addActor(getMenuItemPanel());
    }

    /**
     * The panel is sized from the menu and scene set in the constructor: world height 480 gives a
     * 360-high panel placed 31.2 below the menu's y, since the menu is 312 high.
     */
    public void initMenuItemPanel() {
        getMenuItemPanel().setWidth(getWidth());
        getMenuItemPanel().setHeight(scene.getViewport().getWorldHeight() * 0.75f);
        getMenuItemPanel().setPosition(getX(), getY() - getHeight() * 0.1f);
    }

    public P getMenuItemPanel() {
        return menuItemPanel;
    }

    public void setMenuItemPanel(P menuItemPanel) {
        this.menuItemPanel = menuItemPanel;
    }

    /**
     * The result has max(capacity, item count) + 1 entries, e.g. capacity 5 with 3 products gives
     * 3 item slots, 2 empty slots and 1 expand slot.
     */
    public  List<S> initItems(List<F> cookingItems) {
        List<S> tempItems = new ArrayList<>();
        S tempCookingItem;
        int emptyCookingItemSlots;

        for (F item : cookingItems) {
            tempCookingItem = getCookingCompositeFoodItemInstance(item);
            tempItems.add(tempCookingItem);
        }

        // Fill the remaining capacity with empty slots, then append the expand slot
        emptyCookingItemSlots = getCookingInventory().getMaxCapacity() - tempItems.size();

        // If the inventory holds as many products as its capacity, or more, the count is zero or
        // negative and no empty slots are added.
        if (emptyCookingItemSlots > 0) {
            for (int k = 0; k < emptyCookingItemSlots; k++) {
                S newCookingItemSlot = getEmptyCookingCompositeFoodSlotInstance();
                tempItems.add(newCookingItemSlot);
            }
        }

        // The expand slot is added in every case and is always the last entry.
        S newCookingItemSlot = getExpandCookingCompositeFoodInventoryInstance();
        tempItems.add(newCookingItemSlot);

        return tempItems;
    }

    public TextLabel getDialogTitleLabel() {
        return dialogTitleLabel;
    }

    public void setDialogTitleLabel(TextLabel dialogTitleLabel) {
        this.dialogTitleLabel = dialogTitleLabel;
    }

    public List<S> getCookingInventoryItems() {
        return cookingInventoryItems;
    }

    public void setCookingInventoryItems(List<S> cookingInventoryItems) {
        this.cookingInventoryItems = cookingInventoryItems;
    }

    /**
     * Rebuilds the slots from the inventory's current contents; enter calls it, and so do the
     * cancel, expand and speed-up buttons after they change the inventory.
     */
    public void updateInventory() {
        getCookingInventoryItems().clear();
        setCookingInventoryItems(initItems(getCookingInventory().getInventory()));
        menuItemPanel.getPanelContainer().addItems(getCookingInventoryItems());
    }

    /**
     * Creates an ExperienceStat for the product's experience, places it over the button in stage
     * coordinates, floats it upward and then removes it.
     */
    public void addXpAnimation(TakeCompositeFoodButton button) {
        Gdx.app.log("MyGdxGame", "Add the XP animation!");

        setExperienceStat(new ExperienceStat(game, button.getCompositeFood().getExperience()) {
            @Override
            public void init(MyGdxGame game, String resourcePath, String atlasRegionPath, String partName) {
                setTextLabel(new TextLabel(game, partName, Assets.instance.getHudFont(), 0.27967998f) {
                    @Override
                    public void localizationChanged() {
                        super.localizationChanged();
                        setPosition(getParent().getWidth() * 0.70f, getParent().getHeight() - getHeight() / 2f);
                    }
                });
                setImage(new Image(game, resourcePath, atlasRegionPath, 60f, 60f));
                initSize();

                addActor(getImage());
                addActor(getTextLabel());
                getTextLabel().setPosition(getX() + getWidth() * 0.70f, getY() + (getHeight() - getTextLabel().getHeight() / 2f));
            }
        });

        addActor(experienceStat);

        // Centres the stat horizontally on the button (a 200-wide button and a 60-wide stat give
        // an offset of 70) and lifts it by one stat height before converting to stage coordinates.
        Vector2 pos = new Vector2(button.getX() + (button.getWidth() - experienceStat.getWidth()) / 2f, button.getY() + experienceStat.getHeight());
        Vector2 vector = button.localToStageCoordinates(pos);
        experienceStat.setPosition(vector.x, vector.y);

        // The rise is ten menu heights over 9 seconds (3120 units for a 312-high menu), and the
        // actor is removed when the move ends.
        experienceStat.addAction(Actions.sequence(Actions.moveBy(0f, getHeight() * 10f, 9f), Actions.run(new Runnable() {
            public void run() {
                removeActor(experienceStat);
            }
        })));
    }

    /**
     * Same floating pattern as the experience animation, using a 120x120 copy of the product
     * picture raised by 0.8 of its height, which is 96.
     */
    public void addProductIconAnimation(TakeCompositeFoodButton button) {
        Gdx.app.log("MyGdxGame", "Add the Product Icon animation!");

        productIcon = new Image(game, button.getCompositeFood().picture, 120f, 120f);
        addActor(productIcon);

        Vector2 pos = new Vector2(button.getX() + (button.getWidth() - productIcon.getWidth()) / 2f, button.getY() + productIcon.getHeight() * 0.8f);
        Vector2 vector = button.localToStageCoordinates(pos);
        productIcon.setPosition(vector.x, vector.y);

        productIcon.addAction(Actions.sequence(Actions.moveBy(0f, getHeight() * 10f, 9f), Actions.run(new Runnable() {
            public void run() {
                removeActor(productIcon);
            }
        })));
    }

    public ExperienceStat getExperienceStat() {
        return experienceStat;
    }

    public void setExperienceStat(ExperienceStat experienceStat) {
        this.experienceStat = experienceStat;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        switch (event.getId()) {
            case TAKE_COMPOSITE_FOOD_ACTION:
                // The event's object must be a TakeCompositeFoodButton, otherwise this cast throws
                // ClassCastException.
                TakeCompositeFoodButton takeCompositeFoodButton = (TakeCompositeFoodButton)event.getObject();
                addXpAnimation(takeCompositeFoodButton);
                addProductIconAnimation(takeCompositeFoodButton);

                break;
        }
        return false;
    }

    public abstract P getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene);
    public abstract  S getCookingCompositeFoodItemInstance(F cookingFoodItem);
    public abstract S getExpandCookingCompositeFoodInventoryInstance();
    public abstract S getEmptyCookingCompositeFoodSlotInstance();
    public abstract T getCookingInventory();

    /**
     * The menu registers before the slots are rebuilt, and the event carries the panel's freshly
     * added items.
     */
    @Override
    public void enter() {
        super.enter();
        director.registerEventHandler(this);
        this.updateInventory();
        director.sendEvent(GameEvent.ON_ENTER_COOKING_COMPOSITE_PRODUCT_INVENTORY, menuItemPanel.getPanelContainer().getItems());
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
