/*
 * Represents a placeable object on the isometric farm grid as a scene actor. It sizes itself from
 * its tile footprint, records which cells of IsoGrid.actorLevelData it occupies, and turns its
 * origin tile into a screen position. Placement runs through canPlaceOnGrid, which checks
 * occupancy, array bounds and locked acres; placeOnGrid then clears the old cells, fills the new
 * ones and repositions the actor. An optional sowItem rides on top, and visibility, movement,
 * position, origin tile and animation stopping are passed on to it. Taps are resolved with a
 * bounding rectangle and then a polygon mask, and state is saved and restored through libGDX Json
 * write and read.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.grid.menu.ContextItemGridMenu;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.world.asset.crop.ground.ReapedItemManager;
import com.tornero.game.world.grid.render.DefaultIsoGridObjectRenderer;
import com.tornero.game.world.grid.render.IsoGridObjectRenderer;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;
import com.tornero.game.world.grid.timer.SowingTimer;

import java.util.List;

/**
 * The footprint runs from originTile.x down to originTile.x - rows + 1 and from originTile.y up to
 * originTile.y + columns - 1, so originTile holds the largest x and smallest y; every grid method
 * below walks cells in that shape.
 */
public class IsoGridObject extends LayerActor {

	/**
	 * initialize names the actor after this item and sell delegates to it, so it must be set
	 * before initialize runs.
	 */
	public MarketItem marketItem;
	public PicturePath picturePath;

	/** Is this item selling able. By default all objects are sell able. */
	public boolean isSellable = true;

	/** If this object can be sawed. */
	public boolean isSawable = false;
	
	/** If this object can be blown. */
	public boolean isBlowable = false;

	/** Should item be present between the scene shut down and restore. */
	public boolean persist = true;

	/** Could this item be sowed on. */
	protected boolean isSowable;

	/**
	 * Saved and restored by write and read; nothing else in this class reads it.
	 */
	public boolean isMovable = true;

	/**
	 * Created in initialize and called by both draw overloads, so an object built with the no-arg
	 * constructor has no renderer until one is set.
	 */
	public IsoGridObjectRenderer defaultIsoGridObjectRenderer;

	public IsoGridObjectShape defaultShape;

	/**
	 * Starts as the same instance as defaultShape; resizeToGrid divides by its aspectRatio and hit
	 * tests use its polygonTapMap, which setPosition keeps aligned with the actor.
	 */
	public IsoGridObjectShape currentShape;

	/**
	 * Scenes opened together by openNewScene; any non-null list, even an empty one, makes
	 * isOpeningNewScene true.
	 */
	protected List<SceneItem> sceneItems;

	/**
	 * The object sown on top of this one, or null when nothing is sown; its isReadyToHarvest flag
	 * and sowingTimer drive the sowing and reaping checks.
	 */
	public IsoGridObject sowItem;

	public boolean isMovableToBarn;

	public boolean isReadyToHarvest;

	public SowingTimer sowingTimer;

	/** Group this item belongs to. */
	public IsoGridObject group;

	/** Origin tile for the item. The far right tile. Used when checking for collisions with other items. */
	public GridPoint2 originTile;

	/** The origin tile is not rotated. In other words this is the top left tile on the item that has the minimum x and maximum y. */
	public GridPoint2 originTopLeftTile;

	/**
	 * Copied, saved and restored with the other tiles but not used for placement in this class.
	 */
	public GridPoint2 localOriginTile;

	/** Status icon on the upper part of the object. */
	public LayerActor status;

	/** Number of rows for the current item object.*/
	public int rows;

	/** Number of columns for the current item object. */
	public int columns;

	/**
	 * Skips initialize, so shape, renderer and name stay unset; canPlaceOnGrid uses it for a
	 * throwaway footprint probe that needs only rows, columns and originTile.
	 */
	public IsoGridObject() {
		setGame(null);
	}

	/**
	 * Constructor for creating the item with a single asset.
	 *
	 * @param picturePath Picture path for the items.
	 * @param item The item meta data for this object.
	 */
	public IsoGridObject(MyGdxGame game, PicturePath picturePath, MarketItem item, int rows, int columns) {
		super(game);

		// Picture path, item and size must be in place before initialize, which builds the shape
		// from picturePath and names the actor after the market item.
		this.setPicturePath(picturePath);
		this.setMarketItem(item);
		this.setRows(rows);
		this.setColumns(columns);

		// Objects start not sowable; callers can enable it through setIsSowable.
		setIsSowable(false);

		initialize(game);
	}

	public IsoGridObject(MyGdxGame game, MarketItem item, int rows, int columns) {
		super(game);

		// Same as the other constructor except the picture comes from the market item's own
		// picture field.
		setPicturePath(item.picture);
		setMarketItem(item);
		this.setRows(rows);
		this.setColumns(columns);
		setIsSowable(false);

		initialize(game);
	}

	public void initialize(MyGdxGame game) {
		super.prepare(game);

		setDefaultShape(IsoGridObjectShape.createShape(this.picturePath, this));
		setCurrentShape(this.getDefaultShape());

		defaultIsoGridObjectRenderer = new DefaultIsoGridObjectRenderer(this);

		setName(getMarketItem().getName());
	}

	public MarketItem getMarketItem() {
		return marketItem;
	}

	public void setMarketItem(MarketItem marketItem) {
		this.marketItem = marketItem;
	}

	/**
	 * Open a new scene with this object
	 */
	public void openNewScene() {
		// Needs a non-null scene list, which isOpeningNewScene checks; each SceneItem is resolved
		// to its Scene, all are shown in one call, then OPEN_NEW_SCENE_ISO_GRID is sent with this
		// object as the payload.
		List<SceneItem> scenes = getSceneItems();
		SnapshotArray<Scene> sceneArray = new SnapshotArray<Scene>();
		
		for(SceneItem scene : scenes) {
			sceneArray.add(director.getScene(scene));
		}
		director.show(sceneArray);
		
		director.sendEvent(GameEvent.OPEN_NEW_SCENE_ISO_GRID, this);
	}

	public void displaySowingTimer() {
		// Requires a non-null sowItem; isDisplayingSowingTimer checks that first.
		game.setSelectedSowItemTimerObject(sowItem.sowingTimer);
	}

	public boolean isDisplayingSowingTimer() {
		// True while a sown item has a timer and is not yet ready; once it is ready,
		// isReapingReady becomes true instead.
		if (sowItem != null && sowItem.sowingTimer != null && !sowItem.isReadyToHarvest()) {
			return true;
		}

		return false;
	}

	public boolean isReapingReady() {
		if(sowItem != null && sowItem.isReadyToHarvest()) {
			return true;
		}

		return false;
	}

	/**
	 * Reap the object
	 */
	public void reap() {
		Gdx.app.log("MyGdxGame", "Reap the item.");
	}

	public void playReapItemAnimation(ReapedItems reapedItem) {
		// The manager is added to the HUD before its animation starts.
		ReapedItemManager reapedItemManager = new ReapedItemManager(game, reapedItem, this);
		reapedItemManager.addToHud();
		reapedItemManager.startReapAnimation();
	}

	public MarketItem getMarketItem(MarketItemId marketItemId) {
		// Looks the item up by id in the shared manager, independent of this object's own
		// marketItem.
		return MarketItemManager.instance.get(marketItemId);
	}

	public boolean isSowing() {
		// Needs this object to be sowable and empty, sowing mode to be on, and the default crop's
		// grid object to accept it through canSowOver; the base canSowOver returns false, so a
		// plain IsoGridObject as that crop object keeps this false.
		if (isSowable() && sowItem == null
			&& game.getDefaultSowingItem().getCropMarketItem().getIsoGridObject().canSowOver(this)
			&& game.isSowingMode()) {
			return true;
		}
		return false;
	}

	public boolean isSettingSowingModeOn() {
		// Offers to switch sowing mode on: the object is sowable, nothing is sown yet, and sowing
		// mode is currently off.
		if(isSowable() && sowItem == null && !game.isSowingMode()) {
			return true;
		}
		return false;
	}

	public boolean isOpeningNewScene() {
		if (getSceneItems() != null) {
			return true;
		}
		return false;
	}
	/**
	 * Sow over the item.
	 */
	public void sow() {
		Gdx.app.log("MyGdxGame", "Sowing item over.");
	}

	public boolean canSowOver(IsoGridObject isoGridObject) {
		// Returns false, so by default nothing can be sown over an object; isSowing needs an
		// override that returns true.
		return false;
	}

	/**
	 * Buy the object.
	 */
	public void buy() {}

	@Override
	public void setVisible(boolean isVisible) {
		super.setVisible(isVisible);
		// Keeps the sown item's visibility in step with its host.
		if(sowItem != null) {
			sowItem.setVisible(isVisible);
		}
	}

	@Override
	public boolean handleEvent(ObjectEvent event) {

		return false;
	}

	/**
	 * Show the object status.
	 */
	public void showStatus() {
		// Requires status to be non-null; hideStatus has the same requirement.
		status.setVisible(true);
	}

	/**
	 * Hide the status of the object.
	 */
	public void hideStatus() {
		status.setVisible(false);
	}

	public boolean isSowable() {
		return isSowable;
	}

	public void setIsSowable(boolean isSowingOnTopAvailable) {
		isSowable = isSowingOnTopAvailable;
	}

	public IsoGridObjectRenderer getDefaultIsoGridObjectRenderer() {
		return defaultIsoGridObjectRenderer;
	}

	public void setDefaultIsoGridObjectRenderer(IsoGridObjectRenderer gridRenderer) {
		this.defaultIsoGridObjectRenderer = gridRenderer;
	}

	@Override
	public void moveBy(float amountX, float amountY) {
		super.moveBy(amountX, amountY);
		// The sown item, visible AnimatedImage children and the status icon move by the same
		// amount; hidden animated children stay where they are.
		if(this.sowItem != null) {
			this.sowItem.moveBy(amountX, amountY);
		}

		for(Actor actor : this.getChildren()) {
			if(actor instanceof AnimatedImage && actor.isVisible()) {
				actor.moveBy(amountX, amountY);
			}
		}

		if(this.status != null) {
			this.status.moveBy(amountX, amountY);
		}
		// Called once after all dependents have moved.
		positionChanged();
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		// Unlike moveBy, the sown item is placed at the same x and y as its host, and children are
		// not moved.
		if(this.sowItem != null) {
			this.sowItem.setPosition(x, y);
		}

		if(this.status != null) {
			// Centres the status icon above the object: width 2 and an icon 0.5 wide give statusX
			// = x + 0.75, with the icon's bottom on the object's top edge.
			float statusX = x + (this.getWidth() - this.status.getWidth()) * 0.5f;
			this.status.setPosition(statusX, y + this.getHeight());
		}

		if(this.currentShape != null && this.currentShape.polygonTapMap != null) {
			// Keeps the polygon tap mask aligned with the actor so isOverItem tests against where
			// the object is drawn.
			this.currentShape.polygonTapMap.setPosition(x, y);
		}
		positionChanged();
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Only logs; it returns false, so the tap is never consumed.
		if(this.isVisible() && this.hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "IsoGridObject item clicked");
		}
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		// Unlike pan, this does not require the object to be visible.
		return(this.hit(x, y, false) == this);
	};

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return this.isVisible() && (this.hit(x, y, false) == this);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		defaultIsoGridObjectRenderer.draw(batch, parentAlpha);
	}

	public void draw (Batch batch, float parentAlpha, int offsetX, int offsetY) {
		defaultIsoGridObjectRenderer.draw(batch, parentAlpha, offsetX, offsetY);
	}

	public IsoGridObject getGroup() {
		return group;
	}

	public void setGroup(IsoGridObject group) {
		this.group = group;
	}

	public void setSowingTimer(SowingTimer sowingTimer) {
		this.sowingTimer = sowingTimer;
	}

	public boolean isReadyToHarvest() {
		return isReadyToHarvest;
	}

	public void setIsReadyToHarvest(boolean isReadyToHarvest) {
		this.isReadyToHarvest = isReadyToHarvest;
	}

	public void onMoveDraggedObjectPosition() {}

	public void onDedrag() {}

	public void onValidItemPositionChange() {}

	/**
	 * This method is called just before the object is saved on the grid.
	 */
	public void onBeforeSaveOnGrid(MyGdxGame game) {}

	public void beforeLoadOnGrid(IsoGrid isoGrid) {}

	public void setSowItem(IsoGridObject sowItem) {
		this.sowItem = sowItem;
	}

	public List<SceneItem> getSceneItems() {
		return sceneItems;
	}

	public void setSceneItems(List<SceneItem> sceneItems) {
		this.sceneItems = sceneItems;
	}

	public IsoGridObjectShape getDefaultShape() {
		return defaultShape;
	}

	public void setDefaultShape(IsoGridObjectShape defaultShape) {
		this.defaultShape = defaultShape;
	}

	public GridPoint2 getOriginTile() {
		return originTile;
	}

	public void setOriginGridTile(GridPoint2 originTile) {
		// Stores the tile and derives the top-left tile without passing it on to sowItem; rows
		// must already be set, so rows 2 at (10,5) gives top-left (9,5).
		this.originTile = originTile;
		this.setOriginTopLeftTile(
			new GridPoint2(originTile.x - this.getRows() + 1, originTile.y)
		);
	}

	public void setOriginTopLeftTile(GridPoint2 originTopLeftTile) {
		this.originTopLeftTile = originTopLeftTile;
	}

	public PicturePath getPicturePath() {
		return picturePath;
	}

	public void setPicturePath(PicturePath picturePath) {
		this.picturePath = picturePath;
	}

	public void setCurrentShape(IsoGridObjectShape currentShape) {
		this.currentShape = currentShape;
	}

	public GridPoint2 getLocalOriginTile() {
		return localOriginTile;
	}

	public void setLocalOriginTile(GridPoint2 localOriginTile) {
		this.localOriginTile = localOriginTile;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	public void setOriginTile(GridPoint2 originTile) {
		this.originTile = originTile;
		this.setOriginTopLeftTile(
			new GridPoint2(originTile.x - this.getRows() + 1, originTile.y)
		);
		// The sown item receives the same GridPoint2 through setOriginGridTile, so the forwarding
		// stops there.
		if(sowItem != null) {
			sowItem.setOriginGridTile(originTile);
		}
	}

	public void resizeToGrid() {
		// Width is half of rows plus columns, matching an isometric diamond: rows 2 and columns 3
		// give 2.5, and an aspectRatio of 1.25 gives height 2.0; currentShape must be set.
		float width = ((float) this.getRows() + this.getColumns()) * 0.5F;
		float height = width / this.currentShape.aspectRatio;
		this.setSize(width, height);
	}

	public void onSetAsDraggedItem(IsoGridObject draggedItem) {}

	/**
	 * Determines if the item is over the object
	 */
	public boolean isOverItem(Vector2 draggedItemDropPosition) {
		// We transform the position to the world coordinates.

		Vector3 currentPosition = new Vector3(draggedItemDropPosition.x, draggedItemDropPosition.y, 0);
		// The drop position is in screen coordinates; unproject converts the vector in place to
		// world coordinates that can be compared with actor bounds.
		Director.gameWorldViewport.getCamera().unproject(currentPosition);

		Rectangle bounds = new Rectangle(this.getX(), this.getY(), this.getWidth(), this.getHeight());

		// Object is sowed.
		if (sowItem != null) {
			// A sown item is tested first and wins if the point lies inside both its rectangle and
			// its polygon; otherwise the check falls through to this object.
			Rectangle sowingRectangle = new Rectangle(sowItem.getX(), sowItem.getY(), sowItem.getWidth(), sowItem.getHeight());
			if (sowingRectangle.contains(currentPosition.x, currentPosition.y)) {
				// We check if the click is on the Polygon mask, because of the irregular shape of the object, it will handle only the object itself, not the corners
				// is within the Polygon.
				if (sowItem.currentShape != null && sowItem.currentShape.polygonTapMap != null) {
					if (sowItem.currentShape.polygonTapMap.contains(currentPosition.x, currentPosition.y)) {
						return true;
					}
				}
			}
		}

		// Object is not sowed.

		// We check if the hit is within the bounds of the map.
		// Then if the hit is within the polygon for this concrete item. We use polygon hit detection,
		// as the items are irregular shape.


		if (bounds.contains(currentPosition.x, currentPosition.y)) {
			// We check if the click is on the Polygon mask, because of the irregular shape of the object, it will handle only the object itself, not the corners
			// is within the Polygon.

			if (this.currentShape.polygonTapMap != null && this.currentShape.polygonTapMap.contains(currentPosition.x, currentPosition.y)) {
				Gdx.app.log("MyGdxGame", "Object Hit!!!");
				return true;
			}
		}
		
		return false;
	}

	public boolean isOverItem(IsoGridObject draggedItem) {
		// Treats originTile as the corner of a rows by columns rectangle in tile space;
		// Rectangle.overlaps uses strict comparisons, so rectangles that only share an edge do not
		// overlap, and canPlaceOnGrid passes a probe whose origin is already shifted to the
		// top-left tile.
		Rectangle itemBounds = new Rectangle(this.originTile.x, this.originTile.y, this.rows, this.columns);
		Rectangle currentDraggedItemBounds = new Rectangle(draggedItem.originTile.x, draggedItem.originTile.y, draggedItem.rows, draggedItem.columns);

		return itemBounds.overlaps(currentDraggedItemBounds);
	}

	public boolean isOnGrid(IsoGrid isoGrid) {
		IsoGridObject[][] actorLevelData = isoGrid.actorLevelData;

		// Scans a fixed 120 by 120 range by identity and stops at the first match, so
		// actorLevelData must be at least that large.
		for (int x = 0; x < 120; x++) {
			for (int y = 119; y >= 0; y--) {

				if(actorLevelData[x][y] == this) {
					return true;
				}
			}
		}
		
		return false;
	}

	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean spacingPossible) {
		if (position == null) {
			return;
		}

		// The size is refreshed first so the repositioning at the end uses the current footprint.
		this.resizeToGrid();
		if(canPlaceOnGrid(isoGrid, position, spacingPossible)) {
			if(this.isOnGrid(isoGrid)) {
				// When an object already on the grid moves, its old cells are cleared before the
				// new ones are filled; canPlaceOnGrid counts any non-null cell as blocked, this
				// object's own cells included.
				if(!originTile.equals(position) && canPlaceOnGrid(isoGrid, position, spacingPossible)) {
					this.clearGridPlace();
				}
			}

			// fillGridPlace writes into game.isoGrid rather than the isoGrid argument.
			this.fillGridPlace(position);
			this.setOriginTile(position);
		}

		// Runs even when placement is refused, so the actor snaps to the screen position of its
		// current originTile, or only logs if there is none.
		this.initGridPosition();
	}

	public void initGridPosition() {
		initPosition(this.originTile);
	}

	public void initPosition(GridPoint2 position) {
		if (position != null) {
			// The tile's screen position is shifted left by getOffsetX so objects with several
			// rows line up with their footprint.
			Vector2 targetMouseGridPosition = IsoGridHelper.getTileScreenPosition(position.x, position.y);

			float offsetX = this.getOffsetX();
			this.setPosition(targetMouseGridPosition.x - offsetX, targetMouseGridPosition.y);
		} else {
			Gdx.app.log("MyGdxGame", "Cannot init the grid position is null!");
		}
	}

	public void fillGridPlace(GridPoint2 position) {
		IsoGridObject[][] actorLevelData = game.isoGrid.actorLevelData;
		// Marks each footprint cell with this object without checking bounds, so an out-of-range
		// position throws; canPlaceOnGrid should pass first.
		for (int x = position.x; x >= position.x - this.getRows() + 1; x--) {
			for (int y = position.y; y < position.y + this.getColumns(); y++) {
				actorLevelData[x][y] = this;
			}
		}
	}

	public void clearGridPlace() {
		IsoGridObject[][] actorLevelData = game.isoGrid.actorLevelData;
		// Clears the footprint of the current originTile, so it must run before originTile
		// changes.
		for (int x = this.originTile.x; x >= this.originTile.x - this.getRows() + 1; x--) {
			for (int y = this.originTile.y; y < this.originTile.y + this.getColumns(); y++) {
				actorLevelData[x][y] = null;
			}
		}
	}

	public int getColumns() {
		return columns;
	}

	public int getRows() {
		return rows;
	}

	/**
	 * Determines if the object could be placed on the given Position
	 *
	 * @param position - It is the mouse position on the grid.
	 */
	public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean spacingPossible) {
		IsoGridObject[][] actorLevelData = isoGrid.actorLevelData;
		if (position == null) {
			return false;
		}


		// Any occupied cell blocks placement; a footprint that leaves the array, for example with
		// x - rows + 1 below zero, throws ArrayIndexOutOfBoundsException, which is caught and
		// reported as not placeable.
		try {
			for (int x = position.x; x >= position.x - this.getRows() + 1; x--) {
				for (int y = position.y; y < position.y + this.getColumns(); y++) {
					if(actorLevelData[x][y] != null) {
						Gdx.app.log("MyGdxGame", "IsoGrid cannot place it on the grid.");
						return false;
					}
				}
			}
		} catch (IndexOutOfBoundsException e) {
			Gdx.app.log("MyGdxGame", "IsoGrid cannot place it outside the grid.");
			return false;
		}

		// Locked acres are checked only when spacing is not allowed; moveBackToValidPosition and
		// centerToHud pass true and skip this, and the acre list always comes from game.isoGrid.
		if(!spacingPossible) {
			// Check if there are locked acres
			for (IsoGridAcreBorder acreBorder : game.isoGrid.getListLockedFields()) {
				// If the acre is locked then we check if its rhombus is overlaped by the item bounds.

				if (acreBorder.isLocked()) {
					IsoGridObject tmp = new IsoGridObject();
					int rows = this.getRows();
					int columns = this.getColumns();

					tmp.setRows(rows);
					tmp.setColumns(columns);
					GridPoint2 originTile = position.cpy();
					// The probe's origin is moved to the top-left tile so isOverItem's rectangle
					// covers the real footprint: rows 2 and columns 3 at (10,5) give origin (9,5)
					// and a rectangle spanning x 9 to 11 and y 5 to 8.
					originTile.add(-rows + 1, 0);

					tmp.originTile = originTile;

					if (originTile != null) {
						// Check if the rhombus is overlaped by the object bounds. Then the object could not be placed on this tile.
						if (acreBorder.getRhombus().isOverItem(tmp)) {
							// Show the rhombus.
							acreBorder.getRhombus().setVisible(true);
							// Making the blocking rhombus visible is a side effect of this check.
							return false;
						}
					}
				}
			}
		}

		return true;
	}

	public float getOffsetX() {
		// Rows 3 give 1.0; a single-row object is not shifted.
		return (this.getRows() - 1) * 0.5f;
	}

	public void moveBackToValidPosition() {
		// Returns the dragged item to the grid position recorded for the drag; if no dragged item
		// is set, the object stored at that tile in the grid is used.
		if(game.isoGrid.getDraggedItemOriginalGridPosition() != null) {
			Vector2 screenPosition = IsoGridHelper.getTileScreenPosition(game.isoGrid.getDraggedItemOriginalGridPosition().x, game.isoGrid.getDraggedItemOriginalGridPosition().y);
			if(game.draggedItem == null) {
				game.draggedItem = game.isoGrid.actorLevelData[game.isoGrid.getDraggedItemOriginalGridPosition().x][game.isoGrid.getDraggedItemOriginalGridPosition().y];
			}
			game.draggedItem.setPosition(screenPosition.x - game.draggedItem.getOffsetX(), screenPosition.y);
			// Spacing is allowed, so locked acres are not checked; placeOnGrid then repositions
			// from originTile, replacing the setPosition just above.
			game.draggedItem.placeOnGrid(game.isoGrid, game.isoGrid.getDraggedItemOriginalGridPosition(), true);
			
			Gdx.app.log("MyGdxGame", "MoveBackToValidPosition " + game.getDraggedItem().getName() + " on the grid at " + game.isoGrid.getDraggedItemOriginalGridPosition());
			IsoGridObject object = game.isoGrid.actorLevelData[game.isoGrid.getDraggedItemOriginalGridPosition().x][game.isoGrid.getDraggedItemOriginalGridPosition().y];
			Gdx.app.log("MyGdxGame", "Actor " + object + "!!!!!!!!!!!@@@@@");
		}
	}

	public void centerToHud() {
		// The world camera's centre is projected to screen space, lowered by half of the menu
		// height plus the item's on-screen height, and converted back to a grid tile.
		Camera camera = director.getScene(SceneItem.WORLD_FARM).getCamera();
		Vector3 worldPosition = camera.position;

		float cameraCenterX = worldPosition.x;
		float cameraCenterY = worldPosition.y;

		Vector3 targetPositionVector = new Vector3(cameraCenterX, cameraCenterY, 0);

		camera.project(targetPositionVector);
		game.isoGrid.placingItemPosition = game.isoGrid.getGridPoint(targetPositionVector.x, targetPositionVector.y - (ContextItemGridMenu.getMenuHeight() + director.getScreenHeight(director.getScene(SceneItem.WORLD_FARM), game.draggedItem.getHeight())) / 2);
		this.initPosition(game.isoGrid.placingItemPosition);
		// The item is only positioned there, not written into the grid; whether it fits is stored
		// on both the grid and the game.
		game.isoGrid.isValidItemGridPosition = this.canPlaceOnGrid(game.isoGrid, game.isoGrid.placingItemPosition, true);
		game.setIsValidItemPosition(game.isoGrid.isValidItemGridPosition);
	};

	/**
	 * Copy all of the properties of the item.
	 * @param destObject
	 */
	public void copyDataTo (IsoGridObject destObject) {
		// Tiles are copied with cpy so the destination does not share them; setOriginGridTile
		// derives a top-left tile from the destination's rows before the explicit top-left copy
		// replaces it.
		destObject.setName(this.getName());
		destObject.persist = this.persist;

		if(this.originTile != null) {
			destObject.setOriginGridTile(this.originTile.cpy());
		}

		if(this.originTopLeftTile != null) {
			destObject.setOriginTopLeftTile(this.originTopLeftTile.cpy());
		}

		if(this.localOriginTile != null) {
			destObject.localOriginTile = this.localOriginTile.cpy();
		}

		if(this.group != null) {
			// The group is shared, not copied.
			destObject.group = this.group;
		}
		
		if(this.sowItem != null) {
			// The sown item is duplicated through copy, which carries its picture, market item,
			// size, isSellable, tiles and bounds.
			destObject.sowItem = this.sowItem.copy();
		}

		destObject.setOrigin(this.getOriginX(), this.getOriginY());
		destObject.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}

	/**
	 * Copy the exact object.
	 * @return
	 */
	public IsoGridObject copy () {
		// The five-argument constructor runs initialize, so the copy gets its own shape and
		// renderer; originTile and originTopLeftTile are handed over as the same GridPoint2
		// objects, unlike copyDataTo, and sowItem is not copied.
		IsoGridObject gridObject = new IsoGridObject(game, picturePath, marketItem, rows, columns);
		gridObject.isSellable = this.isSellable;

		if(this.originTile != null) {
			gridObject.setOriginTile(this.originTile);
		}

		if(this.originTopLeftTile != null) {
			gridObject.setOriginTopLeftTile(this.originTopLeftTile);
		}

		gridObject.setOrigin(this.getOriginX(), this.getOriginY());
		gridObject.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());

		return gridObject;
	}

	public void sell() {
		getMarketItem().sell();
	}

	/**
	 * Play generic sounds.
	 */
	public void playOpenNewSceneSound() {
		// The sound must already be loaded in the asset manager, since AssetManager.get throws
		// otherwise.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
	}

	public void stopAllAnimations() {
		// Only the sown item is told to stop here.
		if(sowItem != null) {
			sowItem.stopAllAnimations();
		}
	}

	@Override
	public void write(Json j) {
		// Writes the size, tiles and flags; sowItem is written only when present, with its runtime
		// class passed along.
		j.writeValue("picturePath", this.picturePath);
		j.writeValue("rows", this.getRows());
		j.writeValue("columns", this.getColumns());

		j.writeValue("originTile", this.originTile);
		j.writeValue("localOriginTile", this.localOriginTile);
		j.writeValue("originTopLeftTile", this.originTopLeftTile);

		j.writeValue("isReadyToHarvest", this.isReadyToHarvest);
		j.writeValue("isMovable", this.isMovable);
		j.writeValue("isMovableToBarn", this.isMovableToBarn);

		if(this.sowItem != null) {
			j.writeValue("sowItem", this.sowItem, IsoGridObject.class, this.sowItem.getClass());
		}
	}

	@Override
	public void read(Json j, JsonValue jsonData) {
		// Keys mirror write; rows, columns and the three flags are unboxed into primitives, so
		// those keys must be present, and marketItem, shape and renderer are not restored by this
		// method.
		this.picturePath = j.readValue("picturePath", PicturePath.class, jsonData);
		this.setRows(j.readValue("rows", Integer.class, jsonData));
		this.setColumns(j.readValue("columns", Integer.class, jsonData));
		this.originTile = j.readValue("originTile", GridPoint2.class, jsonData);
		this.localOriginTile = j.readValue("localOriginTile", GridPoint2.class, jsonData);
		this.originTopLeftTile = j.readValue("originTopLeftTile", GridPoint2.class, jsonData);

		this.isReadyToHarvest = j.readValue("isReadyToHarvest", Boolean.class, jsonData);
		this.isMovable = j.readValue("isMovable", Boolean.class, jsonData);
		this.isMovableToBarn = j.readValue("isMovableToBarn", Boolean.class, jsonData);

		// sowItem stays null when the key was not written.
		this.sowItem = j.readValue("sowItem", IsoGridObject.class, jsonData);
	}

	public void reachedNewLevel() {

	}
}
