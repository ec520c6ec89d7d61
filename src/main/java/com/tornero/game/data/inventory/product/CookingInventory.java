/*
 * Product inventory of the manor kitchen, holding Recipe items in an ArrayList and tied to the
 * Manor building and ProductInventoryId.COOKING. Each added recipe goes to the director as an
 * ADD_RECIPE_TO_COOKING_INVENTORY event. When space runs out it shows the recipe ingredients and
 * no-cooking-space HUDs, and resumeMaking refreshes the cook slot list in the manor scene.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.inventory.cook.ManorScene;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Manor;

import java.util.ArrayList;

/**
 * Product inventory of the manor kitchen.
 *
 * @see ProductInventory
 *
 */
public class CookingInventory extends ProductInventory<Recipe> {

    /**
     * Sets only the building type; the other constructor also supplies the game and inventory id.
     */
    public CookingInventory () {this.buildingType = Manor.class;}

    public CookingInventory (MyGdxGame game) {
        super(game, Manor.class, ProductInventoryId.COOKING);
        // Starts with an empty recipe list.
        setInventory(new ArrayList<Recipe>());
        new CookingInventory().toString();
    }


    @Override
    public void onAddItemAction(Recipe arg) {
        // The added recipe itself is the event argument.
        game.director.sendEvent(GameEvent.ADD_RECIPE_TO_COOKING_INVENTORY, arg);
    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // The ingredients scene and no-space notice are shown together.
        scenes.add(director.getScene(SceneItem.HUD_COOK_RECIPE_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_COOKING_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // Refreshes the cook menu after the base resume; HUD_MANOR must hold a ManorScene for the
        // cast.
        super.resumeMaking();
        ((ManorScene) director.getScene(SceneItem.HUD_MANOR)).getCookInventoryMenu().getInventorySlotList().updateInventory();
    }
}
