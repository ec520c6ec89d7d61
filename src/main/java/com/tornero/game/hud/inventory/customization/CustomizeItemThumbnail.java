/*
 * Builds one card in the customization shop. The card holds a white background, the
 * customization's name at the top, its picture, a coins icon with the formatted price, a check
 * mark and a BuildButton along the bottom. The card's size is set first from the HUD viewport, and
 * every child is placed relative to that size, so the constructor's order of steps matters.
 * checkCoins shows the check mark only while the player can afford the price. It runs once in the
 * constructor and again on each enter(), so a reused card follows coin changes.
 */
package com.tornero.game.hud.inventory.customization;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.customization.CustomizationInventory;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.customization.button.BuildButton;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class CustomizeItemThumbnail extends LayerActor {

    private Image background;
    private Image image;
    private CoinsIcon coinsIcon;
    private TextLabel productCoins;
    private CustomizeItemThumbnail sellProductItem;
    private CustomizationInventory customizationInventory;
    private TextLabel customizationName;
    private Image checkMarkImage;
    private BuildButton buildButton;

    public CustomizeItemThumbnail(MyGdxGame game, CustomizationInventory customizationInventory) {
        super(game);
        // Keeps the current position and sets only the size: 35% of the HUD world width and 78% of
        // its height. Every child placement below reads getWidth()/getHeight(), so this call must
        // come first.
        setBounds(this.getX(), this.getY(), Director.hudViewport.getWorldWidth() * 0.35f, Director.hudViewport.getWorldHeight() * 0.78F);
        this.sellProductItem = sellProductItem;
        this.customizationInventory = customizationInventory;

        /**
         * Создаваме фона на thumbnail-a и го добавяме на позиция 0,0 спрямо item-a
         */
        setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png", getWidth(), getHeight(), false));
        getBackground().setSize(getWidth(), getHeight());
        addActor(getBackground());

        /**
         * Създаваме етикет на thumbnail-a и го центрираме най-горе в item-a
         */
        customizationName = new TextLabel(game, customizationInventory.customizationName, Assets.instance.getHudNoBorderFont(), 0.19f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2, getParent().getHeight() - customizationName.getHeight() * 1);
            }
        };
        // First placement matches the override: a card 350 wide with a label 100 wide gives x =
        // (350 - 100) * 0.5 = 125.
        customizationName.setPosition((getWidth() - customizationName.getWidth()) * .5f, getHeight() - customizationName.getHeight() * 1);
        addActor(customizationName);
        /**
         * Създаваме снимката на thumbnail-a и я центрираме хоризонтално в item-a
         */
        setImage(new Image(game, customizationInventory.picturePath, getHeight() * .53f, getHeight() * .53f));
        //For silo custom
        if (customizationInventory.picturePath == PicturePath.BUILDING_SILO_CUSTOM) {
            image.setSize(image.getWidth() * .8f, image.getHeight() * .8f);
        //For barn custom
        } if (customizationInventory.picturePath == PicturePath.BUILDING_BARN_CUSTOM) {
            image.setSize(image.getWidth() * 1.07f, image.getHeight() * 1.07f);
        }
        // Centred horizontally using the possibly rescaled width, with the bottom edge at 36% of
        // the card height; a card 500 high puts it at y = 180.
        getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2, getY() + (getHeight() * .36f),
                image.getWidth(), image.getHeight());
        addActor(getImage());
        /**
         * Създаваме иконата на coins и я добавяме в долната част на item-a
         */
        setCoinsIcon(new CoinsIcon(game, 40f, 40f));
        getCoinsIcon().setPosition(getX() + getWidth() * 0.14f, getY() + getHeight() * .25f);
        addActor(getCoinsIcon());
        /**
         * Създаваме етикета с цената и го добавяме вдясно от иконата на coins
         */
        setProductCoinsCountLabel(new TextLabel(game, "" + MyGdxGame.formatNumber(customizationInventory.customizationPrice),
                Assets.instance.getHudNoBorderFont(), 0.247f));
        // The price sits right of the icon with a gap of 0.2 icon widths. Its y is the icon's
        // vertical centre offset plus the label height: an icon at y = 125 and 40 high with a
        // label 20 high gives 125 + 10 + 20 = 155.
        getProductCoins().setPosition(coinsIcon.getX() + (coinsIcon.getWidth() * 1.2f),
                getCoinsIcon().getY() + (getCoinsIcon().getHeight() - getProductCoins().getHeight()) / 2 + getProductCoins().getHeight());
        addActor(getProductCoins());

        //Създаваме check-a за наличната сума в играч профила
        checkMarkImage = new Image(game, TextureAtlases.COOKING, "hud/cooking/ingredient_check.png", 46, 46);
        addActor(checkMarkImage);
        checkMarkImage.setPosition(productCoins.getX() + productCoins.getWidth() * 1.1f, coinsIcon.getY());
        checkMarkImage.setVisible(false);

        // checkMarkImage has to exist before this call, or the visibility update has nothing to
        // act on.
        checkCoins(game, customizationInventory);

        // The button takes its width from this card, so it is created after setBounds and placed
        // at the card's origin.
        buildButton = new BuildButton(game, customizationInventory, this);
        buildButton.setPosition(getX(), getY());
        addActor(buildButton);

    }

    /**
     * Sets the check mark's visibility directly from hasEnoughCoins for the price; there is no
     * third state.
     */
    private void checkCoins(MyGdxGame game, CustomizationInventory customizationInventory){
        //Слагаме check image ако се намират достатъчно монети
        if (game.playerProgress.hasEnoughCoins(customizationInventory.customizationPrice)) {
            checkMarkImage.setVisible(true);
        } else {
            checkMarkImage.setVisible(false);
        }
    }

    public CustomizationInventory getCustomizationInventory() {
        return customizationInventory;
    }

    public void setCustomizationInventory(CustomizationInventory customizationInventory) {
        this.customizationInventory = customizationInventory;
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public TextLabel getProductCoins() {
        return productCoins;
    }

    public void setProductCoinsCountLabel(TextLabel productCoins) {
        this.productCoins = productCoins;
    }

    public CoinsIcon getCoinsIcon() {
        return coinsIcon;
    }

    public void setCoinsIcon(CoinsIcon coinsIcon) {
        this.coinsIcon = coinsIcon;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (this.isVisible()) {
            boolean hit = false;
            if (this.hit(x, y, false) == this) {
                hit = true;
            }
            if (hit) {
                return super.tap(x, y, pointer, button);
            }
            return super.tap(x, y, pointer, button);
        } else {
            return false;
        }
    }
    @Override
    public void enter() {
        super.enter();
        checkCoins(game, customizationInventory);
    }
}
