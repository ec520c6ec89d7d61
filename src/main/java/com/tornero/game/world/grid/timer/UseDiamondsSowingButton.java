/*
 * A diamond button for a SowingTimer. It takes its price from the timer's current animation when
 * created and shows it in its label. A touch plays a sound and a bounce effect, then asks the
 * timer to spend diamonds on the animation that is current at that moment.
 */
package com.tornero.game.world.grid.timer;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.widgets.UseDiamondsButtonWidget;

public class UseDiamondsSowingButton extends UseDiamondsButtonWidget {

    private SowingTimer sowingTimer;

    public UseDiamondsSowingButton(final MyGdxGame game, SowingTimer sowingTimer) {
        // The price is read only here, so the timer's animatable item must already be set. A later
        // change of animation does not update the label.
        super(game, sowingTimer.getAnimatableSowItem().getCurrentAnimation().getPriceInDiamonds());
        setBounds(getX(), getY(), 120f, 40f);

        setSowingTimer(sowingTimer);

        getDiamondsLabel().setText("" + diamondPrice);
    }

    /**
     * Tap only claims a hit on the button itself; the work is done in touchDown.
     */
    public boolean tap(float x, float y, int count, int button) {
        return isVisible() && hit(x, y, false) == this;
    }

    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));

            // The runnable runs after the bounce ends and looks up the current animation at that
            // point, not at the moment of the touch.
            image.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(image), Actions.run(new Runnable() {
                public void run() {
                    Animation animation = getSowingTimer().getAnimatableSowItem().getCurrentAnimation();
                    sowingTimer.speedUpWithDiamonds(animation);
                }
            })));
            return true;
        }
        return false;
    }

    public SowingTimer getSowingTimer() {
        return sowingTimer;
    }

    public void setSowingTimer(SowingTimer sowingTimer) {
        this.sowingTimer = sowingTimer;
    }
}
