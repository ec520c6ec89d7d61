/*
 * A jam-making ingredient menu that plugs jam-specific widgets into the generic composite-food
 * ingredient menu. It does this through factory overrides for the stats view, the ingredient
 * tiles, the ingredient panel, the inventory meter and the make button. The recipe is set to lemon
 * jam, and each tile gets this menu, so its buy button works against it. Closing the menu returns
 * to the jam maker scene with its inventory list showing.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.jam.JamMakerScene;
import com.tornero.game.hud.inventory.jam.ingredient.button.MakeJamButton;
import com.tornero.game.hud.inventory.jam.ingredient.panel.JamIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.hud.menu.market.item.product.jam.LemonJamRecipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;
import com.tornero.game.scene.widgets.inventory.ingredient.MakeCompositeFoodButton;

import java.util.ArrayList;

public class JamIngredientMenu extends
		CompositeFoodIngredientMenu<Jam, JamStatsItemComposite, JamCompositeProductIngredientItem, JamIngredientItemPanel, MakeCompositeFoodButton<JamIngredientMenu>> {

	public JamIngredientMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}
	
	@Override
	public JamStatsItemComposite getCompositeStatsItemInstance(
			MyGdxGame game,
			Jam compositeFood, JamIngredientItemPanel ingredientPanel) {
		return new JamStatsItemComposite(game, scene,
				compositeFood, ingredientPanel);
	}

	@Override
	public void initCompositeFood(MyGdxGame game) {
		// A new lemon jam recipe becomes the composite product, and the stats and ingredient items
		// are built against it.
		setCompositeProduct(new LemonJamRecipe(game));
	}

	@Override
	public JamCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(
			Product product, int count, Integer requiredCount,
			boolean hasSpace) {
		// requiredCount is unboxed for the int constructor parameter, so a null Integer throws a
		// NullPointerException here.
		return new JamCompositeProductIngredientItem(game, this, product,
			requiredCount, count, hasSpace);
	}

	@Override
	public JamCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(
			Product product, int count, int requiredCount,
			boolean hasSpace) {
		return new JamCompositeProductIngredientItem(game, this, product,
				requiredCount, count, hasSpace);
	}

	@Override
	public JamIngredientItemPanel getIngredientPanelInstance(MyGdxGame game,
			DefaultHudScene scene) {
		// The panel starts with an empty item list.
		return new JamIngredientItemPanel(game, scene, new ArrayList<JamCompositeProductIngredientItem>());
	}

	@Override
	public JamInventoryMeter getInventoryMeterInstance(MyGdxGame game) {
		return new JamInventoryMeter(game);
	}

	@Override
	public MakeJamButton getMakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new MakeJamButton(game, this);
	}

    @Override
    public void closeButtonTapAction() {
        // The parent close action runs first, and only then does the jam maker scene take over the
        // screen.
        super.closeButtonTapAction();
        // SHOW THE JAM_MAKER INVENTORY
		director.showOnly(SceneItem.HUD_JAM_MAKER);
		// The cast assumes the scene registered under HUD_JAM_MAKER is a JamMakerScene; any other
		// type throws a ClassCastException.
		JamMakerScene scene = (JamMakerScene) director.getScene(SceneItem.HUD_JAM_MAKER);
		// All item menus are hidden before the list is shown, so the inventory list is the only
		// menu left visible.
		scene.getInventoryMenu().hideAllItemsMenu();
		scene.getInventoryMenu().showInventoryListMenu();
    }

	@Override
	public JamStatsItemComposite getFoodStatsItemCompositeInstance(
			Jam compositeFood) {
		// Unlike getCompositeStatsItemInstance, this uses the menu's own game and ingredientPanel
		// fields rather than parameters.
		return new JamStatsItemComposite(this.game, scene, compositeFood, ingredientPanel);
	}

}
