package com.tornero.game.hud.menu.market.item;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

/**
 * Shows the amount of diamonds reaped from any single produce.
 */
public class ReapedDiamondsStat extends LayerActor {

	/**
	 * Shows the diamond count, stored in the field named experience, as "+" followed by that
	 * number.
	 */
	private DiamondsIcon diamondsIcon;
	private TextLabel diamondsLabel;
	
	public int experience;
	
	public ReapedDiamondsStat(MyGdxGame game, int experience) {
		super(game);
		
		// save the experience
		this.experience = experience;
		
		// set the size of the actor
		setSize(120f, 100f);
				
		// init the diamonds icon
		setDiamondsIcon(new DiamondsIcon(game, 66f, 66f));
		addActor(getDiamondsIcon());
		
		// init the label
		setDiamondsLabel(new TextLabel(game, "+" + experience, Assets.instance.getHudFont(), 0.228f));
		// Right-aligns the label in the 120-wide box. The 66x66 icon stays at the origin, so a
		// wide label can overlap it.
		getDiamondsLabel().setPosition(getX() + getWidth() - getDiamondsLabel().getWidth(), 0);
		addActor(getDiamondsLabel());
	}

	public DiamondsIcon getDiamondsIcon() {
		return diamondsIcon;
	}

	public void setDiamondsIcon(DiamondsIcon diamondsIcon) {
		this.diamondsIcon = diamondsIcon;
	}

	public TextLabel getDiamondsLabel() {
		return diamondsLabel;
	}

	public void setDiamondsLabel(TextLabel diamondsLabel) {
		this.diamondsLabel = diamondsLabel;
	}
}
