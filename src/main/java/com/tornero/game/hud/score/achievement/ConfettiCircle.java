/*
 * Filled circle actor drawn with its own ShapeRenderer, coloured by the actor colour. Its width is
 * used as the radius, so shrinking the actor to zero size makes it disappear.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;

public class ConfettiCircle extends LayerActor {
  private ShapeRenderer shapeRenderer = new ShapeRenderer();
  public float radius;
  
  public ConfettiCircle(MyGdxGame game, float radius, Color c) {
    super(game);
    this.setSize(radius, radius);
    this.radius = radius;
    this.setColor(c);
  }
  
  public void draw(Batch batch, float parentAlpha) {
    if (shapeRenderer == null) {
      shapeRenderer = new ShapeRenderer();
    }
    // The sprite batch is ended while the ShapeRenderer draws, since the two are not active
    // together. It is restarted before the parent draw. The shape uses the batch's projection and
    // transform, so it lands in the same coordinates.
    batch.end();
    
    shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
    shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
    shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    shapeRenderer.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);
    shapeRenderer.circle(this.getX(),  this.getY(), this.getWidth());
    shapeRenderer.end();
    
    batch.begin();
    
    super.draw(batch, parentAlpha);
  }
  
  @Override
  protected void setStage(Stage stage) {
    super.setStage(stage);
    // The renderer is disposed when the actor leaves its stage, and draw recreates it if the actor
    // is drawn again.
    if (stage == null && shapeRenderer != null) {
      shapeRenderer.dispose();
      shapeRenderer = null;
    }
  }
}
