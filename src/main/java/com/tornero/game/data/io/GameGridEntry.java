/*
 * Wraps one IsoGridObject as an entry of the saved grid list, with a no-argument constructor so
 * Json can create the entry when reading.
 */
package com.tornero.game.data.io;

import com.tornero.game.world.grid.IsoGridObject;

/**
 * Entry for game IsoGrid save and load
 * 
 */
public class GameGridEntry
{
    public IsoGridObject gridItem;
    
    public GameGridEntry()
    {
        
    }
    
    public GameGridEntry(IsoGridObject gridItem)
    {
        this.gridItem = gridItem;
    }

    public IsoGridObject getGridItem() {
        return gridItem;
    }

    public void setGridItem(IsoGridObject gridItem) {
        this.gridItem = gridItem;
    }
}
