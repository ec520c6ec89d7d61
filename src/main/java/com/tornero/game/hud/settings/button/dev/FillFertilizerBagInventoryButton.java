/*
 * Fills the fertilizer inventory on tap. After the bounce effect, it asks the inventory how much
 * free space it has and adds exactly that many fertilizer items.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class FillFertilizerBagInventoryButton extends MainSettingsButton {

	public FillFertilizerBagInventoryButton(MyGdxGame game) {
		super(game, "Fill Fertilizer");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(240, 70);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Fill Fertilizer Bag Counter btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Free space is read when the action runs. If it reports 12, then
								// 12 items are added, and a full inventory passes 0 to addItem.
								int size = game.getFertilizerInventory().getFreeSpaceSize();
								game.getFertilizerInventory().addItem(MarketItemId.PRODUCT_FERTILIZER, size);
							}
						})));
				return true;
			}
		}
		return false;
	}
}
