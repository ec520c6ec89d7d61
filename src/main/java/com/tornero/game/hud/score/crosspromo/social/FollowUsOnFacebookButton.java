/*
 * A menu button that, when tapped while visible, plays a sound and a bounce animation, then sends
 * the player to an external social page and rewards them. The reward happens inside an action
 * queued after the bounce, so nothing is granted until the animation finishes. Its other gesture
 * handlers only log or return fixed values.
 */
package com.tornero.game.hud.score.crosspromo.social;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.OkButton;

public class FollowUsOnFacebookButton extends OkButton {

    public FollowUsOnFacebookButton (MyGdxGame game) {
        // The button's label text and its sprite come from the menu atlas and replace the plain OK
        // button's look.
        super(game, I18nLib.FOLLOW_US_FACEBOOK, TextureAtlases.MENU.getPath(),"hud/market/menu/ok_cancel_button fb.png");
   }

    @Override
    public boolean fling (float velocityX, float velocityY, int button) {
        // Returns false while the button is visible and true while it is hidden.
        if (isVisible ()) {
            Gdx.app.log("MyGdxGame", "Settings btn fling");
            return false;
        }
        return true;
    }



    @Override
    public boolean touchDown (float x, float y, int pointer, int button) {
        if (isVisible ()) {
            Actor target = hit(x, y, false);
            // The hit test only passes when the touch point lands on this actor, not on a child or
            // a neighbouring actor.
            if (target == this) {
                Gdx.app.log("MyGdxGame", "Settings btn clicked");
            }
        }
        return true;
    }

    @Override
    public boolean tap (float x, float y, int count, int button) {
        if (isVisible ()) {
            Actor target = hit(x, y, false);
            if (target == this) {
                Gdx.app.log("MyGdxGame", "Settings btn clicked");
                AudioManager.instance.play
                        (Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
                // Actions.sequence runs the runnable only after the bounce effect completes, so
                // the page opens once the image has settled.
                getImage().addAction(Actions.sequence(game.animationFactory.
                                        getMarketCategoryBounceEffect(getImage()),
                                Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            game.setSelectedSowItemTimerObject(null);

                            AudioManager.instance.play
                                    (Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));

                            Gdx.net.openURI("https://www.facebook.com/ExamplePage/");
                            // The flag is set before savePreferences so that the saved file
                            // records the follow.
                            game.gamePreferences.setFollowingUsOnFacebook(true);
                            game.gamePreferencesFileManager.savePreferences();
                            // This grants 3 diamonds, which matches the amount
                            // FollowUsOnFacebookMenu displays beside its diamond icon.
                            game.playerProgress.addDiamonds(3);
                            director.showMainGameplayScenes();
                        }
                    })
                        )
                );
            }


        }
        return true;
    }

    @Override
    public boolean pan (float x, float y, float deltaX, float deltaY) {
        return true;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        return false;
    }
}
