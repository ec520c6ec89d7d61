/*
 * Turns events about dragging, buying, selling, demolishing, cutting and sowing on the isometric
 * grid into state changes on the game, the grid and the dragged item. handleEvent switches on the
 * event id, switches grid controls on or off, sets the grid mode and clears game.draggedItem when
 * an interaction ends. Its boolean result tells the caller whether the item may be dedragged.
 * setup resets the grid's control and placement flags for several cases. After a crop land is
 * bought, addAutoCropLand drags a copy of it and sends ADD_NEW_MARKET_ITEM_TO_GRID_START through
 * the director, so placements can repeat until the level limit is hit.
 */
package com.tornero.game.world.grid.event;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.hud.menu.market.item.CropLandMarketItem;
import com.tornero.game.world.asset.building.decoration.LogPile;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class IsoGridEventHandler implements ObjectEventObserver {

	private MyGdxGame game;
	private IsoGrid isoGrid;

	/* works the same way as an event broadcaster, sends events at will */
	public Director director;

	public IsoGridEventHandler (MyGdxGame game, IsoGrid isoGrid) {

		this.game = game;
		this.isoGrid = isoGrid;

		// The director is read from the game once, here; a director set on the game later is not
		// picked up by this handler.
		this.director = game.director;
	}

	@Override
	public boolean handleEvent(ObjectEvent event) {

		// Every case below assigns this flag itself, so this initial value is never the one
		// returned.
		boolean eventHandled = true;

		switch (event.getId()) {
		case MOVE_MARKET_ITEM_TO_GRID_START:

			// The item's current grid place is released before the move starts; the result is
			// false, so the item stays dragged while the player pans.
			game.draggedItem.clearGridPlace();
			isoGrid.setTapAction(false);
			isoGrid.setZoomCameraAction(false);
			isoGrid.setLongPressAction(true);
			isoGrid.setIsPlacingItem(true);
			game.setIsoGridMode(IsoGridMode.MOVE_START);
			Gdx.app.log("MyGdxGame", "MOVE_MARKET_ITEM_TO_GRID_START");
			eventHandled = false;
			break;
		case MOVE_MARKET_ITEM_TO_GRID_PAN_STOP:

			Gdx.app.log("MyGdxGame", "MOVE_MARKET_ITEM_TO_GRID_PAN_STOP");

			// With no item or no target position nothing is placed, but the control reset below
			// still runs.
			if (game.draggedItem == null || isoGrid.getPlacingItemPosition() == null) {
				eventHandled = true;
			}
			else if (game.draggedItem.canPlaceOnGrid(game.isoGrid, isoGrid.getPlacingItemPosition(), false)) {				// moved to a valid position, grid items must have been positioned

				isoGrid.putDraggedItemToGrid(isoGrid.getPlacingItemPosition());
				game.setIsoGridMode(IsoGridMode.NONE);
			}
			else {																									// put back to last valid position
				Gdx.app.log("MyGdxGame", "Cannot place " + game.getDraggedItem().getName() + " on the grid at " + isoGrid.getPlacingItemPosition());
				game.draggedItem.moveBackToValidPosition();
				game.setIsoGridMode(IsoGridMode.NONE);
			}

			// Every branch of this case reaches this reset, so grid controls are restored after
			// any pan stop, valid or not.
			isoGrid.unblockAllControls();
			isoGrid.setIsValidItemPosition(true);
			isoGrid.setIsPlacingItem(false);

			// The check is needed because the first branch above may run with no dragged item.
			if (game.draggedItem != null) {
				game.draggedItem.onDedrag();
				game.setDraggedItem(null);
			}

			eventHandled = true;
			break;
		case MOVE_MARKET_ITEM_TO_GRID_CANCEL:

			if (game.draggedItem != null)
				game.draggedItem.moveBackToValidPosition(); 	// put back to last valid position

			isoGrid.unblockAllControls();
			// Unlike a pan stop, a cancel leaves the position flag false.
			isoGrid.setIsValidItemPosition(false);
			isoGrid.setIsPlacingItem(false);
			game.setIsoGridMode(IsoGridMode.NONE);
			game.setDraggedItem(null);
			Gdx.app.log("MyGdxGame", "MOVE_MARKET_ITEM_TO_GRID_CANCEL");
			eventHandled = true;
			break;
		case ADD_NEW_MARKET_ITEM_TO_GRID_START:

			// Open grid menus are hidden before the new item is shown on the grid.
			game.director.sendEvent(GameEvent.HIDE_ALL_OPEN_GRID_MENUS, game.draggedItem);

			game.setIsoGridMode(IsoGridMode.ADD_START);

			game.draggedItem.resizeToGrid();
			isoGrid.setTapAction(false);
			isoGrid.setZoomCameraAction(true);
			isoGrid.setLongPressAction(true);
			isoGrid.setIsPlacingItem(true);
			game.draggedItem.centerToHud();

			// The validity flag reflects the item's starting position; when either value is null
			// the flag is left as it was.
			if (game.draggedItem == null || isoGrid.getPlacingItemPosition() == null) {			// do nothing
			}
			else if (!game.draggedItem.canPlaceOnGrid(game.isoGrid, isoGrid.getPlacingItemPosition(), false)) {
				game.getIsoGrid().setIsValidItemPosition(false);
			}
			else
				game.getIsoGrid().setIsValidItemPosition(true);

			this.game.setDraggedItem(game.draggedItem);
			Gdx.app.log("MyGdxGame", "ADD_NEW_MARKET_ITEM_TO_GRID_START");
			game.setIsoGridMode(IsoGridMode.ADD_START);

			// False keeps the new item dragged while the player chooses where to drop it.
			eventHandled = false;
			break;
		case ADD_NEW_MARKET_ITEM_TO_GRID_STOP:

			if (game.draggedItem == null || isoGrid.getPlacingItemPosition() == null) {
				eventHandled = false;
			}
			else if (game.draggedItem.canPlaceOnGrid(game.isoGrid, isoGrid.getPlacingItemPosition(), false)) {
				isoGrid.putDraggedItemToGrid(isoGrid.getPlacingItemPosition());
				// The flags are reset after the item is put down, and its origin tile is then
				// stored as the grid's original position for the item.
				setup();
				game.isoGrid.setDraggedItemOriginalGridPosition(game.draggedItem.originTile);

				// buy the market item only if nothing is attached to it yet (it has not been bought)
				if (game.getDraggedItem().getUserObject() == null && !(game.getDraggedItem().getUserObject() instanceof Runnable)) {
					game.director.sendEvent(GameEvent.BUY_MARKET_ITEM, game.draggedItem);
					game.draggedItem.buy();

					// Diamond-only items and an active diamond mode are paid in diamonds, and
					// updateDiamondsSellMode then decides whether the mode stays on; any other
					// purchase uses coins and ends diamond mode.
					if (game.draggedItem.getMarketItem().isSoldDiamondsOnly || game.isDiamondSellMode) {
						game.draggedItem.getMarketItem().buyWithDiamondsAction();
						updateDiamondsSellMode();
					}
					else {
						game.isDiamondSellMode = false;
						game.draggedItem.getMarketItem().buyWithCoinsAction();
					}
				}

				// check if there are enough coins/diamonds to buy another LandCrop
				if (game.draggedItem.getMarketItem() instanceof CropLandMarketItem) {
					// check if we want to buy with diamonds (and can afford)
					if (game.isDiamondSellMode && game.playerProgress.hasEnoughDiamonds(game.draggedItem.getMarketItem())) {
						// A false result means the crop land limit was reached, so diamond mode
						// ends with the chain of placements.
						if (addAutoCropLand()) {
							game.isDiamondSellMode = true;
						}
						else {
							game.isDiamondSellMode = false;
						}
					}
					// else check if we can afford with coins
					else if (game.playerProgress.hasEnoughCoins(game.draggedItem.getMarketItem())) {
						// The result is ignored here; on the limit, addAutoCropLand has already
						// sent the cancel and cleared diamond mode.
						addAutoCropLand();
					}
				}
				// dedrag the placed item, unless addAutoCropLand handed on the next crop land
				if (game.draggedItem == event.getObject()) {
					// Identity comparison: if addAutoCropLand made a copy the dragged item, it
					// differs from the event's object and stays dragged.
					game.setDraggedItem(null);
				}
				game.setIsoGridMode(IsoGridMode.NONE);

				eventHandled = true;			// safe to dedrag
			}
			else {																							// cannot place here, stay in add mode
				// The item stays dragged in add mode, so the player can try another tile.
				game.setIsoGridMode(IsoGridMode.ADD_START);
				Gdx.app.log("MyGdxGame", "Cannot place " + game.getDraggedItem().getName() + " on the grid at " + isoGrid.getPlacingItemPosition());
				eventHandled = false;
			}

			Gdx.app.log("MyGdxGame", "ADD_NEW_MARKET_ITEM_TO_GRID_STOP");
			break;
		case ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL:

			setup();
			game.setDraggedItem(null);
			game.setIsoGridMode(IsoGridMode.NONE);
			Gdx.app.log("MyGdxGame", "ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL");
			// The result is true so the caller may dedrag the item that could not be placed.
			eventHandled = true;			// allow to dedrag because no place could be found
			break;
		case SELL_GRID_ITEM:

			setup();
			game.setIsoGridMode(IsoGridMode.NONE);

			if (game.draggedItem == null)														// auto load draggedItem from grid leveldata
				game.draggedItem = game.isoGrid.actorLevelData[game.isoGrid.getDraggedItemOriginalGridPosition().x][game.isoGrid.getDraggedItemOriginalGridPosition().y];

			if (game.draggedItem != null) {

				// The item's grid place is released and its animations stopped before sell and
				// exit, then the sale sound plays.
				game.draggedItem.clearGridPlace();
				game.draggedItem.stopAllAnimations();
				game.draggedItem.sell();
				game.draggedItem.exit();
				// AssetManager.get throws if this sound has not been loaded.
				AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/prodajba.mp3", Sound.class));
				Gdx.app.log("MyGdxGame", "SELL_GRID_ITEM");
				game.setDraggedItem(null);
			}
			eventHandled = true;
			break;
		case HIT_WITH_PICKAXE_GRID_ITEM:

			setup();
			game.setIsoGridMode(IsoGridMode.NONE);

			if (game.draggedItem == null)														// auto load draggedItem from grid leveldata
				game.draggedItem = game.isoGrid.actorLevelData[game.isoGrid.getDraggedItemOriginalGridPosition().x][game.isoGrid.getDraggedItemOriginalGridPosition().y];

			if (game.draggedItem != null) {

				game.draggedItem.clearGridPlace();
				game.draggedItem.stopAllAnimations();
				// Unlike selling, sell() is not called here, and a dust cloud is played at the
				// item's origin tile.
				game.draggedItem.exit();
				AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/pickaxe.mp3", Sound.class));
				game.isoGrid.playDustCloudEffect(game.draggedItem.originTile.cpy());
				Gdx.app.log("MyGdxGame", "HIT_WITH_PICKAXE_GRID_ITEM");
				game.setDraggedItem(null);
			}
			eventHandled = true;
			break;
			case CUT_TREE_ITEM:

				setup();
				game.setIsoGridMode(IsoGridMode.NONE);

				if (game.draggedItem == null)														// auto load draggedItem from grid leveldata
					game.draggedItem = game.isoGrid.actorLevelData[game.isoGrid.getDraggedItemOriginalGridPosition().x][game.isoGrid.getDraggedItemOriginalGridPosition().y];

				if (game.draggedItem != null) {

					game.draggedItem.clearGridPlace();
					game.draggedItem.stopAllAnimations();
					game.draggedItem.exit();

					// The log pile goes on the tree's origin tile, which clearGridPlace has just
					// released.
					new LogPile(game).placeOnGrid(game.isoGrid, game.draggedItem.originTile, true);
					AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/trion.mp3", Sound.class));
					Gdx.app.log("MyGdxGame", "CUT_GRID_ITEM");
					game.setDraggedItem(null);
				}
				eventHandled = true;
			break;
		case SOWING_ITEM_START:

			// Sowing does not count as placing, so the placing flag is off while the item is
			// dragged over crops; false keeps it dragged.
			game.draggedItem.resizeToGrid();
			isoGrid.setIsPlacingItem(false);
			game.setIsoGridMode(IsoGridMode.DRAGGING_TO_SOW);
			Gdx.app.log("MyGdxGame", "SOWING_ITEM_START");
			eventHandled = false;
			break;
		case SOWING_ITEM_PAN_STOP:

			setup();
			game.setIsoGridMode(IsoGridMode.NONE);
			Gdx.app.log("MyGdxGame", "SOWING_ITEM_PAN_STOP");
			eventHandled = true;			// allow to dedrag
			break;
		case REAPING_ITEM_PAN_STOP:

			setup();
			game.setIsoGridMode(IsoGridMode.NONE);
			Gdx.app.log("MyGdxGame", "REAPING_ITEM_PAN_STOP");
			eventHandled = true;			// allow to dedrag
			break;
		default:
			// Ids this handler does not know are reported as not handled.
			eventHandled = false;
			break;
		}
		return eventHandled;
	}

	/**
	 * Resets the grid to normal input after an interaction ends: all controls unblocked, no item
	 * being placed and the position marked invalid.
	 */
	public void setup () {

		isoGrid.unblockAllControls();
		isoGrid.setIsPlacingItem(false);
		isoGrid.setIsValidItemPosition(false);
	}

	/**
	 * Diamond mode stays on only if the item is crop land, the mode is already on and the player
	 * can afford another with diamonds; for example, mode on with too few diamonds turns it off.
	 */
	public void updateDiamondsSellMode() {

		if ((game.draggedItem.getMarketItem() instanceof CropLandMarketItem) && game.isDiamondSellMode && game.playerProgress.hasEnoughDiamonds(game.draggedItem.getMarketItem())) {
			game.isDiamondSellMode = true;
		}
		else
			game.isDiamondSellMode = false;
	}

	/**
	 * Returns true after it starts dragging a new copy of the current crop land, or false after it
	 * cancels because the level limit would be exceeded.
	 */
	private boolean addAutoCropLand() {

		IsoGridObject object = game.draggedItem.getMarketItem().getIsoGridObject().copy();

		// stop auto spawning once the crop land limit for the player level would be exceeded
		if (game.gridObjectFinder.count(object.getMarketItem())+1 > MarketItemManager.instance.level2CropLandCount.get(game.playerProgress.playerLevel)) {
			game.isDiamondSellMode = false;
			director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_CANCEL, object);
			return false;
		}
		// The copy must be the dragged item before START is sent, because the START case reads
		// game.draggedItem.
		game.setDraggedItem(object);
		director.sendEvent(GameEvent.ADD_NEW_MARKET_ITEM_TO_GRID_START, object);

		return true;
	}

}
