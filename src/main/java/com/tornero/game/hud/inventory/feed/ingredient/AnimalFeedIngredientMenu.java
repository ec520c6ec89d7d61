/*
 * The ingredient screen for animal feed. The generic composite-food ingredient menu calls these
 * factory methods to build its stats block, ingredient cells, ingredient panel, inventory meter
 * and make button, all typed for feed. It starts with a CowFeed until an AnimalFeedItem tap sets
 * another feed. Closing it returns to the feed scene, resets that scene's menu and sends an event.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.inventory.feed.ingredient.button.MakeAnimalFeedButton;
import com.tornero.game.hud.inventory.feed.ingredient.panel.AnimalFeedIngredientItemPanel;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.hud.menu.market.item.product.feed.CowFeed;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.ingredient.CompositeFoodIngredientMenu;

import java.util.ArrayList;

public class AnimalFeedIngredientMenu extends CompositeFoodIngredientMenu <AnimalFeed, AnimalFeedStatsItemComposite,
        AnimalFeedCompositeProductIngredientItem, AnimalFeedIngredientItemPanel, MakeAnimalFeedButton> {
    public AnimalFeedIngredientMenu(MyGdxGame game, DefaultHudScene scene){
        super(game, scene);
    }

    @Override
    public AnimalFeedStatsItemComposite getCompositeStatsItemInstance(MyGdxGame game, AnimalFeed animalFeed, AnimalFeedIngredientItemPanel panel){
        // Both stats factories build the same type. This one takes the panel as an argument, while
        // getFoodStatsItemCompositeInstance uses the inherited ingredientPanel.
        return new AnimalFeedStatsItemComposite(game, scene, animalFeed, panel);
    }

    @Override
    public void initCompositeFood(MyGdxGame game){
        // The default product is a new CowFeed; AnimalFeedItem.tapAction later replaces it with
        // the tapped feed.
        setCompositeProduct(new CowFeed(game));
    }

    @Override
    public AnimalFeedCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int reqCount, Integer cur, boolean showBuy){
        // The boxed overload builds the same item as the int one, but a null cur fails with
        // NullPointerException on unboxing.
        return new AnimalFeedCompositeProductIngredientItem(game, this, product, cur, reqCount, showBuy);
    }

    @Override
    public AnimalFeedCompositeProductIngredientItem getCompositeFoodIngredientItemInstance(Product product, int reqCount, int cur, boolean showBuy){
        return new AnimalFeedCompositeProductIngredientItem(game, this, product, cur, reqCount, showBuy);
    }

    @Override
    public AnimalFeedIngredientItemPanel getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene){
        // The ingredient panel starts with an empty item list.
        return new AnimalFeedIngredientItemPanel(game, scene, new ArrayList <> ());
    }

    @Override
    public AnimalFeedInventoryMeter getInventoryMeterInstance(MyGdxGame game){
        return new AnimalFeedInventoryMeter(game);
    }

    @Override
    public MakeAnimalFeedButton getMakeCompositeFoodButtonInstance(MyGdxGame game){
       return new MakeAnimalFeedButton(game, this);
    }

    @Override
    public void closeButtonTapAction(){
        // The base close runs first. The feed scene is then shown, and its inventory menu hides
        // all item menus and goes back to the slot list.
        super.closeButtonTapAction();


        director.showOnly(SceneItem.HUD_ANIMAL_FEED);
        AnimalFeedScene nextScene = (AnimalFeedScene)director.getScene(SceneItem.HUD_ANIMAL_FEED);
        nextScene.animalFeedInventoryMenu.hideAllItemsMenu();
        nextScene.animalFeedInventoryMenu.showInventoryListMenu();

        // Sent after the scene switch, with the make button as the event's payload.
        director.sendEvent(GameEvent.CLOSE_ANIMAL_FEED_INGREDIENT_SCENE, getMakeCompositeFoodButton());

    }

    @Override
    public AnimalFeedStatsItemComposite getFoodStatsItemCompositeInstance(AnimalFeed animalFeed){
        // Reads the ingredientPanel field, so it must only be called once that panel exists.
        return new AnimalFeedStatsItemComposite(game, scene, animalFeed, ingredientPanel);
    }
}
