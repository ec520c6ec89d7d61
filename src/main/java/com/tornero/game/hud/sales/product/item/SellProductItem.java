/*
 * Stocked product tile on the sales desk that looks up the market item for an id, shows its
 * picture above a stock count and builds its own details item pointing back at itself. A tap
 * bounces the picture, plays a click and sends a selection-changed event carrying the tile. The
 * listener then drives setIsPressed, which shows a highlight rectangle and pulses the picture
 * until the tile is deselected.
 */
package com.tornero.game.hud.sales.product.item;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class SellProductItem extends SellProductSlot{

    /**
     * inStock is the count given at construction and shown first. currentInStock is set only
     * through updateCurrentInStock, which also rewrites the label.
     */
    private int inStock, currentInStock;
    private Image image;
    public MarketItem marketItem;
    protected PicturePath itemPicture;
    private Image selectedCropRect;
    /**
     * Pixels added to the picture's width and height at the peak of each selection pulse.
     */
    private float selectedItemMagnification = 20;
    private boolean isPressed = false;

    public void updateCurrentInStock(int currentInStock){
        setCurrentInStock(currentInStock);
        getInCurrentlyInStockLabel().setText("" + currentInStock);
    }

    private TextLabel inCurrentlyInStockLabel;

    /**
     * The market item must be set before setUp reads its picture. The details item is made last,
     * after the tile's children exist.
     */
    public SellProductItem(MyGdxGame game, MarketItemId id, Integer stock){
        super(game);
        this.setMarketItem(MarketItemManager.instance.get((id)));
        setInStock(stock);
        setPicture(marketItem.getId().getPicturePath());
        setUp(game);
        setSellProductDetailsItem(new SellProductDetailsItem(game, this));
    }

    /**
     * This method does not call the base setUp, so the tile is 120 by 150 rather than 106 by 76.
     * The stock label is centred horizontally and raised one label height; a label 40 wide gets an
     * x offset of 40. The picture sits 1.4 label heights up. The highlight rectangle is full width
     * and half height, starts at mid label and stays hidden until selection.
     */
    protected void setUp(MyGdxGame game){
        this.setBounds(getX(), getY(), 120, 150);
        setImage(new Image(game, marketItem.picture, 124, 124));
        setInCurrentlyInStockLabel(new TextLabel(game, "" + getInStock(), Assets.instance.getHudNoBorderFont(), 0.247f));
        addActor(getInCurrentlyInStockLabel());
        getInCurrentlyInStockLabel().setPosition(getInCurrentlyInStockLabel().getX() + (getWidth() - getInCurrentlyInStockLabel().getWidth()) / 2 , getY() + getInCurrentlyInStockLabel().getHeight());
        getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2, getInCurrentlyInStockLabel().getHeight() * 1.4f, image.getWidth(), image.getHeight());

        addActor(getImage());

        selectedCropRect = new Image(game, TextureAtlases.SOW, "hud/sow/selected_crop_rect.png", getWidth(), getHeight() * 0.5f);

        selectedCropRect.setVisible(false);
        selectedCropRect.setY(getInCurrentlyInStockLabel().getY() + getInCurrentlyInStockLabel().getHeight() * 0.5f);
        addActor(selectedCropRect);
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // Only a tap that lands on this tile itself is handled, and only then does the method
        // return true.
        if(isVisible() && hit(x, y, false) == this){
            final SellProductItem thisProduct = this;
            // The work is wrapped in a run action on the picture, so it happens when the picture
            // next acts rather than inside the tap call.
            getImage().addAction(Actions.sequence(Actions.run(new Runnable() {
                @Override
                public void run() {
                    image.addAction(game.animationFactory.getMarketCategoryBounceEffect(image));
                    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
                    director.sendEvent(GameEvent.SALES_PRODUCT_SELECTION_CHANGED, thisProduct);
                }
            })));
            return true;
        }

        return false;
    }

    public void setIsPressed(boolean isPressed){

        // Newly selected: the pulse starts with a quicker 0.44 s grow. Every branch calls
        // resetSize first, which drops any running pulse so pulses never stack. After the reset
        // the picture is 144, so with the default magnification the peak is 164 before it shrinks
        // back to 144 over 0.88 s.
        if((!this.isPressed) && (isPressed == true)){
            selectedCropRect.setVisible(true);
            this.resetSize();
            getImage().addAction(Actions.forever(Actions.sequence(Actions.sizeTo(getImage().getWidth() + getSelectedItemMagnification(),getImage().getHeight() +  getSelectedItemMagnification() , 0.44f), Actions.sizeTo(144, 144, 0.88f))));
        }
        else if (isPressed == true){
            selectedCropRect.setVisible(true);
            this.resetSize();
            getImage().addAction(Actions.forever(Actions.sequence(Actions.sizeTo(getImage().getWidth() + getSelectedItemMagnification(),getImage().getHeight() +  getSelectedItemMagnification(), 0.88f), Actions.sizeTo(144, 144, 0.88f))));
        }
        else{
            selectedCropRect.setVisible(false);
            this.resetSize();
        }

        // The flag is stored only after branching, so the first branch can tell a new selection
        // from a repeat.
        this.isPressed = isPressed;
    }
    /**
     * Clears every action on the picture, the pulse included, then sets it to 144 by 144, larger
     * than the 124 it is created with.
     */
    public void resetSize(){
        getImage().clearActions();
        getImage().setSize(144, 144);
    }

    public float getSelectedItemMagnification() {
        return selectedItemMagnification;
    }

    public void setSelectedItemMagnification(float selectedItemMagnification) {
        this.selectedItemMagnification = selectedItemMagnification;
    }

    public boolean isPressed(){
        return isPressed;
    }

    /**
     * Sets the flag alone, with no highlight or size change, unlike setIsPressed.
     */
    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }

    public int getCurrentInStock() {
        return currentInStock;
    }

    public void setCurrentInStock(int currentInStock) {
        this.currentInStock = currentInStock;
    }

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Tints the batch with this tile's colour while it and its children draw, then resets to
        // opaque white so later actors are not tinted.
        batch.setColor(getColor());
        super.draw(batch, parentAlpha);
        batch.setColor(1,1,1,1);
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public TextLabel getInCurrentlyInStockLabel() {
        return inCurrentlyInStockLabel;
    }

    public void setInCurrentlyInStockLabel(TextLabel inCurrentlyInStockLabel) {
        this.inCurrentlyInStockLabel = inCurrentlyInStockLabel;
    }

    public void setMarketItem(MarketItem marketItem) {
        this.marketItem = marketItem;
    }

    public PicturePath getPicture() {
        return itemPicture;
    }

    public void setPicture(PicturePath picture) {
        this.itemPicture = picture;
    }
}
