package com.tornero.game.hud.inventory.forge.inventory.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryItem;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

/**
* This button cancel the cooking of the forge product.
* After cancel the product from cooking it goes back to the barn supplies inventory.
*/
public class CancelForgeProductButton extends CancelCompositeFoodButton<ForgeProduct, ForgeProductInventoryItem,
        ForgeProductInventoryMenu> {

    public CancelForgeProductButton(MyGdxGame game, ForgeProductInventoryItem forgeProductInventoryItem) {
        super(game, forgeProductInventoryItem);
    }

    /**
     * Cancel the making of the product.
     * Move the used products in the barn supplies inventory, as they were before setting them into forge product inventory.
     */
    @Override
    public void cancelAction() {
        // The cast relies on the item always being a ForgeProductInventoryItem, which is the only
        // type that creates this button.
        MakingCompositeProductMenu foodListMenu = ((ForgeProductInventoryItem) getCookingCompositeFoodItem()).getInventoryListMenu();
        // Space is checked first so a full barn leaves the product and its materials untouched.
        if (game.getBarnSuppliesInventory().hasFreeSpace(getCompositeFood())) {
            // Materials go back through the product's source inventory before the product is
            // cancelled; the menu is refreshed last so it shows both changes.
            getCompositeFood().getSourceInventory().moveBackToDestination(getCompositeFood());
            getCompositeFood().cancelMaking();
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
            foodListMenu.updateInventory();
            Gdx.app.log("MyGdxGame", "Cancel the cooking of the recipe!");
            // Returning here skips the full-inventory fallback below.
            return;
        }
        Gdx.app.log("MyGdxGame", "Cancel the cooking of the recipe aborted!");
        // Nothing was moved, so only the full-inventory scene is shown.
        game.getBarnSuppliesInventory().showFullScene();
    }
}
