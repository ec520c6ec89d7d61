/*
 * A 140-by-140 HUD button for grid items flagged isBlowable, with a pickaxe icon and a label
 * showing the pickaxe count in the barn supplies inventory. A tap bounces the background image and
 * then, after the bounce, spends one pickaxe and sends HIT_WITH_PICKAXE_GRID_ITEM with the dragged
 * item. If no pickaxe is left, it puts a one-pickaxe shortage into the missing-resources dialog
 * and shows that dialog over the farm world and gameplay HUD. Visibility and the count are both
 * recomputed in draw on every frame, and only tap and long press consume gestures.
 */
package com.tornero.game.hud.menu.grid.menu.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughResourcesScene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;

public class HitWithPickaxeItemButton extends Button{

	/**
	 * Pickaxe icon at 80% of the button size, 112 px square.
	 */
	private Image actionImage;

	/**
	 * Right-aligned count label, rebuilt by updatePickaxeCount.
	 */
	private TextLabel pickaxeCount;

	
	public HitWithPickaxeItemButton(final MyGdxGame game) {
		super(game);

		// Set first because the child images take their sizes from the button's width and height.
		this.setBounds(this.getX(), this.getY(), 140, 140);
		this.setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/action_bg.png", this.getWidth(), this.getHeight()));
		this.addActor(this.getImage());
		this.actionImage = new Image(game, TextureAtlases.SUPPLIES.getPath(), "hud/market/supplies/pickaxe.png", this.getWidth() * 0.8f, this.getHeight() * 0.8f);
		this.addActor(this.actionImage);


		this.pickaxeCount = new TextLabel(game, "x" + 0, Assets.instance.getHudNoBorderFont(), 0.19f);
		// This first spot is 140 - 42 = 98 px from the left; updatePickaxeCount below moves it at
		// once so its right edge sits at 126 px.
		this.pickaxeCount.setPosition(this.getWidth() - this.getWidth() * 0.3f, this.pickaxeCount.getHeight() * 2);
		this.addActor(pickaxeCount);

		this.updatePickaxeCount();

	}

	@Override
	public boolean longPress(float x, float y) {

		// Hidden buttons ignore gestures, which ties input to the isBlowable check in draw.
		if(!this.isVisible()){
			return false;
		}
		Actor target = this.hit(x,y, false);
		if(target == this){
			Gdx.app.log("MyGdxGame", "Blow item btn longPress");

			return true;
		}

		return false;
	}





	@Override
	public boolean tap(float x, float y, int count, int button) {

		if(!this.isVisible()){
			return false;
		}

		// Only a hit that returns the button itself counts as a tap on it.
		Actor target = this.hit(x,y, false);
		if(target == this){

			Gdx.app.log("MyGdxGame", "Blow item btn touchDown");
			// Deferred until the bounce ends; the pickaxe check uses the inventory as it is at
			// that moment.
			final Runnable action = new Runnable() {
				@Override
				public void run() {

					// Exactly one pickaxe is spent per hit, and the label is refreshed before the
					// event carries off the dragged item.
					if(game.getBarnSuppliesInventory().contains(MarketItemId.SUPPLY_PICKAXE, 1)){
						game.getBarnSuppliesInventory().removeItem(MarketItemId.SUPPLY_PICKAXE, 1);
						updatePickaxeCount();
						director.sendEvent(GameEvent.HIT_WITH_PICKAXE_GRID_ITEM, game.getDraggedItem());
					}else{
						((NotEnoughResourcesScene)director.getScene(SceneItem.HUD_MISSING_RESOURCES)).getMenu().setMissingResources(
								new PairOrder(MarketItemId.SUPPLY_PICKAXE, 1));

						// The missing-resources dialog, already filled with one pickaxe, is shown
						// together with the farm world and the gameplay HUD.
						final SnapshotArray sceneTypes = new SnapshotArray<>();
						sceneTypes.add(director.getScene(SceneItem.WORLD_FARM));
						sceneTypes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
						sceneTypes.add(director.getScene(SceneItem.HUD_MISSING_RESOURCES));
						director.show(sceneTypes);
					}
				}
			};
			// The tap returns true straight away, and the inventory work waits until the bounce
			// action on the background image finishes.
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
		// Shown only while an item is being dragged and that item has isBlowable set; this is
		// checked every frame.
		if(this.game.draggedItem != null && this.game.draggedItem.isBlowable){
			this.setVisible(true);
		}else{
			this.setVisible(false);
		}

		// Refreshed every frame so pickaxes gained or spent elsewhere show up.
		this.updatePickaxeCount();

		super.draw(batch, parentAlpha);
	}


	/**
	 * Writes "x" plus the formatted count, then anchors the label's right edge at 90% of the
	 * width, because the text width depends on the digit count.
	 */
	private void updatePickaxeCount() {
		this.pickaxeCount.setText("x" + MyGdxGame.formatNumber(this.game.getBarnSuppliesInventory().getCount(MarketItemId.SUPPLY_PICKAXE)));
		this.pickaxeCount.setPosition(this.getWidth() * 0.9f - this.pickaxeCount.getWidth() * 1.0f, this.pickaxeCount.getHeight() * 2);
	}
}
