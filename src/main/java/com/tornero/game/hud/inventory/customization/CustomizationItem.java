/*
 * Builds a 180 by 180 tile for one required customization item, laid out once in the constructor
 * from the pair's key and required count. The tile shows the item's market picture at 90% size,
 * its localized name, an owned/required count and, once enough are owned, a check mark. Nothing
 * refreshes the tile later. CustomizationMenu gets current counts by clearing its panels and
 * creating new tiles.
 */
package com.tornero.game.hud.inventory.customization;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;

public class CustomizationItem extends LayerActor {

    /**
     * No code here assigns this image; it stays null until setBackgroundImage is called.
     */
    private Image backgroundImage;
    private PairOrder pairOrder;
    /**
     * Required amount, copied from the pair's value. The owned count is compared against it.
     */
    private int count;
    private Image buildingImage;
    private TextLabel decorationName;
    private TextLabel decorationCount;
    private Image checkMarkImage;


    public CustomizationItem(MyGdxGame game, PairOrder pairOrder) {
        super(game);

        this.pairOrder = pairOrder;

        count = pairOrder.getValue();
        // Keeps the current x and y and fixes the size at 180 by 180. Every child below is
        // positioned within that box.
        setBounds(getX(), getY(), 180, 180);

        MarketItem buildingDecoration = MarketItemManager.instance.getAllMarketItems().get(pairOrder.key);

        String aPath = buildingDecoration.picture.atlasPath;
        String pPath = buildingDecoration.picture.picturePath;

        buildingImage = new Image(game, aPath, pPath,
                buildingDecoration.getWidth(),
                buildingDecoration.getHeight(),
                true);
        // The size comes from the market item's own image rather than the width and height passed
        // to the constructor, scaled down to 90%.
        buildingImage.setSize(buildingDecoration.getImage().getWidth() * 0.9f,
                buildingDecoration.getImage().getHeight() * 0.9f );
        // Centres the image horizontally and aligns its top with the tile's top. For example, a
        // 100-high image in the 180 tile at y 0 ends up at x (180 - w) / 2 and y 80.
        buildingImage.setPosition((getWidth() - buildingImage.getWidth()) * 0.5f,
                getY() + getHeight() - buildingImage.getHeight()*1);
        addActor(buildingImage);

        decorationName = new TextLabel(game, buildingDecoration.getNameLabel().textKey,
                Assets.instance.getHudNoBorderFont(), 0.17099999f);
        decorationName.setPosition((getWidth() - decorationName.getWidth()) * 0.5f, getHeight()*0.27f);
        addActor(decorationName);

        // owned count includes items in the barn and those already placed on the grid
        int currentCount = game.getBarnSuppliesInventory().getCount(buildingDecoration.getMarketItemId())
                + game.gridObjectFinder.count(buildingDecoration);

        // Shows owned over required. With two in the barn, one placed and three needed, it reads
        // 3/3.
        decorationCount = new TextLabel(game, currentCount + "/" + count,
                Assets.instance.getHudNoBorderFont(), 0.19f);
        decorationCount.setPosition((getWidth() - decorationCount.getWidth()) * 0.5f, getHeight()*0.10f);
        addActor(decorationCount);

        // The check appears once the owned count reaches the required count. It shows for 3/3 or
        // 4/3 but not for 2/3.
        if (currentCount >= count) {
            checkMarkImage = new Image(game, TextureAtlases.COOKING,
                    "hud/cooking/ingredient_check.png", 46, 46);
            addActor(checkMarkImage);
            // For a 46-wide mark, x = 180 - 36.8 = 143.2, so about a fifth of the mark hangs past
            // the right edge. For a 46-high mark, y = -13.8 drops it 30% below the bottom.
            checkMarkImage.setPosition(getWidth() - checkMarkImage.getWidth() * 0.8f, checkMarkImage.getHeight() * -0.3f);
            checkMarkImage.setVisible(true);
        }
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }
}
