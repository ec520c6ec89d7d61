/*
 * Shows one neighbor as a 98-by-98 image button and opens that neighbor's sales desk when tapped.
 * A tap first plays a bounce on the image. Only after the bounce finishes does it fill the desk
 * scene with the neighbor's profile, inventory and timer and then show that scene. Touch down,
 * long press and pan only claim input that lands on the button. The neighbor timer held in the
 * field is the source for everything handed to the desk.
 */
package com.tornero.game.hud.score.neighbors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.NeighborTimer;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.sales.neighbors.NeighborSalesTabbedMenu;
import com.tornero.game.hud.sales.neighbors.NeighborsSalesDeskScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class NeighborProfileButton extends Button {

	private NeighborTimer neighborTimer;
	/**
	 * Captured right after setBounds, so it holds 98 by 98.
	 */
	private final Vector2 sizeV;
	
	public NeighborProfileButton(final MyGdxGame game, PicturePath picturePath, NeighborTimer neighborTimerPar) {
		super(game);
		setNeighborTimer(neighborTimerPar);
		// Only the size changes here and the position stays as the superclass set it; the image
		// below is built from these dimensions, so setBounds must come first.
		setBounds(getX(), getY(), 98, 98);
		sizeV = new Vector2(getWidth(), getHeight());
		setImage(new Image(game, picturePath, getWidth(), getHeight()));
		addActor(getImage());
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(isVisible()) {
			Gdx.app.log("MyGdxGame", "Neighbor btn fling");
		}	
		// Returns false even when visible, so the fling is left for other handlers.
		return false;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Neighbor btn clicked");
			return true;
		}
		return false;
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Neighbor btn clicked");
			
			final NeighborProfileButton thiz = this;
			
			// Actions.sequence starts the run action only once the bounce has finished, so the
			// desk opens after the animation rather than at the moment of the tap.
			getImage().addAction(Actions.sequence(
					game.animationFactory
					.getMarketCategoryBounceEffect(getImage())
					,Actions.run(new Runnable() {
						
						@Override
						public void run() {
							tapAction(thiz);
							
						}
					})
				)
			);
			return true;
		}
		return false;
	}

	private void tapAction(NeighborProfileButton thiz) {
		// Clears the selected sow item so no planting selection carries over into the sales desk.
		game.setSelectedSowItemTimerObject(null);
		// The cast requires the scene registered under HUD_NEIGHBOR_SALES_DESK to be a
		// NeighborsSalesDeskScene; any other type throws ClassCastException.
		NeighborsSalesDeskScene scene = (NeighborsSalesDeskScene) director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK);
		scene.initLocation(getNeighborTimer().getNeighborCharacter().getProfile());
		NeighborSalesTabbedMenu neighborPerformSaleMenu = scene.getNeighborSalesTabbedMenu();
		// The desk is filled before director.show runs, so the scene already holds this neighbor's
		// profile, inventory and refresh state when it appears.
		neighborPerformSaleMenu.getSellProductsTab().setSourceInventory(neighborTimer.getInventory());
		neighborPerformSaleMenu.getNeighborSellProductMenu().updateRefreshActor(neighborTimer);
		SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
		scenesToShow.add(director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK));
		director.show(scenesToShow);
	}
	
	public NeighborTimer getNeighborTimer() {
		return neighborTimer;
	}
	
	public void setNeighborTimer(NeighborTimer neighborTimer) {
		this.neighborTimer = neighborTimer;
	}
	
	@Override
	public boolean longPress (float x, float y) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Neighbor btn clicked");
			return true;
		}
		return false;
	}
	
	@Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Unlike the other handlers this checks no visibility, so a hidden button still claims
		// pans over its area.
		if(hit(x, y, false) == this) {
			return true;
		}
        return false;
    }
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean handleEvent(ObjectEvent evt) {
		return false;
	}
	
}
