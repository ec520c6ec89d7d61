/*
 * Defines the contract a quest or achievement condition offers: a checked flag, a claimed flag, xp
 * and diamond rewards, a part counter with its total, a localised name, and JSON persistence
 * through libgdx Json.Serializable. Progress is tested either from the game alone or from a game
 * plus an event.
 */
package com.tornero.game.data.quest.condition;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEvent;

public interface GameEventCondition extends Json.Serializable {
    
    public void setIsChecked (boolean isChecked);
    
    public boolean isChecked ();

    public boolean isClaimed();

    public void setIsClaimed(boolean isClaimed);

    public int getXp();

    public int getDiamonds();

    public String getLocalizedName();

    /**
     * In the implementations shown, both check methods return whether the condition is met after
     * the check.
     */
    boolean checkGameLoop (final MyGdxGame game);

    boolean checkGameEvent (final MyGdxGame game, final ObjectEvent objectEvent);

    public void init (final MyGdxGame game);
 
	public int getCheckedParts();

	public void setCheckedParts(int checkedParts);

	public int getTotalParts();

	public void setTotalParts(int totalParts);

	/**
	 * The implementations shown log completion and may change HUD visibility.
	 */
	void complete();

	@Override
	public void write(Json json);

	@Override
	public void read(Json json, JsonValue jsonValue);
}
