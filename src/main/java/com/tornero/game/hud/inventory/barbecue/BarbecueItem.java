/*
 * Inventory tile for one barbecue product. It finds the product by id in the market catalogue,
 * shows its picture sized from the panel height, places the cooking time label above the picture,
 * and on tap opens the ingredient scene for that product.
 */
package com.tornero.game.hud.inventory.barbecue;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.barbecue.ingredient.BarbecueIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class BarbecueItem extends CompositeProductItem<BarbecueProduct, BarbecueItemPanel>{

	public BarbecueItem() {}

	public BarbecueItem(MyGdxGame game, PicturePath image, MarketItemId id, BarbecueItemPanel panel) {
		super(game, image, id, panel);
	}
	
	public BarbecueItem(MyGdxGame game, MarketItemId id, BarbecueItemPanel panel) {
		super(game, id, panel);
		// Scales the image built by initImage by 1.2 without moving it, so it grows right and up
		// from its corner; a 156 by 156 image becomes 187.2 by 187.2.
		getImage().setWidth(getImage().getWidth()*1.2f);
		getImage().setHeight(getImage().getHeight()*1.2f);
	}

	@Override
	public void initCompositeFood() {
		setCompositeProduct((BarbecueProduct) MarketItemManager.instance.getAllBarbecueProductsMarketItems().get(getId()));
	}

	@Override
	public void initTimeToCookPosition() {
		// Centres the label horizontally from its current x and sets it 3.3 label heights above
		// the tile; a label 20 high sits 66 above.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth())/2, getY() + getTimeToMake().getHeight() * 3.3f);
	}

	@Override
	public void initImage(MyGdxGame game) {
		// Reads panel, so the panel must be set before this runs; with a panel 300 high the image
		// is 156 by 156.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f,
				panel.getHeight() * 0.52f));
		getImage().setBounds(getX() + (getWidth() - image.getWidth())/2,
				getY() + (getHeight() - getImage().getHeight())/2,
				image.getWidth(),
				image.getHeight());
		addActor(image);
	}

	/**
	 * Gives the product to the ingredient menu before the scene is shown, so the menu never
	 * appears with the previous product.
	 */
	@Override
	public void tapAction() {
		((BarbecueIngredientScene)director.getScene(SceneItem.HUD_BARBEQUE_INGREDIENTS)).getIngredientMenu().setCompositeProduct((BarbecueProduct) getCompositeProduct());
		director.showOnly(SceneItem.HUD_BARBEQUE_INGREDIENTS);
	} 
}
