/*
 * Full-screen credits layer that draws a background, a version label and a scrolling panel of text
 * rows built from a fixed credits string. Each line of that string becomes one row, followed by
 * three small spacer rows, and the rows are rebuilt and handed to the panel again on each
 * localization change. Entering starts endless auto-scroll; a tap returns to the settings HUD
 * while other gestures are absorbed.
 */
package com.tornero.game.hud.credits;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

public class CreditsMenu extends LayerActor 
{
	
	private ArrayList<LayerActor> items;
	
	private CreditScenePanel panel;
	
	private String creditsText = "\n\n\n\n\n\n\n"
								+"© 2017 Acme Studio. All Rights Reserved."
								+"\n\n"
								+"Game Design & Development:\n"
								+"John Doe \n"
								+"Jane Roe \n"
								+"\n"
								+"Graphic Artists: \n"
								+"John Doe \n"
								+"Jane Roe \n"
								+"\n"
								+"Sound Design: \n"
								+"Jane Roe \n"
								+"\n"
								+"My New Farm uses the following sound file from \n"
								+"www.orangefreesounds.com \n"
								+"Bird Song \n" 
								+"Artist: Sam Example \n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"\n"
								+"";
	
	private String gameVersionText = "1.45";
	
	private Image creditsBackground;
	private TextLabel gameVersionLabel;
	
	public CreditsMenu(MyGdxGame game, Scene scene) 
	{
		super(game);
		
		this.scene = scene;
		
		this.setSize(scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());	
		
		// Not added as a child; draw paints it by hand before the children so they appear on top
		// of it.
		creditsBackground = new Image(game, TextureAtlases.CREDITS.getPath(), "hud/credits/credits.png", this.getWidth(), this.getHeight(), false);
		
		gameVersionLabel = new TextLabel(game, gameVersionText, Assets.instance.getHudFont(), 0.19f);
		gameVersionLabel.setPosition(scene.getViewport().getWorldWidth() * 0.575f, scene.getViewport().getWorldHeight() * 0.85f);
		addActor(gameVersionLabel);
		
		// Rows must exist before the panel is made, since its constructor receives the list.
		initItems();
		
		setPanel(new CreditScenePanel(game, scene, items));
		
		getPanel().setWidth(scene.getWidth());
		getPanel().setBounds(this.getX(), scene.getHeight() * 0.028f, getPanel().getWidth(), scene.getHeight() * 0.72f);
		
		addActor(getPanel());
		
		// Runs last because it needs the panel; it clears the panel and refills it with freshly
		// built rows.
		localizationChanged();
	}
	
	public void initItems()
	{
		items = new ArrayList<LayerActor>();

		TextLabel placeHolderLabel;
		LayerActor placeHolder;
		
		// Only measures a height for the spacer rows below and is never added to the layer.
		placeHolderLabel = new TextLabel(game, I18nLib.HELP_MENU_TITLE, Assets.instance.getHudNoBorderFont(), 0.145f);
		
		String[] theRaderLines = creditsText.split("\n");
        
        StringBuilder line;
        
        // Each line, blank ones included, becomes a full-width row as tall as its label.
        // String.split drops trailing empty strings, so the seven leading newlines give seven
        // blank rows at the top while the newlines at the end give none.
        for(String theRaderLine : theRaderLines) 
        {
       
        	 if(theRaderLine.isEmpty() && theRaderLine.equals("") && theRaderLine.equals(" "))
        	 {
        		 
        	 }
        	 else
        	 {
        	 
				 line = new StringBuilder();
				 
				 line.append(theRaderLine).toString();

				 TextLabel theRaderLine2 = new TextLabel(game, line.toString(), Assets.instance.getHudNoBorderFont(), 0.203f);
					 
				 placeHolder  =  new LayerActor(game);
				 placeHolder.setBounds(this.getX(), this.getY(), this.getWidth(), theRaderLine2.getHeight());
				 placeHolder.addActor(theRaderLine2);
					 
				 items.add(placeHolder);
        	 }
		}

		// spacer rows after the credits
		for (int i = 0; i < 3; i++) 
		{
			placeHolder = new LayerActor(game);

			// Each spacer is one eighth of the measuring label's height, so the three add three
			// eighths of it after the last credit line.
			placeHolder.setBounds(this.getX(), this.getY(), this.getWidth(), placeHolderLabel.getHeight() / 8);

			items.add(placeHolder);
		}
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		batch.draw(creditsBackground.getImageSprite(), creditsBackground.getImageSprite().getX(), creditsBackground.getImageSprite().getY(), creditsBackground.getImageSprite().getWidth(), creditsBackground.getImageSprite().getHeight());

		super.draw(batch, parentAlpha);	
	}
	
	@Override
	public void localizationChanged() 
	{
		super.localizationChanged();
		
		getPanel().container.clearItems();
		
		items.clear();
		
		// initItems assigns a new list, so the list cleared above is the old one, and the panel
		// then receives the new rows.
		initItems();
		
		getPanel().container.addItems(items);
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button)
	{
		// A tap leaves the credits for the settings HUD and plays the cancel sound; returning true
		// marks it handled.
		director.showOnly(SceneItem.HUD_SETTINGS);
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
		return true;
	}

	/**
	 * The remaining gestures only report themselves handled.
	 */
	@Override
	public boolean longPress(float x, float y) {return true;}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {return true;}

	@Override
	public boolean panStop(float x, float y, int pointer, int button){return true;}

	@Override
	public boolean zoom(float initialDistance, float distance){return true;}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2){return true;}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button){return true;}



	public void setPanel(CreditScenePanel panel) {
		this.panel = panel;
	}


	public CreditScenePanel getPanel() {
		return panel;
	}
	
	@Override
	public void enter() {
		super.enter();

		// Auto-scroll restarts on every entry into the layer.
		getPanel().autoScrollForever();
		}

}
