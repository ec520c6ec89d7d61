/*
 * Draws a tab from one of two background textures, chosen by the pressed flag, with an icon
 * centred horizontally over it, and hands selection to its TabbedMenu. A touch on the button plays
 * a click sound, starts a bounce action and calls setSelectedTab. That call unpresses the previous
 * tab and exits and removes its panel, then presses this tab and adds its panel behind the menu's
 * other children. Sizes are fixed in the constructor from the texture sizes that
 * TextureHelper.getSize returns.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.util.TextureHelper;

import java.util.List;

/**
 * A LayerActor which provides a tab button with image on top 
 * 
 *
 * @param <T> type of items the tab item holds
 * 
 * 
 */
public class TabButton<T extends LayerActor> extends LayerActor {

	private boolean pressed = false;

	private TabbedMenu tabbedMenu;
	
	/**
	 * Must be set through setItems before localizationChanged runs, because that method iterates
	 * it.
	 */
	protected List<T> items;
	/**
	 * Read only when the constructor sizes the button, so changing it later does not resize the
	 * button.
	 */
	private float buttonWidth = 180f;
	private float buttonHeight = 180f;
	/**
	 * Unlike the button size, the icon width and height are read again on every draw, so their
	 * setters take effect at once.
	 */
	private float iconWidth = 100f;
	private float iconHeight = 100f;
	private TextureAtlases atlas;
	private String picturePath;
	private TextureRegion backgroundTabTexture;
	private Sprite backgroundTabSprite;
	private TextureRegion backgroundTabPressedTexture;
	private Sprite backgroundTabPressedSprite;
	
	private TextureRegion iconTexture;
	
	
	public Sprite iconSprite;
	
	private Vector2 iconTextureSize;


	public TabButton(MyGdxGame game, TextureAtlases atlas, String picturePath, TabbedMenu tabbedMenu) {
		super(game);

		this.atlas = atlas;
		this.picturePath = picturePath;
		setTabbedMenu(tabbedMenu);

		backgroundTabTexture = Assets.instance.getTextureRegion(TextureAtlases.MENU.getPath(), "hud/market/menu/market_menu_tab_button_not_selected.png");
		backgroundTabSprite = new Sprite(backgroundTabTexture);
		
		Vector2 backgroundTabTextureSize = TextureHelper.getSize(backgroundTabTexture);
		
		backgroundTabPressedTexture = Assets.instance.getTextureRegion(TextureAtlases.MENU.getPath(), "hud/market/menu/market_menu_tab_button_selected.png");
		backgroundTabPressedSprite = new Sprite(backgroundTabPressedTexture);
		
		// The size is the getSize vector scaled by 180, so (1, 0.5) gives 180 by 90.
		setBounds(getX(), getY(), backgroundTabTextureSize.x * buttonWidth, backgroundTabTextureSize.y * buttonHeight);
        
		backgroundTabSprite.setBounds(getX(), getY(), getWidth(), getHeight());
		backgroundTabPressedSprite.setBounds(getX(), getY(), getWidth(), getHeight());

        iconTexture = Assets.instance.getTextureRegion(atlas.getPath(), picturePath);
        iconSprite = new Sprite(iconTexture);
        iconTextureSize = TextureHelper.getSize(iconTexture);
        iconSprite.setSize(iconTextureSize.x * iconWidth, iconTextureSize.y * iconHeight);
        // Centres the icon: a 180 wide button and a 100 wide icon put it 40 units in.
        iconSprite.setPosition(getX() +  (getWidth() - iconSprite.getWidth()) / 2f, getY());
        
	}
	
	@Override
	public void localizationChanged() {
		super.localizationChanged();
		for(T item : getItems()) {
			item.localizationChanged();
		}
	};
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Children draw first, so the tab background and the icon paint over them.
		super.draw(batch, parentAlpha);
		
		if(!isPressed()) {
			batch.draw(backgroundTabSprite, getX(), getY(), getWidth(), getHeight());
		} else {
			batch.draw(backgroundTabPressedSprite, getX(), getY(), getWidth(), getHeight());
		}
		
		// Sprites are drawn as TextureRegions with explicit bounds, so of the sprite's own state
		// only its Y, set at construction, still matters, as a vertical offset.
		batch.draw(iconSprite, getX() +  (getWidth() - getIconWidth() * iconTextureSize.x) / 2f, getY() + getIconSprite().getY(), getIconWidth() * iconTextureSize.x, getIconHeight()* iconTextureSize.y);
		
	}
	
	/* Getters / setters from now on */
	
	public Sprite getIcon() {
		return iconSprite;
	}

	public List<T> getItems() {
		return items;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

	
	public TabbedMenu getTabbedMenu() {
		return tabbedMenu;
	}

	public void setTabbedMenu(TabbedMenu tabbedMenu) {
		this.tabbedMenu = tabbedMenu;
	}
	
	public float getButtonWidth() {
		return buttonWidth;
	}

	public void setButtonWidth(float buttonWidth) {
		this.buttonWidth = buttonWidth;
	}

	public float getButtonHeight() {
		return buttonHeight;
	}

	public void setButtonHeight(float buttonHeight) {
		this.buttonHeight = buttonHeight;
	}

	public float getIconWidth() {
		return iconWidth;
	}

	public void setIconWidth(float iconWidth) {
		this.iconWidth = iconWidth;
	}

	public float getIconHeight() {
		return iconHeight;
	}

	public void setIconHeight(float iconHeight) {
		this.iconHeight = iconHeight;
	}

	public boolean isPressed() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public Sprite getIconSprite() {
		return iconSprite;
	}

	public void setIconSprite(Sprite iconSprite) {
		this.iconSprite = iconSprite;
	}

	/**
	 * Empty hook for subclasses.
	 */
	public void initItems() {
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Taps and drags on the button are claimed without any further action; selection happens
		// in touchDown.
		if(isVisible() && hit(x, y, false) == this) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean touchDown (float x, float y, int pointer, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
			addAction(game.animationFactory.getMarketCategoryBounceEffect(this));
			// Requires a non-null tabbedMenu; the menu, not this button, sets the pressed flag.
			getTabbedMenu().setSelectedTab(this);
			return true;
		}
		return false;
	}
	
	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {
		if(isVisible() && hit(x, y, false) == this) {
			return true;
		}
		return false;
	}

}
