/*
 * One dairy product tile: it looks up its DairyProduct in the market catalogue by id, draws a
 * centered square picture sized from the panel, places a cooking-time label above it, and on tap
 * opens the ingredient scene for that product.
 */
package com.tornero.game.hud.inventory.dairy;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.dairy.ingredient.DairyIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class DairyItem extends CompositeProductItem<DairyProduct, DairyItemPanel> {

    public DairyItem() {
    }

    public DairyItem(MyGdxGame game, MarketItemId id, DairyItemPanel panel) {
        super(game, id, panel);

        // Enlarges the picture by 20 percent after the base setup; with a panel 100 high, the
        // image grows from 52 to 62.4.
        getImage().setWidth(getImage().getWidth() * 1.2f);
        getImage().setHeight(getImage().getHeight() * 1.2f);
    }

    public DairyItem(MyGdxGame game, PicturePath picturePath, MarketItemId id, DairyItemPanel panel) {
        super(game, picturePath, id, panel);
    }

    @Override
    public void initCompositeFood() {
        setCompositeProduct((DairyProduct) MarketItemManager.instance.getAllDairyMarketItems().get(getId()));
    }

    @Override
    public void initTimeToCookPosition() {
        // Centers the label horizontally and lifts it 3.3 label heights above the item's bottom;
        // an item 100 wide with a 40 wide label at x 0 moves the label to x 30.
        getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2f,
                getY() + getTimeToMake().getHeight() * 3.3f);
    }

    @Override
    public void initImage(MyGdxGame game) {
        // Sizes the picture to 52 percent of the panel height, so panel must already be set when
        // this runs.
        setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * .52f, panel.getHeight() * .52f));
        getImage().setBounds(
                getX() + (getWidth() - image.getWidth()) / 2f,
                getY() + (getHeight() - getImage().getHeight()) / 2f,
                image.getWidth(),
                image.getHeight());

        addActor(image);
    }

    @Override
    public void tapAction() {
        ((DairyIngredientScene) director.getScene(SceneItem.HUD_DAIRY_INGREDIENTS))
                .getIngredientMenu()
                .setCompositeProduct((DairyProduct) getCompositeProduct());
        // The product is handed over first, so the ingredient scene already holds it when it
        // becomes the only visible scene.
        director.showOnly(SceneItem.HUD_DAIRY_INGREDIENTS);
    }
}
