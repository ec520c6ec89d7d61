/*
 * Cancels a product that is being made when its slot's cancel button is tapped. A tap plays a
 * bounce on the button image and then runs cancelAction. If the barn has room for the product, it
 * is moved back through its source inventory, its making is cancelled, a sound plays and the
 * owning menu rebuilds its slots. Otherwise nothing changes and the barn-full scene is shown.
 */
package com.tornero.game.scene.widgets.inventory.inventory.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.widgets.inventory.button.inventory.CancelItemButton;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class CancelCompositeFoodButton<
        F extends CompositeProduct,
        I extends CookingCompositeFoodItem<F, I, M>,
        M extends MakingCompositeProductMenu>
        extends CancelItemButton {
    /**
     * The slot this button belongs to; cancelAction reads the owning menu from it.
     */
    private I cookingCompositeFoodItem;
    /**
     * Taken from the slot once at construction, so it is not updated if the slot later holds a
     * different product.
     */
    private F compositeFood;

    public CancelCompositeFoodButton(MyGdxGame game, I cookingCompositeFoodItem) {
        super(game);
        this.setCookingCompositeFoodItem(cookingCompositeFoodItem);
        this.setCompositeFood(cookingCompositeFoodItem.getCompositeFood());
    }

    public I getCookingCompositeFoodItem() {
        return cookingCompositeFoodItem;
    }

    public void setCookingCompositeFoodItem(I cookingCompositeFoodItem) {
        this.cookingCompositeFoodItem = cookingCompositeFoodItem;
    }

    public F getCompositeFood() {
        return compositeFood;
    }

    public void setCompositeFood(F compositeFood) {
        this.compositeFood = compositeFood;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Handles the tap only when the button is visible and the point hits this actor itself. It
        // returns true at once, while cancelAction runs only after the bounce action ends.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Cancel compositeProduct item clicked");
            this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(new Runnable() {
                public void run() {
                    cancelAction();
                }
            })));
            return true;
        } else {
            return false;
        }
    }

    public void cancelAction() {
        M inventoryMenu = this.cookingCompositeFoodItem.getInventoryListMenu();

        // Checks barn space first, so a full barn leaves the product, the inventory and the menu
        // untouched.
        if (game.getBarnInventory().hasFreeSpace(getCompositeFood())) {
            getCompositeFood().getSourceInventory().moveBackToDestination(getCompositeFood());
            getCompositeFood().cancelMaking();

            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
            // Rebuilds the menu's slots so they match the inventory after the product has been
            // moved back.
            inventoryMenu.updateInventory();
            Gdx.app.log("MyGdxGame", "Cancel the cooking of the recipe!");
        } else {
            Gdx.app.log("MyGdxGame", "Cancel the cooking of the recipe aborted!");
            game.getBarnInventory().showFullScene();
        }
    }
}
