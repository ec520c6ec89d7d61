/*
 * A single recipe tile in the cooking menu. It resolves its recipe from the market item manager by
 * id and lays out its picture and time label. When tapped, it opens the recipe ingredients scene
 * with that recipe loaded.
 */
package com.tornero.game.hud.inventory.cook;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class RecipeItem extends CompositeProductItem<Recipe, RecipeItemPanel> {

    public RecipeItem() {
        super();
    }

    public RecipeItem(MyGdxGame game, MarketItemId id, RecipeItemPanel panel) {
        super(game, id, panel);
    }

    public RecipeItem(MyGdxGame game, PicturePath picture, MarketItemId id, RecipeItemPanel panel) {
        super(game, picture, id, panel);
    }

    @Override
    public void initCompositeFood() {
        // The lookup uses this item's id in the recipes map, and the result is cast to Recipe.
        setCompositeProduct((Recipe) MarketItemManager.instance.getAllRecipesMarketItems().get(getId()));
    }

    @Override
    public void initTimeToCookPosition() {
        // The label is centred horizontally relative to its current x and raised 2.6 label heights
        // above the item's y. For example, an item 100 wide, a label 40 wide at x 0 and 20 high
        // gives x 30 and y plus 52.
        getTimeToMake().setPosition(getTimeToMake().getX()
                + (getWidth() - getTimeToMake().getWidth()) / 2, getY() + getTimeToMake().getHeight()
                * 2.6f);
    }

    @Override
    public void initImage(MyGdxGame game) {
        // The picture is a square whose side is 60 percent of the panel height. A panel 200 high
        // gives a 120 by 120 image.
        setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath,
                panel.getHeight() * 0.60f, panel.getHeight() * 0.60f));

        // This centres the image in the item. For instance, an item 200 by 180 with a 120 square
        // image puts it at x plus 40 and y plus 30.
        getImage().setBounds(getX()
                + (getWidth() - image.getWidth()) / 2, getY()
                + (getHeight() - getImage().getHeight()) / 2, image.getWidth(), image
                .getHeight());

        addActor(image);
    }

    @Override
    public void tapAction() {
        ((RecipeIngredientScene) director.getScene(SceneItem.HUD_COOK_RECIPE_INGREDIENTS))
                .getIngredientMenu().setCompositeProduct(((Recipe) getCompositeProduct()));

        director.showOnly(SceneItem.HUD_COOK_RECIPE_INGREDIENTS);
    }
}
