/*
 * Links a building to a product inventory of type T, along with status checks and
 * running-animation control.
 */
package com.tornero.game.world.asset.building;

public interface InventoryStorage<T> {
    public boolean checkBuildingStatus();
    public void updateBuildingStatus();
    public T getInventory();
    public void startRunningAnimation();
    public void stopRunningAnimation();
}
