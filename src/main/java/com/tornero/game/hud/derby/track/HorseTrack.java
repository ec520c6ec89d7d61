/*
 * Runs one lane of the derby race: a background strip, a place-number badge, and a horse that
 * crosses the lane when enter is called. enter resets the horse and the shared finish map, then
 * startHorseRace moves the horse to the right edge over a randomly drawn time. On arrival the lane
 * records its finish, counts the finished horses to get its place, and attaches a cup showing that
 * place. Only track 1 assigns a coin bonus, so only its cup opens the bonus claim scene when
 * pressed, and after the third arrival track 1's cup starts bouncing.
 */
package com.tornero.game.hud.derby.track;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.derby.button.CupButton;
import com.tornero.game.hud.derby.dialog.DerbyFinalBonusClaimMenu;
import com.tornero.game.hud.derby.dialog.DerbyFinalBonusClaimScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.RandomHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class HorseTrack extends Button {
	
	public Image horse;
	
	private CupButton derbyCupBtn;
	
	private final Image numberOnTrackImageBg;
	public TextLabel numberOnTrackLabel;
	public int trackNumber;
	
	private CloseButton closeButton;

	/**
	 * Coin bonus for this lane's cup, set only on track 1 from its place. It stays 0 on the other
	 * lanes, which makes their cup presses do nothing.
	 */
	private int youWon;
	/**
	 * Blocks a second claim while one is being started; playConsumeAnimation clears it again.
	 */
	private boolean isConsuming;

	private CupButton derbyCupBtnYou;
	private Image status;

	private LinkedHashMap<Integer, Boolean> horseFinishResults;
	
	public HorseTrack(MyGdxGame game, Scene scene, int trackNumber, CloseButton closeButton,  LinkedHashMap<Integer, Boolean>  horseFinishResults) {
		super(game);
		
		setScene(scene);
		
		this.horseFinishResults = horseFinishResults;
		
		this.trackNumber = trackNumber;
		this.closeButton = closeButton;
		
		// Each lane is 28% of the viewport height, the same height the stand menu uses when
		// stacking lanes.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight() * 0.28f);
		//track background
		image = new Image(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/derby_race_track_bg.png", getWidth(), getHeight() * 0.1f, false);
		image.setPosition(0,0);
		addActor(image);
		
		// The horse is a square 20% of the viewport height. The 0.45-width start offset is
		// repeated in enter to return it to the start line.
		horse = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/derby_horse.png", scene.getViewport().getWorldHeight() * 0.2f, scene.getViewport().getWorldHeight() * 0.2f, true);
		float horseX = getX() + horse.getWidth()* 0.45f;
		horse.setX(horseX);
		addActor(horse);
		
		// Lanes 1 and 2 have their own badge art, and any other number gets the third badge.
		if( trackNumber == 1) {numberOnTrackImageBg = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/derby_race_place_1_bg.png", getHeight() * 0.32f, getHeight() * 0.32f, true);}
		else if( trackNumber == 2) {numberOnTrackImageBg = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/derby_race_place_2_bg.png", getHeight() * 0.32f, getHeight() * 0.32f, true);}
		else {numberOnTrackImageBg = new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/derby_race_place_3_bg.png", getHeight() * 0.32f, getHeight() * 0.32f, true);}
        addActor(numberOnTrackImageBg);
        numberOnTrackImageBg.setPosition(0, 0);
		String numberOnTrack = trackNumber + "";
		this.numberOnTrackLabel = new TextLabel(game, numberOnTrack, Assets.instance.getHudFont(), 0.247f);
		// The label is centred horizontally, and the vertical factor of 1.0 puts its top flush
		// with the badge's top.
		numberOnTrackLabel.setPosition(numberOnTrackImageBg.getX() + (numberOnTrackImageBg.getWidth() - numberOnTrackLabel.getWidth()) * 0.5f,
		numberOnTrackImageBg.getY() +	(numberOnTrackImageBg.getHeight() - numberOnTrackLabel.getHeight()) * 1.0f );
		addActor(numberOnTrackLabel);
		
		// The ready sign appears only on track 1 and is a child of the horse, so it travels with
		// it.
		if (trackNumber == 1) {
		status = new Image(game, TextureAtlases.BUILDINGS, "hud/market/buildings/ready_sign.png", getHeight() * 0.32f, getHeight() * 0.32f, true);
		horse.addActor(status);
		status.setPosition((horse.getWidth() - status.getWidth()) * 0.5f, horse.getHeight() * 0.7f);
		
		}
		
		
	}

	public void startHorseRace() {
		
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/derby_race.mp3", Sound.class));
        // The horse stops with its right edge at the viewport edge. Each lane draws its own
        // duration, so the arrival order decides the places.
        horse.addAction(Actions.sequence(
				            Actions.moveTo(scene.getViewport().getWorldWidth()-horse.getWidth(), 0 ,RandomHelper.getRandomNumberInRange(6, 7)),
				            Actions.run(new Runnable() {
								
								@Override
								public void run() {
									
									// The finish is recorded before counting, so this horse is
									// included: the first arrival counts 1 and the second counts
									// 2.
									horseFinishResults.put(trackNumber, true);
							    	
									//this horse's place is the number of horses finished so far
									int place = 0;
									  
									for(Map.Entry<Integer, Boolean> trackResult : horseFinishResults.entrySet()) {
										
										if(trackResult.getValue().equals(true)) {
											place++;
										}
									}
									
									addCup(trackNumber,place);
									AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/derby_finish.mp3", Sound.class));
				
									if(place == 3) {//all horses finished - bounce the cup on the first track
									
										// This cast requires the lane's scene to be a
										// DerbyStandRaceScene.
										DerbyStandRaceScene menuScene = (DerbyStandRaceScene) scene;
										derbyCupBtnYou = menuScene.getMenu().getHorseTrack1().derbyCupBtn ;
										if(derbyCupBtnYou!= null) {
											game.animationFactory.addBounceForeverEffect(derbyCupBtnYou.image, new Vector2(derbyCupBtnYou.image.getWidth(), derbyCupBtnYou.image.getHeight()));
										}
									
									    }
								}
							})));
			
	}
	/**
	 * Creates the cup one horse width to the horse's left, as a child of the horse, and labels it
	 * with the place. The 1.2 factor lifts the label above centre.
	 */
	private void addCup(int trackNumber, final int finishedPlace) {

			derbyCupBtn = new CupButton(game, scene) {
				
				@Override
				public void action() {
					
					// Presses do nothing when there is no bonus, which is every lane except 1, or
					// when a claim is already under way.
					if(youWon >0 && !isConsuming) {
						isConsuming = true;
						
						if(finishedPlace == 1) {
							director.sendEvent(GameEvent.FIRST_AT_DERBY_RACE, null);
						}
						playConsumeAnimation(finishedPlace,youWon);
					}

				}
			};
			
			derbyCupBtn.setX(-horse.getWidth());
			derbyCupBtn.setOrigin(Align.center);
			horse.addActor(derbyCupBtn);
			TextLabel placeLabel = new TextLabel(game, finishedPlace + "", Assets.instance.getHudFont(), 0.247f);
			derbyCupBtn.addActor(placeLabel);
			placeLabel.setPosition((derbyCupBtn.getWidth() - placeLabel.getWidth()) * 0.54f ,
			(derbyCupBtn.getHeight() - placeLabel.getHeight()) * 1.2f ) ;
			
		// only the horse on track 1 wins a coin bonus
		 if (trackNumber ==1) {
			 if(finishedPlace == 1) {
				// Place 1 pays 6500, place 2 pays 3500 and place 3 pays 2500.
				youWon =  6500; 
			 }
			 else if(finishedPlace == 2) {
				 youWon =  3500;
			 }
			 else if(finishedPlace == 3) {
				 youWon =  2500;
			 }
		 }
			
		}
	
	/**
	 * Hands the bonus and the place (stored as the claim menu's track number) to the claim scene.
	 * It then shows the game-play HUD, the farm world and the claim scene together.
	 */
	private void playConsumeAnimation(int finishedPlace, int bonus) {
		
		isConsuming = false;
		DerbyFinalBonusClaimScene bonusClaimScene = (DerbyFinalBonusClaimScene) director.getScene(SceneItem.HUD_DERBY_STAND_BONUS_CLAIM);
		
		DerbyFinalBonusClaimMenu container = bonusClaimScene.getItemMenu();
		container.setCoinBonusSize(bonus);
		container.setTrackNumber(finishedPlace);
			
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		
		//show the bonus claim dialog over the farm
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		scenes.add(director.getScene(SceneItem.HUD_DERBY_STAND_BONUS_CLAIM));
		director.show(scenes);
		
	}
	
	@Override
	public void enter() {
		super.enter();
		this.horse.clearActions();
		// Removes the previous race's cup and puts the horse back at its start x.
		this.horse.removeActor(derbyCupBtn);
		float horseX = getX() + horse.getWidth()* 0.45f;
		this.horse.setX(horseX);
		this.closeButton.setVisible(false);
		// The map is shared, so any lane's enter empties it for all three lanes.
		horseFinishResults.clear(); //reset results for the new race
		this.startHorseRace();
	
	}

	public TextLabel getNumberOnTrackLabel() {
		return numberOnTrackLabel;
	}

	public void setNumberOnTrackLabel(TextLabel numberOnTrackLabel) {
		this.numberOnTrackLabel = numberOnTrackLabel;
	}
	

}
