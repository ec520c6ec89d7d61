/*
 * Draws a tree-style grid object either whole or one grid tile at a time, and draws the item being
 * dragged during placement. draw(batch, parentAlpha) paints the current shape's sprite with the
 * object's transform. For multi-tile objects, the per-tile draw instead paints the vertical slices
 * prepared by IsoGridObjectShape, sheared by shearIndex; single-tile objects are handed to the
 * whole-object draw. Both paths tint the batch with the object's colour, draw the sown item, the
 * visible image children and the status actor, then reset the batch colour to white.
 */
package com.tornero.game.world.grid.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.config.Const;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.ShaderManager;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.Iterator;

public class TreeObjectRenderer implements IsoGridObjectRenderer {

    private IsoGridObject isoGridObject;
    /**
     * Horizontal shear for each slice: the affine adds shearIndex times a point's local y to its
     * x, so a slice's top leans 0.2 units right per unit of height.
     */
    private float shearIndex = .2f;
    public MyGdxGame game;

    public TreeObjectRenderer(IsoGridObject isoGridObject) {
        setIsoGridObject(isoGridObject);
        this.game = isoGridObject.getGame();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        IsoGridObject isoGridObject = this.isoGridObject;

        IsoGridObject sowItem = isoGridObject.sowItem;

        IsoGridObjectShape iogos = isoGridObject.currentShape;

        Sprite itemSprite = iogos.itemSprite;

        float y = isoGridObject.getY();
        float x = isoGridObject.getX();

        batch.setColor(isoGridObject.getColor());

        // The Sprite is passed as a plain TextureRegion, so its own position and size are ignored;
        // placement comes from the object's origin, size, scale and rotation.
        batch.draw(
                itemSprite
                , x
                , y
                , isoGridObject.getOriginX(), isoGridObject.getOriginY()
                , isoGridObject.getWidth(), isoGridObject.getHeight()
                , isoGridObject.getScaleX(), isoGridObject.getScaleY()
                , isoGridObject.getRotation()
        );

        if(sowItem!=null)sowItem.draw(batch, parentAlpha);

        drawChilds(batch, parentAlpha, isoGridObject);

        drawStatus(batch, parentAlpha, isoGridObject);

        // Reset to opaque white so the object's tint does not carry into whatever the batch draws
        // next.
        batch.setColor(1f, 1f, 1f, 1f);
    }


    @Override
    public void drawChilds(Batch batch, float parentAlpha, IsoGridObject isoGridObject) {
        Iterator<Actor> iterator = isoGridObject.getChildren().iterator();
        while (iterator.hasNext()) {
            Actor child = iterator.next();
            // Only visible AnimatedImage or Image children are drawn; && binds tighter than ||, so
            // visibility is checked for each type. Each child is advanced after it is drawn, so
            // this frame shows its state from before the step.
            if (child instanceof AnimatedImage && child.isVisible() || child instanceof Image && child.isVisible()) {
                child.draw(batch, parentAlpha);
                child.act(Gdx.graphics.getDeltaTime());
            }
        }
    }

    @Override
    public void drawStatus(Batch batch, float parentAlpha, IsoGridObject isoGridObject) {
        if(isoGridObject.status!=null && isoGridObject.status.isVisible()){
            // Unlike the children, the status is advanced before drawing, so it shows this frame's
            // state.
            isoGridObject.status.act(Gdx.graphics.getDeltaTime());
            isoGridObject.status.draw(batch, parentAlpha);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha, int gridX, int gridY) {

        IsoGridObject isoGridObject = this.isoGridObject;

        IsoGridObject sowItem = isoGridObject.sowItem;

        int rows = isoGridObject.rows;
        int columns = isoGridObject.columns;

        IsoGridObjectShape iogos = isoGridObject.currentShape;

        float x = isoGridObject.getX();
        float y = isoGridObject.getY();

        // This method runs once per covered tile, so a multi-tile object acts only on its origin
        // tile; otherwise its actions would advance once per tile each frame.
        if (isoGridObject.getActions().size > 0 && (rows == 1 && columns == 1
                || gridX == isoGridObject.originTile.x && gridY == isoGridObject.originTile.y))
            isoGridObject.act(Gdx.graphics.getDeltaTime());

        batch.setColor(isoGridObject.getColor());

        if (rows == 1 && columns == 1) {
            draw(batch, parentAlpha);
        } else {

            // tile position relative to the object's top left tile
            int tileX = gridX - isoGridObject.originTopLeftTile.x;
            int tileY = gridY - isoGridObject.originTopLeftTile.y;

            TextureRegion subMarketMenuTexture[][] = iogos.subMarketMenuTexture;

            float tilesPositionsX[][] = iogos.tilesPositionsX;
            float originLeftX = iogos.originLeftX;

            // Only the left column and the bottom row of this array hold slices (see
            // IsoGridObjectShape.createShape); other tiles give null and draw nothing below.
            TextureRegion textureRegion = subMarketMenuTexture[tileX][tileY];

            boolean isOriginTile = gridX == isoGridObject.originTile.x &&
                    gridY == isoGridObject.originTile.y;

            if (isOriginTile) {

                TextureRegion originLeft = iogos.originLeft;

                // On the origin tile the extra originLeft slice is drawn at originLeftX, and the
                // status follows, before this tile's own slice.
                isoGridObject.affine.setToTranslation(originLeftX + x, y);
                isoGridObject.affine.shear(shearIndex, 0f);

                // Each slice is drawn 0.5 units wide, matching the shape, which splits (rows +
                // columns) slices over a width of (rows + columns) * 0.5.
                batch.draw(originLeft, 0.5f, isoGridObject.getHeight(), isoGridObject.affine);

                drawStatus(batch, parentAlpha, isoGridObject);

            }

            if (textureRegion != null) {

                // setToTranslation resets the shared affine each time, so the shear does not build
                // up across slices or tiles.
                isoGridObject.affine.setToTranslation(x + tilesPositionsX[tileX][tileY], y);
                isoGridObject.affine.shear(shearIndex, 0f);

                batch.draw(textureRegion, 0.5f, isoGridObject.getHeight(), isoGridObject.affine);
            }

            // The sown item gets the same tile coordinates, so it is drawn tile by tile together
            // with this object.
            if(sowItem!=null) sowItem.draw(batch, parentAlpha, gridX, gridY);

            if (isOriginTile) {
                // Children are drawn once per frame, on the origin tile only.
                drawChilds(batch, parentAlpha, isoGridObject);
            }

        }

        batch.setColor(1f, 1f, 1f, 1f);

    }

    @Override
    public void setIsoGridObject(IsoGridObject isoGridObject) {
        this.isoGridObject = isoGridObject;
    }

    @Override
    public void renderDraggedItem(Batch batch) {
        IsoGridObject draggedItem = game.draggedItem;
        IsoGrid isoGrid = game.isoGrid;

        // Does nothing unless an item is being dragged while the grid is placing it at a known
        // position.
        if (draggedItem != null &&
                isoGrid.isPlacingItem() &&
                isoGrid.getPlacingItemPosition() != null) {

            if (!isoGrid.isValidItemGridPosition) {
                draggedItem.setColor(Const.RED_COLOR);
            } else {
                draggedItem.setColor(Const.DEFAULT_COLOR);
            }

            // When the spot is invalid the sown item is tinted red too; in the valid case it keeps
            // its current colour until the reset below.
            if (!isoGrid.isValidItemGridPosition && draggedItem.sowItem!=null) {
                draggedItem.setColor(Const.RED_COLOR);
                draggedItem.sowItem.setColor(Const.RED_COLOR);
            }

            // The brightness shader applies only to the highlight; setShader(null) restores the
            // batch's default shader before the item itself is drawn.
            if (game.isShowShader) {
                batch.setShader(ShaderManager.shaderProgramBrightness);
            }

            // The highlight takes the dragged item's current shape each time, so it matches
            // whatever shape the item shows now.
            game.draggedItemHighLight.setCurrentShape(draggedItem.currentShape);
            game.draggedItemHighLight.draw(batch, 1f);

            batch.setShader(null);

            draggedItem.draw(batch, 1f);
            // Colours are reset after drawing, so the red or default tint lasts only for this
            // draw.
            draggedItem.setColor(Const.DEFAULT_COLOR);
            if(draggedItem.sowItem!=null) draggedItem.sowItem.setColor(Const.DEFAULT_COLOR);

        }

    }

}
