/*
 * An inventory meter for the honey extractor that points the shared cooking meter at the game's
 * HoneyExtractorInventory.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.HoneyExtractorInventory;
import com.tornero.game.scene.widgets.inventory.ingredient.CookingInventoryMeter;

public class HoneyExtractorInventoryMeter extends CookingInventoryMeter<HoneyExtractorInventory> {

    public HoneyExtractorInventoryMeter(MyGdxGame game) {
        super(game);
    }

    @Override
    public HoneyExtractorInventory getInventory() {
        // Looked up from the game on every call instead of being cached.
        return game.findProductInventory(HoneyExtractorInventory.class);
    }
}
