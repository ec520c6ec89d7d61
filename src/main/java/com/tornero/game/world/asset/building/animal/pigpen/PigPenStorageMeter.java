/*
 * Draws a HUD bar that tracks a PigPen on screen and fills by the pen's capacity over its max
 * capacity. The constructor layers a cover, an inset background, a fill image and a count label.
 * On each draw it moves to the pen's HUD position, updates the label, and sets the fill width from
 * calculatePercentage.
 */
package com.tornero.game.world.asset.building.animal.pigpen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class PigPenStorageMeter extends LayerActor {
	
	public PigPen pigPen;
	
	/**
	 * FILL_HEIGHT is the height of the strips; FILL_OFFSET_X is their inset from the left edge.
	 */
	public static final float FILL_HEIGHT = 28;
	public static final float FILL_OFFSET_X = 4;
	
	private Image progressCover;
	
	private float percentage = 0;
	
	private Image scoreMeterBackground;
	private Image imageFill;
	
	private TextLabel inventoryLabel;
	
	public PigPenStorageMeter(MyGdxGame game, PigPen pigPen) {
		super(game);
		this.pigPen = pigPen;
		float UI_SIZE_X = 240; 
		float UI_SIZE_Y = 64;
		setSize(UI_SIZE_X, UI_SIZE_Y);
		progressCover = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/score_meter_cover.png", 
				UI_SIZE_X, UI_SIZE_X);
		addActor(progressCover);

		scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI,
				"hud/score/scoreUI/score_meter_background.png", 
				getWidth() , FILL_HEIGHT, false);
		scoreMeterBackground.setX(getX() + FILL_OFFSET_X);
		// The background is inset 4 and is 240 - 8 = 232 wide, so the margins match on both sides.
		scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - FILL_OFFSET_X * 2);
		addActor(scoreMeterBackground);
		
		imageFill = new Image(game, TextureAtlases.SCORE_UI,
				"hud/score/scoreUI/score_meter_progress_fill.png", 
				getWidth(), FILL_HEIGHT, false);
		imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		imageFill.setX(getX() + FILL_OFFSET_X);
		// This width is temporary; draw sets the real fill width every frame.
		imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
		addActor(imageFill);
		
		// The starting text shows barn inventory counts until draw replaces it with the pen's
		// counts.
		inventoryLabel = new TextLabel(game,
				game.getBarnInventory().getSize() + " / " + game.getBarnInventory().getMaxCapacity(),
				Assets.instance.getHudFont(), 0.19f);
		// Vertical centering is done once here; horizontal centering waits for draw, since the
		// text width varies.
		inventoryLabel.setY((getHeight() - inventoryLabel.getHeight()) / 2);
		addActor(inventoryLabel);
		
	}
	
	/**
	 * Returns capacity / maxCapacity * 100, capped at 100. For example, 2 of 8 gives 25 and 9 of 8
	 * gives 100. A zero max capacity gives 100 for a positive capacity, and NaN when capacity is
	 * also zero.
	 */
	public float calculatePercentage() {
		float percentage = 0;
		percentage = ((float)pigPen.getCapacity() / (float)pigPen.getMaxCapacity()) * 100f;
		if(!(percentage >= 100))
			return percentage;
		else
			return 100;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(pigPen != null) {
			// The pen's world position plus a small offset is mapped to HUD coordinates each
			// frame, keeping the meter over the pen.
			Vector2 positionOnHud = new Vector2(pigPen.getX() + 5, pigPen.getY() + 6);
			positionOnHud = director.worldToHudCoordinates(positionOnHud.x, positionOnHud.y);
			setPosition(positionOnHud.x, positionOnHud.y);
			inventoryLabel.setText(pigPen.getCapacity() + " / " + pigPen.getMaxCapacity());
		}
		// 25 percent of the 232-wide background gives a fill 58 wide.
		imageFill.setWidth((calculatePercentage() * scoreMeterBackground.getWidth() / 100));
		// Recentered every frame from the current label width: (240 - width) / 2.
		inventoryLabel.setX((getWidth() - inventoryLabel.getWidth()) / 2);
		super.draw(batch, parentAlpha);
		
	}
	
}
