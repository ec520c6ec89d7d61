/*
 * A 140-by-140 HUD button, visible while the dragged item is flagged isMovableToBarn, that moves
 * that item into the barn decoration inventory. A tap bounces the image and then, after the
 * bounce, either stores one unit of the item's market id and cancels the grid placement, or, with
 * no free barn slot, shows the barn-full scene and stops placement using a fresh copy of the
 * item's grid object. Unlike the other grid-menu buttons, its touchDown and pan report the event
 * as handled when the hit lands on the button.
 */
package com.tornero.game.hud.menu.grid.menu.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGridObject;

public class MoveToBarnItemButton extends Button{

	public MoveToBarnItemButton(final MyGdxGame game) {
		super(game);

		this.setBounds(this.getX(), this.getY(), 140, 140);
		this.setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/move_to_barn.png", this.getWidth(), this.getHeight()));
		this.addActor(this.getImage());


	}

	@Override
	public boolean longPress(float x, float y) {

		if(!this.isVisible()){
			return false;
		}
		Actor target = this.hit(x,y, false);
		if(target == this){
			Gdx.app.log("MyGdxGame", "Sell item btn longPress");

			return true;
		}

		return false;
	}



	@Override
	public boolean tap(float x, float y, int count, int button) {

		if(!this.isVisible()){
			return false;
		}

		Actor target = this.hit(x,y, false);
		if(target == this){
			Gdx.app.log("MyGdxGame", "Blow item btn touchDown");
			final Runnable action = new Runnable() {
				@Override
				public void run() {
					// At least one free slot is needed, because a single unit is added.
					if(MoveToBarnItemButton.this.game.getBarnDecorationInventory().getFreeSpaceSize() >= 1){

						MoveToBarnItemButton.this.game.getBarnDecorationInventory().addItem(
								MoveToBarnItemButton.this.game.getDraggedItem().getMarketItem().getId(), 1);
						// The placement is cancelled with the original dragged object, after its
						// id has been stored in the barn.
						director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL, MoveToBarnItemButton.this.game.getDraggedItem());

						// AssetManager.get throws if this sound has not been loaded beforehand.
						AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/inthebarn.mp3", Sound.class));
					}else{
						MoveToBarnItemButton.this.game.getBarnDecorationInventory().showFullScene();

						// When the barn is full, the dragged item is replaced by a copy of the
						// catalogue grid object for the same id, and the stop event carries that
						// copy.
						final MarketItemId itemId = MoveToBarnItemButton.this.game.getDraggedItem().getMarketItem().getId();
						final IsoGridObject isoGridObject = MarketItemManager.instance.get(itemId).getIsoGridObject().copy();

						final Runnable clearAction = new Runnable() {
							@Override
							public void run() {
								//do nothing
							}
						};

						// The copy gets a Runnable that does nothing as its user object, so any
						// code that runs it on stop has no side effect.
						isoGridObject.setUserObject(clearAction);

						MoveToBarnItemButton.this.game.setDraggedItem(isoGridObject);
						director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_STOP, MoveToBarnItemButton.this.game.getDraggedItem());
					}
				}
			};

			this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(action)));

			return true;
		}

		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Returns true when the hit lands on the button, so a press that starts on it is reported
		// as handled rather than passed on.
		if(!this.isVisible()){
			return false;
		}

		Actor target = this.hit(x,y, false);
		return target == this;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if(!this.isVisible()){
			return false;
		}

		Actor target = this.hit(x,y, false);
		return target == this;

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// Visibility follows the dragged item's isMovableToBarn flag on every frame; with no
		// dragged item the button is hidden.
		if(this.game.draggedItem != null && this.game.draggedItem.isMovableToBarn){
			this.setVisible(true);
		}else{
			this.setVisible(false);
		}

		super.draw(batch, parentAlpha);
	}
}
