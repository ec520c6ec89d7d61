/*
 * Cancel button for a carpentry product being made. Cancelling goes ahead only if the barn
 * decoration inventory has room for the product. If it does, the product goes back through its
 * source inventory, its making is cancelled, a cancel sound plays and the owning menu refreshes;
 * if not, nothing changes and the barn inventory's full scene is shown.
 */
package com.tornero.game.hud.inventory.carpentry.inventory.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryItem;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelCarpentryProductButton extends CancelCompositeFoodButton<CarpentryProduct,
        CarpentryProductInventoryItem, CarpentryProductInventoryMenu> {
    public CancelCarpentryProductButton(MyGdxGame game, CarpentryProductInventoryItem cookingCompositeFoodItem) {
        super(game, cookingCompositeFoodItem);
    }

    @Override
    public void cancelAction() {
        // The menu is read from the item up front so it can be refreshed once the product has been
        // changed.
        CarpentryProductInventoryMenu inventoryListMenu = getCookingCompositeFoodItem().getInventoryListMenu();
        // The space check comes before any change, so a full barn leaves the product still being
        // made.
        if (game.getBarnDecorationInventory().hasFreeSpace(getCompositeFood())) {
            // The product is moved back first and only then marked as cancelled.
            getCompositeFood().getSourceInventory().moveBackToDestination(getCompositeFood());
            getCompositeFood().cancelMaking();
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
            // Refreshes the menu so its slots show the inventory after the cancel.
            inventoryListMenu.updateInventory();
            Gdx.app.log("MyGdxGame", "Cancel the cooking of the recipe!");
        } else {
            Gdx.app.log("MyGdxGame", "Cancel the cooking of the recipe aborted!");
            // Tells the player why nothing happened.
            game.getBarnDecorationInventory().showFullScene();
        }
    }
}
