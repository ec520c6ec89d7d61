/*
 * Full-screen help layer that splits the localised help message into lines. Each non-blank line is
 * wrapped in its own row actor, and the rows are shown in a HelpMenuPanel, with a close button at
 * the top-right. initItems must run before the panel is built, because the panel receives the
 * items list. When the language changes, the rows are rebuilt from the new text and handed back to
 * the panel's container.
 */
package com.tornero.game.hud.settings.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

public class HelpMenu extends LayerActor {
	private HelpMenuPanel panel;
	private ArrayList<LayerActor> items;
	private CloseButton closeButton;
	
	public HelpMenu(MyGdxGame game, Scene scene) {
		super(game);
		this.setScene(scene);
		this.setBounds(this.getX(), this.getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
		this.initItems();
		this.setPanel(new HelpMenuPanel(game, scene, items));
		this.getPanel().setWidth(this.getWidth());
		// The panel starts 2.8% of the height up and is 75% tall; on a 1000-unit-high viewport it
		// spans y 28 to 778.
		this.getPanel().setBounds(this.getX(), this.getHeight() * 0.028f, this.getPanel().getWidth(), this.getHeight() * 0.75f);
		this.addActor(this.getPanel());
		
		closeButton = new CloseButton(game) {
			@Override
			public boolean tap(float x, float y, int count, int button) {
				if (this.isVisible() && this.hit(x, y, false) == this) {
					Gdx.app.log("MyGdxGame", "Close btn clicked");
					// The cancel sound plays immediately at tap time, before the bounce starts.
					AudioManager.instance.play(
							Assets.instance.assetManager.get(
									"data/audio/sounds/cancel.mp3",
									Sound.class));
					this.getImage()
							.addAction(
									Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(
											this.getImage()),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													director.showOnly(SceneItem.HUD_SETTINGS);
												}
											})));
					return true;
				}
				return false;
			}
		};
		
		// The position uses the HUD viewport size, not this actor's bounds, to put the button in
		// the top-right corner.
		closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), Director.hudViewport.getWorldHeight() - closeButton.getHeight());
		this.addActor(closeButton);
	}

	public void initItems() {
		items = new ArrayList<LayerActor>();

		// The title label is never added to any actor; only its height is used, to size the
		// spacers.
		TextLabel title = new TextLabel(game, I18nLib.HELP_MENU_TITLE, 
				Assets.instance.getHudNoBorderFont(),
        		0.145f);
		String message = GameLocalisation.instance.format(I18nLib.HELP_MENU_MESSAGE.key);

		StringBuilder oneStringInfoRow;
		// Lines are split on newline, and those that are empty or exactly one space are skipped,
		// so a line of two spaces still becomes a row.
		for (String messageLine : message.split("\n")) {
			oneStringInfoRow = new StringBuilder();
			oneStringInfoRow.append(messageLine);
			if (!oneStringInfoRow.toString().isEmpty() && !oneStringInfoRow.toString().equals("")
					&& !oneStringInfoRow.toString().equals(" ")) {
				TextLabel tempItem = new TextLabel(game, oneStringInfoRow.toString(), 
						Assets.instance.getHudNoBorderFont(),
                		0.203f);
				LayerActor temp = new LayerActor(game);
				// Each row is as wide as the menu and as tall as its label.
				temp.setBounds(this.getX(), this.getY(), this.getWidth(), tempItem.getHeight());
				temp.addActor(tempItem);
				
				items.add(temp);
			}
		}
		
		// trailing empty spacers below the text
		for (int i = 0; i < 3; ++i) {
			LayerActor temp = new LayerActor(game);
			// Each spacer is one eighth of the title height; with a 40-unit title, each spacer is
			// 5 units tall.
			temp.setBounds(this.getX(), this.getY(), this.getWidth(), title.getHeight() / 8f);
			items.add(temp);
		}
	}

	@Override
	public void localizationChanged() {
		super.localizationChanged();
		// Old rows leave the container before initItems replaces items with a new list, which is
		// then added back.
		this.getPanel().container.clearItems();
		items.clear();
		this.initItems();
		
		this.getPanel().container.addItems(items);
	}

	public HelpMenuPanel getPanel() {
		return panel;
	}

	public void setPanel(HelpMenuPanel panel) {
		this.panel = panel;
	}
}
