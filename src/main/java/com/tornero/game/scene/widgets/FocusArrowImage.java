/*
 * An arrow image attached to a target actor, sized and placed by an Align value and kept bouncing
 * forever. The constructor stores the target and the alignment, then applies one placement for
 * right, left, top or center. Any other align value skips both placement and the bounce. Sizes
 * scale with the world height of the first HUD scene's viewport.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class FocusArrowImage extends Image {

	private int align;
	private LayerActor target;
	
	public FocusArrowImage(MyGdxGame game, LayerActor target, int align) {
		super(game, PicturePath.BUILDING_READY_SIGN, target.getWidth(), target.getHeight());
		
		setGame(game);
		setDirector(game.director);
		setTarget(target);
		setAlign(align);
		
		if (align == Align.right) {
			initRight();
		} else if (align == Align.left) {
			initLeft();
		} else if (align == Align.top) {
			initTop();
		} else if (align == Align.center) {
			initCenter();
		}
	}
	
	
	public int getAlign() {
		return align;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	@Override
	public LayerActor getTarget() {
		return target;
	}

	public void setTarget(LayerActor target) {
		this.target = target;
	}
	
	public float getWorldHeight() {
		// Reads the first HUD scene, so that list must be non-empty and its first entry must be a
		// Scene.
		return ((Scene) director.getHudScenes().get(0)).getViewport().getWorldHeight();
	}
	public void setDefaultSize() {
		// 12 percent of world height, so a world height of 480 gives a 57.6 square.
		setSize(getWorldHeight()*0.12f, getWorldHeight()*0.12f);
	}
	
	public void setDefaultSizeWorld() {
		// 0.2 percent of world height, so 480 gives 0.96.
		setSize(getWorldHeight()*0.002f, getWorldHeight()*0.002f);
	}
	
	public void initRight() {
		setDefaultSize();
		setRotation(270);
		
		if ((target instanceof SpeedUpCompositeFoodButton) || (target instanceof TakeCompositeFoodButton)) {
			// With a target width of 200 and an arrow of 57.6, x is 156.64. The two composite food
			// buttons use the arrow's own height for y, while other targets sit at 80 percent of
			// the free height.
			setPosition(((target.getWidth() - getWidth() )*1.1f), ((getHeight()*1.0f)) );
		} else {
			setPosition(((target.getWidth() - getWidth() )*1.1f), ((target.getHeight() - getHeight())*0.8f) );
		}
		
		Vector2 v = new Vector2(getWidth(), getHeight());
		// Passing this size lets the bounce restore it if the effect is ever restarted.
		game.animationFactory.addBounceForeverEffect(this, v);
	}
	
	public void initLeft() {
		setRotation(90);
		setDefaultSize();
		
		setPosition(0, (target.getHeight() - getHeight())*0.5f);
		
		Vector2 v = new Vector2(getWidth(), getHeight());
		game.animationFactory.addBounceForeverEffect(this, v);
	}
	
	public void initTop() {
		setDefaultSizeWorld();
		setPosition(((target.getWidth() - getWidth())*0.5f), (target.getHeight() - getHeight())*0.5f);
		
		Vector2 v = new Vector2(getWidth(), getHeight());
		game.animationFactory.addBounceForeverEffect(this, v);
	}
	
	private void initCenter() {
		setDefaultSizeWorld();
		setPosition(0, 0);

		Vector2 v = new Vector2(getWidth(), getHeight());
		game.animationFactory.addBounceForeverEffect(this, v);
	}
	
}
