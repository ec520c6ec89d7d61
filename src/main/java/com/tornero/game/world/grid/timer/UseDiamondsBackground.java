/*
 * Draws one fixed background sprite from the menu atlas, sized at the texture size times 106 on
 * each axis. Its draw only stretches that sprite over the actor's current bounds, so children are
 * not drawn and parentAlpha has no effect.
 */
package com.tornero.game.world.grid.timer;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.util.TextureHelper;

public class UseDiamondsBackground extends LayerActor {

    private TextureRegion buttonTexture;
    private Sprite imageSprite;
    private Vector2 buttonTextureSize;

    private float buttonWidth = 106;
    private float buttonHeight = 106;

    public UseDiamondsBackground(final MyGdxGame game) {
        setGame(game);
        buttonTexture = Assets.instance.getTextureRegion(TextureAtlases.MENU.getPath(), "hud/market/menu/sowing_timer_use_diamonds_bg.png");
        imageSprite = new Sprite(buttonTexture);
        buttonTextureSize = TextureHelper.getSize(buttonTexture);
        setBounds(getX(), getY(), buttonTextureSize.x * buttonWidth, buttonTextureSize.y * buttonHeight);
        imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * Reads the position on every frame, so moving the actor moves the sprite without rebuilding
     * it.
     */
    public void draw(Batch batch, float parentAlpha) {
        float x = getX();
        float y = getY();
        batch.draw(imageSprite, x, y, getWidth(), getHeight());
    }
}
