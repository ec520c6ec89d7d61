/*
 * One row of an order's ingredient list. It shows a square product picture, a
 * stock-versus-required count label and, only when stock covers the requirement, a check mark. The
 * row is 346 wide and one sixth of the HUD viewport height tall. Touch input becomes director
 * events carrying this row: touchDown requests SHOW_ORDER_INGREDIENT_DETAILS, while tap and
 * panStop request HIDE_ORDER_INGREDIENT_DETAILS.
 */
package com.tornero.game.hud.sales.order;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class OrderIngredientItem extends LayerActor {

    protected Product product;
    protected Image image;
    protected TextLabel requiredFoodCount;
    protected int requiredCount;
    protected int totalInStock;
    protected Image checkMarkImage;

    /**
     * Counts are read once here; changing them later through the setters does not update the label
     * or the check mark.
     */
    public OrderIngredientItem(MyGdxGame game, Product product, int totalInStock, int requiredCount) {
        super(game);
        setProduct(product);
        setTotalInStock(totalInStock);
        setRequiredCount(requiredCount);
        setBounds(getX(), getY(), 346f, Director.hudViewport.getWorldHeight() / 6f);
        setImage(new Image(game, product.picture, Director.hudViewport.getWorldHeight() / 6f, Director.hudViewport.getWorldHeight() / 6f));
        addActor(getImage());
        // The picture is as tall as the row, so the centring offset is zero and the picture sits
        // at the row's bottom-left.
        getImage().setPosition(getX(), getY() + (getHeight() - getImage().getHeight()) / 2);

        // For example, 5 in stock against 5 required shows the check. With 4 against 5,
        // checkMarkImage stays null, so getCheckMarkImage can return null.
        if (totalInStock >= requiredCount) {
            setCheckMarkImage(new Image(game, TextureAtlases.COOKING, "hud/cooking/ingredient_check.png", 64, 64));
            addActor(getCheckMarkImage());
            getCheckMarkImage().setPosition(getWidth() * 0.72f, getY() + (getHeight() - getCheckMarkImage().getHeight()) / 2);
        }
        // The text reads stock first, then required, for example "3 \ 5"; the doubled backslash in
        // the literal shows as one backslash on screen.
        setRequiredFoodCount(new TextLabel(game, totalInStock + " \\ " + requiredCount, Assets.instance.getHudNoBorderFont(), 0.228f));
        addActor(getRequiredFoodCount());
        // The label is centred horizontally in the row and raised one label height above the
        // vertical centre.
        getRequiredFoodCount().setPosition(getRequiredFoodCount().getX() + (getWidth() - getRequiredFoodCount().getWidth()) / 2,
                getY() + (getHeight() - getRequiredFoodCount().getHeight()) / 2 + getRequiredFoodCount().getHeight());
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Reacts only when the hit test at this point returns this actor itself, not a child or
        // another actor.
        if (isVisible() && this == hit(x, y, false)) {
            Gdx.app.log("MyGdxGame", "Market item clicked");
            // The show event is sent only when the inherited tap handling returns false; once the
            // row is hit, the touch is reported as handled either way.
            if (!super.tap(x, y, pointer, button)) {
                Gdx.app.log("MyGdxGame", "OrderIngredientItem touchDown");
                director.sendEvent(GameEvent.SHOW_ORDER_INGREDIENT_DETAILS, this);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (isVisible() && this == hit(x, y, false)) {
            Gdx.app.log("MyGdxGame", "Market item clicked");
            // The same pattern as touchDown, but this sends the hide event.
            if (!super.tap(x, y, pointer, button)) {
                Gdx.app.log("MyGdxGame", "OrderIngredientItem tap");
                director.sendEvent(GameEvent.HIDE_ORDER_INGREDIENT_DETAILS, this);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.log("MyGdxGame", "OrderIngredientItem panStop");
        // Sends the hide event and reports the gesture handled without any visibility or hit test.
        director.sendEvent(GameEvent.HIDE_ORDER_INGREDIENT_DETAILS, this);
        return true;
    }

    public int getTotalInStock() {
        return totalInStock;
    }

    public void setTotalInStock(int totalInStock) {
        this.totalInStock = totalInStock;
    }

    public Image getCheckMarkImage() {
        return checkMarkImage;
    }

    public void setCheckMarkImage(Image checkMarkImage) {
        this.checkMarkImage = checkMarkImage;
    }

    public int getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public TextLabel getRequiredFoodCount() {
        return requiredFoodCount;
    }

    public void setRequiredFoodCount(TextLabel requiredFoodCount) {
        this.requiredFoodCount = requiredFoodCount;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Consumes no events.
        return false;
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
