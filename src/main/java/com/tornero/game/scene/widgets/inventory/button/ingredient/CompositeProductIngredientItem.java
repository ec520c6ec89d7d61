/*
 * Shows one ingredient of a composite food as a card with the product's picture, its name, an
 * in-stock over required count, and a check mark when stock meets the need. The constructor stores
 * its arguments first and then calls the initBounds and initImage hooks. It then adds the check
 * mark, optionally calls handleShowBuyButton, and finally places the two labels. The base
 * initBounds and handleShowBuyButton do nothing, so subclasses decide the card's size and whether
 * a buy button is built, while all layout here is measured from the card's width and height.
 */
package com.tornero.game.scene.widgets.inventory.button.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.ingredient.ViewButton;

public abstract class CompositeProductIngredientItem<
        M extends LayerActor, B extends BuyFoodButton <? extends LayerActor>>
        extends LayerActor {

    public Product product;
    public TextLabel nameLabel;
    /**
     * Not created in this class; it stays null unless a subclass sets it.
     */
    public B buyFoodButton;
    public Image image;
    public TextLabel requiredFoodCount;
    public Image checkMarkImage;
    public ViewButton viewCompositeFoodButton;

    public int inStockCount;
    public int requiredCount;
    public M ingredientMenu;
    public boolean showBuyButton;

    public CompositeProductIngredientItem(MyGdxGame game,
                                          M ingredientMenu,
                                          Product product,
                                          int inStockCount,
                                          int requiredCount,
                                          boolean showBuyButton) {
        // Fields are filled before any layout so that overriding hooks called below can read them.
        setGame(game);

        setIngredientMenu(ingredientMenu);
        setProduct(product);
        setInStockCount(inStockCount);
        setRequiredCount(requiredCount);
        setShowBuyButton(showBuyButton);

        // Bounds come first because the picture, check mark and labels are all centred using
        // getWidth and getHeight, which this base class never sets itself.
        initBounds(ingredientMenu);

        initImage(product.picture);

        // The check mark appears only when stock covers the need: 3 in stock for 2 required shows
        // it, 1 for 2 does not. It sits centred at the card's bottom.
        if (inStockCount >= requiredCount) {
            setCheckMarkImage(new Image(game, TextureAtlases.COOKING,
                    "hud/cooking/ingredient_check.png", 60, 60));
            setCheckMarkImage(getCheckMarkImage());
            addActor(getCheckMarkImage());
            getCheckMarkImage().setPosition(
                    getX() + (getWidth() - getCheckMarkImage().getWidth()) / 2, getY());
        }

        // The hook runs after the check mark is added, so anything it adds draws above the mark.
        if (showBuyButton) {
            handleShowBuyButton(game, ingredientMenu, requiredCount, showBuyButton);
        }

        // The doubled backslash in the literal is a single backslash on screen, so 3 of 5 reads "3
        // \ 5".
        setRequiredFoodCount(new TextLabel(game, inStockCount + " \\ " + requiredCount,
                Assets.instance.getHudNoBorderFont(), .228f));
        addActor(getRequiredFoodCount());

        setNameLabel(new TextLabel(game, this.getProduct().marketName, Assets.instance.getHudNoBorderFont(), .1748f));
        addActor(getNameLabel());

        // Centres the count horizontally and sets it 4.8 label heights above the card's bottom,
        // keeping the label's own x as an offset.
        getRequiredFoodCount().setPosition(
                getRequiredFoodCount().getX() + (getWidth() - getRequiredFoodCount().getWidth()) / 2,
                getY() + getRequiredFoodCount().getHeight() * 4.8f);

        // Centres the name horizontally and aligns its top with the card's top edge.
        getNameLabel().setPosition(
                getNameLabel().getX() + (getWidth() - getNameLabel().getWidth()) / 2,
                getNameLabel().getY() + getHeight() - getNameLabel().getHeight());
    }

    /**
     * Empty by default; the constructor calls it only when showBuyButton is true.
     */
    public void handleShowBuyButton(MyGdxGame game, M ingredientMenu, int requiredCount,
                                    boolean showBuyButton) {
    }

    public void initImage(PicturePath picturePath) {
        setImage(new Image(game, picturePath, 120, 120));
        // Centres the 120 by 120 picture horizontally, with its bottom at 40% of the card height.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2, getHeight() * .4f);
        addActor(getImage());
    }

    /**
     * Empty by default; it is called before any layout so an override can size the card from the
     * menu.
     */
    public void initBounds(M ingredientMenu) {
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public TextLabel getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(TextLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

    public TextLabel getRequiredFoodCount() {
        return requiredFoodCount;
    }

    public void setRequiredFoodCount(TextLabel requiredFoodCount) {
        this.requiredFoodCount = requiredFoodCount;
    }

    public int getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }


    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }


    public int getInStockCount() {
        return inStockCount;
    }

    public void setInStockCount(int inStockCount) {
        this.inStockCount = inStockCount;
    }

    public boolean isShowBuyButton() {
        return showBuyButton;
    }

    public void setShowBuyButton(boolean showBuyButton) {
        this.showBuyButton = showBuyButton;
    }


    public Image getCheckMarkImage() {
        return checkMarkImage;
    }

    public void setCheckMarkImage(Image checkMarkImage) {
        this.checkMarkImage = checkMarkImage;
    }

    public B getBuyFoodButton() {
        return buyFoodButton;
    }

    public abstract B getBuyButtonInstance();

    public void setBuyFoodButton(B buyFoodButton) {
        this.buyFoodButton = buyFoodButton;
    }

    public M getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(M ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }

    public ViewButton getViewCompositeFoodButton() {
        return viewCompositeFoodButton;
    }

    public void setViewCompositeFoodButton(ViewButton viewCompositeFoodButton) {
        this.viewCompositeFoodButton = viewCompositeFoodButton;
    }



}
