/*
 * The inventory meter for the feed ingredient screen. The base meter asks getInventory for the
 * store to show, and this returns the game's AnimalFeedInventory.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.AnimalFeedInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class AnimalFeedInventoryMeter extends CookingInventoryMeter<AnimalFeedInventory> {


    public AnimalFeedInventoryMeter(MyGdxGame game){
        super(game);
    }

    @Override
    public AnimalFeedInventory getInventory(){
        // Looked up from the game on each call rather than cached.
        return game.findProductInventory(AnimalFeedInventory.class);
    }
}
