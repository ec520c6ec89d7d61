/*
 * Padlock image from the menu texture atlas, drawn at the width and height the caller passes.
 */
package com.tornero.game.hud.menu;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class PadLockIcon extends Image {

    public PadLockIcon(MyGdxGame game, float width, float height) {
        super(game, TextureAtlases.MENU, "hud/market/menu/padlock.png", width, height);
    }
}
