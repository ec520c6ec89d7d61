/*
 * An actor that shows an unlocked reward. Each constructor first sizes the actor to the given
 * width and height, then builds a picture scaled from that size and centers it horizontally. The
 * amount constructors add a "+N" label below the picture. The market-item constructor stores the
 * item and creates no label. The gesture handlers only log a message.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class UnlockedItem extends LayerActor {

    public UnlockedItem(MyGdxGame app, MarketItem marketItem, float width, float height) {
        super(app);
        // Keeps the current position and sets only the size; the image and label sizes below are
        // read from it, so it must come first.
        setBounds(getX(), getY(), width, height);
        setMarketItem(marketItem);

        setImage(new Image(app, marketItem.picture, getWidth() * 1f, getHeight() * 1f));
        getImage().setX((getWidth() - getImage().getWidth())/2f);
        // Lowers the image by 23% of its own height, e.g. a height of 100 moves it down by 23.
        getImage().setY(getImage().getY() - getImage().getHeight()*0.23f);
        addActor(getImage());
    }

    public UnlockedItem(MyGdxGame app, PicturePath picturePath, int amount, float width, float height) {
        super(app);
        setBounds(getX(), getY(), width, height);

        setImage(new Image(app, picturePath, getWidth() * 0.7f, getHeight() * 0.7f));
        addActor(getImage());
        // Centers the image: an actor 100 wide with an image 70 wide gives x = 15.
        getImage().setX((getWidth() - getImage().getWidth())/2f);

        setCountLabel(new TextLabel(app, PLUS + MyGdxGame.formatNumber(amount),
                Assets.instance.getHudFont(), 0.19f));
        addActor(getCountLabel());
        getCountLabel().setX((getWidth() - getCountLabel().getWidth())/2f);
        // Places the label just under the actor's origin, e.g. a height of 100 gives y = -7.
        getCountLabel().setY(-getHeight() * 0.07f);
    }

    public UnlockedItem(MyGdxGame app, PicturePath picturePath, int amount, float width, float height,
                        float scale) {
        super(app);
        setBounds(getX(), getY(), width, height);

        // Same as the previous constructor, but with a chosen scale in place of the fixed 0.7.
        setImage(new Image(app, picturePath, getWidth() * scale, getHeight() * scale));
        addActor(getImage());
        getImage().setX((getWidth() - getImage().getWidth())/2f);

        setCountLabel(new TextLabel(app, PLUS + MyGdxGame.formatNumber(amount),
                Assets.instance.getHudFont(), 0.19f));
        addActor(getCountLabel());
        getCountLabel().setX((getWidth() - getCountLabel().getWidth())/2f);
        getCountLabel().setY(-getHeight() * 0.07f);
    }

    /**
     * Needs countLabel, which only the amount constructors create.
     */
    public void centerHorizontallyCountLabel() {
        getCountLabel().setX((getWidth() - getCountLabel().getWidth()) * 0.5f);
    }

    private TextLabel countLabel;

    public TextLabel getCountLabel() {
        return countLabel;
    }

    public void setCountLabel(TextLabel countLabel) {
        this.countLabel = countLabel;
    }

    private Image image;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    private MarketItem marketItem;

    public MarketItem getMarketItem() {
        return marketItem;
    }

    public void setMarketItem(MarketItem marketItem) {
        this.marketItem = marketItem;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Returns false even on a hit, so the tap is not consumed.
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Unlocked item clicked");
        }
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        // Unlike tap and pan, this handler does not check visibility.
        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Unlocked item longPress");
            return true;
        }
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Unlocked item pan");
            return true;
        }
        return false;
    }

    public static final String PLUS = "+";
}
