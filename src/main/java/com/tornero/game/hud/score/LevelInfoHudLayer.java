/*
 * Shows the player's level number over an experience icon in a 74 by 56 layer. Each draw rewrites
 * the number from playerProgress and recentres it horizontally before the children are drawn.
 * Between enter and exit it is registered with the director and bounces the icon on XP_UP events.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

public class LevelInfoHudLayer extends LayerActor implements ObjectEventObserver {

    public TextLabel playerLevelTitle;
    public ExperienceIcon experienceIcon;

    public LevelInfoHudLayer(MyGdxGame game) {
        super(game);
        this.setBounds(getX(), getY(), 74, 56);

        this.setExperienceIcon(new ExperienceIcon(game, 66, 66));
        getExperienceIcon().setPosition(this.getX(), this.getY());
        this.addActor(getExperienceIcon());
        // Centre origins make scaling during the bounce grow around the middle instead of from a
        // corner.
        getExperienceIcon().setOrigin(Align.center);
        this.setOrigin(Align.center);

        this.setPlayerLevelTitle(new TextLabel(game, getPlayerLevelTitleStr(), Assets.instance.getHudFont(), 0.228f));
        this.addActor(getPlayerLevelTitle());

        // Horizontally centred with x = (74 - width) / 2, and placed at getY() + (56 + height) /
        // 2, above the layer's middle.
        getPlayerLevelTitle().setPosition(
                (this.getWidth() - getPlayerLevelTitle().getWidth()) / 2f,
                this.getY() + (this.getHeight() + getPlayerLevelTitle().getHeight()) / 2f);
    }

    /**
     * Text width changes with the number of digits, for example going from level 9 to 10, so x
     * must be recomputed after each setText.
     */
    public void updatePlayerLevelTitlePositionX() {
        getPlayerLevelTitle().setX((this.getWidth() - getPlayerLevelTitle().getWidth()) / 2f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Text and position change before super.draw, so the current level shows in this same
        // frame.
        getPlayerLevelTitle().setText(getPlayerLevelTitleStr());
        updatePlayerLevelTitlePositionX();
        super.draw(batch, parentAlpha);
    }

    public String getPlayerLevelTitleStr() {
        // Concatenation turns the level into its plain decimal string without formatNumber.
        return game.playerProgress.playerLevel + "";
    }

    public TextLabel getPlayerLevelTitle() {
        return playerLevelTitle;
    }

    public void setPlayerLevelTitle(TextLabel playerLevelTitle) {
        this.playerLevelTitle = playerLevelTitle;
    }

    public ExperienceIcon getExperienceIcon() {
        return experienceIcon;
    }

    public void setExperienceIcon(ExperienceIcon experienceIcon) {
        this.experienceIcon = experienceIcon;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {

        switch (event.getId()) {
            case XP_UP:
                // A copy of the icon's default size goes to the bounce effect; the method returns
                // false for every event.
                Vector2 vector2 = new Vector2(getExperienceIcon().getDefaultSize());
                game.animationFactory.addXPBounceEffect(getExperienceIcon(), vector2);
        }
        return false;
    }

    @Override
    public void enter() {
        super.enter();
        director.registerEventHandler(this);
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
