/*
 * Keeps a farm map as a rows-by-columns array of IsoGridObject and turns screen touches into grid
 * cells through an inverse isometric matrix. An object can fill several cells, but the scans here
 * act on it only at its origin cell, so each object is handled once. Gesture callbacks go to one
 * action object each, director events go to IsoGridEventHandler, and grid drawing goes to
 * IsoGridRenderer; all of them get the game and reach this grid's public state. The camera can be
 * dragged within clamped bounds, snapped to a tile, or eased there by a timer task. Saved games
 * are written to and read from GameData one entry per persistent object.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.io.GameData;
import com.tornero.game.data.io.GameGridEntry;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.action.IsoGridFlingAction;
import com.tornero.game.world.grid.action.IsoGridLongPressAction;
import com.tornero.game.world.grid.action.IsoGridPanAction;
import com.tornero.game.world.grid.action.IsoGridPanStopAction;
import com.tornero.game.world.grid.action.IsoGridPinchAction;
import com.tornero.game.world.grid.action.IsoGridTapAction;
import com.tornero.game.world.grid.action.IsoGridTouchDownAction;
import com.tornero.game.world.grid.event.IsoGridEventHandler;
import com.tornero.game.world.grid.render.IsoGridRenderer;
import com.tornero.game.world.npc.Butterfly;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IsoGrid extends LayerActor {

	/**
	 * Game that owns this grid; the dragged item, input modes and grid mode are read from and
	 * written to it.
	 */
	private MyGdxGame game;
	
	public int rows;
	public int columns;
	/**
	 * Set by takeFirstTouchedItem once the touched object has been stored on the game.
	 */
	private boolean isFirstTouchedItemTaken;
	/**
	 * When true, isMovingCameraAction holds the camera still in add or move modes.
	 */
	private boolean isFirstPanOverDraggedItem;
	private boolean isFirstPanOverReapableItem;
	/**
	 * Last grid cell picked under a dragged object; it can fall outside the array.
	 */
	public GridPoint2 placingItemPosition;
	public boolean isValidItemGridPosition = false;
	private boolean isFlinging;
	private float velocityX;
	private float velocityY;
	
	private Vector2 oldInitialFirstPointer = null;
	private Vector2 oldInitialSecondPointer = null;
	private float oldScale;
	/**
	 * Cell that putBackToGrid returns a dragged object to.
	 */
	private GridPoint2 draggedItemOriginalGridPosition;
	
	private IsoGridBorder border;
	private IsoGridCameraDragMovement gridCameraDragMovement;
	/**
	 * The four control flags start true and are all reset to true by unblockAllControls.
	 */
	private boolean movingCameraAction = true;
	private boolean zoomCameraAction = true;
	private boolean tapAction = true;
	private boolean longPressAction = true;
	private boolean isPlacingItem = false;

	private IsoGridRenderer isoGridRenderer;
	private IsoGridEventHandler isoGridEventHandler;
	private IsoGridFlingAction isoGridFlingAction;
	private IsoGridTouchDownAction isoGridTouchDownAction;
	private IsoGridTapAction isoGridTapAction;
	private IsoGridLongPressAction isoGridLongPressAction;
	private IsoGridPanAction isoGridPanAction;
	private IsoGridPanStopAction isoGridPanStopAction;
	private IsoGridPinchAction isoGridPinchAction;

	private IsoGridObject testButton;
	private Image background;
    public AnimatedImage dustCloud;
    private ArrayList<Butterfly> butterflies;
    public ArrayList<IsoGridAcreBorder> listLockedFields;

	// the map.
	public IsoGridObject[][] actorLevelData;

	/**
	 * Static copies of the last cell computed by getGridPoint; -1 until the first call.
	 */
	public static int pickedTileX = -1;
	public static int pickedTileY = -1;

	/**
	 * A multiplication matrix to transform ortographic screen coordinates in
	 * render space into their isometric screen representation.
	 */
	private static Matrix4 isoTransform;

	/**
	 * A multiplication matrix to transform screen coordinates from their isometric
	 * screen representation into ortographic render space.
	 */
	private static Matrix4 invIsoTransform;

	/**
	 * The matrices and the touch vector are static, so each new IsoGrid rebuilds them in init and
	 * every instance shares the latest ones.
	 */
	public static Matrix4 id;

	/**
	 * A temporary vector used for coordinate transformations.
	 */
	private static Vector3 touch;

	/**
	 * Field initializers run before the constructor body, so Assets.instance must already hold the
	 * environment atlas when a grid is built.
	 */
	TextureRegion grassTile = Assets.instance.getTextureRegion(
			TextureAtlases.ENVIRONMENT.getPath(),"world/environment/grass_tile.png");
	Sprite grassSprite = new Sprite(grassTile);

	/**
	 * rows and columns are set before the array is allocated and before init, which reads
	 * listLockedFields and builds the matrices that getGridPoint needs.
	 */
	public IsoGrid(MyGdxGame game,int rows,int columns) {
		super(game);
		this.game = game;
		setRows(rows);
		setColumns(columns);
		actorLevelData = new IsoGridObject[rows][columns];
		init(game);
	}

	public void init(MyGdxGame game) {
		
		touch = new Vector3();
		// 600 * 0.2 gives a 120 by 120 image; setY(-60) centres it vertically on the world origin.
		background = new Image(game, PicturePath.ENVIRONMENT_BACKGROUND, 600*0.2f, 600*0.2f);
		background.setY(-(background.getHeight()/2f));
		addActor(background);
		
		border = new IsoGridBorder(game);
		border.setBounds(0, 0, 600, 600);
		addActor(border);
		
		// The grid keeps the acre assistant's list itself, and only the locked acres become child
		// actors.
		listLockedFields = game.getAcreAssistant().getAcres();	
		addAcres(listLockedFields);	
		
		addDustCloudEffect();
		
		initIsoMatrix();

		gridCameraDragMovement = new IsoGridCameraDragMovement(game);
		isoGridLongPressAction = new IsoGridLongPressAction(game);
		isoGridPanAction = new IsoGridPanAction(game);
		isoGridPanStopAction = new IsoGridPanStopAction(game);
		isoGridPinchAction = new IsoGridPinchAction(game);
		isoGridTapAction = new IsoGridTapAction(game);
		isoGridTouchDownAction = new IsoGridTouchDownAction(game);
		isoGridFlingAction = new IsoGridFlingAction(game);
		
		// The handler and renderer take this grid, so they are created after the gesture actions
		// and the matrices they may use.
		isoGridEventHandler = new IsoGridEventHandler(game, this);
		isoGridRenderer = new IsoGridRenderer(game, this);
		
		initButterflies(game);
	}
	
	/**
	 * The loop runs for i = 0 to 4, which makes five butterflies, each added as a child actor.
	 */
	private void initButterflies(MyGdxGame game) {
		
		butterflies = new ArrayList<>();
		for (int i = 0 ; i<=4; i++){
			
			Butterfly butterfly = new Butterfly(game);
			butterflies.add(butterfly);
			addActor(butterfly);
		}
		
	}

	/**
	 * Builds the dust animation only on the first call. Later calls only hide it, set its size to
	 * 3 by 3 and move it back to tile (0, 0).
	 */
	public void addDustCloudEffect() {
    	
    	if (dustCloud==null) {
            // LinkedHashMap keeps frames 1 to 6 in insertion order, keyed by each frame's own
            // index.
            LinkedHashMap<Integer, AnimatedImageFrame> dustCloudFrames = new LinkedHashMap<>();
            for (int k = 1; k <=6; k++) {
            	AnimatedImageFrame frame = AnimatedImageFrame.createFrame(k, PicturePath.EFFECT_DUST_CLOUD); 
            	dustCloudFrames.put(frame.frameIndex, frame);    			
    		}
            dustCloud = new AnimatedImage(game, 0.1f, dustCloudFrames); 
            dustCloud.setPlayMode(AnimationPlayMode.NORMAL);
            dustCloud.setId(Building.AnimationId.RUNNING.toString());
            // The animation hides itself once it has played through, so it is only seen while
            // playing.
            dustCloud.setAnimationFinished(new Runnable() {

    			@Override
    			public void run() {
    				dustCloud.setVisible(false);
    			}
    		});
            addActor(dustCloud);
            dustCloud.stopAnimation();
    	} 
    	
        dustCloud.setVisible(false);
		// Set the size of the image
		dustCloud.setSize(3, 3);
			
		initCloudEffectPosition();
    }
	
	public void playDustCloudEffect(GridPoint2 gridPosition) {
		
		// Stopping first makes a new call restart the effect even if one is still playing.
		dustCloud.stopAnimation();
		initCloudEffectPosition(gridPosition.cpy());
		dustCloud.setVisible(true);
		dustCloud.startAnimation();
		
	}

	public void initCloudEffectPosition() {
		
		final Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(0, 0);
		dustCloud.setPosition(tileScreenPosition.x, tileScreenPosition.y);
	}
	
	/**
	 * Places the cloud one tile back on both axes; grid (10, 7) puts it at the screen position of
	 * tile (9, 6).
	 */
	public void initCloudEffectPosition(GridPoint2 gridPosition) {
		
		final Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(
				gridPosition.x-1, 
				gridPosition.y-1);
		dustCloud.setPosition(tileScreenPosition.x , tileScreenPosition.y);
	}

	/**
	 * Replaces the stored list, then adds only the locked acres as actors. Unlocked acres stay in
	 * the list but are never added.
	 */
	public void addAcres(ArrayList<IsoGridAcreBorder> listLockedFields) {
		this.listLockedFields = listLockedFields;
		for (IsoGridAcreBorder acreBorder : listLockedFields) {
			if (acreBorder.isLocked()) {
				addActor(acreBorder);
			}			
		}
	}	
	
	public ArrayList<IsoGridAcreBorder> getListLockedFields() {
		return listLockedFields;
	}

	public void setListLockedFields(ArrayList<IsoGridAcreBorder> listLockedFields) {
		this.listLockedFields = listLockedFields;
	}

	/**
	 * Libgdx composes these on the right, so a point is rotated -45 degrees, then scaled by
	 * (sqrt2/2, sqrt2/4), then moved up 0.25. Grid (1, 0) becomes (0.5, 0) and grid (0, 1) becomes
	 * (0.5, 0.5).
	 */
	private void initIsoMatrix() {
		isoTransform = new Matrix4();
		isoTransform.idt();
		isoTransform.translate(0f, 0.25f, 0f);
		isoTransform.scale((float) (Math.sqrt(2.0) / 2.0f), (float) (Math.sqrt(2.0) / 4.0f), 1.0f);
		isoTransform.rotate(0.0f, 0.0f, 1.0f, -45);
		// The inverse maps world points back to grid units, for getGridPoint.
		invIsoTransform = new Matrix4(isoTransform);
		invIsoTransform.inv();
	}

	/**
	 * Needs init to have run and the actor to be on a stage. The int cast cuts toward zero, so a
	 * grid value of -0.4 gives cell 0, and the result is not limited to the array size.
	 */
	public GridPoint2 getGridPoint(float x, float y) {

		// converting from isogrid to orthographic.
		touch.set(x, y, 0);
		// Viewport unproject turns screen pixels, y pointing down, into world units before the
		// inverse matrix is applied.
		getStage().getViewport().unproject(touch);
		touch.mul(invIsoTransform);
		pickedTileX = (int) (touch.x);
		pickedTileY = (int) (touch.y);
		GridPoint2 gridPoint = new GridPoint2(pickedTileX, pickedTileY);
		return gridPoint;
	}

	/**
	 * Returns false while dragging to sow or reap, and may return false for a pan that began over
	 * the dragged item. In every other case it returns true.
	 */
	public boolean isMovingCameraAction() {
		
		if (game.isDraggingToSow()) {
			return false;
		}
		
		if (game.isDraggingToReap()) {
			return false;
		}
		
		if (isFirstPanOverDraggedItem) {
			if (game.isAddStartMode() ||
					game.isAddDragMode() ||
					game.isMoveStartMode() ||
					game.isMoveDragMode()) {
				// Reached only when isDraggingToReap() returned false above, so while it still
				// reports false this gives false and the camera stays still.
				return game.isSowingMode() && game.isDraggingToReap();
			}
		}
		
		return true;
	}

	public void moveCamera(boolean actionOccured, GridPoint2 tappedGridPosition, float deltaX, float deltaY) {
		
		IsoGridObject tappedItem =null;
		
		// A tap on an object turns sowing off only in sowing mode, while a tap on an empty cell
		// always sends the event, with a null item.
		if (actionOccured && getGridObject(tappedGridPosition)!=null){
			tappedItem = getGridObject(tappedGridPosition);
			if(game.isSowingMode()){
				director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, tappedItem);
			}
		}						
		else if (actionOccured && getGridObject(tappedGridPosition)==null) {				
			director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, tappedItem);
		}
					
		getStage().getCamera().update();
		// The world position of screen (0,0) minus that of (deltaX, deltaY) is the drag turned
		// into world units and reversed, so the map follows the finger.
		Vector3 dragOffset = getStage().getCamera().unproject(new Vector3(0f, 0f,0)).add(getStage().getCamera().unproject(new Vector3(deltaX, deltaY, 0)).scl(-1f));
		getStage().getCamera().position.add(dragOffset);
			
		// Keep the camera's position inside the map bounds
		getStage().getCamera().position.x = MathUtils.clamp(getStage().getCamera().position.x ,0f, 120f);
	    getStage().getCamera().position.y = MathUtils.clamp(getStage().getCamera().position.y ,-26f, 33f);
	    
		Gdx.app.log("MyGdxGame","Farm cam pan X :" + getStage().getCamera().position.x + "  Y: " +  getStage().getCamera().position.y);
		getStage().getCamera().update();
	}
	
	public void resetCameraZoom(float zoom){
		
		// Uses game.isoGrid's stage, not this one, and casts its camera, so that stage must use an
		// OrthographicCamera.
		OrthographicCamera orthographicCamera = (OrthographicCamera) game.isoGrid.getStage().getCamera();
		orthographicCamera.zoom = zoom;
		orthographicCamera.update();
		
	}

	/**
	 * Snaps the camera centre straight to the tile's screen position; a null target does nothing.
	 */
	public void moveCameraTo(GridPoint2 targetPosition) {
		
		if (targetPosition != null) {
			Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(targetPosition.x, 
					targetPosition.y);
			Vector2 delta = new Vector2(tileScreenPosition.x , tileScreenPosition.y );
			getStage().getCamera().update();
			getStage().getCamera().position.x = delta.x;
			getStage().getCamera().position.y = delta.y;
			Gdx.app.log("MyGdxGame", "Farm cam pan X :" + getStage().getCamera().position.x + "  Y: "
					+ getStage().getCamera().position.y);
			getStage().getCamera().update();
		}
	}
	
	public void moveCameraTo(IsoGridObject gridObject) {
		 
		 if (gridObject!=null) {
			 // Shifts the target from the origin tile by -rows on x and +2*columns on y; origin
			 // (10, 20) with 2 rows and 3 columns gives tile (8, 26).
			 GridPoint2 targetPosition = gridObject.originTile.cpy().add(-gridObject.rows, gridObject.columns*2);
			 Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(targetPosition.x, 
						targetPosition.y);
				Vector2 delta = new Vector2(tileScreenPosition.x , tileScreenPosition.y );
				getStage().getCamera().update();
				getStage().getCamera().position.x = delta.x;
				getStage().getCamera().position.y = delta.y;
				Gdx.app.log("MyGdxGame", "Farm cam pan X :" + getStage().getCamera().position.x + "  Y: "
						+ getStage().getCamera().position.y);
				getStage().getCamera().update();
		}		
	}
	
	/**
	 * Smoothly moves the camera towards the middle of the given acre.
	 * @param moveRate fraction of the remaining distance covered on each step
	 */
	public void moveCameraTo(IsoGridAcreBorder lockedAcre, float moveRate) {
		
		// Integer halves: a 5 by 4 rhombus whose origin is (10, 10) centres on tile (12, 12).
		int midRows = lockedAcre.getRhombus().getRows()/2;
		int midColumns = lockedAcre.getRhombus().getColumns()/2;
		GridPoint2 pivotGridPoint = lockedAcre.getRhombus().getOriginTile();
		GridPoint2 acreMidPoint= new GridPoint2(pivotGridPoint.x + midRows, 
				 pivotGridPoint.y + midColumns);			
		Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(acreMidPoint.x, 
				acreMidPoint.y);
		moveCameraTo(moveRate, new Vector2(tileScreenPosition.x, tileScreenPosition.y ));
		Gdx.app.log("MyGdxGame", "Farm cam pan X :" + getStage().getCamera().position.x + "  Y: "
				+ getStage().getCamera().position.y);
		getStage().getCamera().update();
	}
	
	/**
	 * Repeatedly moves the camera a part of the way towards the target.
	 * @param moveRate fraction of the remaining distance covered on each step
	 * @param delta target screen position
	 */
	private void moveCameraTo(final float moveRate, final Vector2 delta) {
		
		Timer.schedule(new Timer.Task(){
	            @Override
	            public void run (){
	            	
	            	Camera cam = getStage().getCamera();
					cam.position.x += (delta.x -  cam.position.x ) * moveRate ;
					cam.position.y += (delta.y - cam.position.y ) * moveRate + 0.17f; 
				   
				    cam.update();
				    
	            }
	        }, 
	        0,       //   (delay)
	        0.010f,     //   (seconds between each time this Task will run)
	        150    //   (repeat count)
	    );
		
		
	}

	/**
	 * Eases toward the object's own origin tile, with no offset, unlike the snapping overload that
	 * takes an IsoGridObject.
	 */
	public void moveCameraTo(IsoGridObject startingNPCPosition, float moveRate) {
		
		if (startingNPCPosition!=null) {

			GridPoint2 targetPosition = startingNPCPosition.originTile.cpy();
			Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(targetPosition.x, 
					targetPosition.y);
			moveCameraTo(moveRate, new Vector2(tileScreenPosition.x, tileScreenPosition.y ));
			Gdx.app.log("MyGdxGame", "Farm cam pan X :" + getStage().getCamera().position.x + "  Y: "
							+ getStage().getCamera().position.y);
			getStage().getCamera().update();
		}
	}
	

	/**
	 * The flag is set even when nothing was hit and a null item is stored.
	 */
	public void takeFirstTouchedItem(float x, float y) {

		Gdx.app.log("MyGdxGame", "Getting the first touched item.");

		game.setFirstTouchedItem(getTappedItem(x, y));
		setIsFirstTouchedItemTaken(true);
	}	
	
	/**
	 * Scans a fixed 120 by 120 area, not rows and columns: x rises and y falls, so the list comes
	 * out ordered by x and then by descending y. That is 14,400 placement checks per call.
	 */
	public ArrayList<GridPoint2> findEmptySpace(IsoGridObject gridObject) {
		
		ArrayList<GridPoint2> list = new ArrayList<GridPoint2>();
		
		for (int i =0; i<120; i++) {
			for(int j =119; j>=0; j--) {
				GridPoint2 potentialOriginTile = new GridPoint2(i, j);
				if (gridObject.canPlaceOnGrid(game.isoGrid, potentialOriginTile,false)) {
					list.add(potentialOriginTile);
				}
			}
		}
		return list;
	}
	
	public float getVelocityX() {
		return velocityX;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	public float getVelocityY() {
		return velocityY;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}
	
	public void setIsFlinging(boolean isFlinging) {
		this.isFlinging = isFlinging;
	}
	
	public void updateCameraFling() {
	}
	
	/**
	 * Each gesture callback here only forwards to its action object from init and returns that
	 * object's result.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return isoGridFlingAction.fling(velocityX, velocityY, button);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return isoGridTouchDownAction.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean tap (float x, float y, int count, int button) {		
		return isoGridTapAction.tap (x, y, count, button);
	}

	@Override
	public boolean longPress (float x, float y) {
		return isoGridLongPressAction.longPress(x, y);
	}

	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {
		return isoGridPanAction.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop (float x, float y, int pointer, int button) {
		return isoGridPanStopAction.panStop(x, y, pointer, button);
	}

	@Override
	public boolean pinch (Vector2 initialFirstPointer, Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {		
		return isoGridPinchAction.pinch(initialFirstPointer, initialSecondPointer, firstPointer, secondPointer);
	}

    @Override
    public boolean handleEvent(ObjectEvent objectEvent) {
		return isoGridEventHandler.handleEvent(objectEvent);
	}

    /**
     * Updates the grid placing data of the dragged object
     * @param x
     * @param y
     */
	public void updateDraggedObjectPlacingData(float x, float y) {
		placingItemPosition = getGridPoint(x, y);
		isValidItemGridPosition = game.draggedItem.canPlaceOnGrid(game.isoGrid, placingItemPosition, false);
		game.draggedItem.onMoveDraggedObjectPosition();
		game.setIsValidItemPosition(isValidItemGridPosition);
	}
	
	/**
	 * Moves the dragged object to the grid position of the last pan input.
	 * @param x
	 * @param y
	 */
	public void setDraggedObjectPosition(float x, float y) {		
		// Snaps the dragged object to the picked tile, shifted left by its own x offset, and moves
		// the highlight to the same spot.
		updateDraggedObjectPlacingData(x, y);
		final Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(placingItemPosition.x, 
				placingItemPosition.y);
		game.draggedItem.setPosition(tileScreenPosition.x - game.draggedItem.getOffsetX(),
				tileScreenPosition.y );
		game.draggedItemHighLight.setPosition(game.draggedItem.getX(), game.draggedItem.getY());	
    }
	
	/**
	 * Returns the visible object under the given screen position
	 */
	public IsoGridObject getTappedItem(float x, float y) {

		IsoGridObject[][] gridData = actorLevelData;

		// Rows are scanned from last to first and columns from first to last, and the first match
		// is returned. Where objects overlap, the one with the higher row index wins.
		for (int i = rows - 1; i >= 0; i--) {
			for (int j = 0; j < columns; j++) {

				if (gridData[i][j] instanceof IsoGridObject) {
					IsoGridObject gridObj = gridData[i][j];
					if ((gridObj).isVisible()) {

						// Only the origin cell is tested, so an object filling several cells is
						// checked once.
						if ((i == gridObj.originTile.x) && (j == gridObj.originTile.y)) {
							if (gridObj.isOverItem(new Vector2(x, y))) {
								return gridObj;
							}
						}
					}
				}
			}
		}
		return null;		
	}
	
	/**
	 * No bounds check: indices outside the array throw ArrayIndexOutOfBoundsException, so points
	 * from getGridPoint must be checked by the caller.
	 */
	public IsoGridObject getGridObject(GridPoint2 gridPoint) {
		return actorLevelData[gridPoint.x][gridPoint.y];
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// Later draws land on top, so the order is the parent draw, the border, the grid objects,
		// the locked acres, the dust cloud and then the butterflies.
		initBackgroundGrass(batch,parentAlpha);
		
		border.draw(batch, parentAlpha);
		
		renderBackground(batch,parentAlpha);
		
		isoGridRenderer.renderGrid(batch, parentAlpha);
	
		for (IsoGridAcreBorder border : listLockedFields) {
			if (border.isLocked()) {
				// Locked acres are drawn with their own colour alpha, not parentAlpha.
				border.draw(batch, border.getColor().a);
			}
		}
		
		if (dustCloud.isVisible()) {
			dustCloud.draw(batch, parentAlpha);
		}
		
		for (Butterfly butterfly : butterflies) {
			if (butterfly.isVisible()) {
				butterfly.draw(batch, parentAlpha);
			}
		}

	}

	private void renderBackground(Batch batch, float delta) {
	}

	
	private void initBackgroundGrass(Batch batch, float delta) {
		
		super.draw(batch, delta);
	}
	
	/**
	 * Only works in move modes with an object being dragged. It puts that object back at the saved
	 * original cell and sets the grid mode back to NONE.
	 */
	public void putBackToGrid() {

		if (game.isMoveStartMode() || game.isMoveDragMode()) {

			if (game.draggedItem != null) {
				game.draggedItem.placeOnGrid(this, getDraggedItemOriginalGridPosition(), true);
				game.setDraggedItem(null);
				game.setIsoGridMode(IsoGridMode.NONE);
			}
		}
	}
	
	public void putDraggedItemToGrid(GridPoint2 placingItemPosition) {
		// Saves the grid's placingItemPosition field as the original position, not the argument,
		// then places the object at the argument.
		game.isoGrid.setDraggedItemOriginalGridPosition(this.placingItemPosition);
		game.draggedItem.placeOnGrid(game.isoGrid, placingItemPosition, true);
		game.draggedItem.initGridPosition();		
		game.draggedItem.resizeToGrid();
	}
	
	/**
	 * Turns the four gesture flags back on; isPlacingItem is left as it is.
	 */
	public void unblockAllControls() {
		tapAction = true;
		movingCameraAction = true;
		zoomCameraAction = true;
		longPressAction = true;
	}
	
	public GridPoint2 getDraggedItemOriginalGridPosition() {
		return draggedItemOriginalGridPosition;
	}

	public void setDraggedItemOriginalGridPosition(GridPoint2 draggedItemOriginalGridPosition) {
		this.draggedItemOriginalGridPosition = draggedItemOriginalGridPosition;
	}
	
	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}
	
	public float getOldScale() {
		return oldScale;
	}

	public void setOldScale(float oldScale) {
		this.oldScale = oldScale;
	}

	public Vector2 getOldInitialFirstPointer() {
		return oldInitialFirstPointer;
	}

	public void setOldInitialFirstPointer(Vector2 oldInitialFirstPointer) {
		this.oldInitialFirstPointer = oldInitialFirstPointer;
	}

	public Vector2 getOldInitialSecondPointer() {
		return oldInitialSecondPointer;
	}

	public void setOldInitialSecondPointer(Vector2 oldInitialSecondPointer) {
		this.oldInitialSecondPointer = oldInitialSecondPointer;
	}
	
	public boolean isZoomCameraAction() {
		return zoomCameraAction;
	}

	public void setZoomCameraAction(boolean zoomCameraAction) {
		this.zoomCameraAction = zoomCameraAction;
	}
	
	public boolean isFirstTouchedItemTaken() {
		return isFirstTouchedItemTaken;
	}

	public void setIsFirstTouchedItemTaken(boolean isFirstTouchedItemTaken) {
		this.isFirstTouchedItemTaken = isFirstTouchedItemTaken;
	}
	
	public boolean isFirstPanOverDraggedItem() {
		return isFirstPanOverDraggedItem;
	}

	public void setIsFirstPanOverDraggedItem(boolean isFirstPanOverDraggedItem) {
		this.isFirstPanOverDraggedItem = isFirstPanOverDraggedItem;
	}
	
	public boolean isFirstPanOverReapableItem() {
		return isFirstPanOverReapableItem;
	}

	public void setIsFirstPanOverReapableItem(boolean isFirstPanOverReapableItem) {
		this.isFirstPanOverReapableItem = isFirstPanOverReapableItem;
	}
	
	public IsoGridCameraDragMovement getGridCameraDragMovement() {
		return gridCameraDragMovement;
	}

	public void setGridCameraDragMovement(IsoGridCameraDragMovement gridCameraDragMovement) {
		this.gridCameraDragMovement = gridCameraDragMovement;
	}
	
	public boolean isTapAction() {
		return tapAction;
	}

	public void setTapAction(boolean tapAction) {
		this.tapAction = tapAction;
	}

	public boolean isPlacingItem() {
		return isPlacingItem;
	}
	

	public void setIsPlacingItem(boolean isPlacingItem) {
		this.isPlacingItem = isPlacingItem;
	}

	public GridPoint2 getPlacingItemPosition() {
		return placingItemPosition;
	}

	public void setPlacingItemPosition(GridPoint2 placingItemPosition) {
		this.placingItemPosition = placingItemPosition;
	}

	public void setIsValidItemPosition(boolean isValidPosition) {
		this.isValidItemGridPosition = isValidPosition;
	}

	public boolean isLongPressAction() {
		return longPressAction;
	}

	public void setLongPressAction(boolean longPressAction) {
		this.longPressAction = longPressAction;
	}

	/**
	 * Returns true when loading failed and false when it worked. The old acre actors are removed
	 * first, so reloading does not leave duplicates.
	 */
	public boolean loadGridObjects(final MyGdxGame game,final GameData savedGameData) {
		
		for (IsoGridAcreBorder acre : listLockedFields) {
			removeActor(acre);
		}
		addAcres(listLockedFields = game.getAcreAssistant().getAcres());
		if (savedGameData.getIsoGridEntries()==null) {
			
			Gdx.app.error("MyGdxGame", "GameFileManager: Error loading the game save. savedGameData.getIsoGridEntries()==null");
			game.getGameFileManager().handleGameCrash(new Exception(
					"GameFileManager: Error loading the game save. savedGameData.getIsoGridEntries()==null"));
			return true;
		}
		for (GameGridEntry gameGridEntry : savedGameData.getIsoGridEntries()) {
			
			IsoGridObject loadedGridItem = gameGridEntry.getGridItem();
			
			// Each object is initialized before it is placed at its saved originTile, and its sow
			// item before it is resized. beforeLoadOnGrid runs last.
			loadedGridItem.initialize(game);
			loadedGridItem.placeOnGrid(game.isoGrid,loadedGridItem.originTile,true);
			if (loadedGridItem.sowItem!=null) {
				loadedGridItem.sowItem.initialize(game);
				loadedGridItem.sowItem.resizeToGrid();
			}
			loadedGridItem.beforeLoadOnGrid(this);
		}
		
		return false;
		
	}

	/**
	 * Runs the before-save hooks before writing entries. Entries are added to
	 * gameData.isoGridEntries without clearing it first, and only persistent objects are added,
	 * once each through their origin cell.
	 */
	public void saveGridObjects(final GameData gameData) {
		
		gameData.setGridRows(rows);
	    gameData.setGridColumns(columns);
	    beforeSaveGridObjects();
		for (int i =0; i<rows; i++) {
			for(int j =columns-1; j>=0; j--) {
				if (actorLevelData[i][j] instanceof IsoGridObject) {
					IsoGridObject gridObject = actorLevelData[i][j];
					if ( i == gridObject.originTile.x && j == gridObject.originTile.y ) {
						if (gridObject.persist) {
							gameData.isoGridEntries.add(new GameGridEntry(gridObject));
						}
					}
				}
			}
		}
	}

	public void beforeSaveGridObjects() {
		
		for (int i =0; i<rows; i++) {
			for(int j =columns-1; j>=0; j--) {
				if (actorLevelData[i][j] instanceof IsoGridObject) {
					IsoGridObject gridObject = actorLevelData[i][j];
					if ( i == gridObject.originTile.x && j == gridObject.originTile.y ) {
						gridObject.onBeforeSaveOnGrid(game);
						// A group shared by several objects gets its hook once for each member
						// object.
						if (gridObject.getGroup()!=null) {
							gridObject.getGroup().onBeforeSaveOnGrid(game);
						}
					}
				}
			}
		}
	}

	public IsoGridObject[][] getActorLevelData() {
		return actorLevelData;
	}
	
	/**
	 * Registering with the director on enter, and removing it on exit, is what routes events to
	 * handleEvent while the grid is on stage.
	 */
	@Override
	public void enter() {
		super.enter();
		director.registerEventHandler(this);
	}
	
	@Override
	public void exit() {
		super.exit();
		director.deregisterEventHandler(this);
	}

	/**
	 * rows and columns are not updated here, and every scan uses them, so the new array must have
	 * the same size.
	 */
	public void setActorLevelData(IsoGridObject[][] actorLevelData) {
		this.actorLevelData = actorLevelData;
	}


	
}
