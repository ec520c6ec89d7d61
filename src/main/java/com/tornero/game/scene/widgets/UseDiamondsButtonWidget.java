/*
 * A 160 by 40 button that shows a background image, a diamond icon and the diamond price as
 * formatted text. A touch down inside the visible button plays a bounce on the background, and
 * tapAction runs only after that bounce ends. tapAction is empty here, so subclasses supply what
 * the press does. enter rewrites the label from diamondPrice, so a changed price shows on the next
 * enter.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.score.DiamondsIcon;

public class UseDiamondsButtonWidget extends Button {

	public DiamondsIcon diamondsIcon;
	public TextLabel diamondsLabel;
	public int diamondPrice;
	public MarketItem marketItem;
	
	public UseDiamondsButtonWidget(MyGdxGame game, int diamondPrice) {
		super(game);
		this.diamondPrice = diamondPrice;
		// The size must be set before the image and children are built, because they read getWidth
		// and getHeight.
		setBounds(getX(), getY(), 160, 40);
		image = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false);
		addActor(image);
		
		setDiamondsIcon(new DiamondsIcon(game, 40, 40));
		// Places the icon 2% of the width and 10% of the height from the origin, which is 3.2 and
		// 4 for a 160 by 40 button.
		getDiamondsIcon().setPosition(getX()+getWidth()*0.02f, 
				getY()+getHeight()*0.1f);
		addActor(getDiamondsIcon());
		
		setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(diamondPrice), Assets.instance.getHudFont(), .247f));
		// The label starts where the icon ends; at origin zero that is 3.2 plus 40, so x is 43.2.
		getDiamondsLabel().setPosition(getX()+ getDiamondsIcon().getX() + getDiamondsIcon().getWidth()*1f,
				getY() + (getHeight()+getDiamondsLabel().getHeight()) / 2);
		addActor(getDiamondsLabel());
		
	}
	
	public UseDiamondsButtonWidget(MyGdxGame game, MarketItem marketItem) {
		super(game);
		this.marketItem = marketItem;
		// The price is read once here, so marketItem must not be null.
		this.diamondPrice = marketItem.getDiamondPrice();
		setBounds(getX(), getY(), 160, 40);
		image = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false);
		addActor(image);
		
		setDiamondsIcon(new DiamondsIcon(game, 40, 40));
		getDiamondsIcon().setPosition(getX()+getWidth()*0.02f, 
				getY()+getHeight()*0.1f);
		addActor(getDiamondsIcon());
		
		setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(diamondPrice), Assets.instance.getHudFont(), .247f));
		getDiamondsLabel().setPosition(getX()+ getDiamondsIcon().getX() + getDiamondsIcon().getWidth()*1f,
				getY() + (getHeight()+getDiamondsLabel().getHeight()) / 2);
		addActor(getDiamondsLabel());
		
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		// The tap is only claimed when the button is visible and the hit test returns this button
		// itself.
		return true && isVisible() && hit(x, y, false) == this;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// A touch that hit-tests to a child actor rather than the button is not handled here and
		// returns false.
		if(isVisible() && hit(x, y, false) == this){
			image.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(image),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							tapAction();
						}
					})));
			return true;
		}
		return false;
	}
	
	/**
	 * Hook for subclasses; it does nothing in this class.
	 */
	protected void tapAction(){	
	}



	public DiamondsIcon getDiamondsIcon() {
		return diamondsIcon;
	}

	public void setDiamondsIcon(DiamondsIcon diamondsIcon) {
		this.diamondsIcon = diamondsIcon;
	}

	public TextLabel getDiamondsLabel() {
		return diamondsLabel;
	}

	public void setDiamondsLabel(TextLabel diamondsLabel) {
		this.diamondsLabel = diamondsLabel;
	}
	
	@Override
	public void enter() {
		super.enter();
		getDiamondsLabel().setText(MyGdxGame.formatNumber(diamondPrice));
	}
}
