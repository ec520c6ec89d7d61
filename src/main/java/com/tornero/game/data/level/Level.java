/*
 * Holds one level's number, the experience needed to reach the next level, a game reference and a
 * scene2d List of unlocked market items, all as public fields.
 */
package com.tornero.game.data.level;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.tornero.game.MyGdxGame;

public class Level {

    public int nextLevelExperience = 0;

    public int level;
    public MyGdxGame game;

    public List unlockedMarketItems;

    public Level(MyGdxGame game, int level, int nextLevelExperience) {
        this.game = game;
        this.level = level;
        this.nextLevelExperience = nextLevelExperience;
    }

    public void onReached() {

    }

}
