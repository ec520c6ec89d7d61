/*
 * Draws a HUD bar showing a stable's animal count against its maximum capacity. The constructor
 * stacks a cover, a background strip, a fill strip and a centred label. Each draw moves the meter
 * to the stable's world position converted into HUD coordinates and rewrites the label. It then
 * scales the fill to the capacity percentage of the background width.
 */
package com.tornero.game.world.asset.building.animal.stables;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class StablesStorageMeter extends LayerActor {
	/**
	 * Left inset of the background and fill strips inside the 240-wide meter.
	 */
	public static final float FILL_OFFSET_X = 4f;
	/**
	 * Height of the background and fill strips.
	 */
	public static final float FILL_HEIGHT = 28f;
	
	private TextLabel inventoryLabel;
	public Stable stable;

	private Image progressCover;
	private Image scoreMeterBackground;
	private Image imageFill;
	
	private float percentage = 0f;

	public StablesStorageMeter(MyGdxGame game, Stable stable) {
		super(game);
		this.stable = stable;
		this.setSize(240, 64);
		
		progressCover = new Image(game, TextureAtlases.SCORE_UI,
				"hud/score/scoreUI/score_meter_cover.png", 240, 240);
		addActor(progressCover);
		
		scoreMeterBackground = new Image(game, TextureAtlases.SCORE_UI,
				"hud/score/scoreUI/score_meter_background.png", this.getWidth(),
				FILL_HEIGHT, false);
		scoreMeterBackground.setX(this.getX() + FILL_OFFSET_X);
		// The background is inset on both sides: 240 - 2 * 4 = 232 wide.
		scoreMeterBackground.setWidth(scoreMeterBackground.getWidth() - 2 * FILL_OFFSET_X);

		addActor(scoreMeterBackground);
		
		imageFill = new Image(game, TextureAtlases.SCORE_UI,
				"hud/score/scoreUI/score_meter_progress_fill.png", this.getWidth(),
				FILL_HEIGHT, false);
		imageFill.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		imageFill.setX(this.getX() + FILL_OFFSET_X);
		// The fill starts 236 wide, but draw overwrites its width every frame.
		imageFill.setWidth(imageFill.getWidth() - FILL_OFFSET_X);
		addActor(imageFill);
		
		inventoryLabel = new TextLabel(game,
				game.getBarnInventory().getSize() + " / " + game.getBarnInventory().getMaxCapacity(), Assets.instance.getHudFont(), 0.19f);
		// Centres the label vertically in the 64-high meter: (64 - label height) / 2.
		inventoryLabel.setY((this.getHeight() - inventoryLabel.getHeight()) / 2);
		addActor(inventoryLabel);
	}
	
	/**
	 * Capacity over max capacity as a percent, clamped at 100; 3 of 4 gives 75, and 6 of 4 gives
	 * 100. With max 0 and a positive capacity the float division gives infinity, which the clamp
	 * turns into 100.
	 */
	public float calculatePercentage() {
		float percentage = (float) stable.getCapacity()
				/ (float) stable.getMaxCapacity() * 100f;
		if (percentage >= 100f) {
			percentage = 100;
		}
		
		return percentage;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		if(stable != null) {
			// The meter is anchored 4 right and 5 up from the stable's world position before the
			// conversion to HUD coordinates.
			Vector2 vector = new Vector2(stable.getX() + 4, stable.getY() + 5);
			Vector2 worldToHudCoordinates = director.worldToHudCoordinates(vector.x, vector.y);
			this.setPosition(worldToHudCoordinates.x, worldToHudCoordinates.y);
			inventoryLabel.setText(stable.getCapacity() + " / " + stable.getMaxCapacity());
		}
	
		// The fill width follows the percentage of the 232-wide background: 75 percent gives 174.
		imageFill.setWidth(calculatePercentage() * scoreMeterBackground.getWidth() / 100f);
		// The label is recentred each frame because its width can change with the new text.
		inventoryLabel.setX((this.getWidth() - inventoryLabel.getWidth()) / 2);

		super.draw(batch, parentAlpha);
	}
	
}
