/*
 * Shows one popcorn recipe as a tappable tile in the popcorn machine panel. The recipe is fetched
 * by the item's id from the market item catalogue, the picture and cook-time label are laid out
 * relative to the tile and panel sizes, and a tap loads the recipe into the ingredient screen and
 * switches to it.
 */
package com.tornero.game.hud.inventory.popcorn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.popcorn.ingredient.PopcornIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class PopcornMachineItem extends CompositeProductItem<PopcornRecipe, PopcornMachinePanel> {
    public PopcornMachineItem() {
        super();
    }

    public PopcornMachineItem(MyGdxGame game, MarketItemId id, PopcornMachinePanel panel) {
        super(game, id, panel);
    }

    public PopcornMachineItem(MyGdxGame game, PicturePath picturePath, MarketItemId id, PopcornMachinePanel panel) {
        super(game, picturePath, id, panel);
    }

    @Override
    public void initCompositeFood() {
        // Fetches the entry for this item's id from all popcorn market items and casts it; an
        // entry that is not a PopcornRecipe throws ClassCastException here.
        setCompositeProduct((PopcornRecipe) MarketItemManager.instance.getAllPopcornMarketItems().get(getId()));
    }

    @Override
    public void initTimeToCookPosition() {
        // Centres the time label horizontally and lifts it 3.3 label heights above the tile's Y;
        // for a 200-wide tile and 60-wide label, X moves right by 70.
        getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2f, getY() + getTimeToMake().getHeight() * 3.3f);
    }

    @Override
    public void initImage(MyGdxGame game) {
        // Makes a square image 52% of the panel height, so panel must already be set; a 500-high
        // panel gives 260 by 260.
        setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
        // Centres the image across, and vertically within 1.1 times the tile height, which sits it
        // 5% of the tile height above true centre.
        getImage().setBounds(
                getX() + (getWidth() - image.getWidth()) / 2,
                getY() + (getHeight() * 1.1f - getImage().getHeight()) / 2,
                image.getWidth(),
                image.getHeight() );
        addActor(image);
    }

    @Override
    public void tapAction() {
        // The recipe is set on the ingredient menu before the scene is shown, so the screen opens
        // with this item's recipe.
        PopcornIngredientScene popcornIngredientScene = (PopcornIngredientScene) director.getScene(SceneItem.HUD_POPCORN_INGREDIENTS);
        popcornIngredientScene.getIngredientMenu().setCompositeProduct(getCompositeProduct());
        director.showOnly(SceneItem.HUD_POPCORN_INGREDIENTS);
    }
}
