/*
 * A bakery product tile that looks up its BakeryProduct by id among the bakery market items. It
 * sizes and centres its picture relative to the parent panel and places the time-to-make label. On
 * tap it gives the product to the bakery ingredients scene's ingredient menu and shows only that
 * scene. Each override here is a hook of CompositeProductItem that fills in the bakery-specific
 * part.
 */
package com.tornero.game.hud.inventory.bakery;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.bakery.ingredient.BakeryIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

/**
 * A food inventory UI item that holds the selected {@link BakeryProduct}
 * and collected Items that are needed to make it.
 *
 * @see CompositeProductItem
 * @see BakeryProduct
 *
 * */
public class BakeryItem extends CompositeProductItem<BakeryProduct, BakeryItemPanel> {

    /**
     * Leaves every field unset; only the other constructors build the image and product.
     */
    public BakeryItem() {

    }

    public BakeryItem(MyGdxGame game, MarketItemId marketItemId, BakeryItemPanel parentContainer) {
        super(game, marketItemId, parentContainer);

        // Enlarges the image by 20% after the base constructor has built it, for example 156 to
        // 187.2 when the panel is 300 high.
        getImage().setWidth(getImage().getWidth() * 1.2f);
        getImage().setHeight(getImage().getHeight() * 1.2f);
    }

    public BakeryItem(MyGdxGame game, PicturePath picturePath, MarketItemId food, BakeryItemPanel parentContainer) {
        super(game, picturePath, food, parentContainer);
    }

    @Override
    public void initCompositeFood() {
        // Takes the product from the bakery market items by this item's id and casts it to
        // BakeryProduct.
        setCompositeProduct((BakeryProduct) MarketItemManager.instance.getAllBakeryMarketItems().get(getId()));
    }

    @Override
    public void initTimeToCookPosition() {
        // x moves right by half the leftover width, and y is the item's y plus 3.3 label heights.
        // With width 200, label 60x20: x += 70, y = getY() + 66.
        getTimeToMake().setPosition(
                getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2,
                getY() + getTimeToMake().getHeight() * 3.3f);
    }

    @Override
    public void initImage(MyGdxGame game) {
        // The square side is 52% of the panel height, so panel must be assigned before this runs;
        // a 300-high panel gives 156.
        setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
        // Centres the image inside the item using the new image size.
        getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2,
                getY() + (getHeight() - getImage().getHeight()) / 2,
                image.getWidth(), image.getHeight());
        addActor(image);
    }

    /**
     * Sets the product on the ingredient menu before showing the scene, so it opens for the tapped
     * product and hides every other scene.
     */
    @Override
    public void tapAction() {
        ((BakeryIngredientScene) director.getScene(SceneItem.HUD_BAKERY_INGREDIENTS)).getIngredientMenu().setCompositeProduct((BakeryProduct) getCompositeProduct());
        director.showOnly(SceneItem.HUD_BAKERY_INGREDIENTS);
    }
}
