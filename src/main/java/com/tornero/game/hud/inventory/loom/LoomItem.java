/*
 * A loom product tile in the item panel. It looks up its loom product by id, sizes and centres its
 * image from the panel height and places the making-time label above the tile. On tap it hands its
 * product to the loom ingredient scene and switches to it.
 */
package com.tornero.game.hud.inventory.loom;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.loom.ingredient.LoomIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class LoomItem extends CompositeProductItem<LoomProduct, LoomItemPanel> {

	public LoomItem(MyGdxGame game, MarketItemId marketItemId, LoomItemPanel panel) {
		super(game, marketItemId, panel);
		// Scales the image by 1.2 each way, e.g. 52 by 52 becomes 62.4 by 62.4, without moving it;
		// the picture-path constructor skips this scaling.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
	}

	public LoomItem(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId, LoomItemPanel panel) {
		super(game, picturePath, marketItemId, panel);
	}

	@Override
	public void initCompositeFood() {
		this.setCompositeProduct(MarketItemManager.instance.getAllLoomProductsMarketItems().get(this.getId()));
	}

	@Override
	public void initTimeToCookPosition() {
		// Shifts the label right by half the spare width, e.g. tile 100 and label 40 moves it 30,
		// and sets its y to 3.3 label heights above the tile's y.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2f, getY() + getTimeToMake().getHeight() * 3.3f);
	}

	@Override
	public void initImage(MyGdxGame game) {
		// The square side is 52 percent of the panel height, e.g. a panel 200 high gives 104 by
		// 104, and the next line centres it in the tile.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
		image.setBounds(getX() + (getWidth() - image.getWidth()) / 2, getY() + (getHeight() - image.getHeight()) / 2, image.getWidth(), image.getHeight());
		addActor(image);
	}

	@Override
	public void tapAction() {
		// The cast expects the director to register a LoomIngredientScene under this key; the
		// product is set before the scene is shown, so it opens on this product.
		LoomIngredientScene loomScene = (LoomIngredientScene) director.getScene(SceneItem.HUD_LOOM_INGREDIENTS);
		loomScene.getIngredientMenu().setCompositeProduct(getCompositeProduct());
		director.showOnly(SceneItem.HUD_LOOM_INGREDIENTS);
	}

	public LoomItem() {
		super();
	}

}
