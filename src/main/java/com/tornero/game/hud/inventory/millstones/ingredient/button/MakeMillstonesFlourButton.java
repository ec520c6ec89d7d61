/*
 * Starts milling a new flour in the millstones inventory. The constructor replaces the menu's
 * making time with the millstone time. A tap checks the millstones inventory for free space and
 * plays the make effect on the menu's stats image. Only after that animation does it add a copy of
 * the menu's product to the inventory and start it; otherwise it shows the inventory's no-space
 * scene.
 */
package com.tornero.game.hud.inventory.millstones.ingredient.button;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.data.inventory.product.ProductInventoryId;
import com.tornero.game.hud.inventory.millstones.ingredient.MillstonesFlourIngredientMenu;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

public class MakeMillstonesFlourButton extends MakeCompositeFoodButton<MillstonesFlourIngredientMenu> {
    public MakeMillstonesFlourButton(MyGdxGame game, MillstonesFlourIngredientMenu menu) {
        super(game, menu);
        // Swaps in the millstone-specific time so the shown time matches the millstones. This cast
        // assumes the menu's composite food is a Flour.
        getCompositeFoodToMake().setTimeToMake(((Flour)getCompositeFoodToMake()).getMillstoneTimeToMake());
    }

    @Override
    public void tapAction() {
        final MillstonesInventory sourceInventory = (MillstonesInventory) game.getMasterInventory().getInventory(ProductInventoryId.MILLSTONES_FLOUR);
        if (sourceInventory.hasFreeSpace()) {
            // Clearing first drops any unfinished sequence from an earlier tap, including its
            // pending Runnable, so only the latest tap's flour gets added.
            ingredientMenu.compositeFoodStatsItem.getImage().clearActions();
            ingredientMenu.compositeFoodStatsItem
                    .getImage()
                    .addAction(Actions.sequence(game.animationFactory.getMakeCompositeFoodEffect(getImage()),
                                                Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The copy gives each milling its own Flour instance. The time and the
                    // millstones flag are set before startMaking, so making begins with both in
                    // place.
                    Flour newFlour = (Flour)getIngredientMenu().getCompositeProduct().copy();
                    sourceInventory.addItem(newFlour);
                    newFlour.setTimeToMake(newFlour.getMillstoneTimeToMake());
                    newFlour.setFromMillstones(true);
                    newFlour.startMaking();
                    // Refreshes the ingredient display against the menu's product after the new
                    // flour has been queued.
                    ingredientMenu.updateIngredients((Flour)ingredientMenu.getCompositeProduct());
                }
                            })));
        } else {
            sourceInventory.showNoFreeSpaceScene();
        }
    }
}
