/*
 * Models a sowable plot of land on the isometric grid that buys, plants and harvests crops. sow()
 * takes the game's default sowing item, which must be unlocked, and either pays for it with
 * diamonds or coins or shows a purchase or constraint scene and resets the grid mode to NONE.
 * sowAction places the item's grid object on this plot's origin tile as the sow item; animatable
 * crops start growing, others are marked ready at once. reap() hands a crop's yield to reapAction,
 * which pulses the crop and then, on completion, detaches it and adds the yield to the barn.
 * forceFinish sows a crop and ends its growth animation at once.
 */
package com.tornero.game.world.asset.crop.ground;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class PlotOfLand extends IsoGridObject {

	/**
	 * Leaves game and status unset; initialize(game) must run before sow or reap, since reap reads
	 * status.
	 */
	public PlotOfLand() {}
	
	public PlotOfLand(MyGdxGame game) {
		super(game, PicturePath.PLOT_OF_LAND, MarketItemManager.instance.get(MarketItemId.PLOT_OF_LAND), 4, 4);
		initialize(game);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// Set here as well as in the constructor, so a plot made with the no-arg constructor also
		// gets its market item and picture.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.PLOT_OF_LAND));
		setPicturePath(PicturePath.PLOT_OF_LAND);
		super.initialize(game);
		setIsSowable(true);
		initStatus();
	}
	
	public void initStatus(){
		// Guard lets initialize run more than once without building a second sign.
		if (status == null){
			status = new Image(game, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
			// Lifts the sign 2.1 plot heights above its own y; for a plot 100 high that adds 210.
			status.setPosition(getX(), status.getY() + getHeight() * 2.1f);
			
			// Bounce size uses the sign's width but the plot's height.
			Vector2 scale = new Vector2(status.getWidth(), getHeight());
			game.animationFactory.addBounceForeverEffect(status, scale);
			hideStatus();
		}
	}

	@Override
	public void sow() {
		Gdx.app.log("MyGdxGame", "Sow over item.");
		final CropMarketItem itemToBuy = game.getDefaultSowingItem().getCropMarketItem();
		// A locked item does nothing at all, and the grid mode is left as it was.
		if (!itemToBuy.isLocked()){
						
			if (itemToBuy.isSoldDiamondsOnly	){
				
				boolean hasEnoughDiamonds = game.playerProgress.hasEnoughDiamonds(itemToBuy);
				
				if (!itemToBuy.hasBuyingConstraints()){
					if (hasEnoughDiamonds){
						// The crop is placed before the diamonds are charged.
						sowAction();
						itemToBuy.buyWithDiamondsAction();
					} else {
						director.showBundleScenes();
						game.setIsoGridMode(IsoGridMode.NONE);
					}					
				}else  {
					itemToBuy.showBuyingConstraints();
					game.setIsoGridMode(IsoGridMode.NONE);
				}
				
			} else {
				
				boolean hasEnoughCoins = game.playerProgress.hasEnoughCoins(itemToBuy);
				if (!itemToBuy.hasBuyingConstraints()){
					if (hasEnoughCoins){
						sowAction();
						itemToBuy.buyWithCoinsAction();
					} else {
						
						// If showNotEnoughCoins invokes this callback, the crop is sown and
						// charged in diamonds instead of coins, and the diamond sell flag is
						// cleared.
						director.showNotEnoughCoins(itemToBuy, new Runnable() {							
							@Override
							public void run() {
								sowAction();								
								itemToBuy.buyWithDiamondsAction();						
								game.isDiamondSellMode = false;		
							}
						});
						// Grid mode is reset at once, without waiting for the callback.
						game.setIsoGridMode(IsoGridMode.NONE);
						Gdx.app.log("MyGdxGame", "Not enough coins! You cannot buy this object.");
					}
				} else {
					itemToBuy.showBuyingConstraints();
					game.setIsoGridMode(IsoGridMode.NONE);
				}
			}
		}	
	}
	
	public void sowAction(){
		game.setSelectedSowItemTimerObject(null);
			
		// Builds the crop from the default item's grid object through copy(), then places it on
		// this plot's tile and sizes it to the grid.
		IsoGridObject sowingItem = this.game.getDefaultSowingItem().getCropMarketItem().getIsoGridObject().copy();
		sowingItem.setOriginGridTile(originTile);
		sowingItem.initGridPosition();
		sowingItem.resizeToGrid();
		
		// Only animatable crops grow through sow() and play the sowing sound; any other item is
		// ready to harvest straight away.
		if (sowingItem instanceof Animatable){
			
			setSowItem(sowingItem);
			sowingItem.sow();			
			AudioManager.instance.play(Assets.instance.assetManager.get
					("data/audio/sounds/crop-seene.mp3", Sound.class));			
		} else {
			
			setSowItem(sowingItem);
			sowItem.setIsReadyToHarvest(true);
		}
		
		// Unlike the overload below, this one also turns sowing mode on and emits SOW_CROP with
		// this plot.
		this.game.setSowingModeOn();		
		director.sendEvent(GameEvent.SOW_CROP, this);
	}
	
	public void sowAction(GridPoint2 originTileCoords, boolean playSound, CropMarketItem marketItem){
		game.setSelectedSowItemTimerObject(null);
			
		IsoGridObject sowingItem = marketItem.getIsoGridObject().copy();
		sowingItem.setOriginGridTile(originTileCoords);
		sowingItem.initGridPosition();
		sowingItem.resizeToGrid();
		
		if (sowingItem instanceof Animatable){
			
			setSowItem(sowingItem);
			sowingItem.sow();
			
			if (playSound){
				AudioManager.instance.play(Assets.instance.assetManager.get
						("data/audio/sounds/crop-seene.mp3", Sound.class));
			}
						
		} else {
			
			setSowItem(sowingItem);
			sowItem.setIsReadyToHarvest(true);
		}
	}
	
	/**
	 * Silent variant: no sowing sound.
	 */
	public void sowAction(GridPoint2 originTileCoords, CropMarketItem marketItem){
		sowAction(originTileCoords, false, marketItem);
	}
	
	@Override
	public void reap() {

		// Nothing is reaped when the barn is full or the crop yields nothing; only a full barn
		// shows a scene.
		if (!game.getBarnInventory().hasFreeSpace() || sowItem.getMarketItem().getReapItems().size() <= 0){
			
			if(!game.getBarnInventory().hasFreeSpace()){
				Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
				game.getBarnInventory().showFullScene();
			}
		
		} else {
		
			// REAP_CROP is sent only for a ready crop, but reapAction runs in both cases.
			if(sowItem.isReadyToHarvest){
			
				Gdx.app.log("MyGdxGame", "@@@@@@@@@@@@@@@@@@@@@@@@@@ FIRE REAP CROP @@@@@@@@@@@@@@@@@@@@@@@@@@@");
				sowItem.setIsReadyToHarvest(false);
				director.sendEvent(GameEvent.REAP_CROP, this.copy());
				
				// Only the first reap entry is checked for a fruit product.
				MarketItemId itemId = sowItem.getMarketItem().getReapItems().get(0).getKey();
				Integer itemCount = sowItem.getMarketItem().getReapItems().get(0).getValue();
				
				// REAP_FRUIT needs enough free slots for the whole count; a count of 3 with 2 free
				// slots sends no event.
				if(MarketItemManager.instance.getAllFruitProducts().containsKey(itemId) && 
						game.getBarnInventory().getFreeSpaceSize() >= itemCount){

					director.sendEvent(GameEvent.REAP_FRUIT, this.sowItem);
				}
			}
			reapAction();
			if (status.isVisible()){
				hideStatus();
			}
		}
	}
	
	public void reapAction(){
		Gdx.app.log("MyGdxGame", "Reap the item.");
		// Each reap entry adds its own sequence to the crop: grow 20%, shrink 40%, grow 20%,
		// ending at the starting size after 1.4 seconds.
		for (final PairOrder reapedItemEntry : sowItem.getMarketItem().getReapItems()){
			
			final int experienceToAdd = sowItem.marketItem.getExperience();
			
			sowItem.addAction(sequence(
					Actions.sizeBy(getWidth() * 0.2f, getHeight() * 0.2f, 0.5f),
					Actions.sizeBy(-getWidth() * 0.4f, -getHeight() * 0.4f, 0.5f),
					Actions.sizeBy(getWidth() * 0.2f, getHeight() * 0.2f, 0.4f),
					run(new Runnable() {					
						@Override
						public void run() {
							// On completion, animations stop, the crop's actions are cleared and
							// the crop is detached before its entry goes into the barn.
							game.setSelectedSowItemTimerObject(null);
							stopAllAnimations();	
							sowItem.getActions().clear();
							setSowItem(null);
							game.getBarnInventory().addItem(reapedItemEntry.getKey(), reapedItemEntry.getValue());
							// Experience is added for every entry except SCORE_XP.
							if (reapedItemEntry.getKey() != MarketItemId.SCORE_XP){
								game.playerProgress.addExperience(experienceToAdd);
							}
						}
					})));
		}
		
		// The reap animation starts now, with the full entry list, while the crop is still
		// attached.
		playReapItemAnimation(sowItem.marketItem.getReapItems());
		
		game.setSowingModeOff();
	}
	
	public void forceFinish(GridPoint2 originTileCoords, CropMarketItem marketItem){
		forceFinish(originTileCoords, false, marketItem);			
	}
	
	public void forceFinish(GridPoint2 originTileCoords, boolean playSound, CropMarketItem marketItem){
		// A new GridPoint2 gives the crop its own coordinates, so later changes to the caller's
		// point do not move it.
		sowAction(new GridPoint2(originTileCoords), playSound, marketItem);
		// Relies on sowAction having just set sowItem; finishing the current animation leaves the
		// crop fully grown.
		sowItem.sowingTimer.getAnimatableSowItem().getCurrentAnimation().finish();
	}

	@Override
	public PlotOfLand copy() {
		PlotOfLand copy = new PlotOfLand();
		copy.isVisible();
		// The returned plot is built with the game and then receives this plot's data through
		// copyDataTo.
		copy = new PlotOfLand(getGame());
		copyDataTo(copy);
		return copy;
	}
}
