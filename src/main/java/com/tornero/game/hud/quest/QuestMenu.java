/*
 * Fills the screen with the quest list panel, an overlay drawn over the panel, and a close button.
 * The list of row buttons is rebuilt from the active quests when the menu is built and on every
 * enter(). While the menu is entered it is registered with the director, and events for newly
 * opened or finished quests add or remove a row. Each change clears the panel container, edits the
 * list, re-adds it and rearranges, so the container and the list stay in step.
 */
package com.tornero.game.hud.quest;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.director.Director;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;

import java.util.ArrayList;
import java.util.List;

public class QuestMenu extends LayerActor {

    private CloseButton closeButton;
    private Image backgroundImage;
    private Image buildingImage;
    private Image menuPanelOverlayImage;
    private QuestItemPanel questItemPanel;
    private Scene parentScene;
    private List<QuestItemButton> menuItems;

    public QuestMenu(MyGdxGame game, Scene scene) {
        super(game);

        // The menu takes the full world size of the scene's viewport.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(),
                scene.getViewport().getWorldHeight());

        // Init menu buttons.
        initItems();

        setQuestItemPanel(new QuestItemPanel(game, scene, menuItems));
        // For example, a 1280x720 world gives a 819.2x468 panel placed at 358.4, 79.2.
        getQuestItemPanel().setSize(scene.getViewport().getWorldWidth() * 0.64f,
                scene.getViewport().getWorldHeight() * 0.65f);
        getQuestItemPanel().setPosition(scene.getViewport().getWorldWidth() * 0.28f,
                scene.getViewport().getWorldHeight() * 0.11f);
        addActor(getQuestItemPanel());

        // The overlay copies the panel's size and position, and because it is added after the
        // panel it is drawn above it.
        setMenuPanelOverlayImage(new Image(game, TextureAtlases.QUEST.getPath(), "hud/quests/quest_panel_overlay.png",
                getQuestItemPanel().getWidth(), getQuestItemPanel().getHeight(), false));
        getMenuPanelOverlayImage().setPosition(getQuestItemPanel().getX(), getQuestItemPanel().getY());
        addActor(getMenuPanelOverlayImage());

        closeButton = new CloseButton(game);
        // Placed in the top-right corner of the HUD viewport, which is a different viewport from
        // the scene's.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public Image getBuildingImage() {
        return buildingImage;
    }

    public void setBuildingImage(Image buildingImage) {
        this.buildingImage = buildingImage;
    }

    public QuestItemPanel getQuestItemPanel() {
        return questItemPanel;
    }

    public void setQuestItemPanel(QuestItemPanel questItemPanel) {
        this.questItemPanel = questItemPanel;
    }

    public Image getMenuPanelOverlayImage() {
        return menuPanelOverlayImage;
    }

    public void setMenuPanelOverlayImage(Image menuPanelOverlayImage) {
        this.menuPanelOverlayImage = menuPanelOverlayImage;
    }

    public Scene getParentScene() {
        return parentScene;
    }

    public void setParentScene(Scene parentScene) {
        this.parentScene = parentScene;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * A new list is created on every call, so the buttons come from the quests active at that
     * moment instead of piling up across calls.
     */
    private void initItems() {
        // Init menu buttons.
        menuItems = new ArrayList<QuestItemButton>();

        for (Quest quest : QuestManager.instance.getActiveQuests()) {
            // Each quest supplies its own button, so the same button object is reused for that
            // quest across rebuilds.
            menuItems.add(quest.getQuestButton());
        }
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        switch (event.getId()) {
            case NEW_QUEST_OPENED:
                Gdx.app.log("MyGdxGame", "QuestMenu: Adding the opened quest.");
                Quest newQuest = (Quest) event.getObject();

                // The container is emptied before the list is re-added, which keeps the new button
                // from appearing twice.
                questItemPanel.getPanelContainer().clearItems();
                menuItems.add(newQuest.getQuestButton());
                questItemPanel.getPanelContainer().addItems(menuItems);
                questItemPanel.getPanelContainer().rearrange();
                break;
            case QUEST_FINISHED:
                Gdx.app.log("MyGdxGame", "QuestMenu: Removing finished quest.");
                Quest finishedQuest = (Quest) event.getObject();

                questItemPanel.getPanelContainer().clearItems();
                // The quest's own button is removed from the list by object match before the
                // remaining rows are re-added and laid out.
                menuItems.remove(finishedQuest.getQuestButton());
                questItemPanel.getPanelContainer().addItems(menuItems);
                questItemPanel.getPanelContainer().rearrange();
                break;
            default:
                break;
        }
        // Returns false in every case, including the two events it acts on.
        return false;
    }

    @Override
    public void enter() {
        super.enter();
        // Registered only while the menu is shown, so quest events reach it between enter() and
        // exit().
        director.registerEventHandler(this);

        // Init menu buttons.
        initItems();

        questItemPanel.getPanelContainer().clearItems();
        questItemPanel.getPanelContainer().addItems(menuItems);
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
