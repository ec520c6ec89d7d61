/*
 * Shows a 42x42 button that opens and closes the info panel for one market item. A tap that lands
 * on the visible button plays a sound and starts a bounce animation. Only after the animation ends
 * does the button create, show or hide the item's marketInfo, and showing also sends
 * MARKET_ITEM_INFO_CHANGED with that panel. The isPressed flag picks the image tint, and draw
 * reapplies that tint every frame, so any color set on the image elsewhere is overwritten before
 * it is drawn.
 */
package com.tornero.game.hud.menu.market.info;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class MarketInfoButton extends Button {

    public boolean isPressed;
    public MarketItem marketItem;


    public MarketInfoButton(final MyGdxGame game, MarketItem marketItem) {
        super(game);
        this.marketItem = marketItem;

        // Keeps the current position and fixes the size at 42x42 before the image is built,
        // because the image takes its size from getWidth and getHeight.
        setBounds(getX(), getY(), 42, 42);


        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/show_info_button.png", getWidth(), getHeight(), true));
        addActor(getImage());
    }


    @Override
    public boolean tap(float x, float y, int count, int button) {

        // Acts only when the button is visible and the hit test at (x, y) returns this button
        // itself; in every other case it returns false to report the tap as not handled.
        if (isVisible() && (this.hit(x, y, false) == this)) {
            Gdx.app.log("MyGdxGame", "InfoButton item clicked");
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/info.mp3", Sound.class));

            // The toggle runs in Actions.run after the bounce effect, so the panel changes only
            // when the animation ends; two quick taps queue two sequences and so two toggles.
            getImage().addAction(Actions.sequence(
                    game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            // The first tap creates the panel lazily through addMarketInfo. The
                            // inner null check covers the case where that call still leaves
                            // marketInfo null, and then nothing is shown and no event is sent.
                            if (marketItem.marketInfo == null) {
                                marketItem.addMarketInfo();

                                if (marketItem.marketInfo != null) {
                                    Gdx.app.log("MyGdxGame", "InfoButton:  SHOW info");
                                    marketItem.marketInfo.setVisible(true);
                                    setIsPressed(true);
                                    director.sendEvent(GameEvent.MARKET_ITEM_INFO_CHANGED, marketItem.marketInfo);
                                }

                            } else if (!marketItem.marketInfo.isVisible()) {
                                Gdx.app.log("MyGdxGame", "InfoButton:  SHOW info");
                                marketItem.marketInfo.setVisible(true);
                                setIsPressed(true);
                                director.sendEvent(GameEvent.MARKET_ITEM_INFO_CHANGED, marketItem.marketInfo);

                            } else if (marketItem.marketInfo.isVisible()) {
                                marketItem.marketInfo.setVisible(false);
                                Gdx.app.log("MyGdxGame", "InfoButton:  HIDE info");
                                setIsPressed(false);
                            }
                        }
                    })));

            return true;
        }

        return false;
    }


    /**
     * Stores the flag and tints the image at once: pressed uses green (0.58, 0.78, 0.23) and not
     * pressed uses white, which leaves the texture colors as they are.
     */
    public void setIsPressed(boolean isPressed) {
        this.isPressed = isPressed;

        if (isPressed) {
            getImage().setColor(0.58f, 0.78f, 0.23f, 1);

        } else {
            getImage().setColor(Color.WHITE);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // Takes the tint from isPressed on every frame, so writing the public field directly takes
        // effect on the next draw even without calling setIsPressed.
        if (isPressed) {
            getImage().setColor(0.58f, 0.78f, 0.23f, 1);

        } else {
            getImage().setColor(Color.WHITE);
        }

        super.draw(batch, parentAlpha);
        // Resets the batch color to opaque white after drawing, so a tint left on the batch does
        // not carry over to whatever is drawn next with it.
        batch.setColor(1, 1, 1, 1);
    }
}
