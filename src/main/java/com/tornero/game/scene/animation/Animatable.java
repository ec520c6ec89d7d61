/*
 * Lets an object hold a current Animation, set directly or by id, and hear when one finishes.
 */
package com.tornero.game.scene.animation;

public interface Animatable {
    void setCurrentAnimationId(String id);

    Animation getCurrentAnimation();

    void setCurrentAnimation(Animation animatedImage);

    void onAnimationFinished(Animation animatedImage);
}
