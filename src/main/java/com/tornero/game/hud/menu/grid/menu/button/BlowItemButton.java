/*
 * Dynamite-image HUD button that appears only while the currently selected grid item can be blown
 * up, and starts the blow flow when pressed. Each gesture handler acts only while the button is
 * visible and the hit test returns this button itself. Visibility is recomputed in draw, so the
 * gesture checks use the state from the last drawn frame. On touch down the image plays the press
 * effect, then either swaps in the blow scenes or shows the not-enough-coins prompt.
 */
package com.tornero.game.hud.menu.grid.menu.button;

import farm.game.core.MyGdxGame;
import farm.game.core.action.ActionType;
import farm.game.core.grid.item.GridItem;
import farm.game.core.hud.widget.BaseButton;
import farm.game.core.hud.widget.ImageActor;
import farm.game.core.scene.SceneType;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.assets.TextureAtlases;

public class BlowItemButton extends BaseButton {

    public BlowItemButton(MyGdxGame screen) {
        super(screen);

        // Keeps the current position but fixes the size at 140x140; this must run before the image
        // is built, since the image takes its size from getWidth and getHeight.
        setBounds(getX(), getY(), 140, 140);

        setImage(new ImageActor(screen, TextureAtlases.MENU.getPath(), "hud/market/menu/dynamite.png", getWidth(), getHeight()));
        addActor(getImage());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only shown while a blowable item is selected
        GridItem item = game.selectedItem;
        setVisible(item != null && item.isBlowable);
        super.draw(batch, parentAlpha);
    }

    @Override
    public boolean longPress(float x, float y) {
        if(isVisible()) {
            // Long press is only logged and consumed, so no action follows it.
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Blow item btn longPress");
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if(isVisible()) {
            if (hit(x, y, false) == this) {
            }
        }
        // Pan is never consumed, so it always passes through to other handlers.
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if(isVisible()) {
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Blow item btn clicked");
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if(isVisible()) {
            if (hit(x, y, false) == this) {
                Gdx.app.log("MyGdxGame", "Blow item btn touchDown");

                // The scene change runs inside a sequence, so it waits until the press effect has
                // finished.
                getImage().addAction(
                    Actions.sequence(
                        game.effects.pressEffect(getImage()),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // If the coin check fails, this array holding only the gameplay
                                // HUD is discarded and the scenes stay unchanged.
                                SnapshotArray directorArray = new SnapshotArray<>();

                                directorArray.add(director.getScene(SceneType.HUD_GAME_PLAY));
                                // The selected item is read when the effect ends, not at touch
                                // time, and is checked against its market buy price.
                                if(game.stats.hasEnoughCoins(game.selectedItem.getMarketItem().getCoinsBuyPrice())) {
                                    directorArray.add(director.getScene(SceneType.HUD_MARKET_BLOW_OBJECT));
                                    directorArray.add(director.getScene(SceneType.WORLD_FARM));
                                    director.setScenes(directorArray);
                                }
                                else {
                                    // Not enough coins: retry the blow action once the coins prompt finishes
                                    director.showNotEnoughCoins(game.selectedItem.getMarketItem(), new Runnable() {
                                        @Override
                                        public void run() {
                                            director.handleAction(ActionType.BLOW_GRID_ITEM, game.selectedItem);
                                        }
                                    });
                                }
                            }
                        })
                    )
                );

                // Returns true at once, before the queued effect and scene change have run.
                return true;
            }
        }
        return false;
    }
}
