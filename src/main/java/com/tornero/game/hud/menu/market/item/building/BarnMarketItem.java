/*
 * Describes the market entry for the barn. It has a coin price of 500000, a diamond price of 500,
 * a localised info description, and a picture chosen by whether the first barn customisation has
 * been built. initMarketItem picks the custom or plain picture and then rebuilds the icon through
 * initImage. setUpActor scales the icon and adds the info button, and addMarketInfo builds the
 * panel next to that button. No buying constraint is overridden here, unlike the other building
 * items in this package.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.BarnMarketInfo;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.building.Barn;

public class BarnMarketItem extends BuildingMarketItem {

    public BarnMarketItem(final MyGdxGame game) {
        super(game, MarketItemId.BUILDING_BARN);
        this.initMarketItem(game);
    }

    @Override
    protected void setUpActor(final MyGdxGame game) {
        super.setUpActor(game);
        // initImage also scales each new image it creates by 1.3.
        this.getImage().setSize(getImage().getWidth() * 1.3f,
                getImage().getHeight() * 1.3f);
        // The info button is added explicitly here; addMarketInfo later inserts its panel before
        // this button.
        this.addShowInfoButton();
    }

    @Override
    public void addMarketInfo() {
        this.marketInfo = new BarnMarketInfo(game,
                director.getScene(SceneItem.HUD_MARKET_BUY), this);
        this.marketInfo.initPanelItems();
        // The time stat goes into the item list after initPanelItems has filled it.
        this.marketInfo.addTimeStat(this.marketInfo.menuItemPanel.getContainer().getItems());
        this.addActorBefore(itemInfoButton, this.marketInfo);
    }

    @Override
    public void initMarketItem(final MyGdxGame game) {
        this.marketName = I18nLib.MARKET_ITEM_BARN;
        this.setName(GameLocalisation.instance.format(marketName));

        this.setInfoDescription(I18nLib.MARKET_ITEM_BARN_INFO);

        this.setCoinsBuyPrice(500000);
        this.setDiamondPrice(500);

        // The custom picture is used only when the first customisation inventory reports it is
        // built; otherwise the plain barn picture is used.
        if (game.getBarnCustomization1Inventory().isBuild()) {
            this.picture = PicturePath.BUILDING_BARN_CUSTOM;

        } else {
            this.picture = PicturePath.BUILDING_BARN;
        }

        this.initImage(game, picture);
    }

    @Override
    public void initImage(final MyGdxGame game, final PicturePath path) {
        // The current icon is removed before the replacement is created, so each call leaves a
        // single icon in the group.
        this.removeActor(this.getImage());
        this.setImage(new Image(game, path.atlasPath, path.picturePath,
                146.0f, 146.0f));
        // The position is computed from the unscaled 146 width: centred horizontally at (width -
        // 146) / 2 and raised by 14% of the item height.
        this.getImage().setPosition(
                (this.getWidth() - getImage().getWidth()) / 2.0f,
                this.getHeight() * 0.14f);
        this.addActor(getImage());
        // Moving the icon to the back keeps the other children drawn above it.
        this.getImage().toBack();
        // Scaling 146 by 1.3 gives a final size of 189.8 by 189.8.
        this.getImage().setSize(getImage().getWidth() * 1.3f,
                getImage().getHeight() * 1.3f);
    }

    @Override
    public void initIsoGridObject() {
        this.setIsoGridObject(new Barn(game));
    }
}
