/*
 * Holds one grid object's animations keyed by name, with a reverse lookup from an animation to its
 * name and a helper that spreads a count across slots.
 */
package com.tornero.game.scene.animation;

import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AnimationCache<T extends IsoGridObject> {

    public T isoGridObject;
    public HashMap<String, Animation> animations;

    public AnimationCache(T isoGridObject) {
        setIsoGridObject(isoGridObject);
        animations = new HashMap<String, Animation>();
    }

    public Animation getAnimation(String name) {
        return animations.get(name);
    }

    /**
     * Compares by identity, not equals, and returns null if the animation is absent.
     */
    public String getName(Animation animation) {

        for (Map.Entry entry : animations.entrySet()) {
            if (entry.getValue() == animation) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Adds time + 1 units round robin, because the loop runs while time is zero or more; length 3
     * and time 4 give [2, 2, 1]. Length must be positive.
     */
    public ArrayList<Integer> distributeTime(int length, int time){

        ArrayList<Integer> array = new ArrayList<Integer>(Collections.nCopies(length, 0));
        int currentIndex = 0;

        while(time >= 0){

            array.set(currentIndex, array.get(currentIndex) + 1);
            currentIndex++;

            if(currentIndex == length)
                currentIndex = 0;

            time--;
        }

        return array;
    }

    public void setAnimations(HashMap<String, Animation> animations) {
        this.animations = animations;
    }

    public void setIsoGridObject(T isoGridObject) {
        this.isoGridObject = isoGridObject;
    }
}
