/*
 * Draws an ordinary grid object from its current shape. The full draw paints the shape's sprite
 * with the actor's transform, then the planted sowItem, visible image children and the status
 * actor. The per-cell draw is what the grid renderer calls for each cell an object covers:
 * single-tile objects fall back to the full draw, while larger objects paint one texture slice per
 * cell and draw the origin piece, status and children only at the origin cell, so they appear
 * once. renderDraggedItem overlays the item currently being placed.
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

public class DefaultIsoGridObjectRenderer implements IsoGridObjectRenderer {
    private IsoGridObject isoGridObject;
    
    public MyGdxGame game;
    
    public DefaultIsoGridObjectRenderer(IsoGridObject isoGridObject) {
        setIsoGridObject(isoGridObject);
        this.game = isoGridObject.getGame();
    }
    
    @Override
    public void draw(Batch batch, float alpha) {
        IsoGridObject gridObject = this.isoGridObject;
        // sowItem may be null; the current shape and its sprite are expected to be set.
        IsoGridObject sowItem = gridObject.sowItem;
        IsoGridObjectShape isoGridObjectShape = gridObject.currentShape;
        Sprite sprite = isoGridObjectShape.itemSprite;
        
        float originX = gridObject.getX();
        float originY = gridObject.getY();
        
        batch.setColor(gridObject.getColor());
        // The sprite takes the actor's origin, size, scale and rotation, so it matches the actor's
        // transform.
        batch.draw(sprite, originX, originY,
                gridObject.getOriginX(), gridObject.getOriginY(), gridObject.getWidth(),
                gridObject.getHeight(), gridObject.getScaleX(), gridObject.getScaleY(),
                gridObject.getRotation());
        
        if (sowItem != null) {
            sowItem.draw(batch, alpha);
        }
        
        // Children and status come after the sprite and sowItem, so they are painted on top.
        drawChilds(batch, alpha, gridObject);
        drawStatus(batch, alpha, gridObject);
        
        batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    @Override
    public void drawChilds(Batch batch, float alpha, IsoGridObject isoGridObject) {
        Iterator<Actor> actors = isoGridObject.getChildren().iterator();
        while (actors.hasNext()) {
            Actor actor = actors.next();
            // Only visible AnimatedImage or Image children are handled; each is advanced by the
            // frame delta after it is drawn, so a new animation frame shows on the next render.
            if (actor instanceof AnimatedImage && actor.isVisible() || actor instanceof Image && actor.isVisible()) {
                actor.draw(batch, alpha);
                actor.act(Gdx.graphics.getDeltaTime());
            }
        }
    }
    
    @Override
    public void drawStatus(Batch batch, float alpha, IsoGridObject isoGridObject) {
        // Status is advanced before it is drawn, unlike the children.
        if (isoGridObject.status != null && isoGridObject.status.isVisible()) {
            isoGridObject.status.act(Gdx.graphics.getDeltaTime());
            isoGridObject.status.draw(batch, alpha);
        }
    }
    
    @Override
    public void draw(Batch batch, float alpha, int i, int j) {
        IsoGridObject gridObject = this.isoGridObject;
        IsoGridObject sowItem = gridObject.sowItem;
        int rows = gridObject.rows;
        int columns = gridObject.columns;
        IsoGridObjectShape isoGridObjectShape = gridObject.currentShape;
        
        float originX = gridObject.getX();
        float originY = gridObject.getY();
        
        // The grid calls this once per covered cell, so actions run only for a single-tile object
        // or at the origin cell, advancing them once per frame; a 2x3 object would otherwise act
        // six times per frame.
        if (gridObject.getActions().size > 0 && (rows == 1 && columns == 1
                || i == gridObject.originTile.x && j == gridObject.originTile.y)) {
            gridObject.act(Gdx.graphics.getDeltaTime());
        }
        
        batch.setColor(gridObject.getColor());
        
        // Single-tile objects use the full sprite draw; the slice data below exists only for
        // multi-tile shapes.
        if (rows == 1 && columns == 1) {
            draw(batch, alpha);
            return;
        }
        
        // tile position relative to the object's top left tile
        int tileColumn = i - gridObject.originTopLeftTile.x;
        // Example: with top-left tile (10, 20), cell (11, 20) selects slice [1][0].
        int tileRow = j - gridObject.originTopLeftTile.y;
        
        TextureRegion[][] subMarketMenuTexture = isoGridObjectShape.subMarketMenuTexture;
        float[][] tilesPositionsX = isoGridObjectShape.tilesPositionsX;
        float originLeftX = isoGridObjectShape.originLeftX;
        
        // A null slice means this cell has no texture of its own; the cell still gets the sowItem
        // and, at the origin, the origin piece.
        TextureRegion texture = subMarketMenuTexture[tileColumn][tileRow];
        float totalHeight = gridObject.getHeight();
        
        boolean isOriginTile = i == gridObject.originTile.x && j == gridObject.originTile.y;
        if (isOriginTile) {
            // The origin piece is drawn 0.5 wide at the shape's originLeftX offset and the full
            // object height, before this cell's slice.
            batch.draw(isoGridObjectShape.originLeft, originX + originLeftX, originY, 0.5f, totalHeight);
            drawStatus(batch, alpha, gridObject);
        }
        
        if (texture != null) {
            // Each slice is a strip 0.5 wide placed at its own x offset and stretched to the full
            // object height, so the strips drawn across all cells form the whole image.
            batch.draw(texture, originX + tilesPositionsX[tileColumn][tileRow], originY, 0.5f, totalHeight);
        }
        if (sowItem != null) {
            // The sowItem gets the same cell, so it draws its own matching slice.
            sowItem.draw(batch, alpha, i, j);
        }
        
        // Children are drawn last and only at the origin cell, above that cell's slice.
        if (isOriginTile) {
            drawChilds(batch, alpha, gridObject);
        }
        
        batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    @Override
    public void setIsoGridObject(IsoGridObject isoGridObject) {
        this.isoGridObject = isoGridObject;
    }
    
    @Override
    public void renderDraggedItem(final Batch batch) {
        
        IsoGridObject draggedItem = game.draggedItem;
        IsoGrid isoGrid = game.isoGrid;
        
        // Same placement overlay as the pen renderer: red when the position is invalid, an
        // optionally brightness-shaded highlight, the item, then colors reset because they persist
        // on the live object.
        if (draggedItem != null && isoGrid.isPlacingItem() && isoGrid.getPlacingItemPosition() != null) {
            if (!isoGrid.isValidItemGridPosition) {
                draggedItem.setColor(Const.RED_COLOR);
            } else {
                draggedItem.setColor(Const.DEFAULT_COLOR);
            }
            if (!isoGrid.isValidItemGridPosition && draggedItem.sowItem != null) {
                draggedItem.setColor(Const.RED_COLOR);
                draggedItem.sowItem.setColor(Const.RED_COLOR);
            }
            
            if (game.isShowShader) {
                batch.setShader(ShaderManager.shaderProgramBrightness);
            }
            game.draggedItemHighLight.setCurrentShape(draggedItem.currentShape);
            game.draggedItemHighLight.draw(batch, 1f);
            batch.setShader(null);
            
            draggedItem.draw(batch, 1);
            
            draggedItem.setColor(Const.DEFAULT_COLOR);
            
            if (draggedItem.sowItem != null) {
                draggedItem.sowItem.setColor(Const.DEFAULT_COLOR);
            }
        }
    }
    
}
