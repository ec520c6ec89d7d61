/*
 * Lifecycle values that Animation keeps in its state field.
 */
package com.tornero.game.scene.animation;

public enum AnimationState {
    NOT_STARTED,
    RUNNING,
    PAUSED,
    STOPPED,
    FINISHED
}
