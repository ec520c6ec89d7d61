/*
 * Buys a fixed number of one product with diamonds, as a 200 by 60 button in a cooking ingredient
 * menu. The constructor lays out a background, a diamonds icon and a price label showing
 * requiredCount times the product's diamond price. A tap plays a bounce on the background, and
 * once that finishes it checks the player's diamonds and then the barn's free space. It then buys,
 * shows the no-space scenes or opens the bundle scenes, and subclasses only choose which
 * ingredient scene appears beside the barn-full notice.
 */
package com.tornero.game.scene.widgets.inventory.button.ingredient;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

public abstract class BuyFoodButton<T extends CompositeFoodIngredientMenu> extends Button {

    public T menu;
    public TextLabel diamondsLabel;
    public DiamondsIcon diamondsIcon;

    public boolean isDisabled;
    public Product product;

    /**
     * Units bought per tap; it multiplies the price and is also the amount of barn space that must
     * be free.
     */
    public int requiredCount;

    public BuyFoodButton(MyGdxGame game, T ingredientMenu, Product product, int requiredCount) {
        super(game);
        setProduct(product);
        setRequiredCount(requiredCount);
        // Size must be set before the background is built, because the image takes its width and
        // height from this button.
        setBounds(getX(), getY(), 200, 60);

        setImage(new Image(game,TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png",
                getWidth(), getHeight(), false));
        addActor(getImage());

        setDiamondsIcon(new DiamondsIcon(game, 40, 40));
        // Centres the 40 by 40 icon horizontally and lifts it a tenth of the button's height from
        // the bottom.
        getDiamondsIcon().setPosition(getX() + (getWidth() - getDiamondsIcon().getWidth()) / 2, getY() + getHeight() * .1f);
        addActor(getDiamondsIcon());

        // The price text is computed once here, so 3 units at 5 diamonds shows 15; calling
        // setRequiredCount or setProduct later changes what a tap charges but not this text.
        setDiamondsLabel(new TextLabel(game,
                MyGdxGame.formatNumber(requiredCount * getProduct().getDiamondPrice()),
                Assets.instance.getHudFont(), .247f));
        // Places the label to the right of the icon, 1.3 icon widths past the icon's left edge.
        getDiamondsLabel().setPosition(
                getX() + getDiamondsIcon().getX() + getDiamondsIcon().getWidth() * 1.3f,
                getY() + (getHeight() + getDiamondsLabel().getHeight()) / 2);

        addActor(getDiamondsLabel());

        setMenu(ingredientMenu);
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Buy diamonds btn clicked");

            // The purchase checks run inside the sequence, so they happen only after the bounce
            // effect ends, not at the moment of the tap.
            getImage().addAction(Actions.sequence(
                    game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Diamonds are checked before space, so a player short of diamonds is
                            // sent to the bundle scenes even when the barn is also full.
                            if (game.playerProgress
                                    .hasEnoughDiamonds(requiredCount * product.getDiamondPrice())) {
                                if (checkFreeSpace(requiredCount)) {
                                    buyAction();
                                } else {
                                    noSpaceAction();
                                }

                            } else {
                                director.showBundleScenes();
                            }
                        }
                    })));
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the barn can take all units at once, so 4 free slots allow a purchase of 4 but not
     * of 5.
     */
    public boolean checkFreeSpace(int requiredCount) {
        return game.getBarnInventory().getFreeSpaceSize() >= requiredCount;
    }

    /**
     * Charges the diamonds, delivers the units through the product, then rebuilds the menu's
     * ingredient list so the new stock counts show.
     */
    public void buyAction() {
        game.playerProgress.useDiamonds(requiredCount * getProduct().getDiamondPrice());
        getProduct().moveToDestination(getRequiredCount());
        getMenu().updateIngredients(menu.getCompositeProduct());
        AudioManager.instance.play(
                Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
    }

    /**
     * Shows the subclass's ingredient scene and the barn-full scene together as one set.
     */
    public void noSpaceAction() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(getNoSpaceIngredientScene()));
        scenes.add(director.getScene(SceneItem.HUD_BARN_FULL));
        director.show(scenes);
    }

    public T getMenu() {
        return menu;
    }

    public void setMenu(T menu) {
        this.menu = menu;
    }

    public TextLabel getDiamondsLabel() {
        return diamondsLabel;
    }

    public void setDiamondsLabel(TextLabel diamondsLabel) {
        this.diamondsLabel = diamondsLabel;
    }

    public DiamondsIcon getDiamondsIcon() {
        return diamondsIcon;
    }

    public void setDiamondsIcon(DiamondsIcon diamondsIcon) {
        this.diamondsIcon = diamondsIcon;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    @Override
    public void enter() {
        super.enter();

    }

    @Override
    public void exit() {
        super.exit();
    }

    public abstract SceneItem getNoSpaceIngredientScene();
}
