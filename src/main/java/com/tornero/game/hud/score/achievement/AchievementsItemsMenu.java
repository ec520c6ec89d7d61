/*
 * Full-screen modal that lists achievement tasks with their current tier and shows a
 * completed-of-total counter. On each enter the item list is cleared, rebuilt from the achievement
 * quests held by QuestManager, and handed to the panel's container, so the display reflects quest
 * state when the menu opens. Layout is chained: the menu image places the panel, the panel places
 * the completed label, and that label places the title. The chain runs at construction and again
 * in the labels' initPosition overrides. A spinning glow, a background and a close button frame
 * the content.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.AchievementsQuest;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.director.Director;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AchievementsItemsMenu extends ModalMenu{
  private AchievementsItemsPanel achievementsItemsPanel;
  private Image backgroundImage;
  /**
   * This list is passed to the panel at construction, and enter clears it, refills it and passes
   * it to the panel container.
   */
  private List<AchievementItem> menuItems;

  private Image glowStar;
  private Image achievementsMenu;
  private LayerActor achievementTextGroup;
  
  private TextLabel completedTitleLabel;
  private TextLabel achievementsTitleLabel;
  private CloseButton closeButton;

  public AchievementsItemsMenu(MyGdxGame game, Scene scene) {
    super(game);
    setScene(scene);
    this.setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
    this.setMenuItems(new ArrayList<AchievementItem>());
    this.initItems();
    
    // The glow is a square as tall as the menu, centred, and turns 360 degrees every 10 seconds
    // for as long as the action runs.
    glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/glow_star.png", getHeight(), getHeight(), true);
    addActor(glowStar);
    glowStar.setPosition((getWidth() - glowStar.getWidth()) / 2f, (getHeight() - glowStar.getHeight()) / 2f);
    // With the origin at the centre, the rotation turns the glow in place instead of around its
    // lower-left corner.
    glowStar.setOrigin(Align.center);
    glowStar.addAction(Actions.sequence(Actions.forever(Actions.rotateBy(360, 10))));
    
    /** BACKGROUND  */
    this.setBackgroundImage(new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements_bg.png", getWidth(), getHeight(), false));
    addActor(this.getBackgroundImage());
    // The filter is set on the Texture object behind the sprite, so every sprite sharing that
    // texture is also sampled with nearest filtering.
    this.getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    
    /** MENU  */
    achievementsMenu = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements_menu.png", getWidth() * 0.8f, getWidth() * 0.8f, true);
    addActor(achievementsMenu);
    // The square menu art is 80% of the width wide and sits 60% of the free vertical space up from
    // the bottom, a little above centre.
    achievementsMenu.setPosition((getWidth() - achievementsMenu.getWidth()) / 2f, (getHeight() - achievementsMenu.getHeight()) * 0.6f);
    
    /** PANEL  */
    this.setAchievementsItemsPanel(new AchievementsItemsPanel(game, scene, menuItems));
    this.getAchievementsItemsPanel().setWidth(getWidth() * 0.87f);
    this.getAchievementsItemsPanel().setHeight(260);
    // The panel has a fixed height of 260 and is anchored 3.45% of the menu's height above the
    // menu's bottom edge.
    getAchievementsItemsPanel().setPosition(getWidth() * 0.073f, achievementsMenu.getY() + (achievementsMenu.getHeight() * 0.0345f));
    addActor(this.getAchievementsItemsPanel());
    
    achievementTextGroup = new LayerActor(game);
    achievementTextGroup.setSize(getWidth(), getHeight());
    completedTitleLabel = new TextLabel(game, I18nLib.ACHIEVEMENTS_COMPLETED, Assets.instance.getHudNoBorderFont(), 0.17099999f) {
      public void initPosition() {
        super.initPosition();
        // Recomputes the same y as the setPosition below: with the panel 260 high that is panelY +
        // 293.28 + 1.1 label heights. Re-running the layout therefore keeps the label above the
        // panel.
        centerHorizontally(Director.hudViewport, (AchievementsItemsMenu.this.getAchievementsItemsPanel().getY() + (AchievementsItemsMenu.this.getAchievementsItemsPanel().getHeight() * 1.128f)) + (AchievementsItemsMenu.this.completedTitleLabel.getHeight() * 1.1f));
      }
    };
    completedTitleLabel.setPosition((getWidth() - completedTitleLabel.getWidth() ) / 2f, (getAchievementsItemsPanel().getY() + (getAchievementsItemsPanel().getHeight() * 1.128f)) + (completedTitleLabel.getHeight() * 1.1f));
    achievementTextGroup.addActor(completedTitleLabel);
    
    achievementsTitleLabel = new TextLabel(game, I18nLib.ACHIEVEMENTS_MENU_TITLE, Assets.instance.getHudFontSmallBorder(), 0.28f) {
      public void initPosition() {
        super.initPosition();
        // The title is stacked 3.835 label heights above the completed label, so it depends on
        // that label already being placed.
        centerHorizontally(Director.hudViewport, AchievementsItemsMenu.this.completedTitleLabel.getY() + (AchievementsItemsMenu.this.completedTitleLabel.getHeight() * 3.835f));
      }
    };
    achievementsTitleLabel.setPosition((getWidth() - achievementsTitleLabel.getWidth() ) / 2f, completedTitleLabel.getY() + (completedTitleLabel.getHeight() * 3.835f));
    achievementTextGroup.addActor(achievementsTitleLabel);
    
    addActor(achievementTextGroup);
    
    /** CLOSE BTN  */
    closeButton = new CloseButton(game);
    // Uses the HUD viewport's world size, not this menu's bounds, to pin the button to the
    // top-right corner.
    closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), Director.hudViewport.getWorldHeight() - closeButton.getHeight());
    addActor(closeButton);
  }
  
  /**
   * Offers the pan to each LayerActor child in order and stops at the first one that returns true.
   * The menu itself reports every pan as handled.
   */
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    SnapshotArray<Actor> children = this.getChildren();
    boolean panEnable = false;
    for(int i = 0, size = children.size; i < size && !panEnable; i++) {
      Actor actor = children.get(i);
      if (actor instanceof LayerActor) {
        panEnable = ((LayerActor) actor).pan(x, y, deltaX, deltaY);
      }
    }
    return true;
  }

  
  /** GET & SET */
  public AchievementsItemsPanel getAchievementsItemsPanel() { return achievementsItemsPanel; }
  public void setAchievementsItemsPanel(AchievementsItemsPanel achievementsItemsPanel) { this.achievementsItemsPanel = achievementsItemsPanel; }
  public Image getBackgroundImage() { return backgroundImage; }
  public void setBackgroundImage(Image backgroundImage) { this.backgroundImage = backgroundImage; }

  private void initItems() { this.menuItems = new ArrayList<AchievementItem>(); }
  public List<AchievementItem> getMenuItems() { return menuItems; }
  public void setMenuItems(List<AchievementItem> menuItems) { this.menuItems = menuItems; }
  /**
   * Only empties this list; it does not act on items the panel container already received.
   */
  public void clearAchievementsItems() {
    this.getMenuItems().clear();
  }
  /**
   * For each achievement task, walks its requirements to pick a condition and an index, wraps them
   * in an AchievementItem, then refreshes the completed/total label. l.get(0) requires every task
   * to have at least one requirement.
   */
  public void addAchievementItems() {
    for(Quest eq :  QuestManager.instance.getGameQuests()) {
      if (eq instanceof AchievementsQuest) {
        AchievementsQuest questAchievement = (AchievementsQuest) eq;
        for(QuestTask questTask :  questAchievement.getQuestTasks()) {
          List<GameEventCondition> l = questTask.getTaskRequirements();
      
          GameEventCondition gc = l.get(0);
          int achiCounter = -1;
          for (int i = 0; i < l.size(); i++) {
            if(gc.isChecked() && gc.isClaimed()) {
              gc = l.get(i);
              achiCounter = i;
            }
          }
      
          /** Only tasks whose counter does not exceed 3 are shown */
          if(achiCounter <= 3) {
            AchievementItem item = new AchievementItem(game, questTask, gc, achiCounter, this);
            this.getMenuItems().add(item);
          }
        }
        
      }
    }
    
    Pair<Integer, Integer> completedTotalPair = countCompletedAchievements();
    setCompletedTotalCount(completedTotalPair.getKey(), completedTotalPair.getValue());
  }

  /**
   * Counts individual requirements, not tasks. A task with three requirements, one of them
   * checked, adds 1 to completed and 3 to total. The result is returned as (completed, total).
   */
  public Pair<Integer, Integer> countCompletedAchievements() {
    int completedCount = 0;
    int totalCount = 0;
    for (Quest eq :  QuestManager.instance.getGameQuests()) {
      if(eq instanceof AchievementsQuest) {
        AchievementsQuest questAchievement = (AchievementsQuest) eq;
        for(QuestTask qt : questAchievement.getQuestTasks()) {
          List<GameEventCondition> l = qt.getTaskRequirements();
          totalCount += l.size();
          for (int i = 0; i < l.size(); i++) {
            if(l.get(i).isChecked()){
              completedCount++;
            }
          }
        }
      }
    }
    return new Pair<>(completedCount, totalCount);
  }
  
  public void setCompletedTotalCount(int completedCount, int totalCount) {
    // The template is reloaded from its key so XXXX and YYYY exist on every call. For 5 of 12 they
    // become formatNumber(5) and formatNumber(12).
    completedTitleLabel.setText(completedTitleLabel.getTextKey());
    String text = completedTitleLabel.text.toString();
    String partIntText = text.replaceFirst("XXXX", MyGdxGame.formatNumber(completedCount));
    String lastIntText = partIntText.replaceFirst("YYYY", MyGdxGame.formatNumber(totalCount));
    completedTitleLabel.setText(lastIntText);
  }
  
  
  @Override
  public void enter() {
    // Clearing before adding keeps repeated openings from stacking duplicate items. The container
    // receives the list only after it has been refilled.
    super.enter();
    this.clearAchievementsItems();
    this.addAchievementItems();
    this.achievementsItemsPanel.getPanelContainer().addItems(this.getMenuItems());
  }
}
