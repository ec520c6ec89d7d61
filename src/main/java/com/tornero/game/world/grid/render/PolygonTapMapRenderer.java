/*
 * Debug overlay that outlines one Polygon in red lines over the game's batch. draw pauses the
 * batch, because a ShapeRenderer cannot draw while a batch is active, copies the batch's
 * projection and transform so the outline lines up with the sprites, draws the transformed
 * vertices, then restarts the batch. A null polygon draws nothing, and the caller must have begun
 * the batch.
 */
package com.tornero.game.world.grid.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;

public class PolygonTapMapRenderer extends LayerActor {
    
    private ShapeRenderer shapeRenderer = new ShapeRenderer();
    
    Polygon polygon;
    
    public PolygonTapMapRenderer(MyGdxGame game) {
        super(game);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.end();
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.setColor(Color.RED);
        if(polygon != null){
            shapeRenderer.polygon(polygon.getTransformedVertices());
        }
        shapeRenderer.end();
        batch.begin();
    }
    
    public Polygon getPolygon() {
        return polygon;
    }
    
    public void setPolygon(Polygon polygon) {
        this.polygon = polygon;
    }
}
