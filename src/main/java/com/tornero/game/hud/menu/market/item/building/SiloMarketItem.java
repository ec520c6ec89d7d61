/*
 * Defines the silo market entry and picks its card picture from the player's state: the custom
 * silo picture if the first silo customisation is built, otherwise the standard one. initImage
 * replaces the card image with a new 146 by 146 image, centred horizontally, sent behind the other
 * actors and shrunk to 0.9. setUpActor applies its own 0.9 scaling and adds the info button.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.SiloMarketInfo;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.building.Silo;

public class SiloMarketItem extends BuildingMarketItem {
	
	public SiloMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_SILO);
		initMarketItem(game);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// This scaling is separate from the 0.9 in initImage; each applies to whatever image is on
		// the card when it runs.
		getImage().setSize(getImage().getWidth() * 0.9f, getImage().getHeight() * 0.9f);
		addShowInfoButton();
	}
	
	@Override
	public void addMarketInfo() {
		this.marketInfo = new SiloMarketInfo(game, 
			   director.getScene(SceneItem.HUD_MARKET_BUY),
			   this);
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_SILO;
		setName(GameLocalisation.instance.format(marketName));
		setInfoDescription(I18nLib.MARKET_ITEM_SILO_INFO);
		setCoinsBuyPrice(250000);
		setDiamondPrice(250);
		// The choice is made only when initMarketItem runs, so a customisation built later changes
		// the card only if this method or initImage runs again.
		if (game.getSiloCustomization1Inventory().isBuild()) {
			this.picture = PicturePath.BUILDING_SILO_CUSTOM;
		} else {
			this.picture = PicturePath.BUILDING_SILO;
		}
		initImage(game, picture);
	}
	
	@Override
	public void initImage(MyGdxGame game, PicturePath path) {
		// Removing the old image first means repeated calls leave one image on the card rather
		// than stacking them.
		removeActor(getImage());
		setImage(new Image(game, path.atlasPath, path.picturePath, 146f, 146f));
		// The position is computed from the 146 px size, before the 0.9 shrink below, so the image
		// ends up left of centre. On a 200 px card x is 27, and the 131.4 px image ends at 158.4.
		getImage().setPosition((getWidth() - getImage().getWidth()) / 2f, getHeight()*0.14f);
		addActor(getImage());
		getImage().toBack();
		getImage().setSize(getImage().getWidth() * 0.9f, getImage().getHeight() * 0.9f);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Silo(game));
	}

}
