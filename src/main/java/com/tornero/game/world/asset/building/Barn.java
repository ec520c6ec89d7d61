/*
 * Barn building that raises storage capacities when bought, lowers them when sold, and can switch
 * to a customized shape. The customization shape is built during initialize from the customization
 * inventory's picture path. It becomes current whenever that inventory reports itself built, which
 * is checked on initialize and again after each grid placement. A balloon image can be created on
 * demand and stays aligned with the barn once it exists.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.BarnInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.List;

public class Barn extends Building {
    public IsoGridObjectShape customizeShape1;
    public Image balloonGroup1;

    public Barn() {
        super();
    }

    public Barn(MyGdxGame game) {
        // 10 by 10 is passed to the base building as its width and height.
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_BARN), 10, 10);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_BARN));
        super.initialize(game);

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_BARN_STORAGE);
        setSceneItems(sceneItems);
        isSellable = false;

        // The shape is built even when the customization is not built, so that
        // updateToCustomization only has to swap it in.
        customizeShape1 = IsoGridObjectShape.createShape(game.getBarnCustomization1Inventory().picturePath, this);

        updateToCustomization(game);
    }


    private void updateToCustomization(MyGdxGame game) {
        // When the customization is not built, the current shape is left unchanged.
        if(game.getBarnCustomization1Inventory().isBuild()) {
            setCurrentShape(customizeShape1);
            customizeShape1.updateBounds();
        }
    }



    public void playBalloonAnimation() {
        // Each call creates a new image and replaces the field, and the animation factory then
        // plays it on this barn.
        this.balloonGroup1 = new Image(game, TextureAtlases.SCORE_UI, PicturePath.BALLOONS.picturePath, getWidth(), getHeight(), false);
        initImagePosition();
        game.animationFactory.playBalloonAnimation(this, balloonGroup1);
    }

    public void initImagePosition() {
        balloonGroup1.setPosition(getX(), getY());
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        if(balloonGroup1 != null) initImagePosition();
    }

    @Override
    public void placeOnGrid(IsoGrid grid, GridPoint2 position, boolean isInitializedFromSavedGame) {
        super.placeOnGrid(grid, position, isInitializedFromSavedGame);
        // The customization is applied again after the base placement so that the barn keeps its
        // customized shape on the grid.
        updateToCustomization(game);
    }

    public BarnInventory getInventory() {
        return game.getBarnInventory();
    }

    @Override
    public void buy() {
        super.buy();
        // Buying adds 100 to the barn's max capacity, 7 to its tree capacity and 50 to the
        // decoration storage. For example, a max capacity of 200 becomes 300.
        getInventory().setMaxCapacity(getInventory().getMaxCapacity() + 100);
        getInventory().setTreesCapacity(getInventory().getTreesCapacity() + 7);
        game.getBarnDecorationInventory().setMaxCapacity(game.getBarnDecorationInventory().getMaxCapacity() + 50);

    }

    @Override
    public void sell() {
        super.sell();
        // Selling subtracts exactly what buy added, so a buy followed by a sell leaves all three
        // capacities at their earlier values.
        getInventory().setMaxCapacity(getInventory().getMaxCapacity() - 100);
        getInventory().setTreesCapacity(getInventory().getTreesCapacity() - 7);
        game.getBarnDecorationInventory().setMaxCapacity(game.getBarnDecorationInventory().getMaxCapacity() - 50);
    }

    @Override
    public Barn copy() {
        new Barn().isVisible();

        // The copy is made the same way as other buildings: the game constructor builds it, then
        // copyDataTo fills in this barn's data.
        Barn building = new Barn(getGame());
        copyDataTo(building);
        return building;
    }
}
