/*
 * Shows one jam recipe as a tappable item in the jam maker panel. The jam data is resolved from
 * the market item manager by the item's id. The picture is sized from the panel's height and
 * centred in the item, and the cook-time label is placed above it. A tap passes the jam to the
 * ingredient scene and then switches to that scene.
 */
package com.tornero.game.hud.inventory.jam;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.jam.ingredient.JamIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.inventory.CompositeProductItem;

public class JamMakerItem extends CompositeProductItem<Jam, JamMakerItemPanel> {

    /**
     * No-argument constructor that leaves every field unset.
     */
    public JamMakerItem() {}

    public JamMakerItem(MyGdxGame game, MarketItemId id, JamMakerItemPanel panel) {
        super(game, id, panel);

        // Enlarges the image built during super construction by 20% on each axis. For example, a
        // 100 by 100 image becomes 120 by 120.
        getImage().setWidth(getImage().getWidth() * 1.2f);
        getImage().setHeight(getImage().getHeight() * 1.2f);
    }

    public JamMakerItem(MyGdxGame game, PicturePath picture, MarketItemId id, JamMakerItemPanel panel) {
        // Unlike the id-only constructor, this one does not apply the 1.2 scaling.
        super(game, picture, id, panel);
    }

    @Override
    public void initCompositeFood() {
        // A plain map lookup by id, so an id with no jam entry leaves the composite product null.
        setCompositeProduct(MarketItemManager.instance.getAllJamMarketItems().get(getId()));
    }

    @Override
    public void initTimeToCookPosition() {
        // Moves the label right by half the width it does not fill; an item 100 wide with a
        // 40-wide label shifts it by 30. Its y is set to the item's y plus 3.3 times the label's
        // height.
        getTimeToMake().setPosition(getTimeToMake().getX() + (getWidth() - getTimeToMake().getWidth()) / 2f, getY() + getTimeToMake().getHeight() * 3.3f);
    }

    @Override
    public void initImage(MyGdxGame game) {
        // The image is square, with each side 0.52 times the panel's height; a panel 400 high
        // gives 208.
        setImage(new Image(game, getPicture().atlasPath, getPicture().picturePath, panel.getHeight() * 0.52f, panel.getHeight() * 0.52f));
        // Centres the image in the item. For an item 300 wide with a 208-wide image, the x offset
        // is 46.
        getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2f, getY() + (getHeight() - getImage().getHeight()) / 2f, image.getWidth(), image.getHeight());
        addActor(image);
    }

    /**
     * Sets the jam on the ingredient menu before calling showOnly, so the ingredient scene already
     * holds this item's product when it is shown.
     */
    @Override
    public void tapAction() {
        ((JamIngredientScene) director.getScene(SceneItem.HUD_JAM_INGREDIENTS)).getIngredientMenu().setCompositeProduct(getCompositeProduct());
        director.showOnly(SceneItem.HUD_JAM_INGREDIENTS);
    }
}
