/*
 * Shows the derby horseshoe count beside a horseshoe icon, rewriting the label from the inventory
 * on each draw. Between enter and exit it is registered with the director and bounces the icon on
 * COINS_UP events.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

public class HorseshoeHudLayer extends LayerActor implements ObjectEventObserver {

    private HorseshoeIcon horseshoeIcon;
    private TextLabel countLabel;
    private float coinsWidth = 36f, coinsHeight = 36f;

    public HorseshoeHudLayer(MyGdxGame game) {
        super(game);
        this.addActor(horseshoeIcon = new HorseshoeIcon(game, coinsWidth, coinsHeight));
        // The icon sits below the layer origin by 0.7 of its height, 25.2 for a 36 icon, and the
        // label starts 1.2 * 36 = 43.2 to the right.
        horseshoeIcon.setPosition(
                this.getX(),
                this.getY() - horseshoeIcon.getHeight() * 0.7f);

        countLabel = new TextLabel(game,
                MyGdxGame.formatNumber(game.getDerbyHorseshoeInventory().getSize()),
                Assets.instance.getHudNoBorderFont(),
                0.228f);

        countLabel.setPosition(this.getX() + coinsWidth * 1.2f, this.getY());
        this.addActor(countLabel);
        this.setSize(coinsWidth, coinsHeight);
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {

        switch (event.getId()) {
            case COINS_UP:
                // Copies the default size, so the effect gets its own vector rather than the
                // icon's stored one.
                Vector2 vector2 = new Vector2(getHorseshoeIcon().getDefaultSize());
                game.animationFactory.addXPBounceEffect(getHorseshoeIcon(), vector2);
                break;
        }
        // Returns false for every event, COINS_UP included.
        return false;
    }

    public HorseshoeIcon getHorseshoeIcon() {
        return horseshoeIcon;
    }

    public void setHorseshoeIcon(HorseshoeIcon horseshoeIcon) {
        this.horseshoeIcon = horseshoeIcon;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The text is set after super.draw, so a changed count appears from the next frame.
        countLabel.setText(MyGdxGame.formatNumber(game.getDerbyHorseshoeInventory().getSize()));
    }

    @Override
    public void enter() {
        super.enter();
        director.registerEventHandler(this);
    }

    @Override
    public void exit() {
        super.exit();
        director.deregisterEventHandler(this);
    }
}
