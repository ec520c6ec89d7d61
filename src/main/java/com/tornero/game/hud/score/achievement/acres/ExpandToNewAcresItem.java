/*
 * Builds one 140 by 180 requirement tile for the acre expansion menu, in one of two forms. The
 * decoration form shows a market decoration's picture, its name and an "owned/required" count.
 * Owned is the barn inventory count plus the copies placed on the grid. Tapping that tile while
 * the player is short opens the market's decorations tab on the item and sends
 * ON_OPEN_DECORATION_IN_ACRE. The acre form shows a signboard labelled with the previous acre's
 * number, and tapping it while that acre is locked moves the camera to its border; either form
 * adds a check mark if its requirement is met when the tile is built.
 */
package com.tornero.game.hud.score.achievement.acres;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.hud.menu.market.item.building.BuildingMarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.grid.IsoGridAcreBorder;

public class ExpandToNewAcresItem extends LayerActor
{

  /**
   * Holds the market item id (key) and required count (value) of the decoration this tile tracks;
   * only the decoration constructor sets it.
   */
  private PairOrder pairOrder;

  private Image decorationImage;

  private TextLabel decorationCount;

  private TextLabel decorationName;

  /**
   * Required count copied from the pair's value; it is compared with the owned total both when the
   * tile is built and on each tap.
   */
  private int countIt;

  private Image checkMarkImage;

  private Image backgroundImage;

  /**
   * Points back at this tile so the tap callback, where this means the anonymous Runnable, can
   * pass the tile along with the event.
   */
  public ExpandToNewAcresItem expandToNewAcresItem;

  private ExpandToNewAcresItemsMenu menu;


  /**
   * The pair's key must name a BuildingMarketItem among all decoration market items, because the
   * lookup result is cast without a check.
   */
  public ExpandToNewAcresItem(MyGdxGame game, final PairOrder pairOrder, ExpandToNewAcresItemsMenu menu) {
    super(game);

    this.menu = menu;
    this.pairOrder = pairOrder;
    countIt = pairOrder.getValue();
    setBounds(getX(), getY(), 140, 180);
    final BuildingMarketItem marketItem = (BuildingMarketItem) MarketItemManager.instance.getAllDecorationMarketItems().get(pairOrder.key);
    String textureAtlasPath = marketItem.picture.atlasPath;
    String picturePath = marketItem.picture.picturePath;
    expandToNewAcresItem = this;
    decorationImage = new Image(game, textureAtlasPath, picturePath
      , marketItem.getWidth(), marketItem.getHeight(), true)
    {
      @Override
      public boolean tap(float x, float y, int count, int button)
      {
        if (isVisible() && this == hit(x, y, false))
        {
          Gdx.app.log("MyGdxGame", "Find Market Item image btn clicked");
          addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this)
            , Actions.run(new Runnable()
            {
              @Override
              public void run()
              {
                // Recounted at tap time rather than reusing the constructor's total, so
                // decorations bought or placed since the tile was built are taken into account.
                final int totalInSocket = totalInSock(game, marketItem);
                // not enough of this decoration yet: open the market on it
                if (totalInSocket < countIt)
                {
                  SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

                  final MarketMenuScene marketMenuScene = (MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY);
                  scenes.add((game.director.getScene(SceneItem.HUD_MARKET_BUY)));
                  game.director.show(scenes);

                  MarketMenu menu = marketMenuScene.marketMenu;
                  // Switches to the decorations tab first, then scrolls that panel to this item so
                  // the player lands on it.
                  marketMenuScene.marketMenu.setSelectedTab(menu.getDecorations());
                  menu.getAnimalMarketItem(marketItem.getMarketItemId());
                  marketMenuScene.marketMenu.decorationsPanel.scrollTo(marketItem);

                  game.director.sendEvent(GameEvent.ON_OPEN_DECORATION_IN_ACRE,expandToNewAcresItem);

                }

              }
            })));
        }

        // Returns false whether or not the image was hit, so the tap is never reported as
        // consumed.
        return false;
      }
    };

    // Drawn at 70% of the market picture's size and centred horizontally, with its bottom 1.2
    // image heights below the tile's top edge.
    decorationImage.setSize(marketItem.getImage().getWidth() * 0.7f, marketItem.getImage().getHeight() * 0.7f);
    decorationImage.setPosition(
        (getWidth() - decorationImage.getWidth()) * 0.5f
      , getY() + getHeight() - decorationImage.getHeight() * 1.2f
    );
    addActor(decorationImage);
    decorationName = new TextLabel(game, marketItem.getNameLabel().textKey
      , Assets.instance.getHudNoBorderFont(), 0.17099999f);
    decorationName.setPosition(
        (getWidth() - decorationName.getWidth()) * 0.5f
      ,getHeight() * 0.27f
      );
    addActor(decorationName);


    int totalInSocket = totalInSock(game, marketItem);

    // With 1 in the barn and 2 placed against a requirement of 3, this reads "3/3" and the check
    // mark below is added.
    decorationCount =
      new TextLabel(game, "" + totalInSocket + "/" + countIt, Assets.instance.getHudNoBorderFont(), 0.19f);

    decorationCount.setPosition(
        (getWidth() - decorationCount.getWidth()) * 0.5f
      ,getHeight() * 0.1f
      );
    addActor(decorationCount);

    // Decided once here; the tile does not add or remove the mark later when counts change.
    if (totalInSocket >= countIt)
    {
      checkMarkImage = new Image(game, TextureAtlases.COOKING,
        "hud/cooking/ingredient_check.png", 46, 46);
      addActor(checkMarkImage);

      // With the 140-wide tile and the 46-wide mark, x = 140 - 36.8 = 103.2 and y = -13.8, so the
      // mark overhangs the bottom-right corner.
      checkMarkImage.setPosition(
          getWidth() - checkMarkImage.getWidth() * 0.8f
        , -checkMarkImage.getHeight() * 0.3f);
      checkMarkImage.setVisible(true);
    }
  }

  /**
   * Owned total of a decoration: the barn decoration inventory count for its id plus the grid
   * object finder's count for the item.
   */
  private int totalInSock(MyGdxGame game, BuildingMarketItem marketItem)
  {
    int inInventory = game.getBarnDecorationInventory().getCount(marketItem.getMarketItemId());
    return inInventory + game.gridObjectFinder.count(marketItem);
  }


  /**
   * The first entry returned for the acre id is taken as its border and cast to IsoGridAcreBorder;
   * its lock state drives both the tap and the check mark.
   */
  public ExpandToNewAcresItem(MyGdxGame game, final AcreId prevAcre, ExpandToNewAcresItemsMenu menu)
  {
    super(game);

    this.menu = menu;

    setBounds(getX(), getY(), 140, 180);
    decorationImage = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath()
      , "hud/score/achievements/acre_signboard.png"
      , getWidth() * 0.40f, getHeight() * 0.40f, true)
    {
      @Override
      public boolean tap(float x, float y, int count, int button)
      {
        if (isVisible() && this == hit(x, y, false))
        {
          Gdx.app.log("MyGdxGame", "Find Market Item image btn clicked");
          addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(this)
            , Actions.run(new Runnable()
            {
              @Override
              public void run()
              {

                IsoGridAcreBorder item = (IsoGridAcreBorder) game.getAcreAssistant().getAcre(prevAcre).get(0);
                // If the previous acre is already unlocked, the tap does nothing beyond the
                // bounce.
                if(item.isLocked())
                {

                  game.isoGrid.moveCameraTo(item, 0.1f);
                  game.director.showMainGameplayScenes();
                }

              }
            })));
        }

        return false;
      }
    };

    decorationImage.setSize(getWidth() * 0.51f, getHeight() * 0.51f);
    decorationImage.setPosition(
        (getWidth() - decorationImage.getWidth()) * 0.5f
      , getY() + getHeight() - decorationImage.getHeight() * 1.2f
    );
    addActor(decorationImage);
    decorationName = new TextLabel(game, I18nLib.ACRE, Assets.instance.getHudNoBorderFont(), 0.17099999f);
    decorationName.setPosition(
        (getWidth() - decorationName.getWidth()) * 0.5f
      ,getHeight() * 0.27f
      );
    addActor(decorationName);

    // Shows the number of the previous acre passed in, not of the acre being expanded.
    updateAcreNumber(prevAcre.getNumber());

    IsoGridAcreBorder walledGridBuilding = (IsoGridAcreBorder) game.getAcreAssistant().getAcre(prevAcre).get(0);
    if(!walledGridBuilding.isLocked())
    {
      checkMarkImage = new Image(game, TextureAtlases.COOKING,
        "hud/cooking/ingredient_check.png",46, 46);

      addActor(checkMarkImage);
      checkMarkImage.setPosition(
          getWidth() - checkMarkImage.getWidth() * 0.8f
        , -checkMarkImage.getHeight() * 0.3f);
      checkMarkImage.setVisible(true);
    }
  }

  /**
   * Reloads the label from its text key before substituting, so each call starts from text that
   * still holds the placeholder rather than from a number put in by an earlier call.
   */
  public void updateAcreNumber(int acreId)
  {
    decorationName.setText(decorationName.getTextKey());
    // the localized text holds a placeholder for the acre number
    String acreI18nText = decorationName.text.toString().replaceFirst("XXXX", ""+acreId);
    decorationName.setText(acreI18nText);
  }

  public Image getBackgroundImage()
  {
    return backgroundImage;
  }

  public void setBackgroundImage(Image backgroundImage)
  {
    this.backgroundImage = backgroundImage;
  }


}
