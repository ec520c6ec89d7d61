/*
 * Recipe is a composite product tied to the manor's cooking. It carries a star category, adds
 * itself to the manager's all-recipes map by id, and builds its image actor. A copy carries over
 * name, timing, made state, category, experience and prices. When making finishes, the manor
 * scene's cook inventory slots are refreshed and the Manor building animation stops. Ingredients
 * come from the cooking product inventory and finished items go to the barn inventory.
 */
package com.tornero.game.hud.menu.market.item.product.recipe;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.CookingInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.cook.ManorScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.building.Manor;

public class Recipe extends CompositeProduct {

  public static final String TAG = "Recipe";

  /**
   * Null until setCategory runs; the star subclasses set it in their game constructors.
   */
  public RecipeCategory category;

  public Recipe() {
    super();
  }

  public Recipe(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
    super(game, picturePath, marketItemId);
  }

  public Recipe(MyGdxGame game, MarketItemId marketItemId) {
    super(game, marketItemId);
  }

  public RecipeCategory getCategory() {
    return category;
  }

  public void setCategory(RecipeCategory category) {
    this.category = category;
  }

  /**
   * Keyed by getId(), so registering a second recipe with the same id replaces the first entry.
   */
  @Override
  public void register(MarketItemManager assetManager) {
    assetManager.getAllRecipesMarketItems().put(getId(), this);
  }

  @Override
  public void setUpActor(MyGdxGame game) {
    // A new ReapedItems is created on every setup, before the image is built from the picture's
    // atlas and path at the actor's current size.
    setReapItems(new ReapedItems());
    setImage(new Image(game, picture.atlasPath, picture.picturePath, getWidth(), getHeight()));
    addActor(getImage());
  }

  @Override
  public Recipe copy() {
    // The new recipe shares this one's picture and id; the listed fields are then copied one by
    // one, and composition is not set here.
    Recipe recipe = new Recipe(game, picture, getMarketItemId());
    recipe.marketName = this.marketName;
    recipe.setTimeToMake(getTimeToMake());
    recipe.setRemainingTimeToMake(getRemainingTimeToMake());
    recipe.setIsMade(isMade());
    recipe.setCategory(getCategory());
    recipe.setExperience(getExperience());
    recipe.setDiamondPrice(getDiamondPrice());
    recipe.setCoinsSellPrice(getCoinsSellPrice());
    recipe.setCoinsBuyPrice(getCoinsBuyPrice());
    return recipe;
  }

  @Override
  public void finishMaking() {
    super.finishMaking();
    // The HUD_MANOR scene is cast to ManorScene, so anything else stored under that key throws
    // ClassCastException here.
    ManorScene cookingScene = (ManorScene) this.game.director.getScene(SceneItem.HUD_MANOR);
    cookingScene.getCookInventoryMenu().getInventorySlotList()
        .updateInventory();
    stopBuildingAnimation();
  }

  @Override
  public void startBuildingAnimation() {
    startBuildingAnimation(Manor.class);
  }

  @Override
  public void stopBuildingAnimation() {
    stopBuildingAnimation(Manor.class);
  }

  @Override
  public ProductInventory getSourceInventory() {
    // The source is looked up by the CookingInventory class on each call.
    return game.findProductInventory(CookingInventory.class);
  }

  @Override
  public Inventory getDestinationInventory() {
    return game.getBarnInventory();
  }
}
