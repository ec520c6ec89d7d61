/*
 * A diamond-priced button on a task row that completes the task for its price. The constructor
 * lays out a background, a diamond icon and a price label, and hides the button when the task is
 * already finished. Tapping it plays a bounce, then charges the player, finishes the task and
 * hides the button. It reaches the task only through the row passed to the constructor.
 */
package com.tornero.game.hud.quest.task.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class BuyQuestTaskButton extends Button {

    private QuestTaskItemButton questTaskItemButton;
    private TextLabel diamondsLabel;
    private DiamondsIcon diamondsIcon;

    public BuyQuestTaskButton(final MyGdxGame game, QuestTaskItemButton questTaskItemButton) {
        super(game);

        setQuestTaskItemButton(questTaskItemButton);
        // Starts hidden for a finished task; the owning QuestTaskItemButton also sets this
        // visibility on every draw.
        this.setVisible(!questTaskItemButton.getQuestTask().isStateFinished());


        this.setBounds(getX(), getY(), 140, 40);
        this.setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
        addActor(this.getImage());

        setDiamondsIcon(new DiamondsIcon(game, 40, 40));
        // The icon sits 10% in from the left and bottom of the 140x40 button, which is 14 and 4
        // units past the button's x and y.
        getDiamondsIcon().setPosition(getX() + getWidth() * 0.1f, getY() + getHeight() * 0.1f);
        addActor(getDiamondsIcon());

        setDiamondsLabel(new TextLabel(game, ""+getQuestTaskItemButton().getQuestTask().getPriceInDiamonds(), Assets.instance.getHudFont(), 0.247f));
        // x is getX() plus the icon's x plus 1.3 icon widths: with the button at (0,0) the label
        // starts at 0 + 14 + 52 = 66. y sits half the label height above the middle: for a label
        // 16 high, (40 + 16) / 2 = 28.
        getDiamondsLabel().setPosition(getX() + getDiamondsIcon().getX() + getDiamondsIcon().getWidth() * 1.3f,
                getY() + (getHeight() + getDiamondsLabel().getHeight()) / 2);
        addActor(getDiamondsLabel());
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {

        if (!isVisible())
            return false;

        // Only taps that hit this button act; returning true consumes the tap while the purchase
        // waits for the bounce to end.
        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Buy quest task btn tapped");

            SequenceAction sequence = Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Runs after the bounce. It charges by adding the negative price (a
                            // price of 5 calls addDiamonds(-5)), then marks the task finished and
                            // hides the button.
                            game.playerProgress.addDiamonds(-questTaskItemButton.getQuestTask().getPriceInDiamonds());
                            questTaskItemButton.getQuestTask().finish();
                            setVisible(false);
                        }
                    }));
            getImage().addAction(sequence);
            return true;
        }

        return false;
    }

    public QuestTaskItemButton getQuestTaskItemButton() {
        return questTaskItemButton;
    }

    public void setQuestTaskItemButton(QuestTaskItemButton questTaskItemButton) {
        this.questTaskItemButton = questTaskItemButton;
    }

    public TextLabel getDiamondsLabel() {
        return diamondsLabel;
    }

    public void setDiamondsLabel(TextLabel diamondsLabel) {
        this.diamondsLabel = diamondsLabel;
    }

    public DiamondsIcon getDiamondsIcon() {
        return diamondsIcon;
    }

    public void setDiamondsIcon(DiamondsIcon diamondsIcon) {
        this.diamondsIcon = diamondsIcon;
    }
}
