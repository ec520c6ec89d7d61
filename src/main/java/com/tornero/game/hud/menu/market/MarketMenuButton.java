/*
 * HUD button that opens the market buy scene and shows a bell-animated badge while the player owns
 * fewer crop plots than their level allows. It registers for events on enter and recounts plots
 * whenever a plot is sold, a sale is cancelled, or one is bought. A tap first plays a bounce, then
 * hides the other scenes, clears the chosen sowing item and turns sowing mode off.
 */
package com.tornero.game.hud.menu.market;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridMode;

public class MarketMenuButton extends Button implements ObjectEventObserver {

	/**
	 * Badge that starts hidden; only updateLandNotification changes its visibility.
	 */
	Image landNotification;
	
	public MarketMenuButton (MyGdxGame inputGame) {
		super(inputGame);
	
		// Button size
		this.setBounds(this.getX(),this.getY(), 124, 124);
		this.setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/market_menu_button.png", this.getWidth(), this.getHeight()));
		this.addActor(this.getImage());
		
		// The badge is 35% of the button, about 43 by 43, placed at (68.2, 84.32) near the
		// top-right corner.
		landNotification = new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/crop_land_notification.png", this.getWidth()* 0.35f, this.getHeight()* 0.35f);
		landNotification.setPosition(this.getWidth()*0.55f, this.getHeight()* 0.68f);
		this.addActor(landNotification);
		landNotification.setVisible(false);
		
		game.animationFactory.addBellAnimation(landNotification);
	}

	/**
	 * Only plot-of-land payloads trigger a recount; other grid items are ignored. It returns false
	 * in every case.
	 */
	@Override
	public boolean handleEvent (ObjectEvent event) {
		
		switch (event.getId()) {
						
			case CANCEL_SELL_GRID_ITEM:
				if (event.getObject() instanceof PlotOfLand)
					updateLandNotification();
				break;
		
			case SELL_GRID_ITEM:
				if (event.getObject() instanceof PlotOfLand)
					updateLandNotification();
				break;
				
			case BUY_MARKET_ITEM:
				if (event.getObject() instanceof PlotOfLand)
					updateLandNotification();
				break;
							
			default:
				break;
		} 
		return false;
	}

	
	public void enter() {
		super.enter();
		director.registerEventHandler(this);
		// Recounts at once so the badge is correct as soon as the button appears, not only after
		// the next event.
		updateLandNotification();		
	}
	
	public void exit() {
		super.exit();
		director.deregisterEventHandler(this);
	}

	/**
	 * Runs only at level 46 or below; above that the badge keeps its last state. A plot is added
	 * to the count while the sell-object scene is among the HUD scenes. For example, a limit of 5
	 * with 4 owned plots and that scene shown gives 5, which is not below 5, so the badge is
	 * hidden.
	 */
	public void updateLandNotification() {
		
		if (game.playerProgress.getPlayerLevel() <= 46) {
		
			int ownedLand = game.gridObjectFinder.count(PlotOfLand.class);
			boolean isShown = game.director.getHudScenes().contains(game.director.getScene(SceneItem.HUD_MARKET_SELL_OBJECT), false);
				
			if (isShown)
				ownedLand += 1;
			
			
			if (ownedLand < MarketItemManager.instance.level2CropLandCount.get(game.playerProgress.playerLevel))
				landNotification.setVisible(true);
			else
				landNotification.setVisible(false);
		}
	}
	
	/**
	 * Consumes a long press over the button without doing anything else.
	 */
	public boolean longPress(float x, float y) {
	
		if (isVisible() && hit(x, y, false) == this) {
			
			Gdx.app.log("MyGdxGame", "Market btn longPress");
			return true;
		}
		
		return false;
	}
	
	/**
	 * Consumes the touch so it does not reach the world beneath; opening the market happens in
	 * tap.
	 */
	@Override
    public boolean touchDown(float x, float y, int pointer, int button) {
	
		if (isVisible() && hit(x, y, false) == this) {
			
			Gdx.app.log("MyGdxGame", "Market btn clicked");
			return true;
		}
		
		return false;
	}
	
	public boolean tap(float x, float y, int count, int button) {
	
		if (isVisible() && hit(x, y, false) == this) {
			
			Gdx.app.log("MyGdxGame", "Market btn clicked");
			
			// action runs only after the bounce effect ends, as the last step of the sequence.
			getImage().addAction(Actions.sequence(
					game.animationFactory.getMarketCategoryBounceEffect(getImage()), 
					Actions.run(new Runnable() {
						@Override
						public void run() {
							action();
						}
			})));
			return true;
		}
		return false;
	}
	
	public void action() {
		
		// Shows the buy scene alone, then clears any chosen sowing item and broadcasts that sowing
		// mode is off.
		director.showOnly(SceneItem.HUD_MARKET_BUY);
		game.setSelectedSowItemTimerObject(null);
		director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
	}
	
	/**
	 * Claims pans that start on the button, except in the grid's move and add start or drag modes,
	 * where the pan passes on.
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (isVisible() && hit(x, y, false) == this
			&& game.getIsoGridMode()!= IsoGridMode.MOVE_START
			&& game.getIsoGridMode()!= IsoGridMode.MOVE_DRAG
			&& game.getIsoGridMode()!= IsoGridMode.ADD_START
			&& game.getIsoGridMode()!= IsoGridMode.ADD_DRAG) {
				return true;
		}
		return false;
	}

}
