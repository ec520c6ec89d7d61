/*
 * Shows a 240 by 60 free fishing button that toggles between an active state and a disabled state.
 * The disabled flag is taken from the ponds found on the grid whenever the button enters or
 * resumes. On each draw the flag picks which background is visible and whether the externally
 * supplied timer label is shown. A tap on the active button plays a bounce, then, if at least
 * three barn slots are free, plays a sound. It then resets every pond so it is no longer ready to
 * harvest, starts the pond timer animations, and returns to the fishing HUD.
 */
package com.tornero.game.hud.fishing.button;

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
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.asset.building.environment.Pond;
import com.tornero.game.world.grid.IsoGridObject;

public class FreeFishingButton extends Button {

    public int requiredCount;
    public TextLabel textLabel;
    private Image disabledImage;
    /**
     * The button starts disabled, so it shows the disabled look until enter or onResume reads pond
     * state.
     */
    private boolean disabled = true;
    /**
     * This label is not added as a child here; the button only toggles its visibility in draw. It
     * must be non-null, because draw dereferences it on every frame.
     */
    private TextLabel timerTextLabel;


    public FreeFishingButton(MyGdxGame game, TextLabel timerTextLabel) {
        super(game);

        setRequiredCount(requiredCount);

        setTimerTextLabel(timerTextLabel);

        // ButtonBounds
        setBounds(getX(), getY(), 240, 60);

        // Background
        Image imageButton = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false);
        setImage(imageButton);
        addActor(getImage());

        // Disabled state background image
        Image disabledImage = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/make_recipe_disabled_button_bg.png", getWidth(), getHeight(), false);
        setDisabledImage(disabledImage);
        getDisabledImage().setPosition(getX(), getY());
        addActor(getDisabledImage());
        // Both backgrounds are added to the button. draw switches their visibility every frame, so
        // this initial value lasts only until the first draw.
        getDisabledImage().setVisible(true);

        // Free fishing label
        setTextLabel(new TextLabel(game, I18nLib.FREE_FISHING, Assets.instance.getHudFont(), 0.247f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                // The label is centred again after each language change, because the new text can
                // have a different width.
                centerHorizontally();
            }
        });

        addActor(getTextLabel());
        getTextLabel().centerHorizontally();
    }

    @Override
    public boolean tap (float x, float y, int pointer, int button) {

        if (isVisible() && hit(x, y, false) == this) {
            // A disabled button still consumes the hit by returning true below, but it runs no
            // animation and no action.
            if (!isDisabled()) {
                Gdx.app.log("MyGdxGame", "Buy free btn clicked");
                getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The free catch also needs at least three free barn slots. With fewer,
                        // the barn full scene is shown over the fishing rod scene and the ponds
                        // keep their state.
                        if (game.getBarnInventory().getFreeSpaceSize() >= 3) {
                            buyAction();
                        } else {
                            SnapshotArray list = new SnapshotArray<>();
                            list.add(director.getScene(SceneItem.HUD_FISHING_ROD));
                            list.add(director.getScene(SceneItem.HUD_BARN_FULL));
                            director.show(list);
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
        // Visibility is recomputed from the flag on every frame before the children draw, so
        // setDisabled takes effect on the next frame without further calls.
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

        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
        // The timer setup marks the ponds as not ready to harvest, but it does not set this
        // button's disabled flag, which is only refreshed in enter or onResume.
        setupTimer();
        director.showOnly(SceneItem.HUD_FISHING);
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

    public void setDisabledImage(Image disabledImage) {
        this.disabledImage = disabledImage;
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

        // Each pond overwrites the flag, so with several ponds the last one found decides. With no
        // ponds the flag keeps its previous value.
        for (IsoGridObject pondGridObject: game.gridObjectFinder.findAll(Pond.class)) {
            setDisabled(!pondGridObject.isReadyToHarvest());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This repeats the check from enter, so pond state that changed while the button was
        // paused is picked up again.
        for (IsoGridObject pondGridObject: game.gridObjectFinder.findAll(Pond.class)) {
            setDisabled(!pondGridObject.isReadyToHarvest());
        }
    }

    /**
     * Resets every pond and starts its timer animation if none is running.
     */
    public void setupTimer() {

        for (IsoGridObject gridObject: game.gridObjectFinder.findAll(Pond.class)) {
            Pond pond = (Pond) gridObject;
            // All animations are stopped first, so getCurrentAnimation normally returns null below
            // and the timer animation is started.
            pond.stopAllAnimations();
            pond.setIsReadyToHarvest(false);

            if (pond.getCurrentAnimation() == null) {
                // The timer animation is looked up by the enum constant's string form in the
                // pond's animation cache.
                pond.getAnimationCache().getAnimation(Pond.AnimationId.POND_RUNNING_TIMER.toString()).startAnimation();
            }
        }
    }
}
