/*
 * Shows the silo's contents as a full-screen HUD layer: a scrolling panel of item tiles, a storage
 * meter, an animal meter and a close button. Each time the layer is entered it rebuilds the tiles
 * from the game's silo inventory and registers itself with the director for events, deregistering
 * again on exit. Item info events drive a single-selection rule, so only one tile's info button
 * stays pressed at a time.
 */
package com.tornero.game.hud.inventory.silo;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.silo.meter.SiloAnimalStorageMeter;
import com.tornero.game.hud.inventory.silo.meter.SiloStorageMeter;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiloStorage extends LayerActor {

    //Variables
    private SiloStoragePanel panel;
    /**
     * Tile whose info is currently open; null until the first selection event arrives.
     */
    public SiloItem selectedItem;

    private SiloStorageMeter storageMeter;
    private SiloAnimalStorageMeter animalStorageMeter;

    private CloseButton closeButton;

    public SiloStorage(MyGdxGame game, DefaultHudScene scene) {
        super(game);
        setScene(scene);

        // Covers the whole HUD viewport, so the child positions below work out to fractions of the
        // screen size.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        setPanel(new SiloStoragePanel(game, scene, new ArrayList<SiloItem>()));
        getPanel().setWidth(getWidth());
        // The panel sits 2.8% up from the bottom and takes 75% of the height; with a viewport 1000
        // units tall that gives y 28 and height 750.
        getPanel().setBounds(getX(), getHeight() * 0.028f, getPanel().getWidth(), getHeight() * 0.75f);
        addActor(getPanel());

        storageMeter = new SiloStorageMeter(game);
        storageMeter.setPosition(scene.getViewport().getWorldWidth() * 0.02f, scene.sceneTitleLocation.alignmentY);
        addActor(storageMeter);

        animalStorageMeter = new SiloAnimalStorageMeter(game);
        animalStorageMeter.setPosition(scene.getViewport().getWorldWidth() * 0.6f, scene.sceneTitleLocation.alignmentY);
        addActor(animalStorageMeter);

        closeButton = new CloseButton(game);
        // Pinned to the top-right corner of the HUD viewport by subtracting the button's own size.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    //Getters and setters
    public SiloStoragePanel getPanel() {
        return panel;
    }

    public void setPanel(SiloStoragePanel panel) {
        this.panel = panel;
    }

    //Functions
    public List<SiloItem> initItems(HashMap<MarketItemId, Integer> inventory) {
        // Builds one tile per inventory entry; an empty map yields an empty list, and tile order
        // follows the HashMap's iteration order.
        List<SiloItem> items = new ArrayList<SiloItem>();

        for (Map.Entry<MarketItemId, Integer> slot : inventory.entrySet()) {
            items.add(new SiloItem(game, slot));
        }

        return items;
    }

    public void updateInventory() {
        // Clearing first keeps tiles from piling up across repeated enters.
        getPanel().getPanelContainer().clearItems();
        getPanel().getPanelContainer().addItems(initItems(game.getSiloInventory().getInventory()));
    }

    //Event handling
    @Override
    public boolean handleEvent(ObjectEvent event) {
        switch (event.getId()) {
            case SILO_ITEM_INFO_CHANGED:
                selectItem((SiloItem) event.getObject());
                break;
            default:
                break;
        }

        // Reports every event as unhandled, including the one it acts on.
        return false;
    }

    public void selectItem(SiloItem item) {
        // Closing the previous tile's info and releasing its button keeps a single selection;
        // selecting the same tile again leaves it open, and a null item just clears the selection.
        if (selectedItem != null && selectedItem != item) {
            selectedItem.siloInfo.setVisible(false);
            selectedItem.itemInfoButton.setIsPressed(false);
        }

        selectedItem = item;

        if (selectedItem != null) {
            item.itemInfoButton.setIsPressed(true);
        }
    }

    //Lifecycle
    @Override
    public void enter() {
        super.enter();
        // Rebuilt on every enter so the quantities shown match the inventory at that moment.
        updateInventory();

        director.registerEventHandler(this);
    }

    @Override
    public void exit() {
        super.exit();

        // Without deregistering, selection events would keep reaching this layer after it closes.
        director.deregisterEventHandler(this);
    }
}
