/*
 * Builds the single task of the second quest. The constructor that takes the game appends
 * seventeen requirement conditions, each constructed with the game. It then calls init, which sets
 * the localized name, a two-diamond price and the task's HUD button, and finally marks the task in
 * progress. The requirement list order is exactly the insertion order below.
 */
package com.tornero.game.data.quest.quest2.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.quest2.task.condition.BuyFeedMillCondition;
import com.tornero.game.data.quest.quest2.task.condition.BuyOneChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.CloseAnimalFeedInventoryMenuCondition;
import com.tornero.game.data.quest.quest2.task.condition.CloseMakeFeedForTheChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.CollectChickenEggCondition;
import com.tornero.game.data.quest.quest2.task.condition.DisplaySowingTimerChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.FeedChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.HideDenyBtnOneChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.MakeFeedForTheChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.OnEnterFeedInventoryCondition;
import com.tornero.game.data.quest.quest2.task.condition.OnOpenDecorationInAcresCondition;
import com.tornero.game.data.quest.quest2.task.condition.OpenFeedMillSceneCondition;
import com.tornero.game.data.quest.quest2.task.condition.ReachedLevel2Condition;
import com.tornero.game.data.quest.quest2.task.condition.ReachedLevel3Condition;
import com.tornero.game.data.quest.quest2.task.condition.SpeedUpFeedForTheChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.SpeedUpWithDiamondsChickenCondition;
import com.tornero.game.data.quest.quest2.task.condition.TakeFeedForTheChickenCondition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class Quest2Task1 extends QuestTask {

    /**
     * Adds no requirements and skips init; the name, price, button and state stay unset.
     */
    public Quest2Task1(){

    }

    @Override
    public void init(MyGdxGame game, Quest quest){
        super.init(game, quest);
        setName(I18nLib.LEVEL_2_QUEST_2_TASK_BUY_HOUSE);
        // Two diamonds here, against three for the first quest's first task.
        setPriceInDiamonds(2);
        setTaskItemButton(new QuestTaskItemButton(game, this));
    }

    public Quest2Task1(MyGdxGame game, Quest quest){

        // Conditions are appended one by one in this sequence, which is the order they take in the
        // requirement list.
        getTaskRequirements().add(new BuyFeedMillCondition(game));
        getTaskRequirements().add(new BuyOneChickenCondition(game));
        getTaskRequirements().add(new CloseMakeFeedForTheChickenCondition(game));
        getTaskRequirements().add(new MakeFeedForTheChickenCondition(game));
        getTaskRequirements().add(new HideDenyBtnOneChickenCondition(game));
        getTaskRequirements().add(new TakeFeedForTheChickenCondition(game));
        getTaskRequirements().add(new CollectChickenEggCondition(game));
        getTaskRequirements().add(new DisplaySowingTimerChickenCondition(game));
        getTaskRequirements().add(new FeedChickenCondition(game));
        // Only this requirement gets an explicit parts argument, here 1.
        getTaskRequirements().add(new OpenFeedMillSceneCondition(game, 1));
        getTaskRequirements().add(new SpeedUpFeedForTheChickenCondition(game));
        getTaskRequirements().add(new SpeedUpWithDiamondsChickenCondition(game));
        getTaskRequirements().add(new OnEnterFeedInventoryCondition(game));
        // These two level conditions come from this quest's own task condition package, not the
        // quest1 ReachedLevel2Condition used by the first quest's task.
        getTaskRequirements().add(new ReachedLevel2Condition(game));
        getTaskRequirements().add(new ReachedLevel3Condition(game));
        getTaskRequirements().add(new CloseAnimalFeedInventoryMenuCondition(game));
        getTaskRequirements().add(new OnOpenDecorationInAcresCondition(game));

        // init runs only after all seventeen requirements are in place, and the in-progress state
        // is set after init.
        init(game, quest);

        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
