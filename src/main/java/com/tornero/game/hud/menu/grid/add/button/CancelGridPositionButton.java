/*
 * Cancels placing an item on the grid. A tap on the visible button plays the cancel sound, then
 * runs a bounce animation. When the bounce ends, it sends the cancel event and turns off diamond
 * sell mode if it was on. Long press and touch down are consumed on a hit but only log; they
 * trigger no action.
 */
package com.tornero.game.hud.menu.grid.add.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class CancelGridPositionButton extends Button {

    public CancelGridPositionButton(final MyGdxGame game) {
        super(game);

        setBounds(getX(), getY(), 90, 90);
        setImage(new com.tornero.game.scene.widgets.Image(game, TextureAtlases.MENU.getPath(),
                "hud/market/menu/market_menu_close_button.png", getWidth(), getHeight()));
        addActor(getImage());
    }

    @Override
    public boolean longPress(float x, float y) {
        // Same visibility and self-hit rule as every other input handler here.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Deny grid position btn longPress");
            return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Deny grid position btn touchDown");
            return true;
        }
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Deny grid position btn clicked");

            //Play sound action
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));

            // Bounce animation
            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run((new Runnable() {
                        @Override
                        public void run() {
                            // Inside the anonymous Runnable, this is the Runnable itself, not the
                            // button, so that object is what goes out with the cancel event.
                            director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL, this);

                            // Clearing the flag here ends diamond sell mode on cancel, after the
                            // event has already been sent.
                            if(game.isDiamondSellMode){
                                game.isDiamondSellMode = false;
                            }
                        }
                    }))));
            return true;
        }
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if(isVisible()){
            hit(x,y, false);
        }

        // Returns false so a pan passes through to other handlers.
        return false;
    }
}
