/*
 * A selectable ice cream recipe tile in the maker's product panel. Its id selects the
 * IceCreamProduct from the market items, and its image is sized and centred from the panel's
 * height. Tapping the tile gives that product to the ingredient scene's menu and switches to that
 * scene alone.
 */
package com.tornero.game.hud.inventory.ice_cream;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ice_cream.ingredient.IceCreamMakerIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class IceCreamMakerItem extends CompositeProductItem<IceCreamProduct, IceCreamMakerItemPanel> {

	public IceCreamMakerItem() {}

	public IceCreamMakerItem(MyGdxGame game, MarketItemId id, IceCreamMakerItemPanel panel) {
		super(game, id, panel);
		// Only this constructor enlarges the image, by 20% on each side; for example, a 100 by 100
		// image becomes 120 by 120.
		image.setWidth(image.getWidth()*1.2f);
		image.setHeight(image.getHeight()*1.2f);

	}

	/**
	 * Keeps the image at the size the superclass gives it, with no 1.2 scaling.
	 */
	public IceCreamMakerItem(MyGdxGame game, PicturePath picture, MarketItemId id, IceCreamMakerItemPanel panel) {
		super(game, picture, id, panel);
	}
	
	@Override
	public void initCompositeFood() {
		// The product comes from the market registry keyed by this item's id. The cast throws
		// ClassCastException if that entry is not an IceCreamProduct.
		setCompositeProduct(((IceCreamProduct) MarketItemManager.instance.getAllIceCreamMarketItems().get(getId())));		
	}

	@Override
	public void initTimeToCookPosition() {
		// Centres the cook-time label horizontally, at x + (width - labelWidth) / 2. It puts the
		// label 3.3 label-heights above the item's y; a 20-high label sits 66 above it.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth())/2, getY() + getTimeToMake().getHeight()*3.3f);
	}

	@Override
	public void initImage(MyGdxGame game) {
		// The image is a square with a side of 52% of the panel height, centred in both axes
		// inside the item.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight()*0.52f, panel.getHeight()*0.52f));
		image.setBounds(getX() + (getWidth() - image.getWidth())/2, getY() + (getHeight() - image.getHeight())/2, image.getWidth(), image.getHeight());
		addActor(image);
	}

	@Override
	public void tapAction() {
		((IceCreamMakerIngredientScene) director.getScene(SceneItem.HUD_ICE_CREAM_MAKER_INGREDIENTS)).getIngredientMenu().setCompositeProduct(getCompositeProduct());
		director.showOnly(SceneItem.HUD_ICE_CREAM_MAKER_INGREDIENTS);
	}
}
