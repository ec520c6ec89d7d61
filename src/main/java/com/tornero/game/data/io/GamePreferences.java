package com.tornero.game.data.io;

import com.tornero.game.assets.localisation.GameLanguage;

/**
 * Holds the game preferences that are saved or loaded to file.
 */
public class GamePreferences
{
    //Default game language unless is saved as other.
    public GameLanguage gameLanguage = GameLanguage.ENGLISH;
    /**
     * Json builds the object through its default constructor, so any field missing from the file
     * keeps these initial values.
     */
    public boolean isSoundOn = true;
    public boolean isFollowingUsOnFacebook = false;

    public GameLanguage getGameLanguage() {
        return gameLanguage;
    }

    public void setGameLanguage(GameLanguage gameLanguage) {
        this.gameLanguage = gameLanguage;
    }

    public boolean isSoundOn() {
        return isSoundOn;
    }

    public void setSoundOn(boolean soundOn) {
        isSoundOn = soundOn;
    }

    public boolean isFollowingUsOnFacebook() {
        return isFollowingUsOnFacebook;
    }

    public void setFollowingUsOnFacebook(boolean followingUsOnFacebook) {
        isFollowingUsOnFacebook = followingUsOnFacebook;
    }
}
