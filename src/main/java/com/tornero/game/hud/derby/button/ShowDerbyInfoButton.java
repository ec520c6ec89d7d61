/*
 * A 42 by 42 info-icon button that claims touches landing on it. On tap it bounces its image,
 * plays the info sound and then calls the empty action() hook, which owners override to respond.
 */
package com.tornero.game.hud.derby.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class ShowDerbyInfoButton extends Button {
	
	public ShowDerbyInfoButton(MyGdxGame game, Scene scene) {
		super(game);
		setScene(scene);
		// Only the size is set here; the button keeps its current position.
		setBounds(getX(), getY(), 42, 42);
		setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/show_info_button.png", getWidth(), getHeight(), true));
		addActor(getImage());			
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Back btn touchDown");
			return true;
		}
		return false;
	}
		
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Buy coins btn clicked");
			
			// The sound and action() both wait for the bounce to finish, since they come after it
			// in the sequence.
			getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable(){
				public void run() 
				{
					// Play info sound effect
			    	AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/info.mp3", Sound.class));
					action();
				}})
				));
			return true;		
		}
		return false;
	}	

	@Override
	public boolean pan (float x, float y, float dx, float dy) {	
		// A pan starting on the button, or any pan while it is hidden, returns false and is not
		// consumed here.
		if ((!this.isVisible()) || hit(x, y, false) == this) {
			return false;
		}
		// Pans starting outside this visible button are reported as handled
		return true;
	}
	
	public void action() {
	}

}
