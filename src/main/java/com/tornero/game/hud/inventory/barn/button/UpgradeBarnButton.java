/*
 * A 260 by 54 image button with a centered localized label. Tapping it calls increaseStorage(10)
 * on the barn inventory and switches back to the gameplay scenes, while touching down plays a
 * brief squash-and-restore animation.
 */
package com.tornero.game.hud.inventory.barn.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class UpgradeBarnButton extends Button {
private TextLabel textLabel;

    public UpgradeBarnButton(MyGdxGame game, String path, String defaultImageFilePath) {
        super(game);
        this.setBounds(this.getX(),this.getY(),260,54);
        setImage(new Image(game, path, defaultImageFilePath, getWidth(), getHeight(), false));
        addActor(getImage());

        setTextLabel(new TextLabel(game, GameLocalisation.instance.format("barnFullDialogUpgradeButton"), Assets.instance.getHudFont(), 0.19f));
        // Centers the label horizontally, so a 100-wide label gets x = (260 - 100) / 2 = 80; for
        // y, (54 + labelHeight) / 2 puts it half a label height above the button's midpoint.
        getTextLabel().setPosition(getX() + (getWidth() - getTextLabel().getWidth()) / 2, getY() + (getHeight() + getTextLabel().getHeight()) / 2);
        addActor(getTextLabel());
    }

    public TextLabel getTextLabel() {
        return textLabel;
    }

    public void setTextLabel(TextLabel textLabel) {
        this.textLabel = textLabel;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Acts only when the tap lands on this button itself according to the hit test, and not on
        // a child or on nothing.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "UpgradeBarn btn clicked");
           game.getBarnInventory().increaseStorage(10);
           director.showMainGameplayScenes();
            return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "UpgradeBarn touchDown");
            // Shrinks the button by 20% of its size at touch time (52 by 10.8 at 260x54) over 0.04
            // s, then grows it back by the same amounts. Returning false leaves the touch
            // unconsumed.
            addAction(Actions.sequence(
                    Actions.sizeBy(-(getWidth() * .2f), -(getHeight() * .2f), 0.04f),
                    Actions.sizeBy((getWidth()*.2f), (getHeight()*.2f) , 0.04f))
            );
        }
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Runs the hit test but ignores its result, and always reports the pan as unhandled.
        if (isVisible()) {
            hit(x, y, false);
        }
        return false;
    }
}
