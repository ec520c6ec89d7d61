/*
 * Draws a 124x124 HUD button that opens the quest scene. A tap on the visible button plays a
 * bounce animation and then, as the final action of the sequence, shows only the quest HUD scene,
 * clears the selected sowing object and sends an event that turns sowing mode off. Pans over the
 * button are claimed unless the iso grid is in a move or add mode.
 */
package com.tornero.game.hud.quest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGridMode;

public class ShowQuestsButton extends Button {

    public ShowQuestsButton(MyGdxGame game) {
        super(game);

        setBounds(getX(), getY(), 124, 124);
        setImage(new Image(game, TextureAtlases.MENU, "hud/market/menu/show_quests_button.png",
                getWidth(), getHeight()));
        addActor(getImage());
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        // A tap counts only when the button is visible and the hit test lands on this actor
        // itself, not on a child or another actor.
        if (!isVisible() || hit(x, y, false) != this) {
            return false;
        }

        Gdx.app.log("MyGdxGame", "Show quests btn tapped");

        // The scene switch runs only after the bounce effect finishes, because it is queued in the
        // same action sequence.
        getImage().addAction(Actions.sequence(game.animationFactory.
                        getMarketCategoryBounceEffect(getImage()),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        director.showOnly(SceneItem.HUD_QUEST_SCENE);
                        game.setSelectedSowItemTimerObject(null);
                        // Inside the anonymous Runnable, this refers to the Runnable, so the
                        // Runnable is what gets passed to sendEvent.
                        director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
                    }
                })));

        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // While the grid is starting or dragging a move or an add, the method returns false, so
        // this button does not claim the pan.
        if (!isVisible() || hit(x, y, false) != this ||
                game.getIsoGridMode() == IsoGridMode.MOVE_START ||
                game.getIsoGridMode() == IsoGridMode.MOVE_DRAG ||
                game.getIsoGridMode() == IsoGridMode.ADD_START ||
                game.getIsoGridMode() == IsoGridMode.ADD_DRAG) {
            return false;
        }

        // Any other pan over the visible button is claimed.
        return true;
    }
}
