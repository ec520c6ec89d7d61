/*
 * Builds the barn storage HUD menu out of three category tab buttons, each paired with a
 * BarnItemPanel, three fill meters plus a tree count meter, and a close button. The constructor
 * must create the tabs before the panels, since each panel copies its tab's item list, and both
 * must exist before they are handed to TabbedMenu.initialize. Each enter() registers the menu as
 * an event handler and rebuilds all three panels from the game's barn, decoration and supplies
 * inventories; exit() deregisters it. Tapping close bounces the button and then returns to the
 * gameplay scenes.
 */
package com.tornero.game.hud.inventory.barn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.inventory.barn.meter.BarnDecorationsStorageMeter;
import com.tornero.game.hud.inventory.barn.meter.BarnStorageMeter;
import com.tornero.game.hud.inventory.barn.meter.BarnStorageTreesMeter;
import com.tornero.game.hud.inventory.barn.meter.BarnSuppliesStorageMeter;
import com.tornero.game.hud.inventory.barn.tab.BarnDecorationsTabButton;
import com.tornero.game.hud.inventory.barn.tab.BarnMarketCategoryTabButton;
import com.tornero.game.hud.inventory.barn.tab.BarnProductsTabButton;
import com.tornero.game.hud.inventory.barn.tab.BarnSuppliesTabButton;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.InventoryItem;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BarnStorage extends TabbedMenu {
private BarnMarketCategoryTabButton barnProducts;
private BarnMarketCategoryTabButton decorations;
private BarnMarketCategoryTabButton supplies;
/**
 * Public, unlike the other two panels; it holds the products tab's panel once initPanels has run.
 */
public BarnItemPanel barnItemsPanel;
private BarnItemPanel decorationsPanel;
private BarnItemPanel suppliesPanel;
private BarnStorageMeter storageMeter;
private BarnStorageTreesMeter treesStorageMeter;
private BarnDecorationsStorageMeter storageDecorationMeter;
private BarnSuppliesStorageMeter storageSuppliesMeter;
private CloseButton closeButton;

    public BarnStorage(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        // Full viewport width but only 65% of its height, so a 1280x720 world gives a 1280x468
        // menu; createTabPanel sizes every panel from these bounds, so this must come before
        // initPanels.
        setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight()*0.65f);

        // The order matters: initPanels reads each tab button's items, so it would throw a
        // NullPointerException if the tabs were still null.
        initTabs(game);
        initPanels();

        // A LinkedHashMap keeps insertion order, so the tabs reach initialize as products,
        // decorations, supplies, with barnProducts also passed as the second argument.
        LinkedHashMap<TabButton, LayerActor> tabs = new LinkedHashMap<>();
        tabs.put(barnProducts, barnItemsPanel);
        tabs.put(decorations, decorationsPanel);
        tabs.put(supplies, suppliesPanel);
        initialize(tabs, barnProducts);

        storageMeter = new BarnStorageMeter(game);
        // The products, decorations and supplies meters all share this spot at 2% of the world
        // width on the title row, while the trees meter sits at 60%; a 1000-wide world gives x =
        // 20 and x = 600.
        storageMeter.setPosition(scene.getViewport().getWorldWidth()*0.02f, scene.sceneTitleLocation.alignmentY);
        addActor(storageMeter);

        treesStorageMeter = new BarnStorageTreesMeter(game);
        treesStorageMeter.setPosition(scene.getViewport().getWorldWidth()*0.6f, scene.sceneTitleLocation.alignmentY);
        addActor(treesStorageMeter);

        storageDecorationMeter = new BarnDecorationsStorageMeter(game);
        storageDecorationMeter.setPosition(scene.getViewport().getWorldWidth()*0.02f, scene.sceneTitleLocation.alignmentY);
        addActor(storageDecorationMeter);

        storageSuppliesMeter = new BarnSuppliesStorageMeter(game);
        storageSuppliesMeter.setPosition(scene.getViewport().getWorldWidth()*0.02f, scene.sceneTitleLocation.alignmentY);
        addActor(storageSuppliesMeter);

        closeButton = new CloseButton(game) {
            @Override
            public boolean tap(float x, float y, int count, int button) {
                // Acts only when the button is visible and the hit test at the tap point returns
                // the button itself, not a child or nothing; otherwise it returns false and the
                // tap stays unhandled here.
                if (isVisible() && hit(x, y, false) == this) {
                    Gdx.app.log("MyGdxGame", "Close btn tapped");
                    // Actions.run waits until the bounce action has finished, so the animation
                    // plays out before the menu is replaced by the gameplay scenes.
                    image.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(image), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            director.showMainGameplayScenes();
                            game.isoGrid.putBackToGrid();
                            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
                            // Inside the anonymous Runnable, this refers to the Runnable, so the
                            // Runnable is what goes to sendEvent as the second argument.
                            director.sendEvent(GameEvent.SET_SOWING_MODE_OFF,this);
                        }
                    })));
                    return true;
                }
                return false;
            }
        };
        // Pins the button to the top-right corner of the HUD viewport rather than of this menu,
        // whose height is only 65% of the world.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public void initPanels(){
        barnItemsPanel = createTabPanel(barnProducts);
        decorationsPanel = createTabPanel(decorations);
        suppliesPanel = createTabPanel(supplies);
    }

    public void initTabs(MyGdxGame game) {
        barnProducts = new BarnProductsTabButton(game, this);
        decorations = new BarnDecorationsTabButton(game,this);
        supplies = new BarnSuppliesTabButton(game,this);
    }


    /**
     * Copies the tab's items into a new ArrayList, so the panel gets its own list. The panel takes
     * the menu's full size, so x works out to (w - w) / 2 = 0, and y lifts it by 6% of the menu
     * height, e.g. 28.08 for a 468-high menu.
     */
    public BarnItemPanel createTabPanel(BarnMarketCategoryTabButton barnMarketCategoryTabButton) {
        BarnItemPanel barnItemPanel = new BarnItemPanel(game, getScene(), new ArrayList<>(barnMarketCategoryTabButton.getItems()));
        barnItemPanel.setWidth(this.getWidth());
        barnItemPanel.setHeight(this.getHeight());
        float x = (this.getWidth() - barnItemPanel.getWidth()) / 2;
        float y = this.getHeight() * .06f;
        barnItemPanel.setPosition(x, y);
        return barnItemPanel;
    }

    /**
     * Wraps every inventory entry in a BarnItem that carries the blocked flag; an empty map gives
     * an empty list. HashMap iteration order is unspecified, so the order of items in a panel can
     * differ between rebuilds.
     */
    public List<InventoryItem> initItems(HashMap<MarketItemId, Integer> inventory, boolean blocked) {
        List<InventoryItem> items = new ArrayList<>();
        for (Map.Entry<MarketItemId, Integer> item : inventory.entrySet()) {
            BarnItem newItem = new BarnItem(game, item, blocked);
            items.add(newItem);
        }
        return items;
    }

    /**
     * Rebuilds each panel from scratch, clearing it first so items from the previous call are not
     * shown twice. Decorations are built with blocked set to true, and products and supplies with
     * false.
     */
    public void updateInventory() {
        barnItemsPanel.getPanelContainer().clearItems();
        barnItemsPanel.getPanelContainer().addItems(initItems(game.getBarnInventory().getInventory(), false));
        decorationsPanel.getPanelContainer().clearItems();
        decorationsPanel.getPanelContainer().addItems(initItems(game.getBarnDecorationInventory().getInventory(), true));
        suppliesPanel.getPanelContainer().clearItems();
        suppliesPanel.getPanelContainer().addItems(initItems(game.getBarnSuppliesInventory().getInventory(), false));

    }

    public BarnStorageMeter getStorageMeter() {
        return storageMeter;
    }

    public void setStorageMeter(BarnStorageMeter storageMeter) {
        this.storageMeter = storageMeter;
    }

    public BarnDecorationsStorageMeter getStorageDecorationMeter() {
        return storageDecorationMeter;
    }

    public void setStorageDecorationMeter(BarnDecorationsStorageMeter storageDecorationMeter) {
        this.storageDecorationMeter = storageDecorationMeter;
    }

    public BarnSuppliesStorageMeter getStorageSuppliesMeter() {
        return storageSuppliesMeter;
    }

    public void setStorageSuppliesMeter(BarnSuppliesStorageMeter storageSuppliesMeter) {
        this.storageSuppliesMeter = storageSuppliesMeter;
    }

    /**
     * Registers for director events for as long as the menu is shown, then refreshes the panels so
     * they reflect inventory changes made while it was hidden.
     */
    @Override
    public void enter() {
        super.enter();
        director.registerEventHandler(this);
        updateInventory();
    }

    @Override
    public void exit() {
        // Matches the registration in enter, so the menu stops receiving events once it leaves.
        super.exit();
        director.deregisterEventHandler(this);
    }
}
