/*
 * Finishes a product that is being made at once, in exchange for diamonds, from a button on its
 * slot. The constructor shows the product's diamond price beside a diamonds icon. A tap plays a
 * bounce and then runs speedUpAction. When the player can pay, the price is spent, making is
 * finished, a sound plays, the slot's cancel button is hidden, the menu rebuilds its slots and
 * SPEED_UP_COMPOSITE_FOOD_BUTTON is sent with this button. Otherwise the bundle shop scene is
 * shown.
 */
package com.tornero.game.scene.widgets.inventory.inventory.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class SpeedUpCompositeFoodButton<F extends CompositeProduct,
                                        I extends CookingCompositeFoodItem<F, I, M>,
                                        M extends MakingCompositeProductMenu> extends Button {
    public M cookingMenu;
    public I cookingCompositeFoodItem;
    /**
     * Taken from the slot once at construction; the label text and the charge both come from this
     * product.
     */
    public F compositeFood;
    public TextLabel diamondsLabel;
    public DiamondsIcon diamondsIcon;
    public boolean isDisabled;

    public SpeedUpCompositeFoodButton(MyGdxGame game, M cookingMenu, I cookingCompositeFoodItem) {
        super(game);
        this.setCookingMenu(cookingMenu);
        this.setCookingCompositeFoodItem(cookingCompositeFoodItem);
        this.setCompositeFood(getCookingCompositeFoodItem().getCompositeFood());
        // Matches the slot's width, with a fixed height of 60.
        this.setBounds(getX(), getY(), getCookingCompositeFoodItem().getWidth(), 60f);

        this.setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/cooking_menu_speed_up_recipe.png", getWidth(), getHeight(), false));
        this.addActor(this.getImage());

        this.setDiamondsIcon(new DiamondsIcon(game, 40f, 40f));
        // Centres the 40x40 icon horizontally and raises it by 10% of the height; a 200-wide
        // button at x 0 puts it at (80, 6).
        this.getDiamondsIcon().setPosition(this.getX() + (getWidth() - this.getDiamondsIcon().getWidth()) / 2f, this.getY() + getHeight() * 0.1f);
        this.addActor(this.getDiamondsIcon());

        // The price text is set once here and is not refreshed if the product's price changes
        // later.
        setDiamondsLabel(new TextLabel(game, "" + getCompositeFood().getDiamondPrice(), Assets.instance.getHudFont(), 0.247f));
        // x is getX() plus the icon's x plus 1.3 icon widths (132 for a 200-wide button at 0); y
        // is half of (60 + label height).
        getDiamondsLabel().setPosition(this.getX() + this.getDiamondsIcon().getX() + this.getDiamondsIcon().getWidth() * 1.3f,
                this.getY() + (this.getHeight() + getDiamondsLabel().getHeight()) / 2f);

        this.addActor(getDiamondsLabel());
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Acts only on a visible button hit directly. It returns true at once, while speedUpAction
        // runs after the bounce action ends.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "SpeedUpRecipe btn clicked");
            this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(new Runnable() {
                public void run() {
                    speedUpAction();
                }
            })));
            return true;
        } else {
            return false;
        }
    }

    public void speedUpAction() {
        // The affordability check is given the product itself, while the charge on the next line
        // uses its getDiamondPrice value.
        if (game.playerProgress.hasEnoughDiamonds(getCompositeFood())) {
            game.playerProgress.useDiamonds(this.getCompositeFood().getDiamondPrice());
            getCompositeFood().finishMaking();

            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));

            // The slot's cancel button is hidden once making has been finished through this
            // button.
            this.getCookingCompositeFoodItem().getCancelButton().setVisible(false);
            cookingMenu.updateInventory();
            // Sent after the menu has been rebuilt, with this button as the event object.
            director.sendEvent(GameEvent.SPEED_UP_COMPOSITE_FOOD_BUTTON, this);
        } else {
            director.showOnly(SceneItem.BUY_BUNDLES);
        }
    }

    public F getCompositeFood() {
        return compositeFood;
    }

    public void setCompositeFood(F compositeFood) {
        this.compositeFood = compositeFood;
    }

    public DiamondsIcon getDiamondsIcon() {
        return diamondsIcon;
    }

    public void setDiamondsIcon(DiamondsIcon diamondsIcon) {
        this.diamondsIcon = diamondsIcon;
    }

    public M getCookingMenu() {
        return cookingMenu;
    }

    public void setCookingMenu(M cookingMenu) {
        this.cookingMenu = cookingMenu;
    }

    public I getCookingCompositeFoodItem() {
        return cookingCompositeFoodItem;
    }

    public void setCookingCompositeFoodItem(I cookingCompositeFoodItem) {
        this.cookingCompositeFoodItem = cookingCompositeFoodItem;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public TextLabel getDiamondsLabel() {
        return diamondsLabel;
    }

    public void setDiamondsLabel(TextLabel diamondsLabel) {
        this.diamondsLabel = diamondsLabel;
    }
}
