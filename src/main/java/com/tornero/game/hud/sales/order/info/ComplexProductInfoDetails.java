/*
 * Lays out, entirely in the constructor, an info panel for a composite product. The panel fills
 * 36% of the scene viewport in each direction and holds a background, the product picture and its
 * name near the top. Below them, the pictures of the first two composition entries sit side by
 * side with a plus sign between them. Each entry key is resolved to a product through
 * MarketItemManager, and its picture path comes from that product's market item id.
 */
package com.tornero.game.hud.sales.order.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class ComplexProductInfoDetails extends ProductInfoDetails {

	private Image firstProduct, secondProduct;
	private TextLabel plusSign;
	private CompositeProduct product;

	public ComplexProductInfoDetails(MyGdxGame game, Scene scene, Product product) {
		super(game, scene);

		setBounds(getX(), getY(), 0.36f * scene.getViewport().getWorldWidth(), 0.36f * scene.getViewport().getWorldHeight());
		// The cast throws ClassCastException unless the caller passes a CompositeProduct.
		this.product = (CompositeProduct) product;

		setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/order_item_composition_details_bg.png", getWidth(), getHeight(), false));
		addActor(getBackground());

		setImage(new Image(game, product.picture, getWidth()*0.2f, getWidth()*0.2f));
		addActor(getImage());
		// The picture is centred, then shifted left by 3% of the panel width; with width 460 the
		// picture is 92 wide and x = (460-92)/2 - 13.8 = 170.2.
		getImage().setPosition((getWidth()-getImage().getWidth())/2-getWidth()*0.03f, getHeight() - getImage().getHeight() * 1.4f);

		setNameLabel(new TextLabel(game, product.marketName, Assets.instance.getHudNoBorderFont(), 0.145f));
		addActor(getNameLabel());
		getNameLabel().setPosition((getWidth() - getNameLabel().getWidth())/2 - getWidth()*0.03f, getHeight() - getNameLabel().getHeight() * 1.3f);

		if(product instanceof CompositeProduct) {
			ArrayList<Image> images = new ArrayList<Image>();
			// Each component picture is 1.1 times the size of the main picture.
			for (PairOrder entry : this.product.getComposition()) {
				Product element = (Product) MarketItemManager.instance.get(entry.getKey());
				Image image = new Image(game, element.getMarketItemId().getPicturePath(), getImage().getWidth()*(1.1f), getImage().getHeight()*(1.1f));
				images.add(image);
			}
			
			// The composition needs at least two entries or get throws IndexOutOfBoundsException;
			// pictures built for further entries are never added.
			firstProduct = images.get(0);
			secondProduct = images.get(1);

			addActor(firstProduct);
			firstProduct.setPosition(getWidth()*0.20f, getHeight()*(0.08f));
			addActor(secondProduct);
			// The right picture's left edge sits 2.1 of its widths in from the right edge, roughly
			// mirroring the left picture at 20%, and shares its y.
			secondProduct.setPosition(getWidth() - secondProduct.getWidth()*(2.1f), firstProduct.getY());

			plusSign = new TextLabel(game, "+ ", Assets.instance.getHudFont(), 0.25f);
			addActor(plusSign);
			// The plus sign is centred horizontally and raised by half the combined heights of a
			// component picture and the sign itself.
			plusSign.setPosition((getWidth()-plusSign.getWidth())/2, secondProduct.getY() + (secondProduct.getHeight() + plusSign.getHeight())/2);			
		}

	}


}
