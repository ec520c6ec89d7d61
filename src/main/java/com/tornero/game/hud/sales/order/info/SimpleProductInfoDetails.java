/*
 * Lays out, entirely in the constructor, an info panel for a single product: a background, the
 * picture and the name. It is as wide as the composite panel but half its height. The picture is
 * slightly smaller and has nothing beneath it.
 */
package com.tornero.game.hud.sales.order.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class SimpleProductInfoDetails extends ProductInfoDetails {

	private SimpleProduct product;

	public SimpleProductInfoDetails(MyGdxGame game, Scene scene, Product product) {
		super(game, scene);

		// 36% of the viewport width and 18% of its height; a 1280×720 viewport gives 460.8×129.6.
		setBounds(getX(), getY(), 0.36f * scene.getViewport().getWorldWidth(), 0.18f * scene.getViewport().getWorldHeight());
		// The cast throws ClassCastException unless the product is a SimpleProduct.
		this.product = (SimpleProduct) product;
		
		setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/order_item_composition_details_simple_bg.png", getWidth(), getHeight(), false));
		addActor(getBackground());

		setImage(new Image(game, product.picture, getWidth()*0.17f, getWidth()*0.17f));
		addActor(getImage());
		// The picture is shifted 3% of the width left of centre, and its y is half of (height
		// minus 1.4 picture heights).
		getImage().setPosition((getWidth()-getImage().getWidth())/2-getWidth()*0.03f, (getHeight() - getImage().getHeight() * 1.4f)/2);

		setNameLabel(new TextLabel(game, product.marketName, Assets.instance.getHudNoBorderFont(), 0.145f));
		addActor(getNameLabel());
		// The name is placed like the composite panel's, using the same left shift and top margin.
		getNameLabel().setPosition((getWidth() - getNameLabel().getWidth())/2 - getWidth()*0.03f, getHeight() - getNameLabel().getHeight() * 1.3f);

	}

	public SimpleProduct getProduct() {
		return product;
	}

	/**
	 * Replaces only the stored reference; the picture and name already built from the
	 * constructor's product stay as they are.
	 */
	public void setProduct(SimpleProduct product) {
		this.product = product;
	}
}
