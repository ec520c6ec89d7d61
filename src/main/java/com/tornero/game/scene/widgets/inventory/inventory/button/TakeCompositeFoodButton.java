/*
 * A button inside a cooking item that moves the item's composite product into the product's
 * destination inventory. The constructor reads the product from the item, takes the item's width
 * and a 60-pixel height, and stacks a background image with a centered arrow. A tap on the visible
 * button plays a bounce on the image and runs takeAction only when the bounce ends. takeAction
 * checks that the product is still in its source inventory and that the destination has room, then
 * takes it, plays a sound, sends TAKE_COMPOSITE_FOOD_ACTION and refreshes the item's menu.
 */
package com.tornero.game.scene.widgets.inventory.inventory.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class TakeCompositeFoodButton<F extends CompositeProduct,
                                     I extends CookingCompositeFoodItem<F, I, M>,
                                     M extends MakingCompositeProductMenu> extends Button {
    /**
     * compositeFood is read from the item once, in the constructor; a later change of the item's
     * product is not seen unless setCompositeFood is called.
     */
    public I cookingCompositeFoodItem;
    public F compositeFood;

    public TakeCompositeFoodButton(MyGdxGame game, I cookingCompositeFoodItem) {
        super(game);
        this.setCookingCompositeFoodItem(cookingCompositeFoodItem);
        this.setCompositeFood(getCookingCompositeFoodItem().getCompositeFood());
        // The width is copied from the item at construction, so the item must already have its
        // size.
        this.setBounds(getX(), getY(), getCookingCompositeFoodItem().getWidth(), 60f);

        this.setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/cooking_menu_take_recipe.png", getWidth(), getHeight(), false));
        this.addActor(this.getImage());

        Image takeArrow = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/cooking_menu_take_arrow.png", 40f, 40f, false);
        // Centers the arrow: with width 200 and arrow width 40 the x offset is (200 - 40) / 2 =
        // 80, and with height 60 the y offset is (60 - 40) / 2 = 10.
        takeArrow.setPosition(this.getX() + (getWidth() - takeArrow.getWidth()) / 2f, this.getY() + (getHeight() - takeArrow.getHeight()) / 2f);
        this.addActor(takeArrow);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Take compositeProduct btn clicked");
            // takeAction runs from the end of the action sequence, after the bounce, not at the
            // moment of the tap.
            this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(new Runnable() {
                public void run() {
                    takeAction();
                }
            })));
            // Returning true consumes the tap; false leaves it for other actors.
            return true;
        } else {
            return false;
        }
    }

    public void takeAction() {
        // a second tap during the bounce effect must not take the product again
        if (!getCompositeFood().getSourceInventory().getInventory().contains(getCompositeFood())) {
            Gdx.app.log("MyGdxGame", "The product is already taken!");
            return;
        }

        // When the destination is full nothing moves, and the storage's full scene is shown
        // instead.
        if (getCompositeFood().getDestinationInventory().hasFreeSpace()) {
            // moves the product from the building to the silo/barn, adds its XP, stops the building animation
            getCompositeFood().take();

            // The sound must already be loaded in the asset manager, since get does not load it.
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/obirane-2.mp3", Sound.class));
            // sent while the button is still in the slot: the menu places the XP and product animations at it
            director.sendEvent(GameEvent.TAKE_COMPOSITE_FOOD_ACTION, this);
            // The menu is refreshed only after the take and the event, so it rebuilds from the
            // updated inventories.
            getCookingCompositeFoodItem().getInventoryListMenu().updateInventory();
            Gdx.app.log("MyGdxGame", "Took the product " + getCompositeFood().getName());
        } else {
            Gdx.app.log("MyGdxGame", "Take the product aborted, the storage is full!");
            getCompositeFood().getDestinationInventory().showFullScene();
        }
    }

    public F getCompositeFood() {
        return compositeFood;
    }

    public void setCompositeFood(F compositeFood) {
        this.compositeFood = compositeFood;
    }

    public I getCookingCompositeFoodItem() {
        return cookingCompositeFoodItem;
    }

    public void setCookingCompositeFoodItem(I cookingCompositeFoodItem) {
        this.cookingCompositeFoodItem = cookingCompositeFoodItem;
    }
}
