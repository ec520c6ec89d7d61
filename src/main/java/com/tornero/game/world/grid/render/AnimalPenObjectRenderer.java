/*
 * Renders a pen-type grid object by drawing its child grid objects, tinted with the pen's color,
 * rather than a sprite of its own. Both draw overloads set the batch color to the pen's color,
 * forward to each child that is an IsoGridObject, and then restore white so later sprites are not
 * tinted. renderDraggedItem shows the item being placed: red when the grid reports an invalid
 * position, a highlight of its shape, then the item itself, and finally it resets the item's
 * colors.
 */
package com.tornero.game.world.grid.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.config.Const;
import com.tornero.game.util.ShaderManager;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.Iterator;

public class AnimalPenObjectRenderer implements IsoGridObjectRenderer {
    
    private IsoGridObject isoGridObject;
    public MyGdxGame game;
    
    public AnimalPenObjectRenderer(IsoGridObject isoGridObject) {
        setIsoGridObject(isoGridObject);
        this.game = isoGridObject.getGame();
    }
    
    @Override
    public void draw(Batch batch, float alpha) {
        IsoGridObject isoGridObject = this.isoGridObject;
        batch.setColor(isoGridObject.getColor());
        Iterator<Actor> actors = isoGridObject.getChildren().iterator();
        while (actors.hasNext()) {
            Actor actor = actors.next();
            // Other child actors are not drawn by this method.
            if (actor instanceof IsoGridObject) {
                actor.draw(batch, alpha);
            }
        }
        // White is restored because the batch is shared and its color would otherwise tint
        // whatever is drawn next.
        batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    @Override
    public void draw(Batch batch, float alpha, int i, int j) {
        IsoGridObject isoGridObject = this.isoGridObject;
        batch.setColor(isoGridObject.getColor());
        Iterator<Actor> actors = isoGridObject.getChildren().iterator();
        while (actors.hasNext()) {
            Actor actor = actors.next();
            // The grid cell (i, j) is passed on, so each child draws its own part for that cell.
            if (actor instanceof IsoGridObject) {
                ((IsoGridObject) actor).draw(batch, alpha, i, j);
            }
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
        
        // Nothing is drawn unless an item is being dragged, the grid is in placing mode and a
        // placing position exists.
        if (draggedItem != null && isoGrid.isPlacingItem() && isoGrid.getPlacingItemPosition() != null) {
            if (!isoGrid.isValidItemGridPosition) {
                draggedItem.setColor(Const.RED_COLOR);
            } else {
                draggedItem.setColor(Const.DEFAULT_COLOR);
            }
            // The planted sowItem is also turned red so it shows the invalid state together with
            // the item holding it.
            if (!isoGrid.isValidItemGridPosition && draggedItem.sowItem != null) {
                draggedItem.setColor(Const.RED_COLOR);
                draggedItem.sowItem.setColor(Const.RED_COLOR);
            }
            
            // The brightness shader applies only to the highlight; it is cleared before the item
            // itself is drawn.
            if (game.isShowShader) {
                batch.setShader(ShaderManager.shaderProgramBrightness);
            }
            game.draggedItemHighLight.setCurrentShape(draggedItem.currentShape);
            game.draggedItemHighLight.draw(batch, 1f);
            batch.setShader(null);
            
            draggedItem.draw(batch, 1);
            
            // Colors are reset after drawing because the item is a live object whose color
            // persists into the next frame and into normal grid drawing.
            draggedItem.setColor(Const.DEFAULT_COLOR);
            
            if (draggedItem.sowItem != null) {
                draggedItem.sowItem.setColor(Const.DEFAULT_COLOR);
            }
        }
    }
    
    @Override
    public void drawChilds(Batch batch, float alpha, IsoGridObject isoGridObject) {
    
    }
    
    @Override
    public void drawStatus(Batch batch, float alpha, IsoGridObject isoGridObject) {
    
    }
    
}
