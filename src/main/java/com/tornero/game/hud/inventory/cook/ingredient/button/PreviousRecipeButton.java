/*
 * Back button in the recipe ingredient menu that returns the menu to the recipe stored as
 * previous. A tap on this visible button plays a click sound and starts a bounce on its image.
 * Only after the bounce does it read the previous recipe, hide itself through the menu flag, make
 * that recipe current and redraw the ingredients. It undoes what the view-recipe button sets up,
 * which stores the previous recipe and turns this button on.
 */
package com.tornero.game.hud.inventory.cook.ingredient.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.hud.inventory.cook.ingredient.RecipeIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.BackButton;

public class PreviousRecipeButton extends BackButton {


    /**
     * The menu this button reads and changes; it is set in the constructor and later read inside
     * the deferred runnable.
     */
    private RecipeIngredientMenu ingredientMenu;

    public PreviousRecipeButton(MyGdxGame game, RecipeIngredientMenu ingredientMenu) {
        super(game);
        setIngredientMenu(ingredientMenu);
    }

    public RecipeIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(RecipeIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }

    @Override
    public boolean tap(final float x, float y, int pointer, int button) {
        if (!isVisible()) return false;
        // Only a tap whose hit test resolves to this actor itself counts; otherwise false is
        // returned and the tap is left unconsumed.
        if (this != hit(x, y, false)) return false;
        Gdx.app.log("MyGdxGame", "Back to previous recipe btn touchDown");
        Sound sound = Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class);
        AudioManager.instance.play(sound);
        // The menu change sits in Actions.run after the bounce in the sequence, so it happens once
        // the animation ends on a later frame, not during tap itself.
        getImage().addAction(
                Actions.sequence(
                        game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                Recipe recipe = ingredientMenu.getPreviousRecipe();

                                //hide back btn
                                ingredientMenu.setShowPreviousRecipeButton(false);

                                // The current recipe is replaced before the ingredient list is
                                // rebuilt from the same recipe.
                                ingredientMenu.setCompositeProduct(recipe);

                                //show ingredients
                                ingredientMenu.updateIngredients(recipe);
                            }
                        })));
        return true;
    }
}
