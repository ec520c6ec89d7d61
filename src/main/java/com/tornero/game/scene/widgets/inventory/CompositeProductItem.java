/*
 * A tappable button card for a composite product, showing its picture, localized market name,
 * time-to-make text and a lock badge. Constructors store the game, picture, item id and panel,
 * then setUp builds the children in order: size from the panel, the product through the
 * initCompositeFood hook, then the image, the labels and the badge. The hook is empty here, so a
 * subclass must set compositeProduct in it before setUp reads the product's name. Every draw picks
 * the lock badge or the time label from the product's locked state, and a tap on an unlocked item
 * plays a click and calls tapAction.
 */
package com.tornero.game.scene.widgets.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.score.LockStat;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.TextLabel;

public class CompositeProductItem<F extends CompositeProduct, P extends Panel> extends Button {

    public P panel;

    public MarketItemId marketItemId;

    public PicturePath itemPicture;

    public F compositeProduct;

    public TextLabel nameLabel;

    public TextLabel timeToMake;

    public LockStat lockStat;

    /**
     * Leaves every field null and never runs setUp, so no children exist.
     */
    public CompositeProductItem() {

    }

    public CompositeProductItem(MyGdxGame game, MarketItemId marketItemId, P panel) {
        super(game);
        setGame(game);
        setPicture(marketItemId.getPicturePath());
        setMarketItemId(marketItemId);
        // The panel must be assigned before setUp, because initSize and initImage read its height.
        this.panel = panel;
        setUp(game);
    }

    /**
     * Same as the other constructor, except the picture is passed in rather than taken from the
     * market item id.
     */
    public CompositeProductItem(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId, P panel) {
        super(game);
        setGame(game);
        setPicture(picturePath);
        setMarketItemId(marketItemId);
        this.panel = panel;
        setUp(game);
    }

    protected void setUp(MyGdxGame game) {
        // Size must come first, because the image and labels are centered using this item's width
        // and height.
        initSize();
        initCompositeFood();
        setName(getCompositeProduct().getName());
        initImage(game);

        // When the language changes, the text width changes, so the override re-centers the label
        // in its parent and puts its top 1.7 label heights below the parent's top; a 100-wide
        // label in a 280-wide parent lands at x 90.
        setNameLabel(new TextLabel(game, getCompositeProduct().marketName, Assets.instance.getHudNoBorderFont(), 0.1748f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2.0f, getParent().getHeight() - (getHeight() * 1.7f));
            }
        });
        addActor(getNameLabel());
        getNameLabel().setPosition(getNameLabel().getX() + ((getWidth() - getNameLabel().getWidth()) / 2.0f), getY() + getHeight() - getNameLabel().getHeight() * 1.7f);

        setTimeToMake(new TextLabel(game, getCompositeProduct().getTimeToMakeStr(), Assets.instance.getHudNoBorderFont(), 0.19f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2.0f, (getHeight() * 2.6f));
            }
        });
        addActor(getTimeToMake());
        initTimeToCookPosition();

        // The badge is built from the product's unlock level and starts hidden; draw decides its
        // visibility on each frame.
        lockStat = new LockStat(game, compositeProduct.getUnlockLevel(), true, true);
        lockStat.setX((getWidth() - lockStat.getWidth()) / 2.0f);
        lockStat.setY(getTimeToMake().getHeight() * 1.1f);
        lockStat.setVisible(false);
        addActor(lockStat);

    }

    private void initSize() {
        // Width is fixed at 280 and height follows the panel, while the current position is kept.
        setBounds(getX(), getY(), 280.0f, panel.getHeight());
    }

    public void initImage(MyGdxGame game) {
        // The image is a square whose side is 60% of the panel height, centered in the item; with
        // a panel height of 300 it is 180 by 180, offset 50 across and 60 up.
        setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.6f, panel.getHeight() * 0.6f));
        getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2.0f, getY() + (getHeight() - getImage().getHeight()) / 2.0f, image.getWidth(), image.getHeight());
        addActor(image);
    }

    public void initCompositeFood() {
        //override if needed
    }

    public void initTimeToCookPosition() {
        // Puts the label 2.6 of its own heights above the item's bottom, which matches the
        // placement in its localizationChanged override.
        getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2.0f, getY() + (getTimeToMake().getHeight() * 2.6f));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Children are tinted with this actor's color; the batch is reset to opaque white
        // afterwards so later draws are not tinted.
        batch.setColor(getColor());
        // Visibility is worked out again on every draw, so an item that becomes unlocked shows its
        // time without being rebuilt.
        if (getCompositeProduct().isLocked()) {
            lockStat.setVisible(true);
            getTimeToMake().setVisible(false);

        } else {
            lockStat.setVisible(false);
            getTimeToMake().setVisible(true);

        }
        super.draw(batch, parentAlpha);
        batch.setColor(1f, 1f, 1f, 1f);
    }


    @Override
    public void localizationChanged() {
        super.localizationChanged();
        // Refreshes the time text in the new language; the name label's text is not reset here.
        getTimeToMake().setText(getCompositeProduct().getTimeToMakeStr());
    }

    public void tapAction() {
        // implement its own
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Hit must return this item itself; if hit returns a child actor, the tap does not count.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Composite Product item clicked");
            if (!getCompositeProduct().isLocked()) {
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
                tapAction();
            }
        }

        // Always returns false, so the tap is never reported as consumed, even when it acted.
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        // Unlike tap, this does not check visibility, and it returns true whenever the point hits
        // this item.
        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Composite Product item longPress");
            return true;
        }
        return false;
    }

    public TextLabel getTimeToMake() {
        return timeToMake;
    }

    public void setTimeToMake(TextLabel timeToMake) {
        this.timeToMake = timeToMake;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void setImage(Image image) {
        this.image = image;
    }

    public TextLabel getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(TextLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

    public F getCompositeProduct() {
        return compositeProduct;
    }

    public void setCompositeProduct(F compositeProduct) {
        this.compositeProduct = compositeProduct;
    }

    public MarketItemId getId() {
        return marketItemId;
    }

    public void setMarketItemId(MarketItemId marketItemId) {
        this.marketItemId = marketItemId;
    }

    public PicturePath getPicture() {
        return itemPicture;
    }

    public void setPicture(PicturePath itemPicture) {
        this.itemPicture = itemPicture;
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }

}
