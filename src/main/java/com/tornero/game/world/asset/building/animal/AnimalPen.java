/*
 * Builds a composite building: a pen made of twelve wooden fence children, each stored with a
 * local tile offset from the pen's origin tile. Grid operations such as placement checks, placing,
 * clearing, positioning, resizing, scaling, moving and tinting are forwarded to every
 * IsoGridObject child, with the offset added to the pen origin. A pasture rectangle inside the
 * fences is used to test whether another grid object lies within the pen. The class also tracks an
 * animal count capped at three, and shows or hides an optional storage meter in the gameplay HUD.
 */
package com.tornero.game.world.asset.building.animal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.world.asset.animal.Animal;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.decoration.WoodenFenceA;
import com.tornero.game.world.asset.building.decoration.WoodenFenceB;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.Iterator;

public abstract class AnimalPen<B extends Building, M extends LayerActor> extends Building {
	
	/**
	 * Used as the width and height of the pasture rectangle in the overlap tests, with one tile
	 * trimmed from each.
	 */
	public int penRows, penColumns;

	public WoodenFenceB woodenFence1, woodenFence5, woodenFence6, woodenFence7, woodenFence11, woodenFence12;
	public WoodenFenceA woodenFence2, woodenFence3, woodenFence4, woodenFence8, woodenFence9, woodenFence10;
	
	public B base;
	public M penStorageMeter;
	public Animal animal;
	
	/**
	 * Upper bound checked by canIncreaseCapacity; capacity otherwise stays between 0 and this
	 * value, except through setCapacity, which does no checking.
	 */
	public final int maxCapacity = 3;
	public int capacity;
	
	public AnimalPen() {
		penRows = 15;
		penColumns = 12;
	}
	
	public AnimalPen(MyGdxGame game, MarketItemId marketItemId) {
		super(game, MarketItemManager.instance.get(marketItemId), 1, 1);
		penRows = 15;
		penColumns = 12;
	}

	@Override
	public void onBeforeSaveOnGrid(MyGdxGame game) {
		// Order matters: the children release their tiles, and the HUD meter is removed, before
		// the children are detached. The pen itself is then placed at its stored origin tile.
		clearGridPlace();
		clearChildren();
		super.placeOnGrid(game.isoGrid, originTile, true);

		Gdx.app.log("MyGdxGame", "Saving " + getName() + " .originTile" + originTile.toString());
	}
	
	@Override
	public void beforeLoadOnGrid(IsoGrid isoGrid) {
		// Calls Building's clearGridPlace, not this class's override, so children are not cleared
		// one by one and the HUD meter is left alone. The children are then placed at their
		// offsets from the origin tile.
		super.clearGridPlace();
		initPosition(originTile);
		placeChildsOnGrid(isoGrid, originTile);
	}
	
	protected void addBase(MyGdxGame game) {
	}
	
	/**
	 * Each fence is initialized, given a tile offset relative to the pen origin, added as a child,
	 * and linked back to this pen. Type-B fences sit on the x=0 and x=15 sides, and type-A fences
	 * on the y=0 and y=15 sides. With the pen at tile (10,20), woodenFence4 at (14,0) lands on
	 * (24,20).
	 */
	protected void addFences(MyGdxGame game) {
		woodenFence1 = new WoodenFenceB(game);
		woodenFence1.initialize(game);
		woodenFence1.setLocalOriginTile(new GridPoint2(0, 1));
		addActor(woodenFence1);
		woodenFence1.setGroup(this);
		
		woodenFence2 = new WoodenFenceA(game);
		woodenFence2.initialize(game);
		woodenFence2.setLocalOriginTile(new GridPoint2(4, 0));
		addActor(woodenFence2);
		woodenFence2.setGroup(this);
		
		woodenFence3 = new WoodenFenceA(game);
		woodenFence3.initialize(game);
		woodenFence3.setLocalOriginTile(new GridPoint2(9, 0));
		addActor(woodenFence3);
		woodenFence3.setGroup(this);
		
		woodenFence4 = new WoodenFenceA(game);
		woodenFence4.initialize(game);
		woodenFence4.setLocalOriginTile(new GridPoint2(14, 0));
		addActor(woodenFence4);
		woodenFence4.setGroup(this);
		
		woodenFence5 = new WoodenFenceB(game);
		woodenFence5.initialize(game);
		woodenFence5.setLocalOriginTile(new GridPoint2(15, 1));
		addActor(woodenFence5);
		woodenFence5.setGroup(this);
		
		woodenFence6 = new WoodenFenceB(game);
		woodenFence6.initialize(game);
		woodenFence6.setLocalOriginTile(new GridPoint2(15, 6));
		addActor(woodenFence6);
		woodenFence6.setGroup(this);
		
		woodenFence7 = new WoodenFenceB(game);
		woodenFence7.initialize(game);
		woodenFence7.setLocalOriginTile(new GridPoint2(15, 11));
		addActor(woodenFence7);
		woodenFence7.setGroup(this);
		
		woodenFence8 = new WoodenFenceA(game);
		woodenFence8.initialize(game);
		woodenFence8.setLocalOriginTile(new GridPoint2(4, 15));
		addActor(woodenFence8);
		woodenFence8.setGroup(this);
		
		woodenFence9 = new WoodenFenceA(game);
		woodenFence9.initialize(game);
		woodenFence9.setLocalOriginTile(new GridPoint2(9, 15));
		addActor(woodenFence9);
		woodenFence9.setGroup(this);
		
		woodenFence10 = new WoodenFenceA(game);
		woodenFence10.initialize(game);
		woodenFence10.setLocalOriginTile(new GridPoint2(14, 15));
		addActor(woodenFence10);
		woodenFence10.setGroup(this);
		
		woodenFence11 = new WoodenFenceB(game);
		woodenFence11.initialize(game);
		woodenFence11.setLocalOriginTile(new GridPoint2(0, 6));
		addActor(woodenFence11);
		woodenFence11.setGroup(this);
		
		woodenFence12 = new WoodenFenceB(game);
		woodenFence12.initialize(game);
		woodenFence12.setLocalOriginTile(new GridPoint2(0, 10));
		addActor(woodenFence12);
		woodenFence12.setGroup(this);
	}
	
	/**
	 * addActorBefore puts the meter just ahead of the sowing menu in the HUD root's child order,
	 * so the menu is drawn over it. removeHudStorageMeter removes penStorageMeter, so the same
	 * actor must be stored in that field for removal to work.
	 */
	public void addHudStorageMeter(M storageMeter){
	    GamePlayHudScene hudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
	    Group root = hudScene.getRoot();
	    root.addActorBefore(hudScene.getSowingMenu(), storageMeter);
	}

	public void removeHudStorageMeter(){
		GamePlayHudScene hudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
		Group root = hudScene.getRoot();
	    root.removeActor(penStorageMeter);
	}

	public void resetCapacity() {
		capacity = 0;
	}

	@Override
	public boolean isOverItem(IsoGridObject object) {
		// The pasture starts one tile inside the origin and spans 14 by 11 tiles. With the origin
		// at (10,20), it covers x 11–25 and y 21–32. libGDX overlaps uses strict comparisons, so
		// edges that only touch do not count.
		Rectangle pastureRect = new Rectangle(originTile.x + 1, originTile.y + 1, penRows - 1, penColumns - 1);
		Rectangle animalRect = null;
		
		if(object != null){
			// A placed object is tested at its own origin tile. An object still being placed has
			// no origin tile, so the grid's current placing position is used instead. A null
			// object yields false.
			if(object.originTile != null){
				animalRect = new Rectangle(object.originTile.x, object.originTile.y, object.rows, object.columns);
				
				Gdx.app.log("MyGdxGame", "IsOver Pasture.originTile " + originTile.toString());
				return pastureRect.overlaps(animalRect);
			} else {
				animalRect = new Rectangle(game.isoGrid.placingItemPosition.x, game.isoGrid.placingItemPosition.y, object.rows, object.columns);
				
				Gdx.app.log("MyGdxGame", "IsOver Pasture.placingItemPosition " + game.isoGrid.placingItemPosition.toString());
					return pastureRect.overlaps(animalRect);
			}
		}
		return false;
	}
	
	public boolean isOverItemArea(IsoGridObject object) {
		Rectangle pastureRect = new Rectangle(originTile.x + 1, originTile.y + 1, penRows - 1, penColumns - 1);
		Rectangle animalRect = null;
		
		// Unlike isOverItem, this always tests the placing position, and returns false when no
		// placement is in progress.
		if(object != null && game.isoGrid.placingItemPosition != null){
			animalRect = new Rectangle(game.isoGrid.placingItemPosition.x, game.isoGrid.placingItemPosition.y, object.rows, object.columns);
			
			boolean result = pastureRect.overlaps(animalRect);
			Gdx.app.log("MyGdxGame", "IsOver Pasture animalPastureRect" + pastureRect + " animalRect" + animalRect + " result " + result);

			return result;
		}
		return false;
	}
	
	@Override
	public boolean isOverItem(Vector2 gestureWorldVector) {
		// A gesture counts as hitting the pen only if it hits one of its grid children; the pen's
		// own bounds are not tested.
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				if(object.isOverItem(gestureWorldVector)){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void moveBackToValidPosition(){
		Gdx.app.log("MyGdxGame", "MOVE_BACK_BEFORE_Pasture.getDraggedItemOriginalGridPosition " + game.isoGrid.getDraggedItemOriginalGridPosition());
		Gdx.app.log("MyGdxGame", "MOVE_BACK_BEFORE_Pasture.origin " + originTile);

		super.moveBackToValidPosition();

		Gdx.app.log("MyGdxGame", "MOVE_BACK_AFTER_Pasture.origin " + originTile);
	}

	@Override
	public void centerToHud(){
		super.centerToHud();
		// After centering, each child's origin is recomputed from the placing position so the
		// fences follow the pen.
		positionChildsOnGrid(game.isoGrid.placingItemPosition);
	}

	@Override
	public void initPosition(GridPoint2 origin){
		super.initPosition(origin);
	}
		
	public void positionChildsOnGrid(GridPoint2 origin){
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				object.resizeToGrid();
				// The cpy calls matter because GridPoint2.add changes its receiver; without them,
				// origin and the stored local offset would be altered. The logged "local" value is
				// origin minus actorPosition, which is the negated offset.
				GridPoint2 actorPosition = origin.cpy().add(object.getLocalOriginTile().cpy());
				Gdx.app.log("MyGdxGame", getName() + " GroupOrigin " + originTile + " origin "  + origin + " Placing object " + object.getName() + " at " + actorPosition + " local " + origin.cpy().sub(actorPosition));
				// Only sets the child's tile and screen position. Unlike placeChildsOnGrid, it
				// does not call placeOnGrid on the child.
				object.setOriginGridTile(actorPosition);
				object.initGridPosition();
				object.group = this;
			}
		}
	}

	public void placeChildsOnGrid(IsoGrid isoGrid, GridPoint2 origin){
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				object.resizeToGrid();
				object.placeOnGrid(isoGrid, origin.cpy().add(object.getLocalOriginTile().cpy()), true);
				object.initGridPosition();
				object.group = this;
			}
		}
	}
	
	@Override
	public void clearGridPlace(){
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				object.clearGridPlace();
			}
		}
		// The meter is removed from the HUD only when the pen has one.
		if(penStorageMeter != null){
			removeHudStorageMeter();
		}
	}
	
	@Override
	public void setColor(Color color){
		super.setColor(color);
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				// The tint is passed only to grid children; other child actors keep their own
				// color.
				actor.setColor(color);
			}
		}
	}
	
	@Override
	public void moveBy(float x, float y){
		super.moveBy(x, y);
        Iterator<Actor> it = getChildren().iterator();
        Actor actor;
        while(it.hasNext()){
            actor = (Actor) it.next();
            if(actor instanceof IsoGridObject){
                IsoGridObject object = (IsoGridObject) actor;
                object.moveBy(x, y);
                // Re-applying the child's own coordinates runs any setPosition override it has
                // after the move.
                object.setPosition(object.getX(), object.getY());
            }
        }
	}

	
	@Override
	public void setPosition(float x, float y) {
		Vector2 oldPos = new Vector2(getX(), getY());
		// sub changes oldPos, so delta and oldPos are the same vector, holding old minus new.
		// Moving children by its negation shifts them by the pen's displacement: going from
		// (100,50) to (130,40) gives delta (-30,10), so each child moves by (30,-10).
		Vector2 delta = oldPos.sub(x, y);
		
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				object.moveBy(-delta.x, -delta.y);
				object.setPosition(object.getX(), object.getY());
			}
		}
		super.setPosition(x, y);
	}
	
	@Override
	public boolean isOnGrid(IsoGrid isoGrid) {
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			// Returns true only if no grid child is off the grid, which includes the case of
			// having no grid children.
			if(actor instanceof IsoGridObject && !((IsoGridObject) actor).isOnGrid(isoGrid)){
				return false;
			}
		}
		return true;
	}
	
	@Override
	public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 origin, boolean fromUI){
		if(origin == null){
			return false;
		}
		
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				// Each child is checked at the pen origin plus its offset; the first failing child
				// rejects the whole pen.
				if(!object.canPlaceOnGrid(isoGrid, origin.cpy().add(object.getLocalOriginTile().cpy()), fromUI)){
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
	public void resizeToGrid(){
		// Only the grid children are resized here; Building's version is not called for the pen.
		Iterator<Actor> it = getChildren().iterator();
		Actor actor;
		while(it.hasNext()){
			actor = (Actor) it.next();
			if(actor instanceof IsoGridObject){
				IsoGridObject object = (IsoGridObject) actor;
				object.resizeToGrid();
			}
		}
	}
	
	public void showMeter(){
		if(penStorageMeter != null){
			penStorageMeter.addAction(Actions.sequence(
					Actions.run(new Runnable() {
						@Override
						public void run() {
							// The meter becomes visible at zero alpha before fading in, so it
							// appears over 0.4 seconds instead of popping in.
							penStorageMeter.setColor(1f, 1f, 1f, 0f);
							penStorageMeter.setVisible(true);
							Gdx.app.log("MyGdxGame", getName() + " SHOW METER PASTURE ORIGIN_TILE " + originTile + " OriginalPlacingPos " + game.isoGrid.getDraggedItemOriginalGridPosition());
						}

					}),
					Actions.fadeIn(0.4f)));
		}
	}
	
	public void hideMeter(){
		if(penStorageMeter != null){
			// The sequence runs for 1.0 + 1.2 + 0.5 = 2.7 seconds before the meter is set
			// invisible.
			penStorageMeter.addAction(Actions.sequence(
				Actions.fadeIn(1.0f),
				Actions.fadeIn(1.2f),
				Actions.fadeOut(0.5f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						penStorageMeter.setVisible(false);
						Gdx.app.log("MyGdxGame", getName() + " HIDE METER");
					}

				})));
		}
	}
	
	@Override
	public void scaleBy(float size) {
		super.scaleBy(size);
		
		// Each grid child is scaled by the same amount as the pen so the fences keep their size
		// relative to it.
		if(getChildren().size > 0){
			Array<Actor> actors = getChildren();
			IsoGridObject object;
			Actor actor;
			
			for(int i = 0; i < actors.size; i++){
				actor = actors.get(i);
				if(actor instanceof IsoGridObject){
					object = (IsoGridObject) actor;
					object.scaleBy(size);
				}
			}
		}
	}

	
	public boolean canIncreaseCapacity(){
		Gdx.app.log("MyGdxGame", "PASTURE CAN INCREASE CAPACITY?");
		// With capacity at 3, 3 + 1 = 4 exceeds maxCapacity, so the call returns false.
		if(capacity + 1 <= maxCapacity){
			Gdx.app.log("MyGdxGame", "PASTURE CAN INCREASE CAPACITY : YES!");
			return true;
		} else {
			Gdx.app.log("MyGdxGame", "PASTURE CAN INCREASE CAPACITY : NO!");
			return false;
		}
	}
	
	public boolean increaseCurrentCapacity(){
		if(canIncreaseCapacity()){
			capacity += 1;
			Gdx.app.log("MyGdxGame", "ANIMAL ADDED to Pasture CAPACITY: " + capacity);
			return true;
		} else {
			Gdx.app.log("MyGdxGame", "PASTURE MAX capacity reached");
			return false;
		}
	}

	public boolean canDecreaseCapacity(){
		// Returns false only when capacity is 0, which keeps the count from going negative.
		if(capacity - 1 >= 0){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean decreaseCurrentCapacity(){
		if(canDecreaseCapacity()){
			capacity -= 1;
			Gdx.app.log("MyGdxGame", "ANIMAL REMOVED from " + getName() + " CAPACITY: " + capacity);
			return true;
		} else {
			Gdx.app.log("MyGdxGame", "PASTURE MAX capacity reached");
			return false;
		}
	}
	
	public int getCapacity() {
		return capacity;
	}

	/**
	 * Bypasses the 0 to maxCapacity checks that the increase and decrease methods apply.
	 */
	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public int getMaxCapacity() {
		return maxCapacity;
	}
}
