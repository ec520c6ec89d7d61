/*
 * Scans the game's 120-by-120 array of placed objects to count or collect them by type, and looks
 * up the object stored at one cell. A multi-tile object is stored in every cell it covers, so each
 * scan acts only at the cell equal to the object's originTile and counts each object once. Cells
 * are visited with the first index ascending and the second descending, which also fixes the order
 * of findAll's results. An index error during a scan is logged and the scan moves on to the next
 * cell.
 */
package com.tornero.game.world.grid.finder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class GridObjectFinder {
    
    public MyGdxGame game;
    
    public GridObjectFinder(MyGdxGame game) {
        setGame(game);
    }
    
    /**
     * Matches the exact runtime class of the object's market item against markItem's class, so a
     * subclass does not match; e.g. two 2x2 objects of that item fill eight cells but give a count
     * of 2.
     */
    public int count(MarketItem markItem) {
        IsoGridObject gridObject = null;
        int count = 0;
        for (int i = 0; i < 120; i++) {
            for (int j = 119; j >= 0; j--) {
                gridObject = game.isoGrid.actorLevelData[i][j];
                if (gridObject != null && gridObject.originTile.x == i && gridObject.originTile.y == j) {
                    try {
                        if (gridObject.getMarketItem().getClass().equals(markItem.getClass())) {
                            count++;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Gdx.app.log("MyGdxGame", "Iso grid [" + i + ", " + j + "] ot of bounds!");
                    }
                }
            }
        }
        return count;
    }
    
    /**
     * Unlike the market-item count, isAssignableFrom also counts subclasses, so passing
     * IsoGridObject.class counts every placed object once.
     */
    public int count(Class classToCount) {
        IsoGridObject gridObject = null;
        int count = 0;
        for (int i = 0; i < 120; i++) {
            for (int j = 119; j >= 0; j--) {
                gridObject = game.isoGrid.actorLevelData[i][j];
                if (gridObject != null && gridObject.originTile.x == i && gridObject.originTile.y == j) {
                    try {
                        if (classToCount.isAssignableFrom(gridObject.getClass())) {
                            count++;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Gdx.app.log("MyGdxGame", "Iso grid [" + i + ", " + j + "] ot of bounds!");
                    }
                }
            }
        }
        return count;
    }
    
    /**
     * Returns a new list, empty when nothing matches, never null.
     */
    public ArrayList<IsoGridObject> findAll(Class classToFind) {
        IsoGridObject gridObject = null;
        ArrayList<IsoGridObject> objectsFound = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            for (int j = 119; j >= 0; j--) {
                gridObject = game.isoGrid.actorLevelData[i][j];
                if (gridObject != null && gridObject.originTile.x == i && gridObject.originTile.y == j) {
                    try {
                        if (classToFind.isAssignableFrom(gridObject.getClass())) {
                            objectsFound.add(gridObject);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Gdx.app.log("MyGdxGame", "Iso grid [" + i + ", " + j + "] ot of bounds!");
                    }
                }
            }
        }
        return objectsFound;
    }
    
    /**
     * Direct lookup with no origin check: any cell a multi-tile object covers returns that object,
     * an empty cell returns null, and an index outside the array throws.
     */
    public Actor find(GridPoint2 originTile) {
        int columns = originTile.x;
        int rows = originTile.y;
        return game.isoGrid.actorLevelData[columns][rows];
    }
    
    public MyGdxGame getGame() {
        return game;
    }
    
    public void setGame(MyGdxGame game) {
        this.game = game;
    }
    
}
