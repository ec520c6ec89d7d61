/*
 * A 156 by 54 image button with a text label centred on it that enlarges the silo inventory.
 * touchDown only plays a shrink-and-restore pulse and returns false, leaving the event unconsumed.
 * tap does the work: it adds 10 to silo storage and returns to the main gameplay scenes.
 */
package com.tornero.game.hud.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class IncreaseInventoryStorageButton extends Button {
    private TextLabel textLabel;

    public IncreaseInventoryStorageButton(MyGdxGame game, String atlasPath, String picturePath, String text) {
        super(game);
        setBounds(getX(), getY(), 156, 54);
        setImage(new Image(game, atlasPath, picturePath, getWidth(), getHeight(), false));
        addActor(getImage());

        setTextLabel(new TextLabel(game, text, Assets.instance.getHudFont(), 0.19f));
        // Centres horizontally: with a label 100 wide, x = (156 - 100) / 2 = 28. Vertically y =
        // (54 + labelHeight) / 2, so a 20-high label sits at 37.
        getTextLabel().setPosition(getX() + (getWidth() - getTextLabel().getWidth()) / 2,
                getY() + (getHeight() + getTextLabel().getHeight()) / 2);
        addActor(getTextLabel());
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (isVisible()) {
            // The storage increase happens only when the hit test resolves to this button while it
            // is visible.
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "IncreaseStorage btn clicked");
                increaseStorage();

                return true;
            }
        }
        return false;
    }

    public void increaseStorage() {
        // Adds 10 units of silo capacity, then leaves the inventory view by showing the main
        // gameplay scenes.
        game.getSiloInventory().increaseStorage(10);
        director.showMainGameplayScenes();
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible()) {
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "IncreaseStorage touchDown");
                // Shrinks by 20% over 0.04 s and grows back by the same absolute amount, for
                // example 156x54 to 124.8x43.2 and back to 156x54.
                addAction(Actions.sequence(
                        Actions.sizeBy(-getWidth() * 0.2f, -getHeight() * 0.2f, 0.04f),
                        Actions.sizeBy(getWidth() * 0.2f, getHeight() * 0.2f, 0.04f)
                ));
            }
        }

        // Always returns false, even after animating, so the pulse never blocks later handling of
        // the same touch.
        return false;
    }

    public TextLabel getTextLabel() {
        return textLabel;
    }

    public void setTextLabel(TextLabel textLabel) {
        this.textLabel = textLabel;
    }
}
