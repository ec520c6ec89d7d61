/*
 * Product inventory of the feed mill, holding AnimalFeed items in an ArrayList and tied to the
 * FeedMill building and ProductInventoryId.ANIMAL_FEED. Each added feed is sent to the director as
 * an ADD_ANIMAL_FEED_TO_COOKING_INVENTORY event. When space runs out it shows the ingredients and
 * no-space HUDs, and after resumeMaking it refreshes the slot list of the HUD_ANIMAL_FEED scene.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.FeedMill;

import java.util.ArrayList;

/**
 * Product inventory of the feed mill.
 *
 * @see ProductInventory
 *
 */
public class AnimalFeedInventory extends ProductInventory<AnimalFeed> {

    /**
     * Sets only the building type; the game constructor below also passes the game and the
     * inventory id.
     */
    public AnimalFeedInventory () {this.buildingType = FeedMill.class;}

    public AnimalFeedInventory (MyGdxGame game) {
        super(game, FeedMill.class, ProductInventoryId.ANIMAL_FEED);
        // Replaces the product list with a new empty ArrayList after the super constructor has
        // run.
        setInventory(new ArrayList<AnimalFeed>());
        new AnimalFeedInventory().toString();
    }

    @Override
    public void onAddItemAction(AnimalFeed arg) {
        // Passes the added feed itself as the event argument.
        game.director.sendEvent(GameEvent.ADD_ANIMAL_FEED_TO_COOKING_INVENTORY, arg);
    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // Ingredients scene first, then the no-space notice, shown in one call.
        scenes.add(director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_ANIMAL_FEED_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // The slot list is refreshed after the base class resumes, so it shows the state after
        // resuming; the HUD_ANIMAL_FEED scene must be an AnimalFeedScene or the cast fails.
        super.resumeMaking();
        ((AnimalFeedScene) director.getScene(SceneItem.HUD_ANIMAL_FEED)).getAnimalFeedInventoryMenu().getInventorySlotList().updateInventory();
    }
}
