/*
 * Buys one more slot of composite-product storage with diamonds, from the button drawn in a menu's
 * expand slot. The button shows a diamonds icon and the expansion price, both laid out in the
 * constructor. A tap plays a bounce and then runs expandAction. If the player can pay, the price
 * is spent, storage grows by one and the menu rebuilds its slots; if not, the bundle shop scene is
 * shown. Subclasses pick the inventory through getCookingInventory, which both the constructor and
 * expandAction call.
 */
package com.tornero.game.scene.widgets.inventory.inventory.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public abstract class ExpandCompositeCookingInventoryButton<I extends ProductInventory<? extends CompositeProduct>,
                                                            M extends MakingCompositeProductMenu,
                                                            T extends CookingCompositeFoodSlot> extends Button {
    /**
     * Read from the inventory once at construction; the label shows this value, and expandAction
     * charges it.
     */
    public int expandDiamondPrice;
    public M cookingMenu;
    public T cookingSlot;
    public TextLabel diamondsLabel;
    public DiamondsIcon diamondsIcon;

    /**
     * getCookingInventory runs here, before any subclass constructor body, so an implementation
     * should use the game argument rather than subclass fields.
     */
    public ExpandCompositeCookingInventoryButton(MyGdxGame game, M cookingMenu, T cookingSlot) {
        super(game);
        this.setCookingMenu(cookingMenu);
        this.setExpandDiamondPrice(getCookingInventory(game).getExpandDiamondsPrice());
        this.setCookingSlot(cookingSlot);
        // Matches the width of the slot the button sits in, with a fixed height of 60.
        this.setBounds(getX(), getY(), getCookingSlot().getWidth(), 60f);

        this.setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
        this.addActor(this.getImage());

        this.setDiamondsIcon(new DiamondsIcon(game, 40f, 40f));
        // Centres the 40x40 icon horizontally and raises it by 10% of the height; a 200-wide
        // button at x 0 puts it at (80, 6).
        this.getDiamondsIcon().setPosition(this.getX() + (getWidth() - this.getDiamondsIcon().getWidth()) / 2f, this.getY() + getHeight() * 0.1f);
        this.addActor(this.getDiamondsIcon());

        setDiamondsLabel(new TextLabel(game, "" + getExpandDiamondPrice(), Assets.instance.getHudFont(), 0.247f));
        // x adds getX() to the icon's x, which already includes getX(), plus 1.3 icon widths: 0 +
        // 80 + 52 = 132 for a 200-wide button at 0. y is half of (60 + label height).
        getDiamondsLabel().setPosition(this.getX() + this.getDiamondsIcon().getX() + this.getDiamondsIcon().getWidth() * 1.3f,
                this.getY() + (this.getHeight() + getDiamondsLabel().getHeight()) / 2f);

        this.addActor(getDiamondsLabel());
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Returns true at once, while expandAction runs only after the bounce action ends.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "ExpandCookingInventory btn clicked");
            this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(new Runnable() {
                public void run() {
                    expandAction();
                }
            })));
            return true;
        } else {
            return false;
        }
    }

    public void expandAction() {
        // The sound plays before the diamond check, so it is heard whether or not the purchase
        // goes through.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));

        // Each successful tap adds exactly one slot; after rebuilding, capacity 5 becomes 6, so
        // the menu shows 6 item or empty slots plus the expand slot.
        if (game.playerProgress.hasEnoughDiamonds(getExpandDiamondPrice())) {
            game.playerProgress.useDiamonds(getExpandDiamondPrice());
            getCookingInventory(game).increaseStorage(1);
            cookingMenu.updateInventory();
        } else {
            director.showOnly(SceneItem.BUY_BUNDLES);
        }
    }

    public T getCookingSlot() {
        return cookingSlot;
    }

    public void setCookingSlot(T cookingSlot) {
        this.cookingSlot = cookingSlot;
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

    public int getExpandDiamondPrice() {
        return expandDiamondPrice;
    }

    public void setExpandDiamondPrice(int expandDiamondPrice) {
        this.expandDiamondPrice = expandDiamondPrice;
    }

    public TextLabel getDiamondsLabel() {
        return diamondsLabel;
    }

    public void setDiamondsLabel(TextLabel diamondsLabel) {
        this.diamondsLabel = diamondsLabel;
    }

    /**
     * Chooses which composite-product inventory is priced and expanded.
     */
    public abstract I getCookingInventory(MyGdxGame game);
}
