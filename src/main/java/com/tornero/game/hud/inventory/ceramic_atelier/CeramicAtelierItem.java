/*
 * One selectable pottery product in the atelier panel. It looks up its product by id, then sizes
 * its image and time label and centres them inside itself. On tap it hands the product to the
 * ingredient scene and switches to that scene.
 */
package com.tornero.game.hud.inventory.ceramic_atelier;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ceramic_atelier.ingredient.CeramicAtelierIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class CeramicAtelierItem extends CompositeProductItem<PotteryProduct, CeramicAtelierItemPanel> {

	public CeramicAtelierItem() { }
	
	public CeramicAtelierItem(MyGdxGame game, MarketItemId id, CeramicAtelierItemPanel panel) {
		super(game, id, panel);
		// Enlarges the image by 20 percent after the base constructor has built it, so a 52 by 52
		// image becomes 62.4 by 62.4. The constructor that takes a PicturePath skips this step.
		getImage().setWidth(getImage().getWidth() * 1.2f);
		getImage().setHeight(getImage().getHeight() * 1.2f);
	}
	
	public CeramicAtelierItem(MyGdxGame game, PicturePath path, MarketItemId id, CeramicAtelierItemPanel panel) {
		super(game, path, id, panel);
	}
	
	@Override
    public void initCompositeFood() {
	    // An id that is missing from the pottery map leaves the composite product null.
	    setCompositeProduct((PotteryProduct) MarketItemManager.instance.getAllPotteryMarketItems().get(getId()));
    }
	
	@Override
	public void initTimeToCookPosition() {
		// Centres the label horizontally within the item and places it 3.3 label heights above the
		// item's y, so a label 20 high sits at y + 66.
		getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2f, 
				getY() + getTimeToMake().getHeight() * 3.3f);
	}
	
	@Override
	public void initImage(MyGdxGame game) {
		// Each side of the image is 52 percent of the panel height, so a 300-high panel gives 156
		// by 156. The bounds then centre the image in the item.
		setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2f, 
				getY() + (getHeight() - getImage().getHeight()) / 2f, 
				image.getWidth(), 
				image.getHeight());
        addActor(image);
	}
	
	/**
	 * The ingredient menu must get the product before showOnly displays the ingredient scene.
	 */
	@Override
    public void tapAction() {
		((CeramicAtelierIngredientScene) director.getScene(SceneItem.HUD_CERAMIC_ATELIER_INGREDIENTS)).getIngredientMenu().setCompositeProduct((PotteryProduct) getCompositeProduct());
		director.showOnly(SceneItem.HUD_CERAMIC_ATELIER_INGREDIENTS);
    }

}
