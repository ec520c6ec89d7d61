/*
 * Ways an Animation can play; its scheduling checks only NORMAL and LOOP.
 */
package com.tornero.game.scene.animation;

public enum AnimationPlayMode {
    NORMAL, REVERSED, LOOP, LOOP_REVERSED
}
