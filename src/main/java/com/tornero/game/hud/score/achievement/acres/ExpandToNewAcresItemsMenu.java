/*
 * A modal menu that lists what an acre needs before it can be unlocked and shows an expand button
 * once those needs are met. setCurrentAreId must run before the menu is entered. It sets the
 * title, builds one ExpandToNewAcresItem per decoration requirement read from the acre's border
 * (plus a previous-acre tile when there are two), decides whether the expand button shows, and
 * hands the tiles to ExpandToNewAcresItemsPanel. enter then points a focus arrow at the first tile
 * unless the Quest2 open-decoration condition is already checked. Pressing expand unlocks the
 * border, clears its signboard and returns to the gameplay scenes.
 */
package com.tornero.game.hud.score.achievement.acres;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.data.quest.quest2.Quest2;
import com.tornero.game.data.quest.quest2.task.condition.OnOpenDecorationInAcresCondition;
import com.tornero.game.director.Director;
import com.tornero.game.hud.menu.market.item.building.decoration.DecorationMarketItem;
import com.tornero.game.hud.score.achievement.acres.button.ExpandButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.FocusArrowImage;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextButton;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.environment.OpenTreasureChest;
import com.tornero.game.world.grid.IsoGridAcreBorder;
import com.tornero.game.world.grid.IsoGridMode;

import java.util.ArrayList;
import java.util.List;

public class ExpandToNewAcresItemsMenu extends ModalMenu
{
  private Image glowStar;

  private List<ExpandToNewAcresItem> menuItems;

  private LayerActor achievementTextGroup;

  private TextLabel acreTitle;

  private TextLabel expandToNewAcreTitle;

  private TextButton expandButton;

  private ExpandToNewAcresItemsPanel acresItemsPanel;

  private Image backgroundImage;

  private Image achievementsMenu;

  private CloseButton closeButton;

  /**
   * The acre currently shown; the expand button's callback and addAcresItems both read it, so
   * setCurrentAreId must have run first.
   */
  private AcreId currentAreId;

  public ExpandToNewAcresItemsMenu(final MyGdxGame game, Scene scene)
  {
    super(game);
    setScene(scene);
    // Fills the whole scene viewport so the modal covers the screen behind it.
    setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

    setMenuItems(new ArrayList<ExpandToNewAcresItem>());

    initItems();
    glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(),
      "hud/score/achievements/glow_star.png", getHeight(), getHeight(), true);
    addActor(glowStar);
    glowStar.setPosition(
      (getWidth() - glowStar.getWidth()) / 2
      , (getHeight() - glowStar.getHeight()) / 2);
    glowStar.setOrigin(Align.center);
    // rotateBy(360, 10) turns the star once every ten seconds, repeated forever around the centre
    // origin set just above.
    glowStar.addAction(
      Actions.sequence(Actions.forever(Actions.rotateBy(360, 10))));


    setBackgroundImage(
      new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(),
        "hud/score/achievements/achievements_bg.png",
        getWidth(), getHeight(),false));

    addActor(getBackgroundImage());
    // Sets Nearest filtering for both minification and magnification on the background's texture.
    getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);

    // A square 72% of the menu width across, placed 73% of the way up the free vertical space.
    achievementsMenu = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(),
      "hud/score/achievements/expand_to_new_acres_menu.png",
        getWidth() * 0.72f, getWidth() * 0.72f, true);

    addActor(achievementsMenu);
    achievementsMenu.setPosition(
        (getWidth() - achievementsMenu.getWidth()) / 2
      , (getHeight() - achievementsMenu.getHeight()) * 0.73f);
    setAcresItemsPanel(
      new ExpandToNewAcresItemsPanel(game, scene, menuItems));

    acresItemsPanel.setWidth(getWidth() * 0.60f);
    getAcresItemsPanel().setHeight(200);
    // The panel sits just above the bottom of the menu art, 2% of its height up, and is centred
    // horizontally.
    getAcresItemsPanel().setPosition(
      (getWidth() - getAcresItemsPanel().getWidth()) * 0.5f
    , achievementsMenu.getY()  + achievementsMenu.getHeight() * 0.02f
    );
    addActor(getAcresItemsPanel());

    achievementTextGroup = new LayerActor(game);
    achievementTextGroup.setSize(getWidth(), getHeight());

    // The text "1" is only a starting value; setCurrentAreId replaces it with the acre number.
    acreTitle = new TextLabel(game,
      "1",
      Assets.instance.getHudFontSmallBorder(),0.5f)
    {
      @Override
      public void initPosition()
      {
        // Recentres the label horizontally in the HUD viewport, at 93% of the menu art's height,
        // whenever its position is reinitialised.
        super.initPosition();
        centerHorizontally(Director.hudViewport,
          achievementsMenu.getY() + achievementsMenu.getHeight() * 0.93f);
      }
    };

    acreTitle.setPosition(
            (getWidth() - acreTitle.getWidth()) * 0.5f
          , achievementsMenu.getY() + achievementsMenu.getHeight() * 0.93f
    );
    achievementTextGroup.addActor(acreTitle);
    expandToNewAcreTitle = new TextLabel(game, I18nLib.EXPAND_TO_NEW_ACRE,
      Assets.instance.getHudFontSmallBorder(), 0.27f)
    {
      @Override
      public void initPosition()
      {
        super.initPosition();
        centerHorizontally(Director.hudViewport,
          achievementsMenu.getY() + achievementsMenu.getHeight() * 0.705f);
      }
    };
    expandToNewAcreTitle.setPosition(
      (getWidth() - expandToNewAcreTitle.getWidth()) / 2
      , achievementsMenu.getY() + achievementsMenu.getHeight() * 0.705f
    );

    achievementTextGroup.addActor(expandToNewAcreTitle);
    addActor(achievementTextGroup);

    expandButton = new ExpandButton(game,
      TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png")
    {
      @Override
      public void tapAction()
      {
        Gdx.app.log("MyGdxGame", "Yes btn clicked");

        getImage().addAction(Actions.sequence(
          game.animationFactory.getMarketCategoryBounceEffect(getImage())
          , Actions.run(new Runnable()
          {
            @Override
            public void run()
            {
              AudioManager.instance.play(Assets.instance.assetManager.get(
                "data/audio/sounds/ok-cancel.mp3", Sound.class));

              // As elsewhere, the first entry for the acre is taken as its border.
              IsoGridAcreBorder item = (IsoGridAcreBorder) game.getAcreAssistant().getAcre(currentAreId).get(0);

              // Unlocks the acre, removes its signboard from the grid place and plays the clearing
              // animation before switching to the gameplay scenes.
              item.setLocked(false);
              item.getAcreSignboard().clearGridPlace();
              item.playClearAnimation();

              director.showMainGameplayScenes();
              // Only for acre number 1: if the object at grid cell (18, 4) is an
              // OpenTreasureChest, it gets a focus arrow placed at its top, 40% of its width in
              // from its left edge.
              if (currentAreId.getNumber() == 1)
              {
                // point at the treasure chest in the first acre
                GridPoint2 keyPoint2 = new GridPoint2((int) 18, (int) 4);
                Actor actor = game.gridObjectFinder.find(keyPoint2);
                if (actor != null && actor instanceof OpenTreasureChest)
                {
                  OpenTreasureChest openTreasureChest = (OpenTreasureChest) actor;

                  openTreasureChest.status = (FocusArrowImage) game.focus(openTreasureChest,Align.top);
                  openTreasureChest.status.setPosition(
                    openTreasureChest.getX() + openTreasureChest.getWidth() * 0.4f,
                    openTreasureChest.getY() + openTreasureChest.getHeight());
                }
              }
            }
          }))

        );

      }

    };
    expandButton.setPosition(
      (getWidth() - expandButton.getWidth()) / 2,
      achievementsMenu.getY() - expandButton.getHeight());
    addActor(expandButton);
    // Stays hidden until setCurrentAreId finds every requirement met.
    expandButton.setVisible(false);

    closeButton = new CloseButton(game);
    // Pinned to the top-right corner of the HUD viewport.
    closeButton.setPosition(
      Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
      Director.hudViewport.getWorldHeight() - closeButton.getHeight());
    addActor(closeButton);

  }


  @Override
  public boolean pan(float x, float y, float deltaX, float deltaY)
  {
    boolean panConsumed = false;
    SnapshotArray actors = getChildren();

    for (int i = 0, n = actors.size; i < n && !panConsumed; i++)
    {
      Actor actor = (Actor) actors.get(i);
      if (actor instanceof LayerActor)
      {
        LayerActor layerActor = (LayerActor) actor;
        panConsumed = layerActor.pan(x, y, deltaX, deltaY);
      }

    }

    return true;

  }

  public TextButton getExpandButton()
  {
    return expandButton;
  }

  public void setExpandButton(TextButton expandButton)
  {
    this.expandButton = expandButton;
  }

  public ExpandToNewAcresItemsPanel getAcresItemsPanel()
  {
    return acresItemsPanel;
  }

  public void setAcresItemsPanel(ExpandToNewAcresItemsPanel acresItemsPanel)
  {
    this.acresItemsPanel = acresItemsPanel;
  }

  public Image getBackgroundImage()
  {
    return backgroundImage;
  }

  public void setBackgroundImage(Image backgroundImage)
  {
    this.backgroundImage = backgroundImage;
  }

  private void initItems()
  {
    setMenuItems(new ArrayList<ExpandToNewAcresItem>());
  }

  public List<ExpandToNewAcresItem> getMenuItems()
  {
    return menuItems;
  }

  public void setMenuItems(List<ExpandToNewAcresItem> menuItems)
  {
    this.menuItems = menuItems;
  }

  /**
   * Empties the current item list in place rather than replacing it.
   */
  public void clearAcresItems()
  {
    getMenuItems().clear();
  }
  /**
   * Appends a tile for every decoration pair of every border returned for the current acre, with
   * no market item type filter, so the acre must already be set.
   */
  public void addAcresItems()
  {
    for (IsoGridAcreBorder isoGridItem : game.getAcreAssistant().getAcre(currentAreId))
    {
      for (final PairOrder pairOrder : isoGridItem.getDecorations())
      {
        ExpandToNewAcresItem expandToNewAcresItem = new ExpandToNewAcresItem(game, pairOrder, this);
        getMenuItems().add(expandToNewAcresItem);
      }
    }
  }

  public AcreId getCurrentAreId()
  {
    return currentAreId;
  }

  public void setCurrentAreId(AcreId currentAreId)
  {
    this.currentAreId = currentAreId;
    acreTitle.setText(""+currentAreId.getNumber());

    acreTitle.setPosition(
      (getWidth() - acreTitle.getWidth()) * 0.495f
      , achievementsMenu.getY() + achievementsMenu.getHeight() * 0.93f
    );

    // Starts a fresh list, so tiles from an acre shown earlier are not carried into this one.
    menuItems = new ArrayList<ExpandToNewAcresItem>();

    IsoGridAcreBorder walledGridBuilding = (IsoGridAcreBorder) game.getAcreAssistant().getAcre(currentAreId).get(0);
    int size = walledGridBuilding.getDecorations().size();
    // Counts the decoration requirements already met; only pairs whose market item is a
    // DecorationMarketItem are considered, and only when the acre has exactly 2 or 3 pairs.
    int check = 0;
    for (final PairOrder pairOrder : walledGridBuilding.getDecorations())
    {
      if (MarketItemManager.instance.get(pairOrder.key) instanceof DecorationMarketItem)
      {

        if(walledGridBuilding.getDecorations().size() == 3 )
        {
          ExpandToNewAcresItem expandToNewAcresItem = new ExpandToNewAcresItem(game, pairOrder, this);
          menuItems.add(expandToNewAcresItem);
          // A tile is added whether or not its requirement is met; an unmet requirement only skips
          // the count.
          boolean isExpandAble = isAcreExpandable(pairOrder);
          if(!isExpandAble )
          {
            continue;
          }
          check++;
        }
        else if(walledGridBuilding.getDecorations().size() == 2)
        {
          ExpandToNewAcresItem expandToNewAcresItem = new ExpandToNewAcresItem(game, pairOrder, this);
          menuItems.add(expandToNewAcresItem);
          boolean isAcreExpanded = isAcreExpandable(pairOrder);
          if(!isAcreExpanded)
          {
            continue;
          }
          check++;
        }


      }
    }

    // With three pairs whose owned totals read 3/3, 1/1 and 1/2, check is 2, which is less than 3,
    // so the button stays hidden; a pair whose item is not a DecorationMarketItem never counts, so
    // with three pairs it also keeps the button hidden.
    if (size == 3)
    {
      if (check >= size)
      {
        expandButton.setVisible(true);
      }
      else
      {
        expandButton.setVisible(false);
      }
    }
    else if (size == 2)
    {

      // with two decorations the previous acre must also be unlocked
      IsoGridAcreBorder prevWalledGridBuilding = (IsoGridAcreBorder) game.getAcreAssistant().getAcre(walledGridBuilding.getPreviousAcreId()).get(0);

      // The previous acre, found through the border's previous acre id, gets its own signboard
      // tile, and its border must be unlocked as well as both decorations met.
      ExpandToNewAcresItem expandToNewAcresItem = new ExpandToNewAcresItem(game, prevWalledGridBuilding.getAcreId(), this);
      menuItems.add(expandToNewAcresItem);

      if (check >= size && !prevWalledGridBuilding.isLocked())
      {
        expandButton.setVisible(true);
      }
      else
      {
        expandButton.setVisible(false);
      }
    }
    else
    {
      // Any other number of pairs, including none, hides the button and adds no decoration tiles.
      expandButton.setVisible(false);
    }
    getAcresItemsPanel().container.addItems(menuItems);
  }

  /**
   * A pair is met when barn inventory plus grid count reaches its value: needing 3 with 1 in the
   * barn and 1 placed gives 2, so the result is false.
   */
  private boolean isAcreExpandable(PairOrder pairOrder)
  {
    int countOnObjectGrid = game.gridObjectFinder.count(MarketItemManager.instance.get(pairOrder.getKey()));

    int inInventory = game.getBarnDecorationInventory().getCount(pairOrder.getKey());
    boolean isExpandable = (inInventory + countOnObjectGrid) >= pairOrder.value;
    return isExpandable;
  }

  @Override
  public void enter()
  {
    super.enter();
    // Puts the grid in NONE mode while the menu is up.
    game.setIsoGridMode(IsoGridMode.NONE);
    // Takes the first tile without a check, so the panel is expected to hold tiles already, as
    // setCurrentAreId fills it.
    ExpandToNewAcresItem focusedItem = getAcresItemsPanel().getContainer().getItems().get(0);
    FocusArrowImage status = (FocusArrowImage) game.focus(focusedItem,Align.left);
    // Moves the arrow 60% of its width right and 20% of its height up from where focus placed it.
    status.setPosition(
            status.getX() + status.getWidth() * 0.6f
          , status.getY() + status.getHeight() * 0.2f);

    // Only the first Quest2 quest found is examined; if there is none, the arrow stays.
    ArrayList<Quest> questList = QuestManager.instance.findQuests(Quest2.class.toString());
    Quest quest= questList.isEmpty() ? null : questList.get(0);
    if(questList.size() < 1 || quest == null)
    {
      return;
    }

    for (QuestTask task : quest.getQuestTasks())
    {
      for(GameEventCondition condition: task.getTaskCompletionConditions())
      {
        // Any checked OnOpenDecorationInAcresCondition in any task removes the arrow; tapping a
        // decoration tile the player is short of sends ON_OPEN_DECORATION_IN_ACRE.
        if (condition instanceof OnOpenDecorationInAcresCondition)
        {
          if(condition.isChecked())
          {
            game.deFocus(focusedItem);
          }

        }
      }
    }


  }
}
