/*
 * Builds scene2d action chains that rotate, resize, move and fade LayerActors, and either attaches
 * them to the actor or returns them for the caller to sequence. Resize deltas come from the
 * actor's size at the moment the method runs, so each grow step and its matching shrink step
 * cancel out and the actor ends at that size. Methods that restart a looping effect first clear
 * the actor's actions and restore a known rotation or size, so the new loop starts from the base
 * state and not from a mid-animation frame.
 */
package com.tornero.game.scene.animation.factory;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.RandomHelper;

import java.util.ArrayList;

/**
 * Creates reusable actions for the game's actors.
 */
public class AnimationFactory {

	public MyGdxGame game;
	/**
	 * Pixels that sizeUp adds and sizeDown removes on each axis.
	 */
	private float selectedItemMagnification = 8.0f;
	
	public AnimationFactory(MyGdxGame game) {
		this.game = game;
	}
	
	public void addBellAnimation(LayerActor actor) {
		float angle=15;
		actor.setOrigin(Align.center);
		// Without this reset a swing cut off midway would leave the actor tilted, and the new loop
		// would start from that angle.
		if (actor.hasActions()) {
			actor.clearActions();
			actor.setRotation(0);
		}
		// Five 0.08 s swings about the centre take 0.4 s, then a 1.2 s pause follows, so each
		// cycle lasts 1.6 s.
		actor.addAction(forever(sequence(rotateTo(-angle, 0.08f), rotateTo(angle, 0.08f), rotateTo(-angle, 0.08f), rotateTo(angle, 0.08f), rotateTo(0, 0.08f), delay(1.2f))));
	}
	

	public void addBounceForeverEffect(final LayerActor actor, Vector2 size) {
		float percentSpeed = 0.15f;
		float speed = 0.25f;
		
		// Restoring the caller's size undoes any half-finished bounce, so the deltas below come
		// from the base size.
		if (actor.hasActions()) {
			actor.clearActions();
			actor.setSize(size.x, size.y);
		}
		
		// For a 100x100 actor the size runs 115, 100, 115, 100 at 0.25 s per step, then holds for
		// 1.2 s, so the loop repeats every 2.2 s.
		actor.addAction(forever(sequence(sizeBy(actor.getWidth()*percentSpeed, actor.getHeight()*percentSpeed, speed), 
									sizeBy(-actor.getWidth()*percentSpeed, -actor.getHeight()*percentSpeed, speed),
									sizeBy(actor.getWidth()*percentSpeed, actor.getHeight()*percentSpeed, speed), 
									sizeBy(-actor.getWidth()*percentSpeed, -actor.getHeight()*percentSpeed, speed), 
									delay(1.2f))));
	}
	
	public void addXPBounceEffect(final LayerActor actor, Vector2 size) {
		float percentSpeed = 0.15f;
		float speed = 0.17f;
		
		if (actor.hasActions()) {
			actor.clearActions();
			actor.setSize(size.x, size.y);
		}
		
		// A single 15 percent grow and shrink lasting 0.34 s, not repeated.
		actor.addAction(sequence(sizeBy(actor.getWidth()*percentSpeed, actor.getHeight()*percentSpeed, speed), 
				sizeBy(-actor.getWidth()*percentSpeed, -actor.getHeight()*percentSpeed, speed)));
	}
	
	public void addTreeBounceEffect(final LayerActor actor) {
		float speed = 1.0f;
		float percent = 0.2f;
		// The net change is zero: a 100-wide actor goes to 120, 80, then 100 over 3 s. Existing
		// actions are not cleared first.
		actor.addAction(sequence(sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, speed), 
									sizeBy(-actor.getWidth()*2*percent, -actor.getHeight()*2*percent, speed),
									sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, speed)));
	}
	
	public void addTreeBounceEffect(final LayerActor actor, float percent) {
		float speed = 1.0f;
		actor.addAction(sequence(sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, speed), 
									sizeBy(-actor.getWidth()*2*percent, -actor.getHeight()*2*percent, speed),
									sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, speed)));
	}
	
	public Action getTreeBounceEffect(final LayerActor actor) {
		float speed = 1.0f;
		float percent = 0.2f;
		return sequence(sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, speed), 
				sizeBy(-actor.getWidth()*2*percent, -actor.getHeight()*2*percent, speed),
				sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, speed));
	}
	
	public Action getMarketCategoryBounceEffect(final LayerActor actor) {
		float percent = 0.4f;
		// A quick press squash: the actor shrinks by 40 percent in 0.033 s and springs back in
		// 0.022 s.
		return sequence(sizeBy(-actor.getWidth()*percent, -actor.getHeight()*percent, 0.033f), 
						sizeBy(actor.getWidth()*percent, actor.getHeight()*percent, 0.022f));
	}
	
	public Action getMakeCompositeFoodBounceEffect(final LayerActor actor) {
		float percent = 0.4f;
		// Width doubles while height drops by 40 percent, then both revert.
		return sequence(sizeBy(actor.getWidth()*1, -actor.getHeight()*percent, 0.033f), 
						sizeBy(-actor.getWidth()*1, actor.getHeight()*percent, 0.022f));
	}
	
	public Action getMakeCompositeFoodEffect(final LayerActor actor) {
		float percent = 1;
		return sequence(sizeBy(0, actor.getHeight()*percent, 0.033f), 
						sizeBy(0, -actor.getHeight()*percent, 0.05f));
	}
	
	public Action getFloatInAirEffect() {
		float speed = 1.4f;
		float offset = 0.2f;
		// Each call builds a new looping action that drifts up 0.2 units over 1.4 s and then back
		// down.
		return forever(sequence(moveBy(0, offset, speed), moveBy(0, -offset, speed))); 
	}
	
	public void sizeUp(final LayerActor actor) {
		// The target is taken from the current size, so a later sizeDown returns to the original
		// size only if this 0.1 s tween has finished.
		actor.addAction(sequence(sizeTo(actor.getWidth() + selectedItemMagnification, actor.getHeight() + selectedItemMagnification, 0.1f)));
	}
	
	public void sizeDown(final LayerActor actor) {
		actor.addAction(sizeTo(actor.getWidth() - selectedItemMagnification, actor.getHeight() - selectedItemMagnification, 0.1f));
	}
	
	public static void addBalloonActions(ArrayList<Image> balloons, int i, float width, LayerActor canvas) {
		// Balloons sit in columns of the given width with a 10 percent inset, so width 50 and
		// index 2 give x 110.
		balloons.get(i).setPosition(width*i+width*0.1f,0);
		balloons.get(i).clearActions();
		// The balloon is hidden at once and waits a RandomHelper delay with bounds 0 and 2. It
		// then appears and rises by the canvas height over 1 s while fading out.
		balloons.get(i).addAction(sequence(fadeOut(0),
								  delay(RandomHelper.getRandomNumberInRange(0, 2)),
								  parallel( fadeIn(0),
										  	moveBy(0, canvas.getHeight(), 1.0f),
										  	fadeOut(1.0f))));
	}
	
	public void playBalloonAnimation(final LayerActor parent, final Image balloon) {
		balloon.setSize(parent.getWidth()*1.0f, parent.getHeight()*1.0f);
		parent.addActor(balloon);
		
		// After 0.5 s the balloon climbs three parent heights over 6 s while fading, then the run
		// step detaches it from the parent.
		balloon.addAction(sequence(delay(0.5f), parallel(moveBy(0, parent.getHeight()*3.0f, 6.0f), fadeOut(6.0f)),
				run(new Runnable() {
					
					@Override
					public void run() {
						parent.removeActor(balloon);
					}
				})));
	}
	
}
