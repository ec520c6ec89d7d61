/*
 * Draws an icon image with a highlight image twice its size centred around it, and drawing puts
 * the icon sprite on top again with the actor's tint. The constructor builds and positions the
 * highlight as a child once, and draw() handles the tinting and then restores the batch colour.
 */
package com.tornero.game.hud.menu.stats;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class BuildingStatsIcon extends Image {

    Image highlight;

    public BuildingStatsIcon(MyGdxGame game, TextureAtlases textureAtlases,
                             String regionName, float width, float height) {
        super(game, textureAtlases, regionName, width, height);

        setHighlight(new Image(game, TextureAtlases.MENU, "hud/market/menu/building_status.png",
                width, height));
        // The highlight is first built at the icon size and then doubled, so a 40x40 icon gets an
        // 80x80 highlight.
        getHighlight().setSize(getWidth() * 2, getHeight() * 2);
        // Shifting back by half the icon size on each axis centres the doubled highlight: with the
        // 40x40 example it starts 20 units left of and below the icon, spreading 20 beyond each
        // edge.
        getHighlight().setPosition(getX() - getWidth() * 0.5f,
                getY() - getHeight() * 0.5f);
        addActor(getHighlight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        final Color color = getColor();
        // The tint is scaled by the parent's alpha so the sprite fades along with its container.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        batch.draw(getImageSprite(), getX(), getY(), getOriginX(),
                getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());

        // Resets the shared batch colour so later draws are not tinted by this icon.
        batch.setColor(1f, 1f, 1f, 1f);
    }

    public Image getHighlight() {
        return highlight;
    }

    public void setHighlight(Image highlight) {
        this.highlight = highlight;
    }
}
