/*
 * A tappable sugar entry in the sugar mill panel: it finds its Sugar product in MarketItemManager
 * by id, sizes and centres its picture from the panel height, and on a tap hands that product to
 * the ingredient scene before the director shows only that scene.
 */
package com.tornero.game.hud.inventory.sugarmill;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarMillIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class SugarMillItem extends CompositeProductItem<Sugar,SugarMillItemPanel> {
	
	public SugarMillItem (){}
	
	public SugarMillItem(MyGdxGame game, MarketItemId id, SugarMillItemPanel panel){
		super(game, id, panel);
		
		// Enlarges the picture by 20% after the superclass has set it up; the other constructor
		// leaves it unscaled.
		image.setWidth(image.getWidth() * 1.2f);
		image.setHeight(image.getHeight() * 1.2f);
	}
	
	public SugarMillItem(MyGdxGame game, PicturePath picturePath, MarketItemId id, SugarMillItemPanel panel) {
		super(game, picturePath, id, panel);
	}

	@Override
	public void initCompositeFood(){
		setCompositeProduct((Sugar) MarketItemManager.instance.getAllSugarMarketItems().get(getId()));
	}
	
	@Override
	public void initTimeToCookPosition(){
		// Centres the timer horizontally from its current x and places it 3.3 timer heights above
		// the item's y.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2, getY() + getTimeToMake().getHeight() * 3.3f);
	}
	
	@Override
	public void initImage(MyGdxGame game){
		// A square at 52% of the panel height, e.g. 104 by 104 for a 200-high panel, centred
		// inside the item.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2, getY() + (getHeight() - getImage().getHeight()) / 2, image.getWidth(), image.getHeight());
		addActor(image);
	}
	
	@Override
	public void tapAction(){
		// Sets the product on the ingredient menu before the scene is shown, so the menu already
		// holds the tapped sugar when it appears.
		SugarMillIngredientScene sugarMillIngredientScene = (SugarMillIngredientScene) director.getScene(SceneItem.HUD_SUGAR_MILL_INGREDIENTS);
		sugarMillIngredientScene.getIngredientMenu().setCompositeProduct((Sugar) getCompositeProduct());
		
		director.showOnly(SceneItem.HUD_SUGAR_MILL_INGREDIENTS);
	}
}
