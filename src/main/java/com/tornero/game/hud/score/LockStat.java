/*
 * Shows a padlock beside a label for the level that unlocks something. The label text comes from a
 * localized template whose first XXXX is replaced by the formatted unlock level. The text is
 * rebuilt on enter and on every draw, and a localization change puts the raw template back until
 * the next rebuild. showLevel sets whether the label is visible; the padlock is always added.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class LockStat extends LayerActor {

    private int unlockLevel;
    private Image lockIcon;
    private TextLabel unlockLevelLabel;
    private boolean showLevel;
    public LockStat(MyGdxGame game, int unlockLevel, boolean border, boolean showLevel) {
        super(game);
        this.showLevel = showLevel;
        setUnlockLevel(unlockLevel);
        this.setSize(200f, 66f);

        if (border) {
            this.setUnlockLevelLabel(new TextLabel(game, unlockLevel + "", Assets.instance.getHudBueFontSmallBorder(), 0.1615f));
        } else {
            this.setUnlockLevelLabel(new TextLabel(game, unlockLevel + "", Assets.instance.getHudBueFontSmallBorder(), 0.1615f));
        }
        // Placed while the label holds only the bare number, centred in the 200 width and raised
        // by 1.3 times its height. Longer text set later moves neither the label nor the padlock.
        getUnlockLevelLabel().setPosition(
                this.getX() + (this.getWidth() - getUnlockLevelLabel().getWidth()) / 2f,
                this.getY() + getUnlockLevelLabel().getHeight() * 1.3f
        );
        this.addActor(getUnlockLevelLabel());
        if(showLevel) {
            getUnlockLevelLabel().setVisible(true);
        } else {
            getUnlockLevelLabel().setVisible(false);
        }



        this.setLockIcon(new Image(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", 46f, 46f));
        this.addActor(getLockIcon());
        // The padlock is set one icon width, 46, to the left of the label's x and lowered by 0.17
        // * 46 = 7.82.
        getLockIcon().setPosition(
                getUnlockLevelLabel().getX() - getLockIcon().getWidth() * 1f * 1f,
                this.getY() - getLockIcon().getHeight() * 0.17f);

    }

    @Override
    public void localizationChanged() {
        super.localizationChanged();
        unlockLevelLabel.setText(I18nLib.LEVEL_XXXX_REQUIRED);
    }

    /**
     * Loads the template into the label to read back the localized string from its text,
     * substitutes the level, then stores and returns the result; for example, unlockLevel 12
     * replaces the first XXXX with formatNumber(12). replaceFirst takes XXXX as a regular
     * expression, which matches just that literal text.
     */
    public String getUnlockLevelStr() {
        unlockLevelLabel.setText(I18nLib.LEVEL_XXXX_REQUIRED);
        String xxxx = unlockLevelLabel.text.toString();
        String s = xxxx.replaceFirst("XXXX", MyGdxGame.formatNumber(unlockLevel));
        unlockLevelLabel.setText(s);
        return s;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    public void setUnlockLevel(int unlockLevel) {
        this.unlockLevel = unlockLevel;
    }

    public Image getLockIcon() {
        return lockIcon;
    }

    public void setLockIcon(Image lockIcon) {
        this.lockIcon = lockIcon;
    }

    public TextLabel getUnlockLevelLabel() {
        return unlockLevelLabel;
    }

    public void setUnlockLevelLabel(TextLabel unlockLevelLabel) {
        this.unlockLevelLabel = unlockLevelLabel;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // getUnlockLevelStr has already put the string into the label, so this repeats it. Because
        // it runs after super.draw, the frame just drawn used the previous text.
        unlockLevelLabel.setText(getUnlockLevelStr());
    }

    @Override
    public void enter() {
        super.enter();
        // Builds the text before the first draw, replacing the bare number set in the constructor.
        unlockLevelLabel.setText(getUnlockLevelStr());
    }

    @Override
    public void exit() {
        super.exit();
    }
}
