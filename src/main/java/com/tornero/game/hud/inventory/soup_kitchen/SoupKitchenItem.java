/*
 * One tappable soup recipe card in the soup kitchen panel. It finds its soup product in the market
 * item registry by its own id. It then places the cook-time label and a centred picture sized to
 * the panel. On tap it hands the soup to the ingredient screen and switches to that screen.
 */
package com.tornero.game.hud.inventory.soup_kitchen;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.soup_kitchen.ingredient.SoupKitchenIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class SoupKitchenItem extends CompositeProductItem<SoupProduct, SoupKitchenItemPanel> {
	
	public SoupKitchenItem() {}
	
	public SoupKitchenItem(MyGdxGame game, MarketItemId id, SoupKitchenItemPanel panel) {
		super(game, id, panel);
	}

	public SoupKitchenItem(MyGdxGame game, PicturePath path, MarketItemId id, SoupKitchenItemPanel panel) {
		super(game, path, id, panel);
	}

	@Override
	public void initCompositeFood() {
		// Uses the soup entry keyed by this card's id as the card's composite product.
		setCompositeProduct(MarketItemManager.instance.getAllSoupMarketItems().get(getId()));	
	}

	@Override
	public void initTimeToCookPosition() {
		// Centres the label horizontally by adding half the spare width to its current x, and
		// raises it to 3.3 label heights above the card's y; for example, a 200 wide card and an
		// 80 wide label at x 0 give x 60.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2, getY() + (getTimeToMake().getHeight() * 3.3f));
	}

	@Override
	public void initImage(MyGdxGame game) {
		// The picture is square with a side of 52% of the panel height, so a 200 high panel gives
		// 104; the next line centres it in the card both ways.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2, getY() + (getHeight() - getImage().getHeight()) / 2, image.getWidth(), image.getHeight());
		addActor(image);
	}

	@Override
	public void tapAction() {
		((SoupKitchenIngredientScene)director.getScene(SceneItem.HUD_SOUP_KITCHEN_INGREDIENTS)).getIngredientMenu().setCompositeProduct((SoupProduct) getCompositeProduct());
		director.showOnly(SceneItem.HUD_SOUP_KITCHEN_INGREDIENTS);
	}
}
