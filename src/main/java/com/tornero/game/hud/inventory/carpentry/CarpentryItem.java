/*
 * Shows one carpentry product as a tappable item in the carpentry panel. It looks up its product
 * definition by id among the carpentry market items, sizes and centres its picture relative to the
 * panel, and on tap passes that product to the carpentry ingredients scene and then shows that
 * scene.
 */
package com.tornero.game.hud.inventory.carpentry;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.carpentry.ingredient.CarpentryIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class CarpentryItem extends CompositeProductItem<CarpentryProduct, CarpentryItemPanel> {

	public CarpentryItem() {
		super();
	}
	
	public CarpentryItem(MyGdxGame game, MarketItemId id, CarpentryItemPanel panel) {
		super(game, id, panel);
		// Scales the picture by 1.2 on both sides, so 50 by 50 becomes 60 by 60; the path-based
		// constructor keeps the base size.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
	}
	
	public CarpentryItem(MyGdxGame game, PicturePath path, MarketItemId id, CarpentryItemPanel panel) {
		super(game, path, id, panel);
	}

	@Override
	public void initCompositeFood() {
		// The result is cast to CarpentryProduct, so the entry stored under this id must be one.
		CarpentryProduct product = (CarpentryProduct) MarketItemManager.instance.getAllCarpentryMarketItems().get(this.getId());
		this.setCompositeProduct(product);
	}
	
	@Override
	public void initTimeToCookPosition() {
		// Centres the timer horizontally within the item and lifts it to 3.3 timer heights above
		// the item's y; an item 100 wide with a timer 40 wide at x 0 puts the timer at x 30.
		this.getTimeToMake().setPosition(this.getTimeToMake().getX() + (this.getWidth() - this.getTimeToMake().getWidth()) / 2, this.getY()+  3.3f * this.getTimeToMake().getHeight());
	}

	@Override
	public void initImage(MyGdxGame game) {
		this.setImage(
				new Image(game, this.getPicture().atlasPath, this.getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));

		// Centres the image on both axes within the item's bounds.
		this.getImage().setBounds(this.getX() + (this.getWidth() - image.getWidth()) / 2, this.getY() + (this.getHeight() - this.getImage().getHeight()) / 2, image.getWidth(), image.getHeight());
		this.addActor(image);
	}

	@Override
	public void tapAction() {
		CarpentryIngredientScene createCompositeProductScene = (CarpentryIngredientScene)director.getScene(SceneItem.HUD_CARPENTRY_INGREDIENTS);
		// The product is set on the ingredient menu before the scene is shown, so the scene opens
		// with this item's product.
		createCompositeProductScene.getIngredientMenu().setCompositeProduct(this.getCompositeProduct());
		director.showOnly(SceneItem.HUD_CARPENTRY_INGREDIENTS);
	}
}
