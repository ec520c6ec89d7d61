/*
 * Describes flour as a composite product that can be milled in either of two buildings. The public
 * isFromMillstones flag chooses everything that differs between them: the source inventory, the
 * building whose animation runs, and the HUD scene refreshed when making finishes. Finished flour
 * always goes to the barn. Saving adds the flag on top of the parent's fields, and loading reads
 * it back the same way.
 */
package com.tornero.game.hud.menu.market.item.product.flour;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.Inventory;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.ProductInventoryId;
import com.tornero.game.data.inventory.product.WindmillInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.millstones.MillstonesScene;
import com.tornero.game.hud.inventory.windmill.WindmillScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.Millstones;
import com.tornero.game.world.asset.building.Windmill;

import java.util.ArrayList;

public class Flour extends CompositeProduct {

    //---MEMBERS---//

    public boolean isFromMillstones;
    /**
     * Set to 1200 by initMarketItem, twice the 600 given to setTimeToMake. This class stores and
     * exposes the value but does not read it itself.
     */
    public int millstoneTimeToMake;

    //---CONSTRUCTORS---//

    public Flour() {
        //deserialization
    }

    public Flour(MyGdxGame game) {
        super(game, MarketItemId.FLOUR_RECIPE);
        initMarketItem(game);
    }

    //---PUBLIC---//

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_FLOUR;
        setName(GameLocalisation.instance.format(marketName));
        setMarketItemId(MarketItemId.FLOUR_RECIPE);
        setPicturePath(getMarketItemId().getPicturePath());
        setTimeToMake(600);
        setMillstoneTimeToMake(1200);
        setExperience(5);
        setDiamondPrice(1);

        ArrayList<PairOrder> list = new ArrayList<PairOrder>();
        PairOrder pairOrder1 = new PairOrder(MarketItemId.SOW_CROP_WHEAT, 2);
        PairOrder pairOrder2 = new PairOrder(MarketItemId.SOW_CROP_WHEAT, 2);
        list.add(pairOrder1);
        list.add(pairOrder2);
        setComposition(list);
    }

    @Override
    public void finishMaking() {
        // The parent's completion work runs first, so the slot list is refreshed afterwards, and
        // the animation stops last.
        super.finishMaking();
        
        if (isFromMillstones) {
            // The cast expects the director to hold a MillstonesScene under HUD_MILLSTONES; any
            // other type there throws ClassCastException.
            MillstonesScene ms = (MillstonesScene) game.director.getScene(SceneItem.HUD_MILLSTONES);
            ms.getMillstonesMenu().getInventorySlotList().updateInventory();
        }
        else {
            WindmillScene ws = (WindmillScene) game.director.getScene(SceneItem.HUD_WINDMILL);
            ws.getWindmillMenu().getInventorySlotList().updateInventory();
        }
        
        stopBuildingAnimation();
    }
    
    @Override
    public Flour copy() {
        // The copy is rebuilt through initMarketItem, so its isFromMillstones starts false. It
        // follows the windmill path until the flag is set.
        Flour copy = new Flour(game);
        return copy;
    }
    
    @Override
    public void startBuildingAnimation() {
        if (isFromMillstones) {
            // Each branch pairs the building class with its matching flour inventory, so the flag
            // must be set before this call for the right building to animate.
            startBuildingAnimation(Millstones.class, game.getMasterInventory().getInventory(ProductInventoryId.MILLSTONES_FLOUR));
        }
        else {
            startBuildingAnimation(Windmill.class, game.getMasterInventory().getInventory(ProductInventoryId.WINDMILL_FLOUR));
        }
    }

    @Override
    public void stopBuildingAnimation() {
        if (isFromMillstones) {
            stopBuildingAnimation(Millstones.class, game.getMasterInventory().getInventory(ProductInventoryId.MILLSTONES_FLOUR));
        }
        else {
            stopBuildingAnimation(Windmill.class, game.getMasterInventory().getInventory(ProductInventoryId.WINDMILL_FLOUR));
        }
    }

    //---GETTERS / SETTERS---//

    @Override
    public Inventory getDestinationInventory() {
        // Independent of the flag: flour from both buildings goes to the barn.
        return game.getBarnInventory();
    }

    @Override
    public ProductInventory getSourceInventory() {
        // Looked up by inventory class on every call, so flipping the flag changes the source
        // inventory at once.
        if (isFromMillstones) {
            return game.findProductInventory(MillstonesInventory.class);
        }
        else {
            return game.findProductInventory(WindmillInventory.class);
        }
    }

    public int getMillstoneTimeToMake() {
        return millstoneTimeToMake;
    }

    public void setMillstoneTimeToMake(int millstoneTimeToMake) {
        this.millstoneTimeToMake = millstoneTimeToMake;
    }

    public boolean isFromMillstones() {
        return isFromMillstones;
    }

    public void setFromMillstones(boolean isFromMillstones) {
        this.isFromMillstones = isFromMillstones;
    }
    
    @Override
    public void write(Json json) {
        super.write(json);
        // Written after the parent's fields under the key isFromMillstones, which read uses to
        // restore it.
        json.writeValue("isFromMillstones", isFromMillstones());
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
        // Read after super.read with the same key; the returned Boolean is unboxed into the field.
        isFromMillstones = json.readValue("isFromMillstones", Boolean.class, jsonData);
    }
}
