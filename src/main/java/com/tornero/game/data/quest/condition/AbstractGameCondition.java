/*
 * Holds the state shared by quest and achievement conditions: a progress count compared against a
 * part total, xp and diamond rewards, a claimed flag, and a name key localised through
 * GameLocalisation. Subclasses store and report the checked flag and decide when an event or loop
 * tick satisfies them. write and read persist six values: checked flag, both part counts, both
 * rewards and the claimed flag. The name and the game reference are not persisted, so constructors
 * and init must set them.
 */
package com.tornero.game.data.quest.condition;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.ObjectEvent;

public abstract class AbstractGameCondition implements GameEventCondition {
    
    protected MyGdxGame game;
    
    public I18nLib name;
    private int totalParts = 0;
    private int checkedParts;
    
    protected boolean isChecked;
    
    public boolean isClaimed;
    private int diamonds;
    private int xp;
    
    /**
     * A total of 1 means one finish() call, or one matching event in the subclasses shown,
     * completes the condition.
     */
    public AbstractGameCondition () {
    	setTotalParts(1);
    }
    
    @Override
    public void init (MyGdxGame game) {
        setGame(game);
    }
    
    /**
     * Finish the condition.
     */
    public void finish () {
    	setCheckedParts(getCheckedParts() + 1);
    	if (getTotalParts() == getCheckedParts()) {
    		setIsChecked(true);
    	}
    }
    
    @Override
    public abstract void setIsChecked (boolean isChecked);
    
    @Override
    public abstract boolean isChecked ();

	@Override
	public boolean isClaimed() {
		return isClaimed;
	}

	@Override
	public void setIsClaimed(boolean isClaimed) {
		this.isClaimed = isClaimed;
	}

    @Override
	public int getDiamonds() {
		return diamonds;
	}
	public void setDiamonds(int diamonds) {
		this.diamonds = diamonds;
	}
    @Override
	public int getXp() {
		return xp;
	}
	public void setXp(int xp) {
		this.xp = xp;
	}
	
    /**
     * Formats whatever key setName stored, so the name must be set before this is called.
     */
    public String getLocalizedName () {
        return GameLocalisation.instance.format(getName());
    }

	public I18nLib getName() {
		return name;
	}

	public void setName(I18nLib name) {
		this.name = name;
	}
    
    @Override
    public abstract boolean checkGameLoop (final MyGdxGame game);
    @Override
    public abstract boolean checkGameEvent (final MyGdxGame game, final ObjectEvent objectEvent);

	public MyGdxGame getGame() {
		return game;
	}

	public void setGame(MyGdxGame game) {
		this.game = game;
	}

	public int getCheckedParts() {
		return checkedParts;
	}

	public void setCheckedParts(int checkedParts) {
		this.checkedParts = checkedParts;
	}

	public int getTotalParts() {
		return totalParts;
	}

	public void setTotalParts(int totalParts) {
		this.totalParts = totalParts;
	}
	
	@Override
	public void write(Json json) {
		
		json.writeValue("isChecked", isChecked());
		json.writeValue("checkedParts", getCheckedParts());
		json.writeValue("totalParts", getTotalParts());
		json.writeValue("diamonds", getDiamonds());
		json.writeValue("xp", getXp());
		json.writeValue("isClaimed", isClaimed());
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		// Fields are assigned directly here, so subclass overrides of setIsChecked and the other
		// setters are bypassed on load; keys are looked up by name, so their order in write does
		// not matter.
		isChecked = (boolean) json.readValue("isChecked", Boolean.class, jsonData);
		checkedParts = (int) json.readValue("checkedParts", Integer.class, jsonData);
		totalParts = (int) json.readValue("totalParts", Integer.class, jsonData);
		diamonds = (int) json.readValue("diamonds", Integer.class, jsonData);
		xp = (int) json.readValue("xp", Integer.class, jsonData);
		isClaimed = (boolean) json.readValue("isClaimed", Boolean.class, jsonData);
	}
}
