/*
 * One tile in the animal feed panel. It looks up its AnimalFeed by id, sizes and centres its
 * picture from the panel height and places the time-to-make label. On tap it gives the feed to the
 * ingredient scene's menu and switches to that scene.
 */
package com.tornero.game.hud.inventory.feed;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class AnimalFeedItem extends CompositeProductItem <AnimalFeed, AnimalFeedItemPanel>{
    public AnimalFeedItem(){
        super();
    }

    public AnimalFeedItem(MyGdxGame game, MarketItemId itemId, AnimalFeedItemPanel panel){
        super(game, itemId, panel);
    }

    public AnimalFeedItem(MyGdxGame game, PicturePath picture, MarketItemId itemId, AnimalFeedItemPanel panel){
        super(game, picture, itemId,  panel);
    }

    @Override
    public void initCompositeFood(){
        // Looks up this item's id in the feed map. An id with no entry leaves the composite
        // product null.
        setCompositeProduct((AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(getId()));
    }

    @Override
    public void initTimeToCookPosition(){
        // Centres the label horizontally in the item and raises it 3.3 label heights above the
        // item's y. For example, an item 200 wide with a label 60 wide shifts x by 70.
        getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth())/2,
                getY() + getTimeToMake().getHeight() * 3.3f);
    }


    @Override
    public void initImage(MyGdxGame game){
        // The picture is square, with each side 52% of the panel height; a panel 300 high gives
        // 156. This needs panel to be set already.
        setImage(new Image(game, getPicture().atlasPath,  getPicture().picturePath,
                panel.getHeight()*0.52f, panel.getHeight()*0.52f));
        // Centred horizontally, and vertically within 1.1 times the item height, so the picture
        // sits a little above the true centre.
        getImage().setBounds(getX() + (getWidth() - image.getWidth())/2, getY() + (getHeight() * 1.1f - getImage().getHeight())/2,
         image.getWidth(), image.getHeight());

        addActor(image);
    }

    @Override
    public void tapAction(){
        ((AnimalFeedIngredientScene) director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS)).getIngredientMenu()
                .setCompositeProduct(((AnimalFeed) getCompositeProduct()));
        // The feed is set on the menu first and the scene shown second, so the ingredient scene
        // already holds this feed when it appears.
        director.showOnly(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS);
    }
}
