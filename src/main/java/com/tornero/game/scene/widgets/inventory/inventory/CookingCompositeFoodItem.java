/*
 * An abstract slot card for one composite food, showing its picture, name and remaining time, plus
 * buttons that depend on whether the food is made. setUp, called from the constructor after the
 * food and picture are stored, builds the children. A made food gets a take button, an unmade one
 * gets a cancel and a speed-up button, each created by a factory method the subclass supplies. The
 * button set is chosen once in setUp, while draw refreshes the time label every frame and hides it
 * once the food is made.
 */
package com.tornero.game.scene.widgets.inventory.inventory;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public abstract class CookingCompositeFoodItem <F extends CompositeProduct, I extends CookingCompositeFoodItem<F, I, M>, M extends MakingCompositeProductMenu> extends CookingCompositeFoodSlot<M> {
	
	/**
	 * Id of cooking composite food which is active for this slot
	 */
	public MarketItemId marketItemId;
	/**
	 * Picture path taken from the food's id; setUp reads it, so it must be set before setUp runs.
	 */
	public PicturePath itemPicture;
	public F compositeFood;
	
	public Image image;
	public TextLabel remainingTime;
	public TextLabel nameLabel;

	public SpeedUpCompositeFoodButton<F, I, M> speedUpButton;
	public CancelCompositeFoodButton<F, I, M> cancelButton;
	public TakeCompositeFoodButton<F, I, M> takeButton;
	
	public CookingCompositeFoodItem(MyGdxGame game, M menu, F compositeFood) {
		super(game);
		
		setGame(game);
		setInventoryListMenu(menu);
		
		// Picture, id and food are stored before setUp because setUp reads the food and the
		// picture.
		setPicture(compositeFood.getId().getPicturePath());
		setMarketItemId(compositeFood.getId());
		setCompositeFood(compositeFood);
		// setUp runs inside this constructor, so fields declared in a subclass are not yet
		// assigned when the factory methods are called from it.
		setUp(game);		
	}
	
	@Override
	public void setUp(MyGdxGame game) {
		// The base setUp sizes the slot to 260 wide and adds its background first, so each child
		// below is laid out against those bounds and added after it.
		super.setUp(game);
		
		setName(getCompositeFood().getName());
		
		setNameLabel(new TextLabel(game, getCompositeFood().marketName, Assets.instance.getHudNoBorderFont(), 0.1748f));
		
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, 160, 160, true));
		// Centred across the slot: with a width of 260 and an image of 160 the offset is (260 -
		// 160) / 2 = 50; vertically it starts 30% up the slot.
		getImage().setPosition(getX() +	(getWidth() - getImage().getWidth()) / 2f, getY() + 0.3f * getHeight());
		addActor(getImage());
		
		setRemainingTime(new TextLabel(game, ""+getCompositeFood().getRemainingTimeToMake(), Assets.instance.getHudNoBorderFont(), 0.19f));
		addActor(getRemainingTime());
		// The time label sits 5.6 label heights above the slot bottom; its x is set again every
		// frame by updateRemainingTimePositionX because the text width changes.
		getRemainingTime().setPosition(getRemainingTime().getX() + (getWidth() - getRemainingTime().getWidth()) / 2f,
				getY() + 5.6f * getRemainingTime().getHeight());
		
		addActor(getNameLabel());
		// The name is centred and sits 3.1 label heights below the slot top.
		getNameLabel().setPosition(getNameLabel().getX() + (getWidth() - getNameLabel().getWidth()) / 2f,
				getY() + getHeight() - 3.1f * getNameLabel().getHeight());
		
		// The made state is read only here, so which buttons exist is decided once per setUp call.
		if (getCompositeFood().isMade())
		{
			setTakeButton(getTakeCompositeFoodButtonInstance(game));
			addActor(getTakeButton());
			getTakeButton().setPosition(getX(), getY());
		}
		else
		{
			setCancelButton(getCancelCompositeFoodButtonInstance(game));
			addActor(getCancelButton());
			// The cancel button's centre lies on the slot's right edge, right edge minus half its
			// width, and its top lines up with the slot top.
			getCancelButton().setPosition(getX() + getWidth() - getCancelButton().getWidth() / 2f,
					getY() + getHeight() - 1 * getCancelButton().getHeight());
			
			setSpeedUpButton(getSpeedUpCompositeFoodButtonInstance(game));
			addActor(getSpeedUpButton());
			getSpeedUpButton().setPosition(getX(), getY());
		}
	}
	
	public void updateRemainingTimePositionX() {
		// Centres the label using a local left edge of 0; a 260 wide slot and a 100 wide label
		// give x = 80.
		getRemainingTime().setX((getWidth() - getRemainingTime().getWidth()) * 0.5f);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Tints the batch with this actor's colour for the children, then resets it to opaque
		// white after drawing so later drawing is not tinted.
		batch.setColor(getColor());
		
		if (getCompositeFood().isMade())
			getRemainingTime().setVisible(false);
		else
		{
			// The text is rewritten every frame, so its width can change and the label is
			// re-centred right after.
			getRemainingTime().setText(getCompositeFood().getRemainingTimeToPrepareTimeStr());
			updateRemainingTimePositionX();
			getRemainingTime().setVisible(true);
		}
		
		super.draw(batch, parentAlpha);
		batch.setColor(1f, 1f, 1f, 1f);
	}
	
	public abstract CancelCompositeFoodButton<F, I, M> getCancelCompositeFoodButtonInstance(MyGdxGame game);
	
	public abstract SpeedUpCompositeFoodButton<F, I, M> getSpeedUpCompositeFoodButtonInstance(MyGdxGame game);
	
	public abstract TakeCompositeFoodButton<F, I, M> getTakeCompositeFoodButtonInstance(MyGdxGame game);

	public SpeedUpCompositeFoodButton<F, I, M> getSpeedUpButton() {
		return speedUpButton;
	}

	public void setSpeedUpButton(SpeedUpCompositeFoodButton<F, I, M> speedUpButton) {
		this.speedUpButton = speedUpButton;
	}

	public TakeCompositeFoodButton<F, I, M>  getTakeButton() {
		return takeButton;
	}

	public void setTakeButton(TakeCompositeFoodButton<F, I, M> takeButton) {
		this.takeButton = takeButton;
	}

	public CancelCompositeFoodButton<F, I, M> getCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(CancelCompositeFoodButton<F, I, M> cancelButton) {
		this.cancelButton = cancelButton;
	}

	public TextLabel getRemainingTime() {
		return remainingTime;
	}

	public void setRemainingTime(TextLabel remainingTime) {
		this.remainingTime = remainingTime;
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

	public F getCompositeFood() {
		return compositeFood;
	}

	public void setCompositeFood(F compositeFood) {
		this.compositeFood = compositeFood;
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
}
