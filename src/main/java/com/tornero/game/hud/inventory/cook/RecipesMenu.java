/*
 * Builds the recipes tab menu with three recipe panels, one for each star-rating tab. Each panel
 * is filled from the items its tab button provides. The tab-to-panel map is handed to the
 * TabbedMenu initializer with the one-star tab selected first. It also keeps a reference to the
 * making menu passed in, which it does not use beyond its getter and setter.
 */
package com.tornero.game.hud.inventory.cook;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.hud.inventory.cook.tab.OneStarTabButton;
import com.tornero.game.hud.inventory.cook.tab.RecipeCategoryTabButton;
import com.tornero.game.hud.inventory.cook.tab.TreeStarsTabButton;
import com.tornero.game.hud.inventory.cook.tab.TwoStarsTabButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RecipesMenu extends TabbedMenu {
    /**
     * This is the making menu the recipe menu was created with, and it is exposed through the
     * getter.
     */
    private MakingMenu cookingMenu;

    public RecipeItemPanel oneStarPanel;
    public RecipeItemPanel twoStarPanel;
    public RecipeItemPanel treeStarPanel;

    private OneStarTabButton oneStarTab;
    private TwoStarsTabButton twoStarsTab;
    private TreeStarsTabButton treeStarsTab;

    public RecipesMenu(MyGdxGame game, Scene scene, MakingMenu inventorySlotList) {
        super(game, scene);

        setCookingMenu(inventorySlotList);

        // The bounds must be set before any panel is created, since createTabPanel copies this
        // width and height. They take the full world width and 48 percent of the world height of
        // the scene's viewport.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth() * 1f,
                scene.getViewport().getWorldHeight() * 0.48f);

        oneStarPanel = createTabPanel();
        twoStarPanel = createTabPanel();
        treeStarPanel = createTabPanel();

        oneStarTab = new OneStarTabButton(game, this, oneStarPanel);
        twoStarsTab = new TwoStarsTabButton(game, this, twoStarPanel);
        treeStarsTab = new TreeStarsTabButton(game, this, treeStarPanel);

        // Each tab's items are built in its own constructor, so the tabs must exist before these
        // calls.
        initPanelItems(oneStarPanel, oneStarTab);
        initPanelItems(twoStarPanel, twoStarsTab);
        initPanelItems(treeStarPanel, treeStarsTab);

        // LinkedHashMap keeps insertion order, which makes the tab order one, two and then three
        // stars.
        LinkedHashMap<TabButton, LayerActor> tabMap = new LinkedHashMap<>();

        tabMap.put(oneStarTab, oneStarPanel);
        tabMap.put(twoStarsTab, twoStarPanel);
        tabMap.put(treeStarsTab, treeStarPanel);

        // The one-star tab is passed as the one selected when the menu first appears.
        initialize(tabMap, oneStarTab);
    }

    /**
     * A panel the same size as the menu, so the horizontal offset is always 0. Its y comes from
     * the hud viewport height, not the scene's. For example, a hud height of 1000 with a panel 480
     * high gives (1000 - 480) / 2 * 0.42 = 109.2.
     */
    public RecipeItemPanel createTabPanel() {
        RecipeItemPanel panel = new RecipeItemPanel(game, getScene(), new ArrayList<>());

        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        panel.setPosition((getWidth() - panel.getWidth()) / 2,
                (Director.hudViewport.getWorldHeight() - panel.getHeight()) / 2 * 0.42f);

        return panel;
    }

    public OneStarTabButton getOneStarTab() {
        return oneStarTab;
    }

    public void setOneStarTab(OneStarTabButton oneStarTab) {
        this.oneStarTab = oneStarTab;
    }

    public TwoStarsTabButton getTwoStarsTab() {
        return twoStarsTab;
    }

    public void setTwoStarsTab(TwoStarsTabButton twoStarsTab) {
        this.twoStarsTab = twoStarsTab;
    }

    public TreeStarsTabButton getTreeStarsTab() {
        return treeStarsTab;
    }

    public void setTreeStarsTab(TreeStarsTabButton treeStarsTab) {
        this.treeStarsTab = treeStarsTab;
    }

    public void initPanelItems(RecipeItemPanel panel, RecipeCategoryTabButton tab) {
        // The items come from the tab, and adding them to the panel container is what makes them
        // appear in that panel.
        panel.container.addItems(tab.getItems());
    }

    public MakingMenu getCookingMenu() {
        return cookingMenu;
    }

    public void setCookingMenu(MakingMenu cookingMenu) {
        this.cookingMenu = cookingMenu;
    }
}
