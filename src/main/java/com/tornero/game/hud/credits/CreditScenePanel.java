/*
 * A scrolling panel of credit rows, one per row, with 20 units between rows and no extra space
 * before the first.
 */
package com.tornero.game.hud.credits;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CreditScenePanel extends Panel<LayerActor>
{

	public CreditScenePanel(MyGdxGame game, Scene scene, List<LayerActor> items)
	{
		super(game, scene, items, false);

		getPanelContainer().setItemsInRow(1);
		getPanelContainer().setFirstItemSpaceY(0);
		getPanelContainer().setOffsetItemY(0);
		getPanelContainer().setItemSpaceY(20);
		getPanelContainer().setItemSpaceX(12);
		getPanelContainer().setOffsetItemX(4);

		// Turns culling on for the container and leaves scrolling unlocked.
		container.setRunCullingAlgorithm(true);
		
		isScrollingLocked = false;
	}
	
}
