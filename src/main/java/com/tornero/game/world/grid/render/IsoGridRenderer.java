/*
 * Paints the grid of placed objects each frame. renderGrid builds the camera's visible rectangle,
 * walks every grid cell, and has each object in view draw itself for that cell; at the object's
 * origin cell it also draws debug tap-map outlines and sowing timers. The dragged item is drawn
 * after the whole grid so it sits on top, and the grid's camera fling is updated last. The batch
 * must already be begun, since the tap-map renderer ends and restarts it.
 */
package com.tornero.game.world.grid.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

public class IsoGridRenderer {
    
    public IsoGrid isoGrid;
    
    public MyGdxGame game;
    
    public Director director;
    
    public PolygonTapMapRenderer polygonTapMapRenderer;
    
    /**
     * These rectangles and the vector are reused every frame, so culling allocates nothing.
     */
    private Rectangle cameraViewportRect = new Rectangle();
    
    private Rectangle actorRect = new Rectangle();

    private Vector2 zeroZero = new Vector2();
    
    public IsoGridRenderer(MyGdxGame game, IsoGrid isoGrid) {
        this.game = game;
        this.polygonTapMapRenderer = new PolygonTapMapRenderer(game);
        this.director = game.director;
        this.isoGrid = isoGrid;
    }
    
    public void renderGrid(Batch batch, float alpha) {
        IsoGridObject isoGridObject;
        
        Rectangle rect = cameraViewportRect;
        OrthographicCamera camera = (OrthographicCamera) Director.gameWorldViewport.getCamera();
        camera.update();

        // The visible area scales with zoom; e.g. a 20x12 viewport at zoom 0.5 covers 10x6 world
        // units centered on the camera.
        float w = camera.viewportWidth * camera.zoom;
        float h = camera.viewportHeight * camera.zoom;
        // zeroZero holds the bottom-left corner of that visible area.
        zeroZero.set(camera.position.x - 0.5F * w, camera.position.y - 0.5F * h);
        rect.set(zeroZero.x, zeroZero.y, w, h);
        
        isoGridObject = null;
        
        // get all objects that are in the grid
        IsoGridObject[][] gridObjects = game.isoGrid.actorLevelData;
        
        boolean isShowCollisions = game.isDevModeShowTapMap;
        PolygonTapMapRenderer polygonTapMapRenderer = this.polygonTapMapRenderer;
        IsoGrid isoGrid = this.isoGrid;
        for (int i = 0; i < isoGrid.rows; i++) {
            // The second index runs from high to low, so cells with higher j are drawn first and
            // cells with lower j paint over them.
            for (int j = isoGrid.columns - 1; j >= 0; j--) {
                try {
                    isoGridObject = gridObjects[i][j];
                    if(isoGridObject != null){
                        actorRect.set(isoGridObject.getX(), isoGridObject.getY(), isoGridObject.getWidth(), isoGridObject.getHeight());
                        // Culling uses the whole object's bounds, so each cell of an object that
                        // is partly in view is still drawn.
                        if(rect.overlaps(actorRect)){
                            isoGridObject.draw(batch, alpha, i, j);
                            // Tap maps and the object's own timer are drawn only at the origin
                            // cell, so they appear once per object.
                            if (isoGridObject.originTile.x == i && isoGridObject.originTile.y == j) {
                                if (isShowCollisions && isoGridObject.currentShape != null) {
                                    if (isoGridObject.currentShape.polygonTapMap != null) {
                                        polygonTapMapRenderer.setPolygon(isoGridObject.currentShape.polygonTapMap);
                                        polygonTapMapRenderer.draw(batch, alpha);
                                        // sowing collisions
                                        if (isoGridObject.sowItem != null && isoGridObject.sowItem.currentShape != null) {
                                            // The sowItem's outline is drawn only when the
                                            // parent's shape has a tap map too.
                                            if (isoGridObject.sowItem.currentShape.polygonTapMap != null) {
                                                polygonTapMapRenderer.setPolygon(isoGridObject.sowItem.currentShape.polygonTapMap);
                                                polygonTapMapRenderer.draw(batch, alpha);
                                            }
                                        }
                                    }
                                }
                                if (isoGridObject.sowingTimer != null) {
                                    isoGridObject.sowingTimer.draw(batch, alpha);
                                }
                            }
                            if (isoGridObject.sowItem != null) {
                                if (isoGridObject.sowItem.sowingTimer != null) {
                                    IsoGridObject sowItem = isoGridObject.sowItem;
                                    // A sowItem's timer is drawn at the sowItem's own origin cell,
                                    // which is checked apart from the parent's origin.
                                    if (sowItem.originTile.x == i && sowItem.originTile.y == j) {
                                        sowItem.sowingTimer.draw(batch, alpha);
                                    }
                                }
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // An index error is logged and the walk continues with the next cell.
                    Gdx.app.log("MyGdxGame", "Iso grid [" + i + ", " + j + "] ot of bounds!");
                }
            }
        }
        
        if (game.draggedItem != null) {
            // The overlay always goes through the dragged item's defaultIsoGridObjectRenderer
            // field.
            game.draggedItem.defaultIsoGridObjectRenderer.renderDraggedItem(batch);
        }
        this.isoGrid.updateCameraFling();
    }
}
