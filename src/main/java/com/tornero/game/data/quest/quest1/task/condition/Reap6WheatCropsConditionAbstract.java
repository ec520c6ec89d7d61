/*
 * Counts reap events on sown plots toward a target number of parts, and reacts once the condition
 * is complete. checkGameEvent handles only REAP_CROP events whose object is a PlotOfLand holding a
 * Crops sow item. Each such event adds one checked part and hides that plot's status, and the flag
 * is set when the count reaches the total. checkGameLoop never reports progress, so events are the
 * only path forward. complete shows every plot's status again, turns sowing mode on and swaps in
 * the planting-seeds intro scenes.
 */
package com.tornero.game.data.quest.quest1.task.condition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.crop.Crops;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridObject;

public class Reap6WheatCropsConditionAbstract extends AbstractGameCondition {

    /**
     * Only the name is set here; the game and total parts are left unset.
     */
    public Reap6WheatCropsConditionAbstract(){
        setName(I18nLib.CONDITION_REAP_6_WHEAT_CROPS_CONDITION);
    }

    public Reap6WheatCropsConditionAbstract(MyGdxGame game, int parts){
        init(game);
        setName(I18nLib.CONDITION_REAP_6_WHEAT_CROPS_CONDITION);
        setTotalParts(parts);
    }

    /**
     * Same as the two-argument form with a default target of six parts.
     */
    public Reap6WheatCropsConditionAbstract(MyGdxGame game){
        init(game);
        setName(I18nLib.CONDITION_REAP_6_WHEAT_CROPS_CONDITION);
        setTotalParts(6);
    }

    @Override
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean checkGameLoop(MyGdxGame myGdx) {

        // Always false: per-frame polling makes no progress for this condition.
        return false;
    }

    @Override
    public boolean checkGameEvent(MyGdxGame myGdx, ObjectEvent objectEvent) {

        // Any event id other than REAP_CROP changes nothing and just returns the current flag.
        switch (objectEvent.getId()){
            case REAP_CROP:
                if(objectEvent.getObject() instanceof PlotOfLand){
                    PlotOfLand plotOfLand = (PlotOfLand) objectEvent.getObject();
                    // A reap on a plot whose sow item is not a Crops is not counted.
                    if(plotOfLand.sowItem != null && plotOfLand.sowItem instanceof Crops){
                        int parts = (this.getCheckedParts()+1);
                        int totalParts = this.getTotalParts();
                        this.setCheckedParts(parts);

                        // Each counted plot has its status hidden; complete later shows the status
                        // on every plot again.
                        plotOfLand.hideStatus();

                        Gdx.app.log("MyGdxGame",
                                "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ REAP FOUND " + this.getCheckedParts() + " Plots" );

                        // This is an equality test. With a total of 6, the sixth qualifying event
                        // (count 5 to 6) sets the flag, later events push the count to 7 and up
                        // without touching it, and nothing here clears the flag.
                        if(totalParts== parts){
                            this.setIsChecked(true);
                        }
                    }
                }
                break;
        }

        return isChecked();
    }

    @Override
    public void complete() {

        Gdx.app.log("MyGdxGame",
                "COMPLETE @@@@@@@ " + this.getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");

        // Shows the status again on each PlotOfLand the grid finder returns, undoing the hides
        // done while counting.
        for(IsoGridObject object : game.gridObjectFinder.findAll(PlotOfLand.class)){
            object.showStatus();
        }

        game.setSowingModeOn();
        // The director gets the gameplay HUD, the planting-seeds intro HUD and the farm world
        // together in a single show call.
        SnapshotArray <Scene> scenes = new SnapshotArray<>();
        scenes.add(game.director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(game.director.getScene(SceneItem.HUD_INTRO_PLANTING_SEEDS));
        scenes.add(game.director.getScene(SceneItem.WORLD_FARM));
        game.director.show(scenes);
    }
}
