/*
 * Builds a full-screen menu for making one composite food: a panel of ingredient items, a stats
 * card, a make button, the player's diamonds, an inventory meter and a close button. Subclasses
 * supply each concrete widget through the abstract factory methods. compositeProduct must be
 * non-null by the time initCompositeFood returns, because the constructor then builds the
 * ingredient list from it. getIngredientList checks the recipe against the master inventory,
 * choosing each item's shown quantity and flag and disabling the make button on a shortfall. Each
 * enter() rebuilds the stats card and ingredient items from current stock.
 */
package com.tornero.game.scene.widgets.inventory.ingredient;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.inventory.button.ingredient.CompositeProductIngredientItem;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CompositeFoodIngredientMenu<
        F extends CompositeProduct,
        S extends CompositeFoodStats,
        I extends CompositeProductIngredientItem,
        P extends Panel<I>,
        B extends MakeCompositeFoodButton<?>
     >
            extends LayerActor {

    public Image backgroundImage;
    // The composite food.
    public F compositeProduct;
    // The stats item of the composite food.
    public S compositeFoodStatsItem;
    // The button used to make the composite food.
    public B makeCompositeFoodButton;
    // The panel that shows all the ingredients available to make a composite food.
    public P ingredientPanel;
    // The player's diamonds.
    public DiamondsHudLayer diamonds;
    // The close button.
    public CloseButton closeButton;
    // A layer that displays the meter showing how many items there are in the inventory and max capacity.
    public LayerActor inventoryMeter;
    public List<I> menuItems;

    /**
     * The two overloads differ only in Integer versus int quantity; Java picks the exact match
     * without boxing, so calls passing the Integer reserve resolve here and calls passing the int
     * stock resolve to the other one.
     */
    public abstract I getCompositeFoodIngredientItemInstance(Product product, int quantityRequired, Integer quantity, boolean isEnabled);
    /**
     * Used once during construction; updateIngredients builds its cards through
     * getFoodStatsItemCompositeInstance instead.
     */
    public abstract S getCompositeStatsItemInstance(MyGdxGame game, F f, P p);
    public abstract P getIngredientPanelInstance(MyGdxGame game, DefaultHudScene scene);
    public abstract S getFoodStatsItemCompositeInstance(F compositeProduct);
    public abstract B getMakeCompositeFoodButtonInstance(MyGdxGame game);
    /**
     * Runs after the background and before anything reads compositeProduct; the empty default
     * leaves the product unset.
     */
    public void initCompositeFood(MyGdxGame game) { /*Optional*/ }
    public abstract I getCompositeFoodIngredientItemInstance(Product product, int quantityRequired, int quantity, boolean isEnabled);
    public abstract LayerActor getInventoryMeterInstance(MyGdxGame game);

    public CompositeFoodIngredientMenu(final MyGdxGame game, DefaultHudScene scene) {
        super(game);

        setScene(scene);
        setMenuItems(new ArrayList<I>());
        // The menu covers the whole scene viewport, and later positions are fractions of this
        // size.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        initBackground(game);

        initCompositeFood(game);

        // The make button must exist before the ingredient list is built, since getIngredientList
        // enables and disables it.
        addActor(makeCompositeFoodButton = getMakeCompositeFoodButtonInstance(game));

        setIngredientPanel(
                getIngredientPanelInstance(game, scene)
        );
        // The panel sits 10% up, is 60.5% tall and 74% wide, over the background band; the stats
        // card is placed further right at 68% of the width.
        getIngredientPanel().setPosition(getX(), getHeight() * 0.1f);
        getIngredientPanel().setSize(scene.getViewport().getWorldWidth() * 0.74f, getHeight() * 0.605f);
        addActor(getIngredientPanel());

        initIngredientPanelItems();

        // Stats.
        setCompositeStatsItem(
                // Panel that shows the composite food stats.
                getCompositeStatsItemInstance(game, compositeProduct, ingredientPanel)
        );

        // Centres the button under the stats card: with the card at x 870, 280 wide, and a
        // 200-wide button, x is 870 + 40 = 910, at 5% of the height.
        getMakeCompositeFoodButton().setPosition(
                getCompositeFoodStatsItem().getX() + (getCompositeFoodStatsItem().getWidth() - getMakeCompositeFoodButton().getWidth()) / 2,
                getHeight() * 0.05f
        );

        // Diamonds label
        diamonds = new DiamondsHudLayer(game);
        // The diamonds' right edge lands at 76% of the world width, level with the scene title.
        diamonds.setPosition(scene.getViewport().getWorldWidth() * 0.76f - diamonds.getWidth(), scene.sceneTitleLocation.alignmentY);
        addActor(diamonds);

        setInventoryMeter(getInventoryMeterInstance(game));
        getInventoryMeter().setPosition(Director.hudViewport.getWorldWidth() * 0.02f, scene.sceneTitleLocation.alignmentY);
        addActor(getInventoryMeter());

        // ### Close button. ###
        closeButton = new CloseButton(game) {
            @Override
            public boolean tap(float x, float y, int count, int button) {
                if (!isVisible())
                    return false;

                // On a hit, the bounce effect runs first and closeButtonTapAction runs only after
                // it finishes; returning true consumes the tap.
                if (hit(x, y, false) == this) {
                    Gdx.app.log("MyGdxGame", "Close btn tapped");
                    image.addAction(
                            Actions.sequence(
                                    game.animationFactory.getMarketCategoryBounceEffect(image),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            CompositeFoodIngredientMenu.this.closeButtonTapAction();
                                        }
                                    })
                            )
                    );
                    return true;
                }

                return false;
            }
        };
        // Pins the close button to the top-right corner of the HUD viewport.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), Director.hudViewport.getWorldHeight() - closeButton.getHeight());

        addActor(closeButton);
    }

    public void initBackground(MyGdxGame game) {
        setBackgroundImage(
                new Image(
                        game,
                        TextureAtlases.MENU.getPath(),
                        "hud/market/menu/white_bg.png",
                        getWidth(),
                        getHeight() * 0.6f,
                        false
                )
        );
        // Spans the full width and 60% of the height, starting 10% up, the same band the
        // ingredient panel uses.
        getBackgroundImage().setY(getHeight() * 0.1f );

        addActor(getBackgroundImage());
    }

    public void closeButtonTapAction() {
        // The base action only plays the cancel sound; it neither hides nor removes this menu.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
    }

    public void initIngredientPanelItems() {
        getIngredientPanel().container.addItems(
                getIngredientList(getCompositeProduct())
        );
    }

    public void setCompositeStatsItem(S compositeFoodStatsItem) {
        this.compositeFoodStatsItem = compositeFoodStatsItem;
        if (this.getCompositeFoodStatsItem() != null)
            this.removeActor(getCompositeFoodStatsItem());

        this.compositeFoodStatsItem = compositeFoodStatsItem;
        addActor(getCompositeFoodStatsItem());
        // Places the card at 68% of the width and 18% of the height, the same spot
        // setCompositeFoodStatsItem uses.
        getCompositeFoodStatsItem().setPosition(getWidth() * 0.68f, getHeight() * 0.18f);
    }

    public LayerActor getInventoryMeter() {
        return inventoryMeter;
    }

    public void setInventoryMeter(LayerActor inventoryMeter) {
        this.inventoryMeter = inventoryMeter;
    }

    public List<I> getIngredientList(F compositeProduct) {
        // The button starts enabled; the first ingredient found short below disables it again.
        getMakeCompositeFoodButton().setIsDisabled(false);

        List<I> ingredients = new ArrayList<I>();
        Map<MarketItemId, Integer> requiredReserve = new HashMap<MarketItemId, Integer>();

        Product product;
        // Counts the ingredients found out of stock.
        int count = 0;
        int quantityRequired;
        int quantity;
        Integer remainingQuantity;

        // Holds the total required per product id across the whole recipe, to check whether stock
        // covers every use at once.
        HashMap<MarketItemId, Integer> quantitySum = compositeProduct.getGroupByIngredientsCount();

        // For each ingredient.
        for (PairOrder ingredient : compositeProduct.getComposition()) {
            // The building log pile is looked up as the supply log pile product, so its stock and
            // reserve are keyed by the supply id.
            if (ingredient.getKey() == MarketItemId.BUILDING_LOG_PILE) {
                product = (Product) MarketItemManager.instance.get(MarketItemId.SUPPLY_LOG_PILE);
            } else
                product = (Product) MarketItemManager.instance.get(ingredient.getKey());

            quantityRequired = ingredient.getValue();
            // Get ingredient available quantity.
            quantity = game.getMasterInventory().totalInStock(product.getId());

            remainingQuantity = quantitySum.get(product.getId());

            // If the stock covers the total required for this ingredient.
            if (remainingQuantity != null && quantity >= remainingQuantity) {
                ingredients.add(getCompositeFoodIngredientItemInstance(product, quantityRequired, quantity, false));
                continue;
            }

            // Otherwise stock is shared out in recipe order: an id's reserve starts at its stock,
            // and later uses of that id see what is left.
            remainingQuantity = requiredReserve.get(product.getId());
            if (remainingQuantity == null) {
                requiredReserve.put(product.getId(), quantity);
                remainingQuantity = requiredReserve.get(product.getId());
            }
            if (remainingQuantity < quantityRequired) {
                getMakeCompositeFoodButton().setIsDisabled(true);
                count += 1;
            }

            // The count is 1 only right after the first shortfall, and is then bumped to 2, so
            // later shortfalls (count 3 or more) take the else branch. Example: recipe A×2, B×1,
            // A×2 with stock A=3, B=5 and A's total 4: the first A shows 3 and leaves reserve 1; B
            // shows 5; the second A finds 1 < 2, disables the button and shows 1 with the flag
            // true.
            if (count == 1) {
                // The first ingredient whose required quantity is more than the
                // remaining stock is flagged as out of stock.
                ingredients.add(getCompositeFoodIngredientItemInstance(product, quantityRequired, remainingQuantity, true));

                count += 1;
            } else {
                ingredients.add(getCompositeFoodIngredientItemInstance(product, quantityRequired, remainingQuantity, false));
                // Only the first shortfall item skips this subtraction; every other item on this
                // path subtracts, whether or not it fit.
                requiredReserve.put(product.getId(), remainingQuantity.intValue() - quantityRequired);
            }

        }
        return ingredients;
    }

    public Panel getIngredientPanel() {
        return ingredientPanel;
    }

    public void setIngredientPanel(P ingredientPanel) {
        this.ingredientPanel = ingredientPanel;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public F getCompositeProduct() {
        return compositeProduct;
    }

    public void setCompositeProduct(F compositeProduct) {
        this.compositeProduct = compositeProduct;
    }

    public MakeCompositeFoodButton getMakeCompositeFoodButton() {
        return makeCompositeFoodButton;
    }

    public void setMakeCompositeFoodButton(B makeCompositeFoodButton) {
        this.makeCompositeFoodButton = makeCompositeFoodButton;
    }

    public S getCompositeFoodStatsItem() {
        return compositeFoodStatsItem;
    }

    public List<I> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<I> menuItems) {
        this.menuItems = menuItems;
    }

    public void setCompositeFoodStatsItem(S compositeFoodStatsItem) {
        // Remove the previous stats item.
        if (this.getCompositeFoodStatsItem() != null)
            this.removeActor(getCompositeFoodStatsItem());

        this.compositeFoodStatsItem = compositeFoodStatsItem;
        addActor(getCompositeFoodStatsItem());
        getCompositeFoodStatsItem().setPosition(getWidth() * 0.68f, getHeight() * 0.18f);
    }

    public void updateIngredients(F compositeFood) {
        // Swaps in a fresh stats card for the given food, then adds a newly computed ingredient
        // list to the panel container.
        setCompositeFoodStatsItem(getFoodStatsItemCompositeInstance(compositeFood));

        getMenuItems().clear();
        ingredientPanel.getPanelContainer().addItems(
                getIngredientList(compositeFood)
        );

        // For recipes of at most two entries, "+ " goes at the right edge of the first item and "=
        // " just past the second, so the container must hold at least two items. Label y is (item
        // height + label height) / 2, e.g. 100 and 20 give 60.
        if (compositeFood.composition.size() <= 2) {
            List children = ingredientPanel.getContainer().getItems();
            TextLabel addLabel = new TextLabel(game, "+ ", Assets.instance.getHudFontSmallBorder(), 0.5f);
            LayerActor ingredient1 = (LayerActor) children.get(0);
            LayerActor ingredient2 = (LayerActor) children.get(1);

            ingredient1.addActor(addLabel);
            addLabel.setPosition(ingredient1.getWidth() * 1 , (ingredient1.getHeight() + addLabel.getHeight())/ 2);

            addLabel = new TextLabel(game, "= ", Assets.instance.getHudFontSmallBorder(), 0.5f);
            ingredient2.addActor(addLabel);
            addLabel.setPosition(ingredient2.getWidth() * 1.05f , (ingredient2.getHeight() + addLabel.getHeight())/ 2);
        }
    }

    @Override
    public void enter() {
        super.enter();
        // Rebuilds from current stock each time the menu is shown, so the quantities and the make
        // button's state reflect inventory changes since construction.
        updateIngredients(getCompositeProduct());
    }

    @Override
    public void exit() {
        super.exit();
    }
}
