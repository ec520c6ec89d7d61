/*
 * Contract the grid uses to paint one grid object: a full draw, a per-cell draw for cell (i, j),
 * the dragged-item overlay, and hooks for children and status.
 */
package com.tornero.game.world.grid.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.world.grid.IsoGridObject;

public interface IsoGridObjectRenderer {
    
    void draw(Batch batch, float parentAlpha);
    
    void draw(Batch batch, float parentAlpha, int i, int j);
    
    void renderDraggedItem(Batch batch);
    
    void setIsoGridObject(IsoGridObject isoGridObject);

    void drawChilds(Batch batch, float parentAlpha, IsoGridObject isoGridObject);
    
    void drawStatus(Batch batch, float parentAlpha, IsoGridObject isoGridObject);
}
