/*
 * Builds a 780 by 160 banner announcing an unlocked achievement. It holds a background, a trophy
 * on the left, a centred localised heading and the task name below the heading. The constructor
 * derives a tier from the task's requirement list and passes it to setCount. setCount rewrites the
 * XXXX placeholder in the title with a Roman numeral.
 */
package com.tornero.game.hud.score.achievement;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class AchievementNotificationItem extends LayerActor {
  private Image backgroundImage;
  private Image trophyImage;
  private TextLabel achievementUnlockedTitleLabel;
  private TextLabel achievementTitleLabel;
  
  public AchievementNotificationItem(MyGdxGame game, QuestTask questTask) {
    super(game);
    // Only the size changes here and the current position is kept. Every child below is laid out
    // relative to these 780 by 160 bounds.
    this.setBounds(getX(), getY(), 780, 160);
    
    this.addActor(backgroundImage = new Image(game, TextureAtlases.ACHIEVEMENTS, PicturePath.ACHIEVEMENT_ITEM_BG.picturePath, getWidth(), getHeight(), false));
    
    // The trophy is a square 17% of the banner width, about 132.6 wide, and is vertically centred
    // at y = (160 - 132.6) / 2 = 13.7.
    trophyImage = new Image(game, TextureAtlases.ACHIEVEMENTS, PicturePath.ACHIEVEMENT_TROPHY.picturePath, getWidth() * 0.17f, getWidth() * 0.17f, true);
    trophyImage.setPosition(getWidth() * 0.018f, (getHeight() - trophyImage.getHeight()) / 2f);
    addActor(trophyImage);
    
    achievementUnlockedTitleLabel = new TextLabel(game, I18nLib.ACHIEVEMENT_UNLOCKED, Assets.instance.getHudNoBorderFont(), 0.247f);
    achievementUnlockedTitleLabel.setPosition((getWidth() - achievementUnlockedTitleLabel.getWidth() ) / 2f, (getHeight() - achievementUnlockedTitleLabel.getHeight()) * 1f);
    addActor(achievementUnlockedTitleLabel);
    
    achievementTitleLabel = new TextLabel(game, questTask.getName(), Assets.instance.getHudNoBorderFont(), 0.17099999f);
    // The task name is centred horizontally and sits four and a half of its own heights below the
    // heading's y.
    achievementTitleLabel.setPosition((getWidth() - achievementTitleLabel.getWidth() ) / 2f, achievementUnlockedTitleLabel.getY() - (achievementTitleLabel.getHeight() * 4.5f));
    addActor(achievementTitleLabel);
    
    // The tier is the 1-based position, found by indexOf, of the last checked requirement. For
    // requirements [checked, checked, unchecked] it is 2, and with none checked it stays 1.
    int achiCounter = 1;
    for(GameEventCondition gc : questTask.getTaskRequirements()) {
      if(gc.isChecked()) {
        achiCounter = questTask.getTaskRequirements().indexOf(gc) + 1;
      }
    }
    setCount(achiCounter);
  }
  
  public void setCount(int count) {
    // The label is first restored from its text key, so the XXXX placeholder is present again even
    // after an earlier call replaced it.
    achievementTitleLabel.setText(achievementTitleLabel.getTextKey());
    
    String text = "";
    if(count == 1) text = achievementTitleLabel.text.toString().replaceFirst("XXXX", "I");
    else if(count == 2) text = achievementTitleLabel.text.toString().replaceFirst("XXXX", "II");
    else if(count == 3) text = achievementTitleLabel.text.toString().replaceFirst("XXXX", "III");
    else text = "I";
    
    achievementTitleLabel.setText(text);
  }
  
  public Image getBackgroundImage() {
    return backgroundImage;
  }
  public void setBackgroundImage(Image backgroundImage) {
    this.backgroundImage = backgroundImage;
  }
}
