/*
 * Builds the derby race stand as a full-viewport layer with a close button in the top-right corner
 * and three HorseTrack lanes, numbered 1 to 3, stacked downward. All three lanes get the same
 * close button and the same finish-results map, so they share race state.
 */
package com.tornero.game.hud.derby.track;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.derby.button.DerbyBuyWithDiamondsButton;
import com.tornero.game.hud.derby.button.DerbyBuyWithHorseshoesButton;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DerbyStandRaceMenu extends LayerActor {
	
	/** items in container */
	private ArrayList<LayerActor> items;
	
	/** Horses buy buttons */
	private DerbyBuyWithHorseshoesButton buyWithCoinsButton;
	private DerbyBuyWithDiamondsButton buyWithDiamondsButton;
	
	/**
	 * Shared by all three lanes and keyed by track number. Each value is set to true as that horse
	 * finishes, so counting the true entries gives the place of the horse that just arrived.
	 */
	private LinkedHashMap<Integer, Boolean> horseFinishResults;

	private HorseTrack horseTrack1;
	private final HorseTrack horseTrack3;
	private final HorseTrack horseTrack2;
	private CloseButton closeButton;  //hidden by the tracks when the race starts

	public DerbyStandRaceMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game);
		setScene(scene);
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
		
		initItems();
		
         horseFinishResults = new LinkedHashMap<Integer, Boolean>(); 
	
		
		closeButton = new  CloseButton(game);
		// Subtracting the button's own size puts its top-right corner on the viewport's top-right
		// corner.
		float closeX = Director.hudViewport.getWorldWidth() - this.closeButton.getWidth();
		float closeY = Director.hudViewport.getWorldHeight() - closeButton.getHeight();
		this.closeButton.setPosition(closeX, closeY);
		this.addActor(this.closeButton);
         
		
		this.horseTrack1 = new HorseTrack(game, scene,1, closeButton, horseFinishResults);
		
		// With the menu at y 0 and a world height of 1000, a lane is 280 high, so track 1 sits at
		// 1000 - 420 = 580, leaving half a lane of space above it.
		float trackY = this.getY() + this.getHeight() - this.horseTrack1.getHeight() * 1.5f;
		this.horseTrack1.setPosition(0, trackY);
		this.addActor(this.horseTrack1);
		
		this.horseTrack2 = new HorseTrack(game, scene, 2, closeButton, horseFinishResults);
		// Each lane sits directly below the previous one, so track 2 is at 300 and track 3 is at
		// 20 in the same example.
		this.horseTrack2.setPosition(0, horseTrack1.getY()-horseTrack2.getHeight());
        this.addActor(this.horseTrack2);
		
		this.horseTrack3 = new HorseTrack(game, scene, 3, closeButton, horseFinishResults);
		this.horseTrack3.setPosition(0, horseTrack2.getY()-horseTrack3.getHeight());
		this.addActor(this.horseTrack3);
        
		
	}

	
	/**
	 * HorseTrack reads this when the third horse finishes, to find the cup that starts bouncing.
	 */
	public HorseTrack getHorseTrack1() {
		return horseTrack1;
	}


	public void setHorseTrack1(HorseTrack horseTrack1) {
		this.horseTrack1 = horseTrack1;
	}


	public HorseTrack getHorseTrack2() {
		return horseTrack2;
	}


	public HorseTrack getHorseTrack3() {
		return horseTrack3;
	}


	public void initItems() {
		
		items = new ArrayList<LayerActor>();
	
		buyWithCoinsButton = new DerbyBuyWithHorseshoesButton(game, 500);
		items.add(buyWithCoinsButton);
		
		buyWithDiamondsButton = new DerbyBuyWithDiamondsButton(game, 1);
		items.add(buyWithDiamondsButton);
		
	}
	
	

}
