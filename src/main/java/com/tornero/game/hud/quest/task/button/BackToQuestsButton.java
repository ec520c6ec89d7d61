/*
 * The back button on the quest task menu: touching it plays a bounce on its image, then shows only
 * the quest list scene.
 */
package com.tornero.game.hud.quest.task.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.widgets.BackButton;

public class BackToQuestsButton extends BackButton {

    public BackToQuestsButton(MyGdxGame game) {
        super(game);
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {

        if (!isVisible())
            return false;

        // Only touches that hit this button itself count; anything else returns false, so the
        // touch is not consumed.
        if (hit(x, y, false) == this) {

            Gdx.app.log("MyGdxGame", "BackToQuest btn touchDown");

            // The scene switch is the last step of a sequence on the image, so it runs only after
            // the bounce ends and only while that image keeps acting; touchDown returns true at
            // once, before the switch happens.
            SequenceAction sequence = Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            director.showOnly(SceneItem.HUD_QUEST_SCENE);
                        }
                    }));
            getImage().addAction(sequence);
            return true;
        }
        return false;
    }
}
