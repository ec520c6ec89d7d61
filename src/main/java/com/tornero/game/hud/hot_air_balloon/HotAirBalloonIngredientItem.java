/*
 * Ingredient row in the balloon order panel that turns touch gestures into director events. A
 * press on the item asks for its product details to be shown, and a tap or the end of a pan asks
 * for them to be hidden. The item itself is sent as the event object, so the receiver can read its
 * product and image.
 */
package com.tornero.game.hud.hot_air_balloon;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.sales.order.OrderIngredientItem;

public class HotAirBalloonIngredientItem extends OrderIngredientItem {

    public HotAirBalloonIngredientItem(MyGdxGame game, Product product, int stockCount, int requiredStock) {
        super(game, product, stockCount, requiredStock);
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Only a visible item whose own bounds contain the point reacts; otherwise false is
        // returned and the press is left to other handlers.
        if (isVisible() && hit(x, y, false) == this) {

            Gdx.app.log("MyGdxGame", "Market item clicked");
            Gdx.app.log("MyGdxGame", "HotAirBalloonIngredientItem touchDown");
            director.sendEvent(GameEvent.SHOW_BALLOON_ORDER_INGREDIENT_DETAILS, this);
            return true;
        }

        return false;
    }

    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {

            Gdx.app.log("MyGdxGame", "Market item clicked");
            Gdx.app.log("MyGdxGame", "HotAirBalloonItem tap");
            director.sendEvent(GameEvent.HIDE_BALLOON_ORDER_INGREDIENT_DETAILS, this);

            return true;
        }
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.log("MyGdxGame", "HotAirBalloonItem panStop");
        // There is no hit test here, so ending a pan anywhere hides the open details and always
        // reports the gesture as handled.
        director.sendEvent(GameEvent.HIDE_BALLOON_ORDER_INGREDIENT_DETAILS, this);
        return true;
    }
}
