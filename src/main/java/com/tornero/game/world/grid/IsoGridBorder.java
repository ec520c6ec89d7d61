/*
 * Draws a fixed black outline around the whole isometric grid, from tile (0,0) to tile (120,120),
 * raised by 0.25 units. It uses the same end-batch, draw-shapes, restart-batch pattern as the acre
 * border.
 */
package com.tornero.game.world.grid;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.util.IsoGridHelper;

public class IsoGridBorder extends LayerActor {

	private Vector2 p1;
	private Vector2 p2;
	private Vector2 p3;
	private Vector2 p4;
	
	private float lineWidth = 0.12f;
	private ShapeRenderer shapeRenderer;

	public IsoGridBorder(MyGdxGame game) {
		super(game);
		
		p1 = IsoGridHelper.getTileScreenPosition(0, 0);
		// The corners are fixed at 120 tiles per side and are not recalculated after construction.
		p2 = IsoGridHelper.getTileScreenPosition(0, 120);
		p3 = IsoGridHelper.getTileScreenPosition(120, 120);
		p4 = IsoGridHelper.getTileScreenPosition(120, 0);
		
		p1.y += 0.25f;
		p2.y += 0.25f;
		p3.y += 0.25f;
		p4.y += 0.25f;
		
		shapeRenderer = new ShapeRenderer();
	}

	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// The sprite batch is paused so that the ShapeRenderer can draw with the batch's matrices.
		// It is begun again afterwards so later actors can still draw.
		batch.end();

		// make shapeRenderer work with the existing projection and transform
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

		shapeRenderer.setColor(0f, 0f, 0f, 1f);
		shapeRenderer.rectLine(p1, p2, lineWidth);
		shapeRenderer.rectLine(p2, p3, lineWidth);
		shapeRenderer.rectLine(p3, p4, lineWidth);
		shapeRenderer.rectLine(p4, p1, lineWidth);
		
		shapeRenderer.end();
		
		batch.begin();
	}
}
