/*
 * One row in the quest task list, showing a task's name, its progress text and controls that
 * depend on the task's state. The constructor builds a fixed 564x100 layout: background, check
 * mark, name and progress labels, a BuyQuestTaskButton and a bullet. draw() refreshes the progress
 * text every frame and switches from the task's state between the finished look (check mark) and
 * the in-progress look (bullet, progress label and buy button). The buy button holds a reference
 * back to this row to reach the task.
 */
package com.tornero.game.hud.quest.task.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class QuestTaskItemButton extends Button {

    private Image bulletImage;

    private QuestTask questTask;
    private TextLabel questTaskNameLabel;
    private TextLabel questTaskProgressLabel;
    private BuyQuestTaskButton buyQuestTaskButton;
    private Image checkMarkImage;

    public QuestTaskItemButton(MyGdxGame game, QuestTask questTask) {
        super(game);

        // The task must be stored before the labels and the BuyQuestTaskButton are built, because
        // that constructor reads it through getQuestTask().
        setQuestTask(questTask);
        setQuestTaskNameLabel(new TextLabel(game, questTask.getName(), Assets.instance.getHudQuestFont(), 0.19f));
        setQuestTaskProgressLabel(new TextLabel(game, questTask.getTaskProgress(), Assets.instance.getHudFont(), 0.19f));

        this.setBounds(getX(), getY(), 564, 100);
        this.setImage(new Image(game, TextureAtlases.QUEST, "hud/quests/quest_item_finished_background.png", getWidth(), getHeight(), false));
        addActor(this.getImage());

        // The 40x40 check mark sits 30 units from the right edge and is centred vertically: x =
        // 564 - 40 - 30 = 494, y = getY() + (100 - 40) / 2 = getY() + 30. It starts hidden and
        // appears only once draw() sees the task finished.
        setCheckMarkImage(new Image(game, TextureAtlases.QUEST.getPath(), "hud/quests/quest_item_in_progress_check.png", getWidth(), getHeight()));
        getCheckMarkImage().setSize(40, 40);
        getCheckMarkImage().setPosition(getWidth() - getCheckMarkImage().getWidth() - 30,
                getY() + (getHeight() - getCheckMarkImage().getHeight()) / 2);
        addActor(getCheckMarkImage());
        getCheckMarkImage().setVisible(false);

        addActor(getQuestTaskNameLabel());
        addActor(getQuestTaskProgressLabel());

        // The name label starts 12% across, 67.68 units in. Its y adds getX() and a full label
        // height to the centred position, so with the row at (0,0) and a label 20 high it is 40 +
        // 20 = 60.
        getQuestTaskNameLabel().setPosition(getX() + getWidth() * 0.12f,
                getY() + getX() + (getHeight() - getQuestTaskNameLabel().getHeight()) / 2
                        + getQuestTaskNameLabel().getHeight());
        // The progress label starts 63% across, 355.32 units in, and is raised by half its height
        // from the centre.
        getQuestTaskProgressLabel().setPosition(getX() + getWidth() * 0.63f, getY() + (getHeight() + getQuestTaskProgressLabel().getHeight()) / 2);
        // Built after the progress label is positioned, because its x follows that label's right
        // side: label x plus 1.2 label widths. Its 40-unit height centres it at getY() + 30.
        setBuyQuestTaskButton(new BuyQuestTaskButton(game, this));
        getBuyQuestTaskButton().setPosition(getQuestTaskProgressLabel().getX() + getQuestTaskProgressLabel().getWidth() * 1.2f,
                getY() + (getHeight() - getBuyQuestTaskButton().getHeight()) / 2);
        addActor(getBuyQuestTaskButton());
        setBulletImage(new Image(game, TextureAtlases.QUEST.getPath(), "hud/quests/quest_item_in_progress_bullet.png", 28, 28));
        // The 28x28 bullet sits 1.1 of its width in (30.8 units), centred vertically at getY() +
        // 36. It stays hidden until draw() shows it for an unfinished task.
        getBulletImage().setPosition(getX() +  getBulletImage().getWidth() * 1.1f,
                getY() + (getHeight() - getBulletImage().getHeight()) / 2);
        addActor(getBulletImage());
        getBulletImage().setVisible(false);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Resets the batch tint to opaque white before the children draw.
        batch.setColor(1, 1, 1, 1f);

        // Re-reads the progress text from the task every frame, so changes show without any event.
        getQuestTaskProgressLabel().setText(getQuestTask().getTaskProgress());

        // Finished look: check mark shown, buy button and bullet hidden.
        if (this.questTask != null && this.questTask.isStateFinished()) {
            getCheckMarkImage().setVisible(true);
            getBuyQuestTaskButton().setVisible(false);
            getBulletImage().setVisible(false);
        }
        // In-progress look, chosen by comparing the state value rather than calling
        // isStateFinished(): progress label, buy button and bullet are all shown.
        if (this.questTask != null && this.questTask.getQuestTaskState() != QuestTaskState.FINISHED) {
            getQuestTaskProgressLabel().setVisible(true);
            getBuyQuestTaskButton().setVisible(true);
            getBulletImage().setVisible(true);
        }
        super.draw(batch, parentAlpha);
    }

    public Image getBulletImage() {
        return bulletImage;
    }

    public void setBulletImage(Image bulletImage) {
        this.bulletImage = bulletImage;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {

        if (!isVisible())
            return false;

        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Show quests btn tapped");

            super.tap(x, y, pointer, button);
            return true;
        }

        return false;
    }

    public BuyQuestTaskButton getBuyQuestTaskButton() {
        return buyQuestTaskButton;
    }

    public void setBuyQuestTaskButton(BuyQuestTaskButton buyQuestTaskButton) {
        this.buyQuestTaskButton = buyQuestTaskButton;
    }

    public Image getCheckMarkImage() {
        return checkMarkImage;
    }

    public void setCheckMarkImage(Image checkMarkImage) {
        this.checkMarkImage = checkMarkImage;
    }

    public TextLabel getQuestTaskProgressLabel() {
        return questTaskProgressLabel;
    }

    public void setQuestTaskProgressLabel(TextLabel questTaskProgressLabel) {
        this.questTaskProgressLabel = questTaskProgressLabel;
    }

    public QuestTask getQuestTask() {
        return questTask;
    }

    public void setQuestTask(QuestTask questTask) {
        this.questTask = questTask;
    }

    public TextLabel getQuestTaskNameLabel() {
        return questTaskNameLabel;
    }

    public void setQuestTaskNameLabel(TextLabel questTaskNameLabel) {
        this.questTaskNameLabel = questTaskNameLabel;
    }
}
