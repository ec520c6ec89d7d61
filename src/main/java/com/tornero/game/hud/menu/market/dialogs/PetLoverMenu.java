/*
 * Builds a congratulation message dialog with a coin icon, a fixed "+ 2500" label beside it, an OK
 * button and heart images animated by AnimationFactory balloon actions. The constructor creates
 * every widget once. enter() then reapplies balloon actions to the same hearts each time the menu
 * is shown, so the animation restarts on every entry.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.animation.factory.AnimationFactory;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.Scene;
import com.tornero.game.hud.score.CoinsIcon;

import java.util.ArrayList;

public class PetLoverMenu extends MessageMenu {

	public static final int HEART_COUNT  = 13; 
	private ArrayList hearts;
	private float heartWidth = 66f;
	
	private final   CoinsIcon coinsIcon;
	private final   TextLabel sellPriceLabel;
	
	public PetLoverMenu(MyGdxGame game, Scene owner) {
		super(game, 
				owner, 
				I18nLib.CONGRATULATIONS, 
				I18nLib.YOU_LOVE_THE_ANIMALS);
		
		coinsIcon = new CoinsIcon(game, 80, 80);
		coinsIcon.setPosition(getWidth() * 0.37f, getHeight() * 0.30f);
		addActor(coinsIcon);

		sellPriceLabel = new TextLabel(
				game, 				
				"+ 2500",				
				Assets.instance.getHudFont(), 
				0.25f);

		// The label starts 1.4 icon widths right of the icon's x, and its y adds half of the icon
		// height plus the label height: an 80-high icon and a 20-high label give icon y + 50.
		sellPriceLabel.setPosition(
				coinsIcon.getX() + coinsIcon.getWidth() * 1.4f,
				coinsIcon.getY() + (coinsIcon.getHeight() + sellPriceLabel.getHeight()) / 2f);
		
		addActor(sellPriceLabel);
		
		addOkButton();
		
		hearts = new ArrayList();
		
		for (int i = 0; i <= HEART_COUNT; i++) {
			hearts.add(new Image(
					game, 
					TextureAtlases.PRODUCT, 
					"hud/market/product/heart.png", 
					heartWidth, 
					heartWidth,
					true));
			addActor((Actor)hearts.get(i));	
			
			// Each heart is stored in the list and attached before AnimationFactory receives the
			// list and index i, so the entry at i already exists.
			AnimationFactory.addBalloonActions(		hearts, 
					i, 
					heartWidth,
					this);
		}		
	}

	@Override
	public void enter() {
		super.enter();
		
		for (int i = 0; i <= HEART_COUNT; i++) {
			AnimationFactory.addBalloonActions(		hearts, 
					i, 
					heartWidth,
					this);
		}
	}	
}
