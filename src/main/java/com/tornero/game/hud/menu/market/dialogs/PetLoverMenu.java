package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.a_2;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.d.a.a.a;
import com.tornero.game.d.b.ae;
import com.tornero.game.d.b.f;
import com.tornero.game.d.b.i;
import com.tornero.game.d.d;
import com.tornero.game.hud.score.CoinsIcon;

import java.util.ArrayList;

public class PetLoverMenu extends i {

	public static final int HEART_COUNT  = 13; 
	private ArrayList hearts;
	private float heartWidth = 66f;
	
	private final   CoinsIcon coinsIcon;
	private final   ae sellPriceLabel;
	
	public PetLoverMenu(a_2 game, d owner) {
		super(game, 
				owner, 
				I18nLib.CONGRATULATIONS, 
				I18nLib.YOU_LOVE_THE_ANIMALS);
		
		coinsIcon = new CoinsIcon(game, 80, 80);
		coinsIcon.setPosition(getWidth() * 0.37f, getHeight() * 0.30f);
		addActor(coinsIcon);

		sellPriceLabel = new ae(
				game, 				
				"+ 2500",				
				Assets.instance.getHudFont(), 
				0.25f);

		sellPriceLabel.setPosition(
				coinsIcon.getX() + coinsIcon.getWidth() * 1.4f,
				coinsIcon.getY() + (coinsIcon.getHeight() + sellPriceLabel.getHeight()) / 2f);
		
		addActor(sellPriceLabel);
		
		addOkButton();
		
		hearts = new ArrayList();
		
		for (int i = 0; i <= HEART_COUNT; i++) {
			hearts.add(new f(
					game, 
					TextureAtlases.PRODUCT, 
					"hud/market/product/heart.png", 
					heartWidth, 
					heartWidth,
					true));
			addActor((Actor)hearts.get(i));	
			
			a.a(		hearts, 
					i, 
					heartWidth,
					this);
		}		
	}

	@Override
	public void enter() {
		super.enter();
		
		for (int i = 0; i <= HEART_COUNT; i++) {
			a.a(		hearts, 
					i, 
					heartWidth,
					this);
		}
	}	
}
