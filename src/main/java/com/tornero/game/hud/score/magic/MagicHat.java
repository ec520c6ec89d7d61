/*
 * A tappable hat built from a base image, a rabbit image and an overlay image, with a hidden label
 * that fades in when the hat is tapped. The owning MagicHatMenu decides when the hat is clickable.
 * It also holds the shared hatPicked flag that putRabbitOut checks and sets, so after the menu
 * clears the flag only one reveal can move a rabbit out.
 */
package com.tornero.game.hud.score.magic;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class MagicHat extends LayerActor {

    public Image hatBase;
    public Image hatTop;
    private final Image rabbit;
    private MagicHatMenu magicHatMenu;
    private final TextLabel wrongHatLabel;
    private boolean isClickable;

    public MagicHat(MyGdxGame game, DefaultHudScene scene, MagicHatMenu scoreMenu) {
        super(game);
        setScene(scene);

        // The hat is a square whose side is 22% of the viewport world width, e.g. 220 by 220 for a
        // width of 1000.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 0.22f ,
                scene.getViewport().getWorldWidth() * 0.22f);

        magicHatMenu = scoreMenu;

        hatBase = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/magic_hat.png",
                getWidth(), getWidth(), true);
        addActor(hatBase);

        //rabbit
        rabbit = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/magic_rabbit.png",
                getWidth() * 0.41f, getWidth() * 0.41f, true);
        // Children are drawn in the order they are added, so the rabbit sits between the base and
        // the overlay and is covered by the overlay once lowered.
        addActor(rabbit);
        // The rabbit is centred horizontally and starts just above the hat's top edge.
        rabbit.setX(getX() + (getWidth() - rabbit.getWidth()) / 2f);
        rabbit.setY(getY() + getHeight());

        hatTop = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/magic_hat_overlay.png",
                getWidth(), getWidth(), true);
        addActor(hatTop);

        wrongHatLabel = new TextLabel(game, I18nLib.WRONG_HAT, Assets.instance.getHudFont(), 0.25f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2,
                        Director.hudViewport.getWorldHeight() * 0.92f);
            }
        };
        addActor(wrongHatLabel);
        // This is called only after addActor because the override reads getParent() to centre the
        // label on the hat.
        wrongHatLabel.localizationChanged();
        // A zero-length fade hides the label at once until tapAction fades it in.
        wrongHatLabel.addAction(fadeOut(0));
    }

    public void putRabbitIn(float time) {
        // The after wrapper makes the drop wait for the rabbit's current actions, then lowers it
        // to 10% of the base height, under the overlay.
        rabbit.addAction(after(moveTo(rabbit.getX(), hatBase.getY() + hatBase.getHeight() * 0.1f, time)));
    }

    public void putRabbitOut(float time ,boolean inTransition) {
        // inTransition bypasses the shared flag during the intro; otherwise setting the flag stops
        // later taps on any hat from revealing a rabbit.
        if(inTransition || !magicHatMenu.hatPicked) {
            rabbit.addAction(after(moveTo(rabbit.getX(), getY() + rabbit.getHeight() * .5f, time)));
            magicHatMenu.setHatPicked(true);
        }
    }
    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (!isVisible()) {
            return false;
        }

        Actor hit = hit(x, y, false);
        if (hit == this) {
            if (isClickable()) {
                Gdx.app.log("MyGdxGame", "Close btn tapped");
                hatBase.addAction(sequence(game.animationFactory.getMarketCategoryBounceEffect(hatBase),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                tapAction();
                            }
                        })));
            }
            // The tap is consumed even when the hat is not clickable, so it does not reach actors
            // beneath.
            return true;
        }
        return false;
    }

    public void tapAction() {
        wrongHatLabel.addAction(fadeIn(1));
        putRabbitOut(3, false);
    }
}
