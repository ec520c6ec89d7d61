/*
 * A full-width menu covering 65% of the HUD height, with one tab each for the manor, barn and silo
 * customizations, each paired with a panel of required-item tiles. The constructor must create the
 * tabs before the panels, because each panel is built from its tab's items and takes the tab's
 * thumbnail. It must also fill tab2panel before initialize and init read it. On every enter the
 * menu re-reads the three customization inventories, rebuilds each panel's tiles, hides the tabs
 * of customizations already built and selects the first tab still visible. Closing bounces the
 * close image, then returns to the main gameplay scenes and switches sowing mode off.
 */
package com.tornero.game.hud.inventory.customization;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.inventory.customization.tab.CustomizationBarnTabButton;
import com.tornero.game.hud.inventory.customization.tab.CustomizationManorTabButton;
import com.tornero.game.hud.inventory.customization.tab.CustomizationMarketCategoryTabButton;
import com.tornero.game.hud.inventory.customization.tab.CustomizationSiloTabButton;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomizationMenu extends TabbedMenu {

    private CustomizationMarketCategoryTabButton manorCustomizations;
    private CustomizationMarketCategoryTabButton barnCustomizations;
    private CustomizationMarketCategoryTabButton siloCustomizations;

    public CustomizationItemPanel manorItemsPanel;
    private CustomizationItemPanel barnPanel;
    private CustomizationItemPanel siloPanel;
    /**
     * The insertion order of manor, barn, silo decides which visible tab init selects first.
     */
    LinkedHashMap<TabButton, LayerActor> tab2panel;

    private final CoinsHudLayer coins;
    private CloseButton closeButton;

    public CustomizationMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
        setBounds(0,0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight() * 0.65f);

        initTabs(game);
        initPanels();

        tab2panel = new LinkedHashMap<>();
        tab2panel.put(manorCustomizations, manorItemsPanel);
        tab2panel.put(barnCustomizations, barnPanel);
        tab2panel.put(siloCustomizations, siloPanel);

        // Manor is passed as the default here, but the init call right after can replace it with
        // the first tab still visible.
        initialize(tab2panel, manorCustomizations);
        init();

        // The coin display sits at 7% of the world width and 96% of the world height, near the
        // top-left.
        coins = new CoinsHudLayer(game);
        coins.setPosition(scene.getViewport().getWorldWidth() * 0.07f,
                scene.getViewport().getWorldHeight() * 0.96f);

        addActor(coins);

        closeButton = new CloseButton(game) {
            @Override
            public void closeAction() {
                Gdx.app.log("MyGdxGame", "Close btn tapped");

                // The scene switch is the last step of the sequence, so it runs only after the
                // bounce effect on the image finishes.
                image.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(image),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                director.showMainGameplayScenes();
                                game.isoGrid.putBackToGrid();

                                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));

                                // Inside the Runnable, this refers to the anonymous Runnable, not
                                // the menu, so that object is what gets passed along with the
                                // event.
                                director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
                            }
                        })));
            }
        };

        // Pins the button to the top-right corner of the HUD viewport.
        closeButton.setPosition(
                Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());

        addActor(closeButton);
    }

    // a tab is shown only while its customization has not been built yet
    private void init() {

        if (game.getManorCustomization1Inventory().isBuild()) {
            manorCustomizations.setVisible(false);
        } else {
            manorCustomizations.setVisible(true);
        }

        if (game.getBarnCustomization1Inventory().isBuild()) {
            barnCustomizations.setVisible(false);
        } else {
            barnCustomizations.setVisible(true);
        }

        if (game.getSiloCustomization1Inventory().isBuild()) {
            siloCustomizations.setVisible(false);
        } else {
            siloCustomizations.setVisible(true);
        }

        // Picks the first visible tab, in manor, barn, silo order, as both the default and the
        // current selection. If all three are built, no tab is visible and this loop leaves the
        // selection unchanged.
        for (TabButton tabButton : tab2panel.keySet()) {
            if (tabButton.isVisible()) {
                setDefaultSelectedTab(tabButton);
                setSelectedTab(tabButton);
                break;
            }

        }

    }

    /**
     * Must run after initTabs, because each panel is built from its tab's items. Each tab's
     * thumbnail is moved into its panel so that its right edge sits 3% of its own width inside the
     * menu's right edge.
     */
    public void initPanels() {
        manorItemsPanel = createTabPanel(manorCustomizations);
        barnPanel = createTabPanel(barnCustomizations);
        siloPanel = createTabPanel(siloCustomizations);

        manorItemsPanel.addActor(manorCustomizations.thumbnail);
        manorCustomizations.thumbnail.setX(getWidth() - manorCustomizations.thumbnail.getWidth() * 1.03f);

        barnPanel.addActor(barnCustomizations.thumbnail);
        barnCustomizations.thumbnail.setX(getWidth() - barnCustomizations.thumbnail.getWidth() * 1.03f);

        siloPanel.addActor(siloCustomizations.thumbnail);
        siloCustomizations.thumbnail.setX(getWidth() - siloCustomizations.thumbnail.getWidth() * 1.03f);
    }

    public void initTabs(MyGdxGame game) {
        manorCustomizations = new CustomizationManorTabButton(game, this);

        barnCustomizations = new CustomizationBarnTabButton(game, this);

        siloCustomizations = new CustomizationSiloTabButton(game, this);

    }

    /**
     * The panel takes 63% of the menu width and its full height, and is raised by 6% of the
     * height. The items are copied into a new list, so the panel and the tab do not share the same
     * list object.
     */
    public CustomizationItemPanel createTabPanel(CustomizationMarketCategoryTabButton button) {
        CustomizationItemPanel panel = new CustomizationItemPanel(game, getScene(),
                new ArrayList<CustomizationItem>(button.getItems()));
        panel.setWidth(getWidth() * 0.63f);
        panel.setHeight(getHeight());
        panel.setPosition(0, getHeight() * 0.06f);
        return panel;
    }

    /**
     * Creates one tile per map entry, with the key as the market item id and the value as the
     * required count. A HashMap's iteration order is unspecified, so the tile order can vary.
     */
    public List<CustomizationItem> initItems(HashMap<MarketItemId, Integer> items) {
        ArrayList<CustomizationItem> customizationItems = new ArrayList<>();

        for (Map.Entry<MarketItemId, Integer> pair: items.entrySet()) {
            customizationItems.add(new CustomizationItem(game,
                    new PairOrder(pair.getKey(), pair.getValue())));
        }

        return customizationItems;
    }

    /**
     * Clears and refills all three panels from the current inventories, so that each new tile
     * shows up-to-date owned counts.
     */
    public void updateInventory() {

        manorItemsPanel.getPanelContainer().clearItems();
        manorItemsPanel.getPanelContainer().addItems(initItems(game.getManorCustomization1Inventory().getInventory()));

        barnPanel.getPanelContainer().clearItems();
        barnPanel.getPanelContainer().addItems(initItems(game.getBarnCustomization1Inventory().getInventory()));

        siloPanel.getPanelContainer().clearItems();
        siloPanel.getPanelContainer().addItems(initItems(game.getSiloCustomization1Inventory().getInventory()));

    }

    /**
     * The menu registers as an event handler on enter and deregisters on exit, so it receives
     * events only while shown. The tiles are rebuilt before init recomputes which tabs are
     * visible.
     */
    @Override
    public void enter() {
        super.enter();
        director.registerEventHandler(this);
        updateInventory();
        init();
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
