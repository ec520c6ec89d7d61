package com.tornero.game.hud.menu.market.item;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.hud.score.ExperienceIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

/**
 * Shows the amount of experience reaped from any single produce.
 */
public class ReapedExperienceStat extends LayerActor {

	/**
	 * The amount shown as "+experience". The label text is fixed here, so changing this field
	 * later does not update the label.
	 */
	public int experience;
	
	private ExperienceIcon experienceIcon;
	private TextLabel experienceLabel;

	public ReapedExperienceStat(MyGdxGame game, int experience) {
		super(game);
		
		// save the experience
		this.experience = experience;
		
		// set the size of the actor
		setSize(120f, 100f);
		
		// init the experience icon
		setExperienceIcon(new ExperienceIcon(game, 66f, 66f));
		addActor(getExperienceIcon());
		
		// init the label
		setExperienceLabel(new TextLabel(game, "+" + experience, Assets.instance.getHudFont(), 0.228f));
		// Right-aligns the label. With a width of 120 and a 30-wide label, it starts at x = 90
		// plus getX().
		getExperienceLabel().setPosition(getX() + getWidth() - getExperienceLabel().getWidth(), 0);
		addActor(getExperienceLabel());
	}

	public ExperienceIcon getExperienceIcon() {
		return experienceIcon;
	}

	public void setExperienceIcon(ExperienceIcon experienceIcon) {
		this.experienceIcon = experienceIcon;
	}

	public TextLabel getExperienceLabel() {
		return experienceLabel;
	}

	public void setExperienceLabel(TextLabel experienceLabel) {
		this.experienceLabel = experienceLabel;
	}

}
