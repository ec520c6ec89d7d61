/*
 * A 140-by-140 HUD button, visible only while the dragged item is flagged isSellable. A tap on it
 * bounces its image and then opens the market sell-object scene together with the gameplay HUD and
 * the farm world. It works no inventory itself; the shown sell scene handles the sale. A long
 * press only logs, and touch down and pan hit-test without consuming the event.
 */
package com.tornero.game.hud.menu.grid.menu.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class SellItemButton extends Button{

	
	public SellItemButton(final MyGdxGame game) {
		super(game);

		this.setBounds(this.getX(), this.getY(), 140, 140);
		this.setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/sell_item.png", this.getWidth(), this.getHeight()));
		this.addActor(this.getImage());

	}

	@Override
	public boolean longPress(float x, float y) {

		// A hidden button ignores gestures, so it reacts only while a sellable item is being
		// dragged.
		if(!this.isVisible()){
			return false;
		}
		// Consumed only when the hit test returns this button itself.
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
			Gdx.app.log("MyGdxGame", "Sell item btn touchDown");
			final Runnable action = new Runnable() {
				@Override
				public void run() {
					// Runs after the bounce; the scenes are listed as gameplay HUD, sell dialog,
					// then farm world, and director.show receives them in that order.
					final SnapshotArray scenes = new SnapshotArray<>();
					scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
					scenes.add(director.getScene(SceneItem.HUD_MARKET_SELL_OBJECT));
					scenes.add(director.getScene(SceneItem.WORLD_FARM));
					director.show(scenes);
				}
			};
			// The tap returns true at once, while scene switching waits for the bounce on the
			// background image to finish.
			this.getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this.getImage()), Actions.run(action)));
			return true;
		}

		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Hit test only; the event is never consumed.
		if(this.isVisible()){
			this.hit(x,y, false);
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Hit test only; the event is never consumed.
		if(this.isVisible()){
			this.hit(x,y, false);
		}
		return false;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Recomputed each frame from the dragged item's isSellable flag, so the button appears and
		// disappears as dragging starts and ends.
		if(this.game.draggedItem != null && this.game.draggedItem.isSellable){
			this.setVisible(true);
		}else{
			this.setVisible(false);
		}

		super.draw(batch, parentAlpha);
	}
}
