package com.tornero.game.hud.inventory.juice;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.juice.ingredient.JuiceIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

/**
 * This is the container class that holds info about the inventory item's
 * position on the inventory list. This should not be mixed up with the Food
 * class, which only holds general information about the 'recipe' of food.
 */
public class JuicePressItem extends
		CompositeProductItem<Juice, JuicePressItemPanel> {

	public JuicePressItem() {
		super();
	}
	
	public JuicePressItem(MyGdxGame game, MarketItemId id, JuicePressItemPanel panel) {
		super(game, id, panel);
		
		// Enlarges the picture by 20% after the base constructor sized it, so 100 wide becomes
		// 120. It is not recentred here.
		getImage().setWidth(getImage().getWidth()*1.2f);
		getImage().setHeight(getImage().getHeight()*1.2f);
	}

	public JuicePressItem(MyGdxGame game, PicturePath picture, MarketItemId id, JuicePressItemPanel panel) {
		super(game, picture, id, panel);
	}
	
 	@Override
	public void initCompositeFood() {
		// Looks up the juice by this item's id. An id missing from the map yields a null product.
		Juice juice = MarketItemManager.instance.getAllJuiceMarketItems().get(getId());
		
		setCompositeProduct(juice);
	}

	@Override
	public void initTimeToCookPosition() {
		// Shifts the timer right by half the spare width and places it 3.3 timer heights above the
		// item's y, so a 20-high timer sits 66 above.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2, getY() + (getTimeToMake().getHeight()*3.3f));
	}
	
	@Override
	public void initImage(MyGdxGame game) {
		// Size the item's picture relative to the panel height and center it.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight()*0.52f, panel.getHeight()*0.52f));
		
		// With a 200-high panel the picture is 104 by 104, and a 150-wide item puts it 23 in from
		// its left edge. The panel must already be set.
		getImage().setBounds(getX()+(getWidth()-image.getWidth())/2,
				getY()+(getHeight()-getImage().getHeight())/2,
				image.getWidth(),
				image.getHeight());
		
		addActor(image);
	}
	
	@Override
	public void tapAction() {
		//show the ingredients needed to make this juice.
		JuiceIngredientScene ingredientScene = (JuiceIngredientScene) director.getScene(SceneItem.HUD_JUICE_INGREDIENTS);
		// The product is set before the scene is shown, so the ingredient screen opens on this
		// juice.
		ingredientScene.getIngredientMenu().setCompositeProduct( (Juice) getCompositeProduct() );
		director.showOnly(SceneItem.HUD_JUICE_INGREDIENTS);
	}

}
