/*
 * Shows one food order on the sales desk as a sticky-note actor with its sell price in coins, its
 * experience and a check mark while the order can be delivered. The constructor stores the order
 * and setUp then builds the child widgets, sizing everything from the tile, which is one eighth of
 * the HUD viewport width. A touch queues a highlight, bounce, swing and sound, then sends
 * FOOD_ORDER_ITEM_CHANGED with this tile. trashAnimation swaps the note for its two trashed
 * images, drops the lower one and then asks the given OrderMenu to refresh. draw keeps the check
 * mark in step with the order every frame and draws the highlight copy by hand before the
 * children.
 */
package com.tornero.game.hud.sales.order;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.inventory.stat.CoinsStat;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.score.ClockIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.ShaderManager;

import java.util.ArrayList;
import java.util.List;

public class OrderItem extends LayerActor{

	
	protected PicturePath itemPicture;
	/**
	 * Never added as a child, so draw positions, draws and acts it itself; its visibility is the
	 * highlight state.
	 */
	public Image highlightImage;
	
	private Image image;
	private Image imageTrashedUpper;
	private Image imageTrashedLower;
	
	private Image checkMarkImage;
	
	private CoinsStat coinsStat;
	private ExperienceStat experienceStat;
	
	private TextLabel nameLabel;
	private ClockIcon clockIcon;
	/**
	 * Source of the name, sell price, experience, composition and deliverability shown by this
	 * tile.
	 */
	private ProductOrderMarketItem foodOrder;
	
	
	/**
	 * Builds no widgets; before this actor is drawn or touched the order must be set and setUp
	 * run, because draw reads highlightImage and the order.
	 */
	public OrderItem() {
	}
	
	public OrderItem(MyGdxGame game, ProductOrderMarketItem foodOrderMarketItem) {
		super(game);
		// Must come before setUp, which reads the name, price, experience and market name from the
		// order.
		setFoodOrder(foodOrderMarketItem);
		setUp(game);
	}
	
	protected void setUp(MyGdxGame game) {
		
		setName(getFoodOrder().getName());
		// Example: a HUD world width of 800 gives a 100 by 100 tile.
		float itemScreenDimension= Director.hudViewport.getWorldWidth()/8f;
		setBounds(getX(), getY(), itemScreenDimension, itemScreenDimension);
		
		
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_sticky_note_bg.png", itemScreenDimension, itemScreenDimension));
		// The background is created at the tile size, so the centring offset is zero and it covers
		// the tile exactly.
		getImage().setBounds(this.getX()+(this.getWidth()-image.getWidth())/2f,
				this.getY()+(this.getHeight()-getImage().getHeight())/2f, image.getWidth(), image.getHeight());
		addActor(getImage());

		
		// not added as a child; drawn manually in draw()
		highlightImage=new Image(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_sticky_note_bg.png", 140f, 140f);
		
		highlightImage.setOrigin(this.getOriginX()+this.getWidth()*0.5f, this.getOriginY());		
		// Offsets use the background's size but the highlight is 10% larger, so with a 100 tile it
		// is 110 by 110 from the same corner and overhangs only up and right.
		highlightImage.setBounds(this.getX()+(this.getWidth()-image.getWidth())/2f,
				this.getY()+(this.getHeight()-getImage().getHeight())/2f, image.getWidth()*1.1f, image.getHeight()*1.1f);
		highlightImage.setVisible(false);
		
		
		setImageTrashedUpper(new Image(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_order_sticky_note_trash_bg_upper.png", 140f, 140f));
		// Each trashed image is centred using its own size, so the same formula works whatever
		// size it has after construction.
		getImageTrashedUpper().setBounds(this.getX()+(this.getWidth()-imageTrashedUpper.getWidth())/2f,
				this.getY()+(this.getHeight()-imageTrashedUpper.getHeight())/2f, imageTrashedUpper.getWidth(), imageTrashedUpper.getHeight());
		addActor(getImageTrashedUpper());
		getImageTrashedUpper().setVisible(false);
		

		setImageTrashedLower(new Image(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_order_sticky_note_trash_bg_lower.png", 140f, 140f));
		getImageTrashedLower().setBounds(this.getX()+(this.getWidth()-imageTrashedLower.getWidth())/2f,
				this.getY()+(this.getHeight()-imageTrashedLower.getHeight())/2f, imageTrashedLower.getWidth(), imageTrashedLower.getHeight());
		addActor(getImageTrashedLower());
		getImageTrashedLower().setVisible(false);
		
		

		setClockIcon(new ClockIcon(game, 60f, 60f));
		// Centred horizontally and raised 20% of the tile height; hidden until trashAnimation
		// fades it in.
		getClockIcon().setBounds(this.getX()+(this.getWidth()-getClockIcon().getWidth())/2f,
				this.getY()+this.getHeight()*0.2f, getClockIcon().getWidth(), getClockIcon().getHeight());
		addActor(getClockIcon());
		getClockIcon().setVisible(false);
		
		
		setCoinsStat(new CoinsStat(game, getFoodOrder().getCoinsSellPrice()));
		addActor(getCoinsStat());
		// Sits one fifth of the spare width from the left and 0.7 of its own height above the
		// bottom of the background.
		getCoinsStat().setPosition(this.getX()+(this.getWidth()-getCoinsStat().getWidth())/5f, getImage().getY()+getCoinsStat().getHeight()*0.7f);
		this.getCoinsStat().shiftLeftText();
		
		setExperienceStat(new ExperienceStat(game, getFoodOrder().getExperience()));
		addActor(getExperienceStat());
		this.getExperienceStat().shiftLeftText();
		// Stacked one of its own heights above the coins stat, so the coins position must be set
		// first.
		getExperienceStat().setPosition(this.getX()+(this.getWidth()-getExperienceStat().getWidth())/5f, 
				this.getCoinsStat().getY()+this.getExperienceStat().getHeight()*1.0f);
		
		setNameLabel(new TextLabel(game, getFoodOrder().marketName, Assets.instance.getHudNoBorderFont(), 0.228f));
		getNameLabel().setPosition(this.getNameLabel().getX()+(this.getWidth()-this.getNameLabel().getWidth())/2f, this.getY()+this.getHeight()-this.getNameLabel().getHeight()*2.5f);
		
    	// Pivot for rotation at the horizontal centre and 90% of the height, so swingAnimation
    	// turns the note about a point near its top.
    	setOrigin(this.getX()+this.getWidth()/2f, this.getY()+this.getHeight()*0.9f);
		
		setCheckMarkImage(new Image(game, TextureAtlases.COOKING, "hud/cooking/ingredient_check.png", 40f, 40f));
		addActor(this.getCheckMarkImage());
		// Centred and hanging 20% of its height below the tile; draw decides its visibility each
		// frame.
		this.getCheckMarkImage().setPosition(this.getX()+(this.getWidth()-getCheckMarkImage().getWidth())/2f,
				this.getY()-getCheckMarkImage().getHeight()*0.2f);
		getCheckMarkImage().setVisible(false);
	}
	
	
	
	

	public void highlightOn(){
		highlightImage.setVisible(true);
	}
	
	
	public void highlightOff(){
		highlightImage.setVisible(false);
	}
	
	/**
	 * orderMenu must be non-null; it is used only in the callback after the drop finishes.
	 */
	public void trashAnimation(OrderMenu orderMenu){
		getImage().setVisible(false);

		getImageTrashedUpper().setVisible(true);
		getImageTrashedLower().setVisible(true);
		getCoinsStat().setVisible(false);
		getExperienceStat().setVisible(false);
		
		// Alpha is zeroed before showing the clock so the fadeIn below starts from transparent
		// instead of flashing opaque.
		getClockIcon().setColor(1, 1, 1, 0);
		getClockIcon().setVisible(true);
		
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/delete-order.mp3",
                Sound.class));
        getClockIcon().addAction(Actions.fadeIn(0.3f));
		
		// The sequence waits for the longer branch: with a 100 tile the lower half moves 600 down
		// over 1.3 s, is fully faded after 0.6 s, and the callback runs at 1.3 s.
		getImageTrashedLower().addAction(Actions.sequence( 
										Actions.parallel(
											Actions.moveBy(0, -getHeight()*6f, 1.3f),
											Actions.fadeOut(0.6f)
										),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												getImageTrashedLower().setVisible(false);
												getImage().setVisible(false);
												// The menu refresh happens last, after this tile's
												// animation is over.
												orderMenu.updateFoodOrders();

											}
										})
									));

	}
	
	
	/**
	 * Returns a new list holding one item per composition pair, in composition order; an empty
	 * composition gives an empty list.
	 */
	public List<OrderIngredientItem> getIngredients(){
		List<PairOrder> orders=getFoodOrder().getComposition();
		List<OrderIngredientItem> ingredients=new ArrayList<OrderIngredientItem>();
		for (PairOrder pairOrder : orders) {
			// The pair key is looked up and cast to Product, so a key mapping to another market
			// item type throws ClassCastException.
			Product ingredient=(Product) MarketItemManager.instance.get(pairOrder.getKey());
			int rqdQuantity=pairOrder.getValue();
			// On-hand count is read from the master inventory at call time, so the list is a
			// snapshot, not kept up to date.
			int onHandQuantity=game.getMasterInventory().totalInStock(ingredient.getId());
			ingredients.add(new OrderIngredientItem(game, ingredient, onHandQuantity, rqdQuantity));
		}
		return ingredients;
	}
	

	public Image getCheckMarkImage() {
		return checkMarkImage;
	}

	public void setCheckMarkImage(Image checkMarkImage) {
		this.checkMarkImage = checkMarkImage;
	}

	@Override
	public boolean handleEvent(ObjectEvent event) {
		// Every event, including DELIVER_FOOD_ORDER, leaves the actor unchanged and returns false,
		// so none is consumed here.
		switch(event.getId()){
		case DELIVER_FOOD_ORDER:
		    break;
		}
		return false;
	}

	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Tints with the actor colour; the reset to opaque white at the end keeps later draws
		// untinted.
		batch.setColor(getColor());
		
		if(highlightImage.isVisible()){
			if(game.isShowShader){
				// Blue highlight shader only when the game flag is set; it is cleared right after
				// so the children draw with the default shader.
				batch.setShader(ShaderManager.shaderProgramBlueHighlight);
			}
			
			// Drawn before super.draw in the parent's coordinates, so the position is recomputed
			// from this actor each frame to follow it.
			highlightImage.setPosition(this.getX()+(this.getWidth()-image.getWidth())/2f, this.getY()+(this.getHeight()-getImage().getHeight())/2f);
			highlightImage.draw(batch, 1f);
			// Not on the stage, so its actions, such as the bounce added on touch, advance only
			// through this manual act call.
			highlightImage.act(Gdx.graphics.getDeltaTime());
			batch.setShader(null);
		}

		// Polled every frame, so the mark appears or disappears as soon as the order's
		// deliverability changes.
		if(getFoodOrder().isCanDeliver()){
			getCheckMarkImage().setVisible(true);
		}
		else{
			getCheckMarkImage().setVisible(false);
		}
		
		super.draw(batch, parentAlpha);
		
		batch.setColor(1, 1, 1, 1);
	}
	
	/**
	 * Rotations of +16, -32 and +16 sum to zero, so after 1.15 s the note is back at its starting
	 * angle.
	 */
	public void swingAnimation(){
		this.addAction(Actions.sequence(
			    Actions.rotateBy(16, 0.25f),
			    Actions.rotateBy(-32, 0.4f),
			    Actions.rotateBy(16, 0.5f)
			));
	}


	@Override
    public boolean touchDown(float x, float y, int pointer, int button) {
		if(!isVisible())
    		return false;
    
		// Reacts only when the hit test returns this actor itself.
		if (hit(x, y, false) == this) {
			final OrderItem thisProduct=this;
		    // The effects are wrapped in a run action on the background, so they execute on its
		    // next act rather than inside this touch callback.
		    getImage().addAction(Actions.sequence( 
								            Actions.run(new Runnable() {

												@Override
												public void run() {
													highlightOn();
												    image.addAction(game.animationFactory.getMarketCategoryBounceEffect(image));
													AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/touch-order.mp3",
												            Sound.class));
													highlightImage.addAction(game.animationFactory.getMarketCategoryBounceEffect(highlightImage));
													
													swingAnimation();
													
													// Passes this tile so listeners know which order was
													// picked.
													director.sendEvent(GameEvent.FOOD_ORDER_ITEM_CHANGED, thisProduct);
						                        
												}
								            	
								            })
								          ));
        		
    	}
    	// Returns false even after a hit, so the touch is not reported as handled.
    	return false;
    }

	
	public ClockIcon getClockIcon() {
		return clockIcon;
	}

	public void setClockIcon(ClockIcon clockIcon) {
		this.clockIcon = clockIcon;
	}
	
	@Override
	public void rotateBy(float amountInDegrees) {
		super.rotateBy(amountInDegrees);
	}
	
	@Override
	public void setRotation(float degrees) {
		super.setRotation(degrees);
	}

	public CoinsStat getCoinsStat() {
		return coinsStat;
	}

	public void setCoinsStat(CoinsStat coinsStat) {
		this.coinsStat = coinsStat;
	}

	public ExperienceStat getExperienceStat() {
		return experienceStat;
	}

	public void setExperienceStat(ExperienceStat experienceStat) {
		this.experienceStat = experienceStat;
	}

	public Image getImageTrashedUpper() {
		return imageTrashedUpper;
	}

	public void setImageTrashedUpper(Image imageTrashedUpper) {
		this.imageTrashedUpper = imageTrashedUpper;
	}

	public Image getImageTrashedLower() {
		return imageTrashedLower;
	}

	public void setImageTrashedLower(Image imageTrashedLower) {
		this.imageTrashedLower = imageTrashedLower;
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

	public ProductOrderMarketItem getFoodOrder() {
		return foodOrder;
	}

	public void setFoodOrder(ProductOrderMarketItem foodOrder) {
		this.foodOrder = foodOrder;
	}
	
	/**
	 * Writes the same field as setFoodOrder.
	 */
	public void setFoodOrderMarketItem(ProductOrderMarketItem foodOrderMarketItem) {
		this.foodOrder = foodOrderMarketItem;
	}
	
	
	/**
	 * Only setPicture assigns this; setUp leaves it as it was.
	 */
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
