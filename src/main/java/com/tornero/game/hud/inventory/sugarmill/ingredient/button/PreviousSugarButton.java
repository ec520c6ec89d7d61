/*
 * Back button that returns the sugar ingredient menu to the recipe that was shown before the
 * current one. ViewSugarButton saves the current recipe as "previous" and shows this button, and
 * this button restores that recipe and hides itself. Only one recipe is kept, so after viewing A,
 * then B, then C, one tap returns to B and the button is hidden, so A can't be reached this way.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.hud.inventory.sugarmill.ingredient.SugarIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.BackButton;

public class PreviousSugarButton extends BackButton {

    /**
     * The menu whose previous recipe, composite product and ingredient list this button reads and
     * changes.
     */
    private SugarIngredientMenu ingredientMenu;

    public PreviousSugarButton(MyGdxGame game, SugarIngredientMenu sugarMenu) {
        super(game);
        setIngredientMenu(sugarMenu);
    }

    public SugarIngredientMenu getIngredientMenu() {
        return ingredientMenu;
    }

    public void setIngredientMenu(SugarIngredientMenu ingredientMenu) {
        this.ingredientMenu = ingredientMenu;
    }

    @Override
    public boolean tap(float screenX, float screenY, int pointer, int button) {
        // A hidden button never handles a tap, and a tap only counts when the hit test lands on
        // this button itself rather than on a child or a sibling.
        if (isVisible() && hit(screenX, screenY, false) == this) {
            Gdx.app.log("MyGdxGame", "Back to previous recipe btn touchDown");
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
            // item click animation
            getImage().addAction(Actions.sequence(
                    game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // This block runs only after the bounce effect ends, so the recipe
                            // changes after the animation. The tap still returns true at once.
                            Sugar previousRecipe = ingredientMenu.getPreviousRecipe();
                            // The saved recipe is read first, then the button is hidden, because
                            // there is no earlier recipe to go back to.
                            ingredientMenu.setShowPreviousRecipeButton(false);
                            // The composite product must be reset along with the ingredient list,
                            // or the menu would show one recipe's ingredients while keeping
                            // another recipe selected.
                            ingredientMenu.setCompositeProduct(previousRecipe);
                            ingredientMenu.updateIngredients(previousRecipe);
                        }
                    }
                    )
            ));

            return true;
        }
        return false;
    }
}
