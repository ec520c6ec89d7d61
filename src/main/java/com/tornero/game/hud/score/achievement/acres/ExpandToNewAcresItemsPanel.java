/*
 * Lays out the acre requirement tiles three to a row, with the first one inset 42 units
 * horizontally and no vertical spacing or horizontal row offset. The container's culling algorithm
 * is switched off.
 */
package com.tornero.game.hud.score.achievement.acres;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class ExpandToNewAcresItemsPanel extends Panel<ExpandToNewAcresItem>
{
	
	public ExpandToNewAcresItemsPanel(MyGdxGame game, Scene scene, List<ExpandToNewAcresItem> items)
	{
		super(game, scene, items,false);
		container.setFirstItemSpaceX(42);
		getPanelContainer().setItemsInRow(3);
		getPanelContainer().setFirstItemSpaceY(0);
		getPanelContainer().setOffsetItemX(0);
		getPanelContainer().setItemSpaceY(0);
		getContainer().setRunCullingAlgorithm(false);
	}
}
