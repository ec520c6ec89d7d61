/*
 * Dialog for missing feed or food: a feed mill picture, an arrow label and the missing item's
 * picture sit in a row under the message, with an OK button. setMissingFeedImage swaps in the
 * missing item's picture, lays out the row and records its path. enter then rebuilds the title,
 * choosing the food title when that path's string form contains FOOD and the feed title otherwise.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class NotEnoughFeedMenu extends MessageMenu {

	public static final String FOOD = "FOOD";
	public PicturePath missingFoodPicture;
	public Image missingFeedImage;
	private TextLabel rightArrowSign;
	public Image feedMillImage;

	public NotEnoughFeedMenu(
			MyGdxGame game,
			Scene scene
			) {
		
		super(
				game,
				scene,
				I18nLib.NOT_ENOUGH_FEED_MENU_TITLE,
				I18nLib.NOT_ENOUGH_FEED_MENU_MESSAGE
				);
		
		this.addOkButton();
		
		// Placeholder picture, left unpositioned until setMissingFeedImage lays out the row.
		this.addActor(
				missingFeedImage = new Image(
						game,
						PicturePath.ANIMAL_FEED_ICON,
						80f,
						80f
						)
				);

		this.rightArrowSign = new TextLabel(
				game,
				"-->",
				Assets.instance.getHudFontSmallBorder(),
				0.250f);
		this.addActor(this.rightArrowSign);

		this.addActor(
				feedMillImage = new Image(
						game,
						PicturePath.BUILDING_FEED_MILL,
						140f,
						140f
						)
				);
	}

	public void setMissingFeedImage(PicturePath path) {
		// The old picture is exited and removed before its 120-unit replacement is added.
		this.missingFeedImage.exit();
		this.removeActor(this.missingFeedImage);
		this.addActor(missingFeedImage = new Image(game, path, 120f, 120f));

		this.positionFeedTips();

		missingFoodPicture = path;
	}

	public void positionFeedTips() {
		// With width 600, height 500 and a 140 mill: x = 460/3 ≈ 153.3, y = (500 − 210)/2 = 145.
		this.feedMillImage.setPosition(
				(this.getWidth() - feedMillImage.getWidth())/3f,
				(this.getHeight() - feedMillImage.getHeight()*1.5f)/2f
				);
		
		this.rightArrowSign.setPosition(
				this.feedMillImage.getX() + feedMillImage.getWidth()*1f,
				this.feedMillImage.getY() + (this.feedMillImage.getHeight() + rightArrowSign.getHeight())/2f
				);
		
		// Starts half an arrow width past the arrow's right edge and shares the mill's y.
		this.missingFeedImage.setPosition(
				this.rightArrowSign.getX() + this.rightArrowSign.getWidth() * 1.5f,
				(this.getHeight()-feedMillImage.getHeight()*1.5f)/2f
				);
		
	}

	@Override
	public void enter() {
		super.enter();

		// The existing title is removed before initTitleLabel is called with the chosen key.
		this.removeActor(this.dialogTitleLabel);
		// missingFoodPicture starts null, so setMissingFeedImage must run before the first enter.
		if(this.missingFoodPicture.toString().contains(FOOD)) {
			this.initTitleLabel(
					game,
					I18nLib.NOT_ENOUGH_FOOD_MENU_TITLE
					);
		}
		else {
			this.initTitleLabel(
					game,
					I18nLib.NOT_ENOUGH_FEED_MENU_TITLE
					);
		}

	}
}
