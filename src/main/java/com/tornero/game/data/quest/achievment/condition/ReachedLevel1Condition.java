/*
 * Quest requirement that becomes checked when a game event arrives while the player's level is
 * exactly 1. The per-frame loop check only reports the stored flag and never re-reads the level.
 */
package com.tornero.game.data.quest.achievment.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;

public class ReachedLevel1Condition extends AbstractGameCondition {

    public ReachedLevel1Condition(){
        super();
        setName(I18nLib.CONDITION_REACHED_LEVEL_1);
    }
    /**
     * Runs the inherited init with the game and then sets the localized name; the no-argument form
     * skips that init.
     */
    public ReachedLevel1Condition(final MyGdxGame myGdxGame){
        init(myGdxGame);
        setName(I18nLib.CONDITION_REACHED_LEVEL_1);
    }

    @Override
    public void setIsChecked(final boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isChecked(){
        return isChecked;
    }

    /**
     * Sets the flag only when the level equals 1, so level 2 leaves the flag as it was, and
     * nothing here clears it. Once true it stays true unless setIsChecked(false) is called. The
     * flag is returned in every case.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame myGdxGame, final ObjectEvent objectEvent) {
        if(myGdxGame.playerProgress.getPlayerLevel() == 1){
            setIsChecked(true);
        }
        return isChecked();
    }
    /**
     * Returns the stored flag without reading the game, so only checkGameEvent can turn it true.
     */
    @Override
    public boolean checkGameLoop(final MyGdxGame myGdxGame) {
        return isChecked();
    }
    /**
     * Completion only writes a log line with the localized name and changes no state.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName());
    }

}
