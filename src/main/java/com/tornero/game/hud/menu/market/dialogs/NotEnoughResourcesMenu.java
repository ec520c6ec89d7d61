/*
 * Dialog shown when the player lacks an item, with a picture of that item and how many more are
 * needed. setMissingResources stores a PairOrder, whose key is the item id and whose value is the
 * required amount, and then rebuilds the picture and the shortfall label. For the four supply ids
 * it also adds an arrow pointing to a forge picture, and exit removes both again. OK returns to
 * the main gameplay scenes, and the diamond setters write to useDiamondsButton, which must exist
 * first.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.UseDiamondsButtonWidget;
import com.tornero.game.util.PairOrder;

public class NotEnoughResourcesMenu extends MessageMenu {
	
	/**
	 * Placeholder token that TooManyTreesMenu replaces with the tree limit in its localized
	 * message.
	 */
	public static final String XXXX = "XXXX";
	
	private Image forgeImage;
	public Image missingResourceImage;
	
	private TextLabel rightArrowSign;
	
	public PairOrder missingResources;
	
	public TextLabel missingResourcesCountLabel;
	
	public UseDiamondsButtonWidget useDiamondsButton;

	public Runnable runnableAction = new Runnable() {
		@Override
		public void run() {

		}
	};
	
	public NotEnoughResourcesMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.NOT_ENOUGH_RESOURCES_MENU_TITLE, I18nLib.NOT_ENOUGH_RESOURCES_MENU_MESSAGE);
		addOkButton();
	}
	
	@Override
	public void okAction() {
		director.showMainGameplayScenes();
	}
	
	public void setMarketItem(MarketItem marketItem) {
		this.useDiamondsButton.marketItem = marketItem;
	}

	public void setDiamondPrice(MarketItem i) {
		useDiamondsButton.getDiamondsLabel().setText(MyGdxGame.formatNumber(i.getDiamondPrice()));
		useDiamondsButton.diamondPrice = i.getDiamondPrice();
	}
	
	public PairOrder getMissingResources() {
		return missingResources;
	}
	
	public void setMissingResources(PairOrder missingResources) {
		this.missingResources = missingResources;
		// The picture is rebuilt first because the count label is placed from the new picture's
		// coordinates.
		updateMissingResourceImage(missingResources);
		updateMissingResourcesCount(missingResources);
	}

	public void updateMissingResourceImage(PairOrder pairOrder) {
		removeActor(missingResourceImage);
		// The square side is a fifth of the menu width, so a 500-wide menu gives a 100 by 100
		// picture.
		addActor(missingResourceImage = new Image(game, pairOrder.getKey().getPicturePath(), getWidth() * 0.2f, getWidth() * 0.2f));
		missingResourceImage.setPosition((getWidth() - missingResourceImage.getWidth()) / 2, (getHeight() - missingResourceImage.getHeight()) * 0.5f);
		
		MarketItemId mi = pairOrder.getKey();
		
		// Supplies are made in the forge, so point the player there
		if (mi.equals(MarketItemId.SUPPLY_SAW) || 
		    mi.equals(MarketItemId.SUPPLY_PICKAXE) || 
		    mi.equals(MarketItemId.SUPPLY_HAMMER) ||
		    mi.equals(MarketItemId.SUPPLY_NAILS)
		) {
			addActor(rightArrowSign = new TextLabel(game, "-->", Assets.instance.getHudFontSmallBorder(), 0.25f));
			
			addActor(forgeImage = new Image(game, PicturePath.BUILDING_FORGE, 88, 88));
			
			rightArrowSign.setVisible(true);
			forgeImage.setVisible(true);
			// This runs after the picture is positioned, because both hint actors are laid out
			// from it.
			positionHint();
		}
	}
	
	@Override
	public void exit() {
		super.exit();
		// Dropping the hint actors keeps a later dialog for a non-supply item from still showing
		// them.
		removeActor(rightArrowSign);
		removeActor(forgeImage);
	}
	
	public void positionHint() {
		// The arrow starts at the picture's right edge, and its y is the picture's y plus half the
		// sum of both heights: y 150 with heights 100 and 20 gives 210.
		rightArrowSign.setPosition(missingResourceImage.getX() + missingResourceImage.getWidth() * 1f,
				missingResourceImage.getY() + (missingResourceImage.getHeight() + rightArrowSign.getHeight()) / 2);
		
		// The forge sits 1.8 arrow widths right of the arrow; for a menu 300 high its y is (300 -
		// 96.8) / 2 = 101.6.
		forgeImage.setPosition(rightArrowSign.getX() + rightArrowSign.getWidth() * 1.8f,
				(getHeight() - forgeImage.getHeight() * 1.1f) / 2);
	}
	
	private void updateMissingResourcesCount(PairOrder pairOrder) {
		// The shortfall is the required amount minus the barn stock, so 5 needed with 2 stored
		// shows 3.
		int missingResourcesCount = pairOrder.getValue().intValue() - game.getBarnInventory().getCount(pairOrder.getKey());
		removeActor(missingResourcesCountLabel);
		
		addActor(missingResourcesCountLabel = new TextLabel(game, "" + missingResourcesCount,
				Assets.instance.getHudNoBorderFont(), 0.304f)
		);
		
		// The label sits left of the picture by 26% of its width and is centred vertically the
		// same way as the arrow.
		missingResourcesCountLabel.setPosition(missingResourceImage.getX() - missingResourceImage.getWidth() * 0.26f, 
			missingResourceImage.getY() + (missingResourceImage.getHeight() + missingResourcesCountLabel.getHeight()) * 0.5f
		);
	}
	
}
