/*
 * Shows a fixed-size trash button; a tap bounces its picture and then sends TRASH_FOOD_ORDER to
 * the director. The order item and market item fields are only stored and returned here. The event
 * carries a null payload, so listeners do not receive them through it.
 */
package com.tornero.game.hud.sales.order.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.sales.order.OrderItem;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class TrashOrderButton extends Button{

	private OrderItem orderItem;
	private ProductOrderMarketItem foodOrderMarketItem;

	public TrashOrderButton(MyGdxGame game){
		super(game);

		// A fixed 90×90 world units, unlike the delivery button, which scales with the HUD height.
		setBounds(getX(), getY(), 90, 90);

		setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/trash.png", getWidth(), getHeight()));
		getImage().setPosition(getX(), getY());
		addActor(getImage());

	}

	public OrderItem getOrderItem() {
		return orderItem;
	}

	public void setOrderItem(OrderItem orderItem) {
		this.orderItem = orderItem;
	}

	public ProductOrderMarketItem getFoodOrderMarketItem() {
		return foodOrderMarketItem;
	}

	public void setFoodOrderMarketItem(ProductOrderMarketItem foodOrderMarketItem) {
		this.foodOrderMarketItem = foodOrderMarketItem;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Accepts only taps that land on this visible actor itself.
		if (!isVisible() || hit(x, y, false) != this) {
			return false;
		}
		Gdx.app.log("MyGdxGame", "Trash food order item clicked");

		// The trash event is sent only after the bounce animation finishes, because it is the last
		// step of the sequence.
		getImage().addAction(Actions.sequence(
				game.animationFactory.getMarketCategoryBounceEffect(getImage()),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						director.sendEvent(GameEvent.TRASH_FOOD_ORDER, null);
					}
				})));

		// Returns true so an accepted tap is marked handled.
		return true;
	}

}
