/*
 * A full-viewport HUD menu that lists the tasks of one quest. The constructor builds a fixed
 * layout of a task panel, a centred title, a back button and a close button. enter() registers the
 * menu with the director and exit() removes it, so handleEvent only gets events between those two
 * calls. A SHOW_QUEST_TASKS event carries a Quest, which sets the title and replaces the panel's
 * items with that quest's task buttons. menuItems holds the buttons handed to the panel's
 * container, and each entry replaces it with a new empty list.
 */
package com.tornero.game.hud.quest.task;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.director.Director;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.quest.task.button.BackToQuestsButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class QuestTaskMenu extends LayerActor {

    private Image backgroundImage;

    private CloseButton closeButton;
    private Image menuPanelOverlayImage;
    private QuestTaskItemPanel questTaskItemPanel;
    private List<LayerActor> menuItems;
    private TextLabel questTitle;
    private BackToQuestsButton backToQuestsButton;
    private Quest quest;

    public QuestTaskMenu(MyGdxGame game, Scene scene) {
        super(game);

        setScene(scene);
        // Stretches the menu over the scene's whole world size; hit() below tests against these
        // bounds, so any touch inside the viewport lands on the menu.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // Must run before the panel is built, because the panel receives the menuItems list
        // created here.
        initItems();

        setQuestTaskItemPanel(new QuestTaskItemPanel(game, scene, menuItems));
        // Panel size and position are fractions of the world size; for a 1280x720 world the panel
        // is 819.2x360, placed at (358.4, 194.4).
        getQuestTaskItemPanel().setSize(
                scene.getViewport().getWorldWidth() * 0.64f,
                scene.getViewport().getWorldHeight() * 0.5f);
        getQuestTaskItemPanel().setPosition(
                scene.getViewport().getWorldWidth() * 0.28f,
                scene.getViewport().getWorldHeight() * 0.27f);
        addActor(getQuestTaskItemPanel());

        questTitle = new TextLabel(game, "Quest Name", Assets.instance.getHudFont(), 0.25f);
        // Centres the placeholder title horizontally at 88% of the world height; x must be
        // recomputed whenever the text changes, because the label's width changes with it.
        questTitle.setPosition((scene.getViewport().getWorldWidth() - questTitle.getWidth()) / 2,
                scene.getViewport().getWorldHeight() * 0.88f);
        addActor(questTitle);

        backToQuestsButton = new BackToQuestsButton(game);
        backToQuestsButton.setPosition(0, getY());
        addActor(backToQuestsButton);

        closeButton = new CloseButton(game);
        // Pins the close button to the top-right corner of the shared HUD viewport rather than
        // this scene's viewport.
        closeButton.setPosition(
                Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public Image getMenuPanelOverlayImage() {
        return menuPanelOverlayImage;
    }

    public void setMenuPanelOverlayImage(Image menuPanelOverlayImage) {
        this.menuPanelOverlayImage = menuPanelOverlayImage;
    }

    public QuestTaskItemPanel getQuestTaskItemPanel() {
        return questTaskItemPanel;
    }

    public void setQuestTaskItemPanel(QuestTaskItemPanel questTaskItemPanel) {
        this.questTaskItemPanel = questTaskItemPanel;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    private void initItems() {
        menuItems = new ArrayList<LayerActor>();
    }

    public Quest getQuest() {
        return quest;
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Does not search the children: converts the screen point to local coordinates and returns
        // this menu for any point within its bounds, or null when the menu is hidden or the point
        // is outside.
        if (!isVisible())
            return null;

        Rectangle rectangle = new Rectangle(0, 0, getWidth(), getHeight());
        Vector2 touchPoint = screenToLocalCoordinates(new Vector2(x, y));

        if (rectangle.contains(touchPoint))
            return this;
        else
            return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {

        switch (event.getId()) {

            case SHOW_QUEST_TASKS:
                Gdx.app.log("MyGdxGame", "QuestTasksMenu: showing tasks.");
                // The event object is expected to be a Quest; the cast throws for any other type.
                Quest quest = (Quest) event.getObject();
                setQuest(quest);
                questTitle.setText(quest.getName());
                // Recentres the title, because its width changed with the new quest name.
                questTitle.setX((getScene().getViewport().getWorldWidth() - questTitle.getWidth()) / 2);
                // Replaces rather than appends: both the list and the panel container are emptied
                // before the quest's task buttons go in, so reopening with another quest leaves no
                // rows from the previous one.
                menuItems.clear();
                menuItems.addAll(quest.getQuestTaskButtons());
                questTaskItemPanel.getPanelContainer().clearItems();
                questTaskItemPanel.getPanelContainer().addItems(menuItems);

                break;

            case QUEST_TASK_FINISHED:
                Gdx.app.log("MyGdxGame", "QuestTasksMenu: finished task.");
                break;

            default:
                break;
        }

        // Returns false for every event id, including the two that are handled.
        return false;
    }

    @Override
    public void enter() {
        super.enter();
        // initItems swaps in a new empty list, so the addItems call below passes no items; task
        // buttons only arrive through a later SHOW_QUEST_TASKS event.
        initItems();
        questTaskItemPanel.getPanelContainer().addItems(menuItems);
        questTaskItemPanel.getPanelContainer().rearrange();
        questTitle.setX((getScene().getViewport().getWorldWidth() - questTitle.getWidth()) / 2);

        // Registering here and deregistering in exit() mark the span during which handleEvent
        // receives events.
        director.registerEventHandler(this);
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
