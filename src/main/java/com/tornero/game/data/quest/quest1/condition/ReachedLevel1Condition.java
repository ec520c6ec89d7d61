/*
 * Marks itself met when any event arrives while the player level is exactly 1. The game-loop check
 * only reports the stored flag. complete logs the localised name and adjusts the gameplay HUD: it
 * shows the settings button and hides the market, neighbours, visitors, dedicated-farmer,
 * achievements and fertilizer controls.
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

public class ReachedLevel1Condition extends AbstractGameCondition {
	
	/**
	 * Leaves the game field null, and complete reads that field, so init must run before complete.
	 */
	public ReachedLevel1Condition () {
		super ();
        setName(I18nLib.CONDITION_REACHED_LEVEL_1);
	}
	
	public ReachedLevel1Condition (MyGdxGame game) {
		super ();
		init(game);
		setName(I18nLib.CONDITION_REACHED_LEVEL_1);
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
    	// An exact match is needed: a check while the player is already at level 2 or above never
    	// sets the flag. Once set, the flag is never cleared here.
    	if (game.playerProgress.getPlayerLevel() == 1) {
    		setIsChecked(true);
    	}
        return isChecked();
    }
    
    @Override
    public boolean checkGameLoop (final MyGdxGame game) {
    	// The level is not read here, so this returns true only after an event check has set the
    	// flag.
    	return isChecked();
    }

    @Override
    public void complete () {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName());
		// Uses the game stored by init, not a parameter, and casts the HUD_GAME_PLAY scene to
		// GamePlayHudScene.
		GamePlayStatsHud gamePlayStatsHud = ((GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud;
		
		gamePlayStatsHud.showSettingsButton.setVisible(true);
		
		gamePlayStatsHud.marketMenuButton.setVisible(false);
		gamePlayStatsHud.getNeighborsPanel().setVisible(false);
		gamePlayStatsHud.visitorsPanel.setVisible(false);
		gamePlayStatsHud.dedicatedFarmerButton.setVisible(false);
		gamePlayStatsHud.achievementsShowButton.setVisible(false);
		gamePlayStatsHud.fertilizerCounter.setVisible(false);
    }
    
}
