/*
 * HUD actor showing a reaped fertilizer-bag count. It is a 120 by 100 layer holding a 66-unit bag
 * icon and a "+count" label at the bottom, aligned to the right edge. The count goes into a public
 * field, but the label text is set only once, at construction.
 */
package com.tornero.game.hud.menu.market.item;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.hud.score.FertilizerBagIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

/**
 * Shows the amount of fertilizer bags reaped.
 */
public class ReapedFertilizerBagStat extends LayerActor {

	public int count;
	
	private FertilizerBagIcon fertilizerBagIcon;
	private TextLabel countLabel;

	public ReapedFertilizerBagStat(MyGdxGame game, int count) {
		super(game);
		
		// save the count
		this.count = count;
		
		// set the size of the actor
		setSize(120f, 100f);
		
		// init the fertilizer bag icon
		fertilizerBagIcon = new FertilizerBagIcon(game, 66f, 66f);
		addActor(getFertilizerBagIcon());
		
		// init the label
		setCountLabel(new TextLabel(game, "+" + count, Assets.instance.getHudFont(), 0.228f));
		// Right-aligns the label: x = getX() + 120 minus the label width, so a 40-wide label
		// starts at 80 plus getX().
		getCountLabel().setPosition(getX() + getWidth() - getCountLabel().getWidth(), 0);
		addActor(getCountLabel());
	}

	public FertilizerBagIcon getFertilizerBagIcon() {
		return fertilizerBagIcon;
	}

	public void setFertilizerBagIcon(FertilizerBagIcon fertilizerBagIcon) {
		this.fertilizerBagIcon = fertilizerBagIcon;
	}

	public TextLabel getCountLabel() {
		return countLabel;
	}

	public void setCountLabel(TextLabel countLabel) {
		this.countLabel = countLabel;
	}
}
