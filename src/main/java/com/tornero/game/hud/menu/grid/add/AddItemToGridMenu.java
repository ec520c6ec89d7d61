/*
 * Shows a pair of buttons side by side that approve or cancel placing an item on the grid. The
 * approve button sits at the menu's origin, and the deny button sits to its right with a gap of
 * one third of the approve button's width. Showing or hiding the menu shows or hides both buttons
 * with it.
 */
package com.tornero.game.hud.menu.grid.add;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.grid.add.button.ApproveGridPositionButton;
import com.tornero.game.hud.menu.grid.add.button.CancelGridPositionButton;
import com.tornero.game.scene.LayerActor;

public class AddItemToGridMenu extends LayerActor {

    private ApproveGridPositionButton approveButton;
    private CancelGridPositionButton denyButton;
    private float buttonOffsetX = 0f;

    public AddItemToGridMenu(MyGdxGame game) {
        super(game);

        approveButton = new ApproveGridPositionButton(game);
        denyButton = new CancelGridPositionButton(game);

        approveButton.setPosition(getX(), getY());
        buttonOffsetX = approveButton.getWidth() / 3f;
        // The approve button is 90 wide, so the offset is 30 and the deny button starts at x + 30
        // + 90 = x + 120.
        denyButton.setPosition(getX() + buttonOffsetX + (approveButton.getWidth()), getY());

        addActor(approveButton);
        addActor(denyButton);
    }

    @Override
    public void setVisible(boolean visible) {
        // Both children are also set directly, so their own visibility checks in input handling
        // match the menu's.
        super.setVisible(visible);
        approveButton.setVisible(visible);
        denyButton.setVisible(visible);

    }

    public ApproveGridPositionButton getApproveButton() {
        return approveButton;
    }

    public CancelGridPositionButton getDenyButton() {
        return denyButton;
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }
}
