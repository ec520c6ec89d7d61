/*
 * Lays out a list of LayerActors as a grid inside a clipping Panel and draws only what falls
 * within that panel. initPanel must run first: it stores the list, scene and panel, sizes the
 * container to the panel, and calls addItems, which swaps the children and calls rearrange.
 * rearrange places the items row by row downward from the top, then stretches the container's
 * width for a horizontal panel or its height otherwise. Each draw clips to the panel area through
 * the scene camera and, unless culling is turned off, hides items whose bounds do not overlap the
 * panel.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;

import java.util.List;

public class Container<T extends LayerActor> extends LayerActor {

	//Base style 
	private TextureRegion bgTexture; 
	
	/**
	 * items sets both the layout order and the children; setItems stores the given list object
	 * itself.
	 */
	private List<T> items; private Panel clippingParent; private Scene parentScene;
	
	private int itemsInRow = 4;
	/**
	 * Spacings are in pixels. firstItemSpaceY scales itemSpaceY above the first row only, and
	 * offsetItemX scales itemSpaceX at the start of every row.
	 */
	private float itemSpaceY = 60, firstItemSpaceY = 0.5f, itemSpaceX = 40, offsetItemX = 1, offsetItemY = 0;
	private float lastItemOffsetX = 0;
	
	public float firstItemSpaceX;
	
	private Rectangle actorRect = new Rectangle();
	private Rectangle panelRect = new Rectangle();
	
	/**
	 * When false, draw skips culling and leaves each item's visibility as it is.
	 */
	private boolean runCullingAlgorithm = true;
	
	public Container(MyGdxGame game) {
		super(game);
	}
	
	public void initPanel(Scene parentScene, Panel clippingParent, List<T> items) {
		setItems(items);
		setParentScene(parentScene);
		setClippingParent(clippingParent);
		
		//Init style
		bgTexture = Assets.instance.getTextureRegion(TextureAtlases.COOKING.getPath(), "hud/market/menu/market_menu_close_button.png");
		// The container starts at the panel's size, and rearrange then grows one axis to fit the
		// items.
		setHeight(clippingParent.getHeight());
		setWidth(clippingParent.getWidth());
		
		setPosition(0, 0);
		
		// addItems reads the stored list before replacing it, so setItems must have run first.
		addItems(items);
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha){
      
		if(isVisible()) {
			batch.setColor(1, 1, 1, 1f);
			
			Panel activePanel = clippingParent;
		    // The clip rectangle is the panel's size, taken from the origin of the current
		    // transform and turned into screen scissors through the scene camera.
		    Rectangle scissors = new Rectangle();
		    Rectangle clipBounds = new Rectangle(0, 0, activePanel.getWidth(), activePanel.getHeight());      
		    ScissorStack.calculateScissors(parentScene.getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
		    
		    // pushScissors returns false for an empty area, and then nothing is drawn this frame.
		    if (ScissorStack.pushScissors(scissors)){
		    	if(runCullingAlgorithm)
		    		runCullingAlgorithm();
		    	
		    	super.draw(batch, parentAlpha);
		       
		    	// Flushing before the pop makes the pending sprites render while the scissor is
		    	// still active.
		    	batch.flush();
		    	ScissorStack.popScissors();
		    }
		}
	}
	
	public void runCullingAlgorithm() {
		panelRect.set(clippingParent.getX(), clippingParent.getY(), clippingParent.getWidth(), clippingParent.getHeight());
    	
    	// Moves the panel's position into this container's space, where the child positions live,
    	// so the two rectangles can be compared directly.
    	Vector2 v = parentToLocalCoordinates(new Vector2(panelRect.getX(), panelRect.getY()));
    	panelRect.set(v.x, v.y, panelRect.getWidth(), panelRect.getHeight());
    	
    	for (int i = 0; i < getItems().size(); i++) { 
         	
         	// If an index goes out of range during the loop, it is logged and skipped, and the
         	// pass carries on.
         	try {
         		LayerActor actor = getItems().get(i);
         	
         		if (actor != null) {
	         		actorRect.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
	         		
	         		// hide items outside the visible panel area
	         		if(!panelRect.overlaps(actorRect))
	         			actor.setVisible(false);
	         		else 
	         			actor.setVisible(true);
         		}
	
         	} catch(IndexOutOfBoundsException e) {
         		Gdx.app.log("MyGdxGame", "Container: culling item[" + i + "] ot of bounds!");
         	}
            
        }
	}
	
	public void addItem(T actor, int position) {
		Gdx.app.log("MyGdxGame", "Container: Add item at position: " + position);
		// List.add throws IndexOutOfBoundsException when position lies outside 0 to size.
		items.add(position, actor);
		
		addActor(actor);
		
		rearrange();
	}
	
	public void addItems(List<T> items) {
		setPosition(0, 0);
		clearChildren(false);
		// The previous items get exit() before the list reference is replaced.
		for (Actor a: this.items) {
			if(a instanceof LayerActor) {
				((LayerActor) a).exit();
			}
		}
		this.items = items;
		
		for (T item: items) {
			addActor(item);
		}
		
		rearrange();
	}
	
	public void rearrange() {
		int actorsNmb = items.size();
		
		float initPosY = 0, initPosX = 0, previousItemWidth = 0;
		
		for(int i = 0; i < actorsNmb; i++) {
			LayerActor item = items.get(i);
			if (i == 0) {
				// Example with the default spacings, 100x100 items, container x 0 and panel height
				// 500: the first item gets y -(100+60*0.5) = -130 and x 40, so it is placed at y
				// 370.
				initPosY -= item.getHeight() + itemSpaceY*getFirstItemSpaceY() + getOffsetItemY(); 
				
				initPosX = getX() + itemSpaceX*getOffsetItemX() + firstItemSpaceX;
			} else {
				// Each row holds itemsInRow items. x advances by the current item's width plus
				// spacing, so items 1 to 3 land at 180, 320 and 460, and item 4 starts a new row
				// at x 40 with y -290.
				if (i % getItemsInRow() != 0) {
					 initPosX += item.getWidth() + itemSpaceX;
				} else {
					initPosY -= item.getHeight() + itemSpaceY; 
					
					initPosX = getX() + itemSpaceX*getOffsetItemX();
				}
			}

			previousItemWidth = item.getWidth();
			
			// Adding the panel height measures y downward from the panel's top.
			item.setBounds(initPosX, initPosY+clippingParent.getHeight(), item.getWidth(), item.getHeight());
		}
		
		// In the example, a vertical panel gets height 290+60 = 350, and a horizontal one with
		// five items gets width 40+40+100 = 180 plus lastItemOffsetX. An empty list gives a height
		// of itemSpaceY.
		if (clippingParent.isHorizontal())
			setWidth(initPosX+itemSpaceX+previousItemWidth + lastItemOffsetX);
		else 
			setHeight(-initPosY+itemSpaceY);
	}
	
	public void clearItems() {
			// Each item is exited and detached, then the container moves back to the origin.
			for (T item: items) {
				item.exit();
				removeActor(item);
			}
			setPosition(0, 0);
	}
	
	public boolean isRunCullingAlgorithm() {
		return runCullingAlgorithm;
	}

	public void setRunCullingAlgorithm(boolean runCullingAlgorithm) {
		this.runCullingAlgorithm = runCullingAlgorithm;
	}

	public float getOffsetItemY() {
		return offsetItemY;
	}

	public void setOffsetItemY(float offsetItemY) {
		this.offsetItemY = offsetItemY;
	}

	public float getFirstItemSpaceX() {
		return firstItemSpaceX;
	}

	public void setFirstItemSpaceX(float firstItemSpaceX) {
		this.firstItemSpaceX = firstItemSpaceX;
	}

	public float getOffsetItemX() {
		return offsetItemX;
	}

	public void setOffsetItemX(float offsetItemX) {
		this.offsetItemX = offsetItemX;
	}

	public float getFirstItemSpaceY() {
		return firstItemSpaceY;
	}

	public void setFirstItemSpaceY(float firstItemSpaceY) {
		this.firstItemSpaceY = firstItemSpaceY;
	}

	public Panel getClippingParent() {
		return clippingParent;
	}

	public void setClippingParent(Panel clippingParent) {
		this.clippingParent = clippingParent;
	}

	public List<T> getItems() {
		return items;
	}

	public Scene getParentScene() {
		return parentScene;
	}

	public void setParentScene(Scene parentScene) {
		this.parentScene = parentScene;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}
	
	public int getItemsInRow() {
		return itemsInRow;
	}

	public void setItemsInRow(int itemsInRow) {
		this.itemsInRow = itemsInRow;
	}

	public float getItemSpaceY() {
		return itemSpaceY;
	}

	public void setItemSpaceY(float itemSpaceY) {
		this.itemSpaceY = itemSpaceY;
	}

	public float getItemSpaceX() {
		return itemSpaceX;
	}

	public void setItemSpaceX(float itemSpaceX) {
		this.itemSpaceX = itemSpaceX;
	}

	public float getLastItemOffsetX() {
		return lastItemOffsetX;
	}

	public void setLastItemOffsetX(float lastItemOffsetX) {
		this.lastItemOffsetX = lastItemOffsetX;
	}

	//Lifecycle
	@Override
	public void enter() {
		super.enter();
		
		setPosition(0, 0);
		// Re-entering resets any position offset and recomputes the layout from the current item
		// sizes.
		rearrange();
	}

	@Override
	public void exit() {
		super.exit();
	}
}
