/*
 * A full-viewport layer that holds three hats, two title labels and a close button, and runs a
 * timed intro each time it is entered. The intro stacks the hats on the middle slot, fades the
 * title in and out, spreads the hats and shows the rabbit in the third hat. It then gathers and
 * spreads them again before making them clickable and clearing hatPicked. The hats read and set
 * that flag, so it decides whether a tap reveals a rabbit.
 */
package com.tornero.game.hud.score.magic;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.TextLabel;

public class MagicHatMenu extends LayerActor {

    private final TextLabel locationLabel;
    private final TextLabel pickHatLabel;

    public boolean hatPicked;

    public MagicHat magicHat1;
    public MagicHat magicHat2;
    public MagicHat magicHat3;
    public CloseButton closeButton;

    public float hatHeightY;

    public Vector2 hat1Pos;
    public Vector2 hat2Pos;
    public Vector2 hat3Pos;

    public MagicHatMenu(final MyGdxGame game, DefaultHudScene scene) {
        super(game);
        setScene(scene);
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        //title
        locationLabel = new TextLabel(game, I18nLib.WHERE_IS_THE_RABBIT, Assets.instance.getHudFont(), 0.25f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2, Director.hudViewport.getWorldHeight() * 0.92f);
            }
        };
        addActor(locationLabel);
        // This is called after addActor because the override reads getParent() to centre the
        // label.
        locationLabel.localizationChanged();

        pickHatLabel = new TextLabel(game, I18nLib.PICK_HAT, Assets.instance.getHudFont(), 0.25f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2, Director.hudViewport.getWorldHeight() * 0.92f);
            }
        };
        addActor(pickHatLabel);
        pickHatLabel.localizationChanged();
        // The pick prompt stays hidden until the intro makes the hats clickable.
        pickHatLabel.addAction(fadeOut(0));

        magicHat1 = new MagicHat(game, scene, this);
        addActor(magicHat1);
        // Left hat x is (W - 3w) / 3, e.g. (1000 - 660) / 3 ≈ 113.3 for a width of 1000 and
        // 220-wide hats; each next hat sits one width plus a 20% gap further right.
        magicHat1.setX((getWidth() - magicHat1.getWidth() * 3) / 3);
        // With a height of 600 this gives (600 - 220) × 0.34 = 129.2, shared by all three hats.
        hatHeightY = (getHeight() - magicHat1.getHeight()) * 0.34f;
        magicHat1.setY(hatHeightY);

        magicHat2 = new MagicHat(game, scene, this);
        addActor(magicHat2);
        magicHat2.setX(magicHat1.getX() + magicHat1.getWidth() + magicHat1.getWidth() * 0.2f);
        magicHat2.setY(magicHat1.getY());

        magicHat3 = new MagicHat(game, scene, this);
        addActor(magicHat3);
        magicHat3.setX(magicHat2.getX() + magicHat2.getWidth() + magicHat2.getWidth() * 0.2f);
        magicHat3.setY(magicHat1.getY());

        // Home slots are saved so the intro can gather the hats on the middle slot and send them
        // back.
        hat1Pos = new Vector2(magicHat1.getX(), magicHat1.getY());
        hat2Pos = new Vector2(magicHat2.getX(), magicHat2.getY());
        hat3Pos = new Vector2(magicHat3.getX(), magicHat3.getY());

        closeButton = new CloseButton(game);
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);

    }

    public void introAnimation() {
        magicHat1.setClickable(false);
        magicHat2.setClickable(false);
        magicHat3.setClickable(false);

        magicHat1.putRabbitIn(0);
        magicHat2.putRabbitIn(0);
        magicHat3.putRabbitIn(0);
        // A moveTo with no duration is instant, so all three hats start stacked on the middle
        // slot.
        magicHat1.addAction(after(moveTo(hat2Pos.x, hat2Pos.y)));
        magicHat2.addAction(after(moveTo(hat2Pos.x, hat2Pos.y)));
        magicHat3.addAction(after(moveTo(hat2Pos.x, hat2Pos.y)));

        // The title is hidden at once, fades in over 3 s and out over 2 s; the queued runnable
        // therefore starts the spread about 5 s after entering.
        locationLabel.addAction(fadeOut(0));
        locationLabel.addAction(after(fadeIn(3)));
        locationLabel.addAction(after(fadeOut(2)));
        locationLabel.addAction(after(run(new Runnable() {
            @Override
            public void run() {
                magicHat1.addAction(after(moveTo(hat1Pos.x, hat1Pos.y, 1)));
                magicHat2.addAction(after(moveTo(hat2Pos.x, hat2Pos.y, 1)));
                magicHat3.addAction(after(moveTo(hat3Pos.x, hat3Pos.y, 1)));

                // This waits for magicHat3's spread to finish before showing its rabbit.
                magicHat3.addAction(after(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Passing true skips the hatPicked check and leaves the flag set, so taps
                        // cannot reveal a rabbit during the show.
                        magicHat3.putRabbitOut(0, true);
                        magicHat3.putRabbitIn(3);
                        // Each hat pauses 3 s while its rabbit sinks, then gathers over 1 s and
                        // spreads back over 1 s.
                        magicHat1.addAction(after(delay(3)));
                        magicHat2.addAction(after(delay(3)));
                        magicHat3.addAction(after(delay(3)));

                        magicHat1.addAction(after(moveTo(hat2Pos.x, hat2Pos.y, 1)));
                        magicHat2.addAction(after(moveTo(hat2Pos.x, hat2Pos.y, 1)));
                        magicHat3.addAction(after(moveTo(hat2Pos.x, hat2Pos.y, 1)));

                        magicHat1.addAction(after(moveTo(hat1Pos.x, hat1Pos.y, 1)));
                        magicHat2.addAction(after(moveTo(hat2Pos.x, hat2Pos.y, 1)));
                        magicHat3.addAction(after(moveTo(hat3Pos.x, hat3Pos.y, 1)));

                        // This runs after magicHat1's last spread, about 5 s after the reveal.
                        magicHat1.addAction(after(Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                pickHatLabel.addAction(fadeIn(3));
                                magicHat1.setClickable(true);
                                magicHat2.setClickable(true);
                                magicHat3.setClickable(true);
                                // Clearing the flag lets the first tapped hat reveal its rabbit.
                                setHatPicked(false);
                            }
                        })));
                    }
                })));
            }
        })));
    }

    @Override
    public void enter() {
        super.enter();
        // The intro replays on every entry, so state left by a previous visit is reset here.
        introAnimation();
    }

    @Override
    public void exit() {
        super.exit();
        // Rabbits are lowered instantly so the next entry starts with them hidden.
        magicHat1.putRabbitIn(0);
        magicHat2.putRabbitIn(0);
        magicHat3.putRabbitIn(0);
        pickHatLabel.addAction(fadeOut(0));
    }

    public void moveHats() {

    }

    public boolean isHatPicked() {
        return hatPicked;
    }

    public void setHatPicked(boolean hatPicked) {
        this.hatPicked = hatPicked;
    }
}
