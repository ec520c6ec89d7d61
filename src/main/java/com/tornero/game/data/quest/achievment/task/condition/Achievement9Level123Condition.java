/*
 * Counts REAP_ANIMAL events whose object is a Pig and marks the condition met once that count
 * equals totalParts. checkGameLoop never reports progress, so only events move it forward. Its
 * shape matches the sheep condition; only the animal type and the name key differ.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.animal.Pig;

public class Achievement9Level123Condition extends AbstractGameCondition {
    
	/**
	 * With no game passed, game stays null until init runs, and totalParts keeps the base value of
	 * 1.
	 */
	public Achievement9Level123Condition () {
		super ();
        setName(I18nLib.CONDITION_COLLECT_BACON);
	}
    
	/**
	 * Used when the reward and progress target come from the caller; isClaimed lets an already
	 * collected reward be restored.
	 */
	public Achievement9Level123Condition (MyGdxGame game, int totalParts,
			int xp, int diamonds, boolean isClaimed) {
		super ();
		init(game);
		setName(I18nLib.CONDITION_COLLECT_BACON);

		setTotalParts(totalParts);
		setXp(xp);
		setDiamonds(diamonds);
		setIsClaimed(isClaimed);
	}

	public Achievement9Level123Condition (MyGdxGame game) {
		super ();
		init(game);
		setName(I18nLib.CONDITION_COLLECT_BACON);
	}
    
    @Override
    public void setIsChecked (boolean isChecked) {
        this.isChecked = isChecked;
    }
    @Override
    public boolean isChecked () {
        return isChecked;
    }

    @Override
    public boolean checkGameLoop (final MyGdxGame game) {
        return false;
    }

    @Override
    public boolean checkGameEvent (final MyGdxGame game, final ObjectEvent objectEvent) {

        switch (objectEvent.getId()) {
            case REAP_ANIMAL:
                // Example: totalParts 2 means the first pig reap gives checkedParts 1 and the
                // second gives 2, which sets the flag; other animals and other event ids leave the
                // count unchanged.
                if (objectEvent.getObject() instanceof Pig) {
                    setCheckedParts(getCheckedParts()+1);
                    if (getTotalParts() == getCheckedParts()) {
                        setIsChecked(true);
                    }
                }
                break;
        }

        // The result is the stored flag, which stays true after completion even when this event is
        // unrelated.
        return isChecked();
    }

    @Override
    public void complete () {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }
    
}
