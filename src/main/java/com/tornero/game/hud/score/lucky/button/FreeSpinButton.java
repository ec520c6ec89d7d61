/*
 * Drives the free lucky-wheel spin, whose availability follows the ready-to-harvest state of the
 * LuckyWheel buildings on the grid. The disabled flag is refreshed from those buildings on enter,
 * on resume and after each spin, and draw turns it into visibility every frame. While disabled,
 * draw shows a greyed background and the caller's timer label instead of the normal background. An
 * enabled tap bounces the background and then, if the barn has two free slots, buyAction spins the
 * shared LuckyWheelMenu. setupTimer then marks every wheel as not ready and starts its timer
 * animation.
 */
package com.tornero.game.hud.score.lucky.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.score.lucky.LuckyWheelMenu;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.asset.building.LuckyWheel;
import com.tornero.game.world.grid.IsoGridObject;

public class FreeSpinButton extends Button {

    public TextLabel textLabel;
    private Image disabledImage;
    /**
     * Starts disabled, so the button shows the disabled look until enter, onResume or buyAction
     * reads the wheels' state.
     */
    private boolean disabled = true;
    /**
     * Supplied by the caller and never added as a child here; this button only toggles its
     * visibility, and draw dereferences it, so it must not be null.
     */
    private TextLabel timerTextLabel;

    public int requiredCount;
    public LuckyWheelMenu luckyWheelMenu;

    public FreeSpinButton(MyGdxGame game, LuckyWheelMenu luckyWheelMenu, TextLabel timerTextLabel) {
        super(game);
        this.luckyWheelMenu= luckyWheelMenu;

        // Passes the field's own value back to it, so requiredCount stays 0 here; the free spin
        // never reads a price.
        setRequiredCount(requiredCount);
        setTimerTextLabel(timerTextLabel);

        setBounds(getX(), getY(), 240, 60);

        //bg
        setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png",
                getWidth(), getHeight(), false));
        addActor(getImage());

        //disabled_image
        setDisabledImage(new Image(
                game,
                TextureAtlases.COOKING.getPath(),
                "hud/cooking/make_recipe_disabled_button_bg.png",
                getWidth(),
                getHeight(),
                false));
        getDisabledImage().setPosition(getX(), getY());
        addActor(getDisabledImage());
        // Matches the initial disabled state; draw sets the same visibility again on every frame
        // anyway.
        getDisabledImage().setVisible(true);

        //text_label
        setTextLabel(new TextLabel(game, I18nLib.FREE_FISHING, Assets.instance.getHudFont(), 0.247f) {
            // Localised text changes width with the language, so the label is re-centred each time
            // the translation changes.
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                centerHorizontally();
            }
        });
        addActor(getTextLabel());
        getTextLabel().centerHorizontally();
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            // A disabled button still consumes the tap and returns true, but starts no animation
            // or spin.
            if (!isDisabled()) {
                Gdx.app.log("MyGdxGame", "Buy free btn clicked");
                getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Barn space is checked once the bounce finishes; fewer than two free
                        // slots shows the barn-full scene over the wheel scene instead of
                        // spinning.
                        if (game.getBarnInventory().getFreeSpaceSize() >= 2) buyAction();
                        else {
                            SnapshotArray hudScenes = new SnapshotArray<>();
                            hudScenes.add(director.getScene(SceneItem.HUD_LUCKY_WHEEL));
                            hudScenes.add(director.getScene(SceneItem.HUD_BARN_FULL));
                            director.show(hudScenes);
                        }

                    }
                })));
            }

            return true;
        }

        return false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // Visibility is derived from disabled on every frame, so a setDisabled call anywhere shows
        // up on the next draw without extra calls.
        if (isDisabled()) {
            getImage().setVisible(false);
            getDisabledImage().setVisible(true);
            getTimerTextLabel().setVisible(true);
        } else {
            getImage().setVisible(true);
            getDisabledImage().setVisible(false);
            getTimerTextLabel().setVisible(false);
        }

        super.draw(batch, parentAlpha);
    }

    public void buyAction() {
        // Proceeds only when the wheel is idle, with no actions running on coloredSlots and no
        // glowStar child on the menu, so repeated taps during a spin start nothing.
        if (luckyWheelMenu.coloredSlots.getActions().size==0 && !luckyWheelMenu.getChildren().contains(luckyWheelMenu.glowStar,false)) {
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
            // setupTimer runs before the state refresh below, so the ready flags read there are
            // the ones just reset on each wheel.
            setupTimer();
            luckyWheelMenu.spinWheel();

            //update disabled state
            for (IsoGridObject object : game.gridObjectFinder.findAll(LuckyWheel.class)) {
                // Each wheel overwrites the flag, so with several wheels the last one found
                // decides, and with none the previous state stays.
                setDisabled(!object.isReadyToHarvest());
            }
        }
    }


    public TextLabel getTextLabel() {
        return textLabel;
    }

    public void setTextLabel(TextLabel textLabel) {
        this.textLabel = textLabel;
    }

    public int getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    public void setDisabledImage(Image image) {
        disabledImage = image;
    }

    public Image getDisabledImage() {
        return disabledImage;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setTimerTextLabel(TextLabel timerTextLabel) {
        this.timerTextLabel = timerTextLabel;
    }

    public TextLabel getTimerTextLabel() {
        return timerTextLabel;
    }

    @Override
    public void enter() {
        super.enter();

        //update disabled state
        for (IsoGridObject object : game.gridObjectFinder.findAll(LuckyWheel.class)) {
            // Re-reads readiness when the button enters, so a wheel that became ready while hidden
            // enables the button; last wheel found wins, as in buyAction.
            setDisabled(!object.isReadyToHarvest());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //update disabled state
        for (IsoGridObject object : game.gridObjectFinder.findAll(LuckyWheel.class)) {
            // Same refresh after the app resumes, as wheel readiness may have changed while it was
            // paused.
            setDisabled(!object.isReadyToHarvest());
        }
    }

    /**
     * Restarts the cooldown on every LuckyWheel found: it stops its animations, clears its ready
     * flag and starts the running-timer animation if none is current.
     */
    public void setupTimer() {
        for (IsoGridObject object : game.gridObjectFinder.findAll(LuckyWheel.class)) {
            // The cast relies on findAll returning only LuckyWheel objects for this class
            // argument.
            LuckyWheel luckyWheel = (LuckyWheel) object;
            luckyWheel.stopAllAnimations();
            luckyWheel.setIsReadyToHarvest(false);

            //run animation
            if (luckyWheel.getCurrentAnimation() == null)
                luckyWheel.getAnimationCache().getAnimation(LuckyWheel.AnimationId.LUCKY_WHEEL_RUNNING_TIMER.toString()).startAnimation();
        }


    }
}
