/*
 * One forge product tile. It resolves its product from the market item manager by id, draws a
 * square image sized from the panel's height and centred in the tile, and on tap opens the forge
 * ingredient scene for that product.
 */
package com.tornero.game.hud.inventory.forge;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.forge.ingredient.ForgeIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class ForgeItem extends CompositeProductItem<ForgeProduct, ForgeItemPanel> {

	public ForgeItem() {}

	public ForgeItem(MyGdxGame game, MarketItemId id, ForgeItemPanel panel) {
		super(game, id, panel);

		// Enlarges the image by 20% in each dimension after the base has built it, so 100 becomes
		// 120; the constructor that takes a picture path skips this.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
	}

	public ForgeItem(MyGdxGame game,
					 PicturePath pic,
					 MarketItemId id,
					 ForgeItemPanel panel) {
		super(game, pic, id, panel);
	}

	@Override
	public void initCompositeFood() {
		setCompositeProduct(
				MarketItemManager.instance.getAllForgeMarketItems().get(getId()));
	}

	@Override
	public void initTimeToCookPosition() {
		// Centres the time label horizontally, offset from its current x, and raises it to 3.3
		// label heights above the tile's y.
		getTimeToMake().setPosition(
				getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2f,
				getY() + getTimeToMake().getHeight() * 3.3f);
	}

	@Override
	public void initImage(MyGdxGame game) {
		// The image is square at 52% of the panel height; a 200 high panel gives 104 by 104, which
		// is then centred inside the tile.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath,
				panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));

		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2f,
				getY() + (getHeight() - getImage().getHeight()) / 2f,
				image.getWidth(), image.getHeight());

		addActor(image);
	}

	@Override
	public void tapAction() {
		//show forge ingredient menu with corresponding forge product
		((ForgeIngredientScene) director.getScene(SceneItem.HUD_FORGE_INGREDIENTS)).getIngredientMenu()
				.setCompositeProduct((ForgeProduct) getCompositeProduct());

		director.showOnly(SceneItem.HUD_FORGE_INGREDIENTS);
	}
}
