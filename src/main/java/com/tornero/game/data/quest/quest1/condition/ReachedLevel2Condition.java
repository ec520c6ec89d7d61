/*
 * Marks itself met when an event arrives while the player level is exactly 2. The loop check only
 * reports that flag. complete shows the market and achievements buttons on the gameplay HUD.
 */
package com.tornero.game.data.quest.quest1.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.GamePlayStatsHud;

public class ReachedLevel2Condition extends AbstractGameCondition {
	
	/**
	 * game remains null until init is called, which complete needs.
	 */
	public ReachedLevel2Condition () {
		super ();
        setName(I18nLib.CONDITION_REACHED_LEVEL_2);
	}
	
	public ReachedLevel2Condition (MyGdxGame game) {
		super ();
		init(game);
		setName(I18nLib.CONDITION_REACHED_LEVEL_2);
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
    public boolean checkGameEvent (final MyGdxGame game, final ObjectEvent objectEvent) {
    	// Equality means a check at level 3 or higher never completes this condition, though the
    	// flag stays set once true.
    	if (game.playerProgress.getPlayerLevel() == 2) {
    		setIsChecked(true);
    	}
        return isChecked();
    }
    
    @Override
    public boolean checkGameLoop (final MyGdxGame game) {
    	return isChecked();
    }

    @Override
    public void complete () {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName());
		// Needs init to have stored the game, and the HUD_GAME_PLAY scene must be a
		// GamePlayHudScene or the cast throws ClassCastException.
		GamePlayStatsHud gamePlayStatsHud = ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud;
		
		// These two buttons are among those the level-1 condition's complete hides; the other
		// hidden controls stay hidden here.
		gamePlayStatsHud.marketMenuButton.setVisible(true);
		gamePlayStatsHud.achievementsShowButton.setVisible(true);
    }
    
}
