/*
 * A fixed 260 by 54 button with a centred, localised caption. A tap adds 10 to the silo's capacity
 * and returns to the main gameplay scenes, and a press plays a brief shrink-and-restore pulse.
 */
package com.tornero.game.hud.inventory.silo.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class UpgradeSiloButton extends Button {

    //Variables

    private TextLabel textLabel;

    public UpgradeSiloButton(MyGdxGame game, String imageRegionAtlasPath, String imageRegionPath) {
        super(game);
        setBounds(getX(), getY(), 260, 54);

        setImage(new Image(game, imageRegionAtlasPath, imageRegionPath, getWidth(), getHeight(), false));
        addActor(getImage());

        setTextLabel(new TextLabel(game,
                GameLocalisation.instance.format("siloFullDialogUpgradeButton"), Assets.instance.getHudFont(), 0.19f));
        // Centres the caption horizontally; a label 100 wide sits at x 80.
        getTextLabel().setPosition(getX() + (getWidth() - getTextLabel().getWidth()) / 2,
                getY() + (getHeight() + getTextLabel().getHeight()) / 2);
        addActor(getTextLabel());
    }

    //Getters and setters

    public TextLabel getTextLabel() {
        return textLabel;
    }

    public void setTextLabel(TextLabel textLabel) {
        this.textLabel = textLabel;
    }

    //Functions
    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Acts only while the button is visible and the hit test resolves to this button;
        // returning true marks the tap as handled.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "UpgradeSilo btn clicked");

            game.getSiloInventory().increaseStorage(10);
            director.showMainGameplayScenes();
            return true;
        }

        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "UpgradeSilo touchDown");

            // Shrinks by 20% over 0.04 s, then grows by the same amount, e.g. 260x54 to 208x43.2
            // and back, so it ends at its starting size.
            this.addAction(Actions.sequence(
                    Actions.sizeBy(-getWidth() * 0.2f, -getHeight() * 0.2f, 0.04f),
                    Actions.sizeBy(getWidth() * 0.2f, getHeight() * 0.2f, 0.04f)));
        }

        // Returns false in every case, leaving the press unhandled.
        return false;
    }
}
