/*
 * A numbered settings button that, when tapped, plays a bounce animation and then sets the
 * player's level to its own number and refreshes the market items' lock state. The level change
 * runs inside the action sequence, so it happens when the animation finishes, not at tap time.
 */
package com.tornero.game.hud.settings.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class GoToLevelButton extends MainSettingsButton{
    public int level;

    public GoToLevelButton(MyGdxGame game, int level) {
        super(game, ""+level);
        this.level = level;
    }

    @Override
     public boolean tap(float x, float y, int count, int button) {
        // A hidden button, or a tap that lands on another actor, is reported as unhandled so the
        // gesture can go to other listeners.
        if (!isVisible()) {
            return false;
        }
        if (hit(x, y, false) != this) {
            return false;
        }

        Gdx.app.log("MyGdxGame", "Level btn btn clicked");

        getImage().addAction(Actions.sequence(
                game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        int sourceLevel = game.playerProgress.getPlayerLevel();
                        game.playerProgress.setPlayerLevel(level);
                        // Lock states are refreshed only after the new level is stored, so market
                        // items match it. The level is then read back rather than reusing level,
                        // so the log shows what playerProgress actually holds.
                        MarketItemManager.instance.updateMarketItemsLockState();
                        int targetLevel = game.playerProgress.getPlayerLevel();

                        Gdx.app.log("MyGdxGame", "Player Level changed from"+sourceLevel+" to "+targetLevel);
                    }
                })
        ));

        return true; //event handled
    }

    @Override
    public void setDefaultSize() {
        setSize(240, 70);
    }
}
