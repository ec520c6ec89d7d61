/*
 * Full-screen HUD scene whose only actor is the message dialog background, sized to the scene
 * without scaling.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.HudScene;

public class MessageDialogScene extends HudScene {

    public Image backgroundImage;

    public MessageDialogScene(MyGdxGame game) {
        super(game);
        backgroundImage = new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/message_dialog_bg.png", getWidth(), getHeight(), false);
        addActor(backgroundImage);
    }

    @Override
    public void enter() {
        super.enter();
        // RGB stays zero, so Image.draw tints it black while it fades to opaque over 0.12 s.
        backgroundImage.setColor(0,0,0,0);
        backgroundImage.addAction(Actions.fadeIn(0.12f));
    }
}
