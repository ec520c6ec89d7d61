/*
 * Builds one row of the quest list as a 564x100 button holding a background image, a bullet image
 * and the quest name label. Positions are fixed once in the constructor. The bullet starts hidden
 * and is switched on during drawing once the quest reports it is in progress.
 */
package com.tornero.game.hud.quest;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class QuestItemButton extends Button {

    private Image bulletImage;
    private Quest quest;
    private TextLabel questNameLabel;

    public QuestItemButton(MyGdxGame game, Quest quest) {
        super(game);

        setQuest(quest);

        setQuestNameLabel(new TextLabel(game, quest.getName(),
                Assets.instance.getHudQuestFont(), 0.19f));

        // The fixed 564x100 size drives all the placement below, because the background, bullet
        // and label are placed from it.
        setBounds(getX(), getY(), 564, 100);

        setImage(new Image(game, TextureAtlases.QUEST, "hud/quests/quest_item_in_progress_background.png",
                getWidth(), getHeight(), false));
        getImage().setPosition(getX(), getY());
        addActor(getImage());

        setBulletImage(new Image(game, TextureAtlases.QUEST.getPath(),
                "hud/quests/quest_item_in_progress_bullet.png", 28, 28));
        // With the button at 0,0 the 28x28 bullet lands at x = 28 * 1.1 = 30.8 and y = (100 - 28)
        // / 2 = 36, which centres it vertically.
        getBulletImage().setPosition(getX() + getBulletImage().getWidth() * 1.1f, getY() +
                (getHeight() - getBulletImage().getHeight()) / 2f);
        addActor(getBulletImage());
        // Hidden at build time, so only draw() can reveal it.
        getBulletImage().setVisible(false);

        // With the button at 0,0 and a label 20 high, x = 564 * 0.2 = 112.8 and y = (100 - 20) / 2
        // + 20 = 60, which is the top of a label-sized box centred in the row.
        getQuestNameLabel().setPosition(getX() + getWidth() * 0.2f, getY() + getX() +
                (getHeight() - getQuestNameLabel().getHeight()) / 2f + getQuestNameLabel().getHeight());
        addActor(getQuestNameLabel());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The visibility check runs on every frame, and nothing here hides the bullet again once
        // it has been shown.
        if (quest != null) {
            if (quest.isStateInProgress()) {
                getBulletImage().setVisible(true);
            }
        }

        // White is forced on the batch before drawing so that a tint left by an earlier actor does
        // not colour this row.
        batch.setColor(1f, 1f, 1f, 1f);
        super.draw(batch, parentAlpha);
    }

    public Image getBulletImage() {
        return bulletImage;
    }

    public void setBulletImage(Image bulletImage) {
        this.bulletImage = bulletImage;
    }

    public Quest getQuest() {
        return quest;
    }

    public void setQuest(Quest quest) {
        this.quest = quest;
    }

    public TextLabel getQuestNameLabel() {
        return questNameLabel;
    }

    public void setQuestNameLabel(TextLabel questNameLabel) {
        this.questNameLabel = questNameLabel;
    }
}
