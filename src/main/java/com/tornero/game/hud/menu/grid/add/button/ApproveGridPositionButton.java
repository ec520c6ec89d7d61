/*
 * Confirms the dragged item's grid position. A tap plays a sound and runs a bounce animation. Only
 * after the bounce ends does it send the stop event with the dragged item and run any follow-up
 * Runnable stored on that item. Drawing tints the button normal or grey depending on whether the
 * game reports the current item position as valid.
 */
package com.tornero.game.hud.menu.grid.add.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.config.Const;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class ApproveGridPositionButton extends Button {

    public ApproveGridPositionButton(final MyGdxGame game) {
        super(game);

        setBounds(getX(), getY(), 90, 90);
        setImage(new com.tornero.game.scene.widgets.Image(game, TextureAtlases.MENU,
                "hud/market/menu/approve_grid_position_ok.png", getWidth(), getHeight()));
        addActor(getImage());
    }

    @Override
    public boolean longPress(float x, float y) {
        // Input is consumed only when the button is visible and the hit test lands on this actor
        // itself, not on some other actor.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Approve position grid btn longPress");
            return true;
        }
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Approve position grid btn touchDown");
            return true;
        }
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Approve position grid btn clicked");

            //Play sound action
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));

            // The event and the follow-up run inside Actions.run after the bounce, so the
            // placement finishes only once the animation completes rather than at the moment of
            // the tap.
            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            // The stop event goes out before the follow-up Runnable, so whatever
                            // listens for the event has already acted on the item when the
                            // follow-up runs.
                            director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_STOP, game.draggedItem);

                            // Run the dragged item's follow-up action, if it carries one
                            if (game.getDraggedItem().getUserObject() instanceof Runnable) {
                                ((Runnable) game.getDraggedItem().getUserObject()).run();
                            }
                        }
                    })));
            return true;
        }
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if(isVisible()){
            hit(x,y, false);
        }

        // Returning false leaves the pan gesture unconsumed, so other handlers still receive it.
        return false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The image and the batch both get the same tint, so the whole button shows grey while the
        // item's position is invalid.
        if (game.isValidItemPosition()) {
            batch.setColor(Const.DEFAULT_COLOR);
            getImage().setColor(Const.DEFAULT_COLOR);
        } else {
            batch.setColor(Const.GREY_COLOR);
            getImage().setColor(Const.GREY_COLOR);
        }
        super.draw(batch, parentAlpha);
        // Resets the batch to opaque white so the tint does not carry over to actors drawn after
        // this one.
        batch.setColor(1f, 1f, 1f, 1f);
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }
}
