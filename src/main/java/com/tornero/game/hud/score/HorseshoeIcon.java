/*
 * Horseshoe image from the score UI atlas at a requested size; it remembers that size for bounce
 * effects.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class HorseshoeIcon extends Image {

    public Vector2 defaultSize;

    public HorseshoeIcon(MyGdxGame game, float requestedWidth, float requestedHeight) {
        super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/horseshoe_icon.png", requestedWidth, requestedHeight);
        // Read after super, so it holds the size the Image ended up with; layers pass a copy of it
        // to addXPBounceEffect.
        defaultSize = new Vector2(getWidth(), getHeight());
    }

    public Vector2 getDefaultSize() {
        return defaultSize;
    }

    public void setDefaultSize(Vector2 defaultSize) {
        this.defaultSize = defaultSize;
    }
}
