/*
 * Burst of 60 coloured circles that fly out from a source point and shrink away. The constructor
 * builds the circles once at the source. Each playExplosion plays a sound, moves every circle back
 * to the new centre and draws fresh random end points. Each circle then moves to its end point
 * over 0.9 s while shrinking to zero over 0.85 s, so it vanishes just before arriving. Loops index
 * the circle list and the end-point list by the same i up to numberOfParticles, so all three must
 * agree.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.LayerActor;

import java.util.ArrayList;

public class Confetti extends LayerActor {
  
  ArrayList<ConfettiCircle> confetti;
  ArrayList<Vector2> endPoints;
  /**
   * resetParticles and playExplosion index confetti up to this count, so it must not exceed the
   * number of circles built by createParticles.
   */
  int numberOfParticles = 60;
  Vector2 center;
  float explosionRadius;
  ArrayList<Color> colors;
  
  public Confetti(MyGdxGame game, Vector2 sourcePoint, float explosionRadius) {
    super(game);
    this.setBounds(getX(), getY(), 92, 92);
    this.center = sourcePoint;
    this.explosionRadius = explosionRadius;
    colors = new ArrayList<Color>();
    colors.add(Color.RED);
    colors.add(Color.GREEN);
    colors.add(Color.BLUE);
    colors.add(Color.YELLOW);
    createParticles(sourcePoint);
  }
  
  public void createParticles(Vector2 sourcePoint){
    confetti = new ArrayList<ConfettiCircle>();
    for(int i = 0; i < numberOfParticles; i++){
      confetti.add(createParticle());
      confetti.get(i).setPosition(sourcePoint.x, sourcePoint.y);
      addActor(confetti.get(i));
    }
    pickRandomEndPoints();
  }
  
  public void resetParticles(){
    for(int i = 0; i < numberOfParticles; i++){
      confetti.get(i).setPosition(center.x, center.y);
    }
  }
  
  public void playExplosion(Vector2 sourcePoint){
    AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/confetti.mp3", Sound.class));
    this.center = sourcePoint;
    // Circles are reset before new targets are applied because moveTo is absolute; without the
    // reset each circle would start from wherever the last burst left it.
    resetParticles();
    pickRandomEndPoints();
    for(int i = 0; i < numberOfParticles; i++){
        confetti.get(i).addAction(Actions.parallel(Actions.moveTo(endPoints.get(i).x, endPoints.get(i).y, 0.9f), Actions.sizeTo(0, 0, 0.85f)));
    }
  }
  
  public ConfettiCircle createParticle(){
    return new ConfettiCircle(game, pickRandomRadius(), pickRandomColor());
  }
  
  public void pickRandomEndPoints(){
    endPoints = new ArrayList<Vector2>();
    endPoints.clear();
    for(int i = 0; i < numberOfParticles; i++){
      // Both coordinates are drawn independently from 0 to explosionRadius in the parent's
      // coordinates. The targets therefore fill a square with one corner at the origin.
      endPoints.add(new Vector2(MathUtils.random(0f, explosionRadius), MathUtils.random(0f, explosionRadius)));
    }
  }
  
  public float pickRandomRadius(){
    // MathUtils.random(int, int) includes both bounds, so radii are whole numbers from 10 to 26.
    return MathUtils.random(10, 26);
  }
  
  public Color pickRandomColor(){
    // Uniform pick among the four colours; the upper bound size() - 1 is inclusive.
    return colors.get(MathUtils.random(0, colors.size() - 1));
  }
}
