/*
 * A full-screen inventory overlay that switches between two panels supplied by subclasses, a slot
 * list and an all-items menu, along with a diamonds counter, a button that requests the recipes
 * menu, and a close button. Each panel is parked just above the world's top edge and slides in or
 * out with a 0.19-second moveTo. isListVisible is flipped at the start of each list slide, and it
 * tells the close button whether to close the whole overlay or go back from the items menu to the
 * list. enter registers this menu with the director so it receives SHOW_RECIPES_MENU, and exit
 * deregisters it.
 */
package com.tornero.game.scene.widgets.inventory;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;

public class InventoryMenu<L extends LayerActor, M extends LayerActor> extends LayerActor {

    public M inventoryMenu;

    public L inventorySlotList;

    public boolean isListVisible;

    /**
     * Fraction of this actor's height where the items menu's bottom comes to rest; with height 720
     * that is y 86.4.
     */
    public float showAllY = 0.12f;

    public DiamondsHudLayer diamonds;

    public Image clickOnSlotButton;

    public CloseButton closeButton;

    public InventoryMenu(final MyGdxGame game, final DefaultHudScene scene) {
        super(game);
        setScene(scene);
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
        // Raw self-reference, because inside the anonymous CloseButton, this is the button; the
        // menu is sent as the close event's payload.
        final InventoryMenu thiz = this;

        // By default both init methods return the current null fields, so subclasses must override
        // them; the positioning below reads each panel's width.
        setInventorySlotList(initInventoryList(game, scene));
        addActor(getInventorySlotList());
        setInventoryMenu(initMenu(game, scene));
        addActor(getInventoryMenu());

        // Both panels start centered across the screen, with their bottom at world height, just
        // above the visible area.
        getInventoryMenu().setPosition((getScene().getViewport().getWorldWidth() - getInventoryMenu().getWidth()) / 2f, getScene().getViewport().getWorldHeight());
        getInventorySlotList().setPosition((getScene().getViewport().getWorldWidth() - getInventorySlotList().getWidth()) / 2f, getScene().getViewport().getWorldHeight());

        diamonds = new DiamondsHudLayer(game);
        diamonds.setPosition(getWidth() * 0.05f, scene.sceneTitleLocation.alignmentY - getHeight() * 0.02f);
        addActor(diamonds);

        // Tapping it sends SHOW_RECIPES_MENU with no payload, and this menu's own handleEvent
        // answers that once registered. The button then hides itself, and it returns true only in
        // that case.
        clickOnSlotButton = new Image(game, TextureAtlases.COOKING, "hud/cooking/click_on_slot_button.png",
                48.0f, 48.0f, true){
            @Override
            public boolean tap(float x, float y, int count, int button) {
                if (isVisible()) {
                    if (hit(x, y, false) == clickOnSlotButton) {
                        game.director.sendEvent(GameEvent.SHOW_RECIPES_MENU, null);
                        setVisible(false);
                        return true;
                    }
                }
                return false;
            }
        };
        // The button sits at 76% of world width minus the diamonds width, and 1.2 button heights
        // below the scene's top.
        clickOnSlotButton.setPosition(scene.getViewport().getWorldWidth() * 0.76f - diamonds.getWidth(), scene.getHeight() - clickOnSlotButton.getHeight() * 1.2f);
        addActor(clickOnSlotButton);

        closeButton = new CloseButton(game) {
            @Override
            public void closeAction() {
                // If the list is showing, this closes the whole overlay; otherwise it slides the
                // items menu away, brings the list back and plays the cancel sound.
                if (isListVisible) {
                    director.sendEvent(GameEvent.CLOSE_INVENTORY_MENU, thiz);
                    super.closeAction();
                } else {
                    hideAllItemsMenu();
                    showInventoryListMenu();
                    addCloseAction();
                }
            }
        };

        // Pinned to the top-right corner of the world.
        closeButton.setPosition(scene.getViewport().getWorldWidth() - closeButton.getWidth(), scene.getViewport().getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);

    }

    /**
     * Despite its name, this only plays the cancel sound.
     */
    public void addCloseAction() {
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
    }

    public M initMenu(final MyGdxGame game, final DefaultHudScene scene) {
        // init
        return inventoryMenu;
    }


    public L initInventoryList(final MyGdxGame game, final DefaultHudScene scene) {
        //init
        return inventorySlotList;
    }


    public M getInventoryMenu() {
        return inventoryMenu;
    }

    public void setInventoryMenu(M inventoryMenu) {
        this.inventoryMenu = inventoryMenu;
    }

    public void showInventoryListMenu() {

        // Both panels are re-parked at the top first, so the list always slides down from the same
        // place.
        diamonds.setVisible(true);
        clickOnSlotButton.setVisible(true);
        getInventoryMenu().setPosition((getScene().getViewport().getWorldWidth() - getInventoryMenu().getWidth()) / 2f, getScene().getViewport().getWorldHeight());
        getInventorySlotList().setPosition((getScene().getViewport().getWorldWidth() - getInventorySlotList().getWidth()) / 2f, getScene().getViewport().getWorldHeight());
        getInventorySlotList().addAction(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        isListVisible = true;
                    }
                }),
                Actions.moveTo((getScene().getViewport().getWorldWidth() - getInventorySlotList().getWidth()) / 2f, getHeight() * 0.15f, 0.19f)));

    }

    public void hideInventoryListMenu() {

        diamonds.setVisible(false);
        // Moves the list to twice the world height, well above the screen. clickOnSlotButton is
        // left as it is.
        getInventorySlotList().addAction(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        isListVisible = false;
                    }
                }),
                Actions.moveTo((getScene().getViewport().getWorldWidth() - getInventorySlotList().getWidth()) / 2f, getScene().getViewport().getWorldHeight() * 2f, 0.19f)));
    }

    public void showAllItemsMenu() {
        diamonds.setVisible(false);
        clickOnSlotButton.setVisible(false);
        // Resets the items menu to the top edge before sliding it down, so repeated calls do not
        // start from mid-slide.
        getInventoryMenu().setPosition((getScene().getViewport().getWorldWidth() - getInventoryMenu().getWidth()) / 2f, getScene().getViewport().getWorldHeight());
        getInventoryMenu().addAction(Actions.moveTo((getScene().getViewport().getWorldWidth() - getInventoryMenu().getWidth()) / 2f, getHeight() * showAllY, 0.19f));

    }

    public void hideAllItemsMenu() {
        diamonds.setVisible(false);
        // Only the diamonds are hidden here; clickOnSlotButton keeps whatever visibility it had.
        getInventoryMenu().addAction(Actions.moveTo((getScene().getViewport().getWorldWidth() - getInventoryMenu().getWidth()) / 2f, getScene().getViewport().getWorldHeight(), 0.19f));
    }

    public L getInventorySlotList() {
        return inventorySlotList;
    }

    public void setInventorySlotList(L inventorySlotList) {
        this.inventorySlotList = inventorySlotList;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        boolean eventHandled = true;
        // Only SHOW_RECIPES_MENU is handled; every other event reports false.
        switch (event.getId()) {
            case SHOW_RECIPES_MENU:
                // Calls the parent's enter rather than this class's, so the menu does not register
                // again or reset to the list view.
                super.enter();
                hideInventoryListMenu();
                showAllItemsMenu();
                break;
            default: {
                eventHandled = false;
                break;
            }
        }
        return eventHandled;
    }

    @Override
    public void enter() {
        // Registration comes before the panels move, so a recipes request made during the opening
        // slide is still handled.
        director.registerEventHandler(this);
        super.enter();
        hideAllItemsMenu();
        showInventoryListMenu();

    }

    @Override
    public void exit() {
        super.exit();
        // Deregisters after the parent's exit, so this menu stops receiving director events once
        // it has left.
        director.deregisterEventHandler(this);
    }

}
