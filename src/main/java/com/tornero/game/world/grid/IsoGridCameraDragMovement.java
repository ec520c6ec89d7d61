/*
 * Scrolls the game world camera in small steps while a dragged item sits at the edge of the
 * visible area. start() goes on only when the component is enabled, game.draggedItem is set and
 * the grid mode is an add or move mode. It then has collectMoveData build four edge bands just
 * outside the view and test them against a thin box at the item's base. On a hit, moveCamera picks
 * one direction, diagonals first, and moveAction shifts the camera, item, highlight and dummy by
 * one step. A one-shot Timer task calls start() again, so stepping goes on until a check fails.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

/**
 * Draws nothing itself; its work is done by start() and the timer chain it keeps alive.
 */
public class IsoGridCameraDragMovement extends LayerActor {

	/**
	 * Passed as the repeat interval, but with a repeat count of 0 each task runs only once, so the
	 * pace comes from the 0.001 s delay of each new schedule.
	 */
	public static final float INTERVAL_SECONDS = 0.1f; 
    
	// Generals
	@SuppressWarnings("unused")
	private boolean isTimerStarted;
	/**
	 * Checked by start(); false by default, so nothing scrolls until this is set to true and
	 * start() is called.
	 */
	@SuppressWarnings("unused")
	private boolean isEnabled;
	/**
	 * Latest result of collectMoveData; it decides both whether a step is taken and whether
	 * another task is queued.
	 */
	@SuppressWarnings("unused")
	private boolean isMovementNeeded;
	/**
	 * World units per step on each moved axis, so a diagonal step moves 0.3 on x and 0.3 on y.
	 */
	private float speed = 0.3f;
	/**
	 * Band width at zoom 1; collectMoveData scales it by camera.zoom, so zoom 2 gives 40.
	 */
	private float offset = 20f;
	float effectiveOffset = 20f;
	/**
	 * Padding added around an actor's box by the two bounds helpers.
	 */
	private float actorBoundingBoxOffsetX = 2f;
	private float actorBoundingBoxOffsetY = 1f;
	
	// Move Directions
	@SuppressWarnings("unused")
	private boolean isLeftDown;
	/**
	 * Diagonal flags are true only when two neighbouring side flags both are, and moveCamera tests
	 * them first.
	 */
	@SuppressWarnings("unused")
	private boolean isDownRight;
	@SuppressWarnings("unused")
	private boolean isUpRight;
	@SuppressWarnings("unused")
	private boolean isUpLeft;
	/**
	 * Side flags, true while the dragged item's base box overlaps the matching edge band.
	 */
	private boolean isLeft;
	private boolean isDown;
	private boolean isRight;
	private boolean isUp;

	// Camera Bounds and other ...
	private Rectangle leftRect;
	/**
	 * Rebuilt on every collectMoveData call from the camera's current position and zoom.
	 */
	private Rectangle downRect;
	private Rectangle rightRect;
	private Rectangle upRect;
	
	private Rectangle cameraBounds;
	
	// Vector properties
	private Vector2 zeroZero;
	private Vector2 offsetOffset;
	/**
	 * After collectMoveData this is the top right corner of the visible area, with zeroZero as the
	 * bottom left.
	 */
	private Vector2 viewportViewport;
	/**
	 * getMoveAmount returns null until the first collectMoveData call creates this vector.
	 */
	private Vector2 moveAmount;
	
	// Object properties
	private Rectangle dummyActorBoundingBox;
	private MyGdxGame game;
    private OrthographicCamera camera;
    private Actor thisActor; // current instance of this actor.
    /**
     * A 4 x 4 plot-of-land grid object that collectMoveData places under the dragged item and
     * moveAction moves along with it.
     */
    private IsoGridObject dummyActor;
    private Viewport viewport;
    

	// Constructor - Initiating Variables On Creation
    public IsoGridCameraDragMovement(MyGdxGame game) {
    	// game.director and its hud and game world viewports must exist by now, since they are
    	// read here and on every tick.
    	this.game = game; 
    	
    	// Start with the HUD camera; collectMoveData switches to the game world camera
    	camera = (OrthographicCamera) game.director.hudViewport.getCamera();
	   	thisActor = this;
	   	
	   	// Create an dummy actor with its essential props - like rows and column ...
	   	dummyActor = new IsoGridObject();
	   	dummyActor.setRows(4);
	   	dummyActor.setColumns(4);
	   	dummyActor.setCurrentShape(IsoGridObjectShape.createShape(PicturePath.PLOT_OF_LAND, dummyActor)); 
	   	
	   	// Resize dummyActor to its grid size
	   	dummyActor.resizeToGrid();
	   	// Taken once from the dummy's size here; later moves of the dummy do not change this box.
	   	dummyActorBoundingBox = getActorBoundsOffsetDown(dummyActor);
	   		
	   	// Starting the timer...
	   	start();
    }
    
    
    
    /**
     * One tick: checks each gate in turn, takes one step if the item reaches a band, and queues
     * the next tick only then. The constructor's call returns at once because isEnabled starts
     * false.
     */
    public void start() {
        // Keeps a second chain from starting while a task is pending; the task clears the flag
        // before calling back in.
        if(!this.isTimerStarted) {
        	if( this.isEnabled ) {
        		if( game.draggedItem != null) {
        			// DRAGGING_TO_SOW, DRAGGING_TO_REAP and NONE stop scrolling even with a
        			// dragged item.
        			if( game.getIsoGridMode() == IsoGridMode.MOVE_START ||
        					game.getIsoGridMode() == IsoGridMode.MOVE_DRAG ||
        					game.getIsoGridMode() == IsoGridMode.ADD_START ||
        					game.getIsoGridMode() == IsoGridMode.ADD_DRAG) {
				    	// collectMoveData reads game.draggedItem's position, so this call must
				    	// stay after the null check.
				    	this.isMovementNeeded = this.collectMoveData();
						if( this.isMovementNeeded) {
		    		    	moveCamera();
		    		    }
		    		    // When the item has left every band no task is queued, which ends the
		    		    // chain.
		    		    if(this.isMovementNeeded && !this.isTimerStarted){
		    		    	this.isTimerStarted = true;
		    		    	
		    	            // Runs once after 0.001 s (repeat count 0), clears the flag and
		    	            // re-enters start(), which checks every gate again with fresh
		    	            // positions.
		    	            Timer.schedule(new Timer.Task(){
			    	                @Override
			    	                public void run() {	    	                	
			                        	isTimerStarted = false;
			                        	start();
			    	                }
		    	            }, 0.001f, INTERVAL_SECONDS, 0);
		    	        }
        			}
        		}
        	}

        }
    }
    
    


	// Enable Disable
	public void setIsEnabled(boolean isEnabled) {
		// Only stores the flag: false stops a running chain at its next tick, true needs a later
		// start() call to begin one.
		this.isEnabled = isEnabled;
	}
	/**
	 * Sets the flag to true, as setIsEnabled(true) does.
	 */
	public void isEnabled() {
		this.isEnabled = true;
	}


	
	/**
	 * Takes exactly one step per tick. With left and down both hit, isLeftDown wins and the step
	 * is (-0.3, -0.3); with left and right but neither up nor down, left wins.
	 */
	private void moveCamera() {
		if( this.isLeftDown ) {
			moveLeftDown(game.draggedItem);
		}
		else if (this.isDownRight ) {
			moveDownRight(game.draggedItem);
		}
		else if (this.isUpRight) {
			moveUpRight(game.draggedItem);
		}
		else if (this.isUpLeft) {
			moveUpLeft(game.draggedItem);
		}
		else if(this.isLeft) {
			moveLeft(game.draggedItem);
		}
		else if(this.isDown) {
			moveDown(game.draggedItem);
		}
		else if(this.isRight) {
			moveRight(game.draggedItem);
		}
		else if(this.isUp) {
			moveUp(game.draggedItem);
		}
		
		// The flags are cleared after the step; collectMoveData sets all eight again on the next
		// tick.
		resetMoveData();
	}
	
	
	private void resetMoveData() {
		this.isLeft = false;
		this.isDown = false;
		this.isRight = false;
		this.isUp = false;

		this.isLeftDown = false;
		this.isDownRight = false;
		this.isUpRight = false;
		this.isUpLeft = false;
	}
	
	
	
	// COLLECT MOVE DATA
	private boolean collectMoveData() {
		
		// Grab camera and viewport
		camera = (OrthographicCamera) game.director.gameWorldViewport.getCamera();
    	viewport = game.director.gameWorldViewport; 

		// Reset move amount
    	moveAmount = new Vector2(0,0);
    	
    	// Zero zero of the current viewport bottom left corner ...
    	zeroZero = new Vector2(0,0); // will be set after camera position and viewport sizes are set
    	
    	offsetOffset = new Vector2(offset,offset);
    	
    	// Viewport world size; replaced below by the top right corner of the visible area
    	viewportViewport = new Vector2(viewport.getWorldWidth(), viewport.getWorldHeight());
		
		//Update camera
		camera.update();
		
	    // Edge band width follows the zoom
		effectiveOffset = offset * camera.zoom;			
    	// Calc visible width and height at the current zoom
    	float viewportWidth = camera.viewportWidth * camera.zoom;
    	float viewportHeight = camera.viewportHeight * camera.zoom;
    	
	    // Example: camera at (100, 50), viewport 200 x 100, zoom 1.5 gives a 300 x 150 view,
	    // effectiveOffset 30, zeroZero (-50, -25) and viewportViewport (250, 125).
	    zeroZero.set(camera.position.x - viewportWidth / 2, camera.position.y - viewportHeight / 2);
	    viewportViewport.set(zeroZero.x+viewportWidth, zeroZero.y+viewportHeight);

	    // Edge bands just outside each side of the visible area
	    this.leftRect = new Rectangle(zeroZero.x-effectiveOffset, zeroZero.y, effectiveOffset, viewportHeight);
	    // The bands cover only the length of each visible edge, not the corners beyond it. In the
	    // example, leftRect spans x -80 to -50 and downRect y -55 to -25.
	    this.downRect = new Rectangle(zeroZero.x, zeroZero.y-effectiveOffset, viewportWidth, effectiveOffset);
	    this.rightRect = new Rectangle(viewportViewport.x , zeroZero.y, effectiveOffset, viewportHeight);
	    this.upRect = new Rectangle(zeroZero.x, zeroZero.y+viewportHeight, viewportWidth, effectiveOffset);
	    
	    IsoGridObject draggedItem = game.draggedItem;
	    
	    // Move the dummy actor to the dragged item, aligned by their offsets
	    dummyActor.setBounds(draggedItem.getX()+draggedItem.getOffsetX()-dummyActor.getOffsetX(), 
	    		draggedItem.getY(),
	    		dummyActor.getWidth(), dummyActor.getHeight());
	    
	    // Check if it overlaps some of the left, right, bottom, top rects.
	    Rectangle boundingBoxOffsetDown = getActorBoundsOffsetDown(draggedItem);

    	// Rectangle.overlaps uses strict comparisons, so just touching a band does not count. Only
    	// the base box is tested, so the up band fires when the item's base, not its top, reaches
    	// the top edge.
    	this.isLeft = this.leftRect.overlaps(boundingBoxOffsetDown);
    	this.isDown = this.downRect.overlaps(boundingBoxOffsetDown);
    	this.isRight = rightRect.overlaps(boundingBoxOffsetDown);
    	this.isUp = upRect.overlaps(boundingBoxOffsetDown);

    	// The side flags stay set alongside the diagonal one; moveCamera's order decides which
    	// step is used.
    	this.isLeftDown = this.isLeft && this.isDown ? true : false;
    	this.isDownRight = this.isDown && this.isRight ? true : false;
    	this.isUpRight = this.isUp && this.isRight ? true : false;
    	this.isUpLeft = this.isLeft && this.isUp ? true : false;
    	
    	// Return true if some of the rects intersect the draggedItem bounding box
	    if( this.isLeft ||
	    	this.isDown ||
	    	this.isRight ||
	    	this.isUp ||
	    	this.isLeftDown ||
	    	this.isDownRight ||
	    	this.isUpRight ||
	    	this.isUpLeft ) {
	    	// Reached whenever any side flag is set, since each diagonal flag needs two side
	    	// flags.
	    	return true;
	    }
	    else {
	    	return false;
	    }
	}
	
	
	/**
	 * Full actor bounds padded on every side; an actor at (10, 30) sized 50 x 40 gives (8, 29, 54,
	 * 42).
	 */
	public Rectangle getActorBoundsOffsetDownOriginal(Actor actor) {
		return new Rectangle(actor.getX()-actorBoundingBoxOffsetX, actor.getY()-actorBoundingBoxOffsetY, 
				actor.getWidth()+(actorBoundingBoxOffsetX*2f), actor.getHeight()+(actorBoundingBoxOffsetY*2f));
	}

	/**
	 * The same actor gives (8, 29, 54, 4): the height is always (1 + 1) * 2 = 4, covering y 29 to
	 * 33 whatever the actor's height.
	 */
	public Rectangle getActorBoundsOffsetDown(Actor actor) {
		// Thin box along the actor's bottom edge
		return new Rectangle(actor.getX()-actorBoundingBoxOffsetX, actor.getY()-actorBoundingBoxOffsetY, 
				actor.getWidth()+(actorBoundingBoxOffsetX*2f), (1f+actorBoundingBoxOffsetY)*2f);
	}

	/**
	 * Returns the field itself, which collectMoveData replaces each tick and the move methods set.
	 */
	public Vector2 getMoveAmount() {
		return moveAmount;
	}
	
	
	/**
	 * Camera and item move by the same amount, so the item holds its place on screen and stays in
	 * the band; scrolling goes on until the item is dragged out or a gate fails.
	 */
	private void moveAction(IsoGridObject draggedItem) {
		game.director.gameWorldViewport.getCamera().update();
    	game.director.gameWorldViewport.getCamera().translate(moveAmount.x, moveAmount.y, 0);
    	
    	
	    draggedItem.moveBy(moveAmount.x, moveAmount.y);
	    // game.draggedItemHighLight must be set whenever a dragged item is, or this step throws.
	    game.draggedItemHighLight.moveBy(moveAmount.x, moveAmount.y);
	    
	    dummyActor.moveBy(moveAmount.x, moveAmount.y);
	    
	    // Recomputes the camera matrices so later projections use the new position.
	    game.director.gameWorldViewport.getCamera().update();
	}
	
	
	
	/**
	 * Each move method logs, sets moveAmount to plus or minus speed on its axes and calls
	 * moveAction.
	 */
	private void moveLeftDown(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera isLeftDown timer started.");
		moveAmount.set(speed*-1f, speed*-1f);
		moveAction(draggedItem);
	}
	
	private void moveDownRight(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera moveDownRight timer started.");
		moveAmount.set(speed*1f, speed*-1f);
		moveAction(draggedItem);
	}
	
	private void moveUpRight(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera moveUpRight timer started.");
		moveAmount.set(speed*1f, speed*1f);
		moveAction(draggedItem);
	}
	
	private void moveUpLeft(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera isUpLeft timer started.");
		moveAmount.set(speed*-1f, speed*1f);
		moveAction(draggedItem);
	}
	
	/**
	 * Single-axis moves leave the other component 0, e.g. (-0.3, 0) here.
	 */
	private void moveLeft(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera isLeftArea timer started.");
		moveAmount.set(speed*-1f, 0);
		
		moveAction(draggedItem);
	}
	
	private void moveDown(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera isDownArea timer started.");
		moveAmount.set(0, speed*-1f);
		
		moveAction(draggedItem);
	}
	
	private void moveRight(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera isRightArea timer started.");
		moveAmount.set(speed*1f, 0);
		
		moveAction(draggedItem);
	}
	
	private void moveUp(IsoGridObject draggedItem) {
		Gdx.app.log("MyGdxGame", "Camera isUpArea timer started.");
		moveAmount.set(0, speed*1f);
		
		moveAction(draggedItem);
	}

	/**
	 * Left empty, so adding this actor to a stage draws nothing.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
	}
}
