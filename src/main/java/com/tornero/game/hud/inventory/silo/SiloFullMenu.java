/*
 * Dialog shown when the silo is full: a titled message with a storage meter, a silo picture and an
 * OK button. The plain and customised silo pictures sit at the same spot, and updateIcon shows
 * exactly one of them, at construction and again on every enter.
 */
package com.tornero.game.hud.inventory.silo;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.inventory.silo.meter.SiloStorageMeter;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.MessageMenu;

public class SiloFullMenu extends MessageMenu {

	private final SiloStorageMeter siloStorageMeter;
	private final Image siloIcon;
	private final Image siloCustomIcon;
	
	public SiloFullMenu(MyGdxGame screen, Scene scene) {
		super(screen, scene, I18nLib.SILO_FULL_DIALOG_TITLE, I18nLib.SILO_FULL_DIALOG_MESSAGE);

		//Meter
		siloStorageMeter = new SiloStorageMeter(screen);
		addActor(siloStorageMeter);
		// The meter takes 30% of the horizontal free space and 43% of the vertical; e.g. a
		// 600-wide menu with a 200-wide meter puts it at x = 120.
		siloStorageMeter.setPosition(
				(getWidth() - siloStorageMeter.getWidth())*0.3f,
				(getHeight() - siloStorageMeter.getHeight())*0.43f);
		
		//Silo icon
		siloIcon = new Image(screen, TextureAtlases.BUILDINGS, 
				"hud/market/buildings/" + "silo" + ".png",
				getWidth()*0.15f, getWidth()*0.15f, true);
		addActor(siloIcon);
	    // Placed just right of the meter, with a gap of 10% of the meter's width.
	    siloIcon.setPosition(siloStorageMeter.getX() + siloStorageMeter.getWidth()*1.1f,
	    		(getHeight() - siloIcon.getHeight())*0.39f);

	    //Customized silo icon
		siloCustomIcon = new Image(screen, TextureAtlases.BUILDINGS, 
				"hud/market/buildings/" + "silo_c" + ".png",
				getWidth()*0.15f, getWidth()*0.15f, true);
		addActor(siloCustomIcon);
	    // Same spot as the plain icon; the two overlap and only one is visible at a time.
	    siloCustomIcon.setPosition(siloStorageMeter.getX() + siloStorageMeter.getWidth()*1.1f,
	    		(getHeight() - siloCustomIcon.getHeight())*0.39f);
	    
	    // Run once here so the right picture shows even before the first enter.
	    updateIcon();
	    
	    addOkButton();
	}
	
	/**
	 * Shows the customised picture only while the first silo customisation is built, and otherwise
	 * the plain one.
	 */
	private void updateIcon() {
		//use customized silo pic or not
		if (game.getSiloCustomization1Inventory().isBuild()) {
			siloCustomIcon.setVisible(true);
			siloIcon.setVisible(false);
		} else {
			siloCustomIcon.setVisible(false);
			siloIcon.setVisible(true);
		}
	}
	
	@Override
	public void enter() {
		super.enter();
		// Re-checked on each enter, since the customisation can be built after this menu was made.
		updateIcon();
	}

}
