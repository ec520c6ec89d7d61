/*
 * Buy button for forge ingredients. It checks free space in the barn supplies inventory, and when
 * space is short it shows the forge ingredient scene together with the barn-supplies-full notice.
 */
package com.tornero.game.hud.inventory.forge.ingredient.button;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.forge.ingredient.ForgeIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.inventory.button.ingredient.BuyFoodButton;

public class BuyForgeIngredientButton extends BuyFoodButton<ForgeIngredientMenu> {

    public BuyForgeIngredientButton(MyGdxGame game, ForgeIngredientMenu ingredientMenuScene, Product product, int amount) {
        super(game, ingredientMenuScene, product, amount);
    }

    @Override
    public boolean checkFreeSpace(int amount) {
        // Space suffices when free space is at least the amount: 5 free with 5 needed passes, 4
        // free fails.
        return game.getBarnSuppliesInventory().getFreeSpaceSize() >= amount;
    }

    @Override
    public void noSpaceAction() {
        SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
        // The ingredient scene is added first and the full notice second, and both are handed to
        // the director in one show call.
        scenesToShow.add(director.getScene(getNoSpaceIngredientScene()));
        scenesToShow.add(director.getScene(SceneItem.HUD_BARN_SUPPLIES_FULL));
        director.show(scenesToShow);
    }

    @Override
    public SceneItem getNoSpaceIngredientScene() {
        return SceneItem.HUD_FORGE_INGREDIENTS;
    }
}
