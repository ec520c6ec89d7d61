/*
 * Shows the market close image on a 50×50 button; when visible and hit, it plays a quick squeeze
 * animation on both tap and touch-down, but only tap consumes the event.
 */
package com.tornero.game.scene.widgets.inventory.button.inventory;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class CancelItemButton extends Button {

    public CancelItemButton(MyGdxGame game) {
        super(game);
        setBounds(getX(), getY(), 50, 50);
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/market_menu_close_button.png", getWidth(), getHeight()));
        addActor(getImage());
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (!isVisible())
            return false;

        // Both steps take their amounts from the size at tap time, so the net change is zero: a
        // 50-unit side shrinks by 10 to 40 over 0.04 s, then grows by 10 back to 50.
        if (hit(x, y, false) == this) {
            addAction(
                    Actions.sequence(
                            Actions.sizeBy(-getWidth() * 0.2f, -getHeight() * 0.2f, 0.04f),
                            Actions.sizeBy(getWidth() * 0.2f, getHeight() * 0.2f, 0.04f)
                    )
            );
            return true;
        }

        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (!isVisible())
            return false;

        if (hit(x, y, false) == this) {
            addAction(
                    Actions.sequence(
                            Actions.sizeBy(-getWidth() * 0.2f, -getHeight() * 0.2f, 0.04f),
                            Actions.sizeBy(getWidth() * 0.2f, getHeight() * 0.2f, 0.04f)
                    )
            );
        }
        // Returns false even after a hit, so the touch-down stays unconsumed while the animation
        // still plays.
        return false;
    }

}
