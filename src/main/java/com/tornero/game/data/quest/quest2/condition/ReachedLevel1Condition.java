/*
 * Becomes satisfied when the player's level is exactly 1 at the moment a game event is checked.
 * Once set, the flag stays true because nothing here clears it.
 */
package com.tornero.game.data.quest.quest2.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;

public class ReachedLevel1Condition extends AbstractGameCondition {

    public ReachedLevel1Condition(){
        setName(I18nLib.CONDITION_REACHED_LEVEL_1);
    }

    public ReachedLevel1Condition(MyGdxGame game){
        init(game);
        setName(I18nLib.CONDITION_REACHED_LEVEL_1);
    }

    @Override
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean checkGameLoop(MyGdxGame myGdx) {

        // Polling only reports the flag; the level is examined only in checkGameEvent.
        return isChecked();
    }

    @Override
    public boolean checkGameEvent(MyGdxGame myGdx, ObjectEvent objectEvent) {

        // Any event, whatever its id, triggers this check. It is an equality test, so events seen
        // only at level 2 or higher never set the flag.
        if(myGdx.playerProgress.getPlayerLevel() ==1){
            setIsChecked(true);
        }
        return isChecked();
    }

    @Override
    public void complete() {

        // Only logs the localized name; completing this condition changes no game state.
        Gdx.app.log("MyGdxGame",
                "COMPLETE @@@@@@@ " + this.getLocalizedName() );
    }
}
