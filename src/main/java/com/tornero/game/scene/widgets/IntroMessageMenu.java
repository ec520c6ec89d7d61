/*
 * Builds a 780x160 intro dialog whose inner group holds a background, a localized message, a
 * looping blinking bird character and an OK button. The init calls must run in this order because
 * the label, character and button are placed from the background's y and height, and the group is
 * filled only after all four exist. Entering the menu stops map flinging and fades the menu in
 * near the bottom of the viewport. Tapping OK bounces the button, fades the menu out over 5.4 s
 * and then asks the director to show the main gameplay scenes.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.animation.AnimationState;
import com.tornero.game.world.asset.building.Building;

import java.util.LinkedHashMap;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class IntroMessageMenu extends ModalMenu {

    public Image itemBackground;
    public TextLabel messageLabel;
    public AnimatedImage character;
    public I18nLib dialogQuestion;
    public LayerActor itemMessageCharacterButtonGroup;
    public Image transparentBackgroundImage;
    public ApproveButton okButton;

    public IntroMessageMenu(MyGdxGame game, Scene scene, I18nLib dialogQuestion) {
        super(game);
        setScene(scene);
        // The parts below size themselves from these 780 and 160 values, so changing them moves
        // the whole layout.
        setBounds(getX(), getY(), 780, 160);
        this.dialogQuestion = dialogQuestion;
        this.itemMessageCharacterButtonGroup = new LayerActor(game);
        itemMessageCharacterButtonGroup.setSize(getWidth(),getHeight());
        initBackground(game);
        initMessageLabel(game, dialogQuestion);
        initCharacter(game);
        initOkButton(game);
        addToGroup();
    }

    public void addToGroup()
    {
        itemMessageCharacterButtonGroup.addActor(itemBackground);
        itemMessageCharacterButtonGroup.addActor(messageLabel);
        itemMessageCharacterButtonGroup.addActor(character);
        itemMessageCharacterButtonGroup.addActor(okButton);

        // Shifts the whole group right by 5% of the menu width, 39 units for 780, keeping the
        // character, label, background and button in place relative to each other.
        itemMessageCharacterButtonGroup.setX(itemMessageCharacterButtonGroup.getX()+getWidth()*0.05f);

        addActor(itemMessageCharacterButtonGroup);
    }

    private void initBackground(MyGdxGame game) {
        // Not added to the inner group here and reachable through its getter; sized 780 by 120
        // without scaling and raised 40 units.
        transparentBackgroundImage = new Image(game, TextureAtlases.MENU.getPath(),"hud/market/menu/message_dialog_bg.png", getWidth(),getHeight()-40,false);
        transparentBackgroundImage.setY(40);
        itemBackground = new Image(game, TextureAtlases.ACHIEVEMENTS, PicturePath.ACHIEVEMENT_ITEM_BG.picturePath, getWidth(), getHeight(), false);
        // Centres the background vertically in the scene, not in the menu: for a scene 720 high it
        // sits at y 280, which is (720 - 160) / 2.
        itemBackground.setY((scene.getHeight() - itemBackground.getHeight()) * 0.5f);
    }

    private void initMessageLabel(MyGdxGame game, I18nLib dialogQuestion) {
        messageLabel = new TextLabel(game, dialogQuestion, Assets.instance.getHudNoBorderFont(), 0.19f);
        // Indents the text 12% of the width (93.6) and puts it a fifth of the background's height
        // below its top; with the background at 280 that is y 408.
        messageLabel.setPosition(getWidth() * 0.12f, itemBackground.getY() + itemBackground.getHeight() - itemBackground.getHeight() * 0.2f);
    }

    private void initCharacter(MyGdxGame game) {
        LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();

        AnimatedImageFrame frame1 = AnimatedImageFrame.createFrame(-1, 35, PicturePath.NPC_CHARACTER_BIRD);
        AnimatedImageFrame frame2 = AnimatedImageFrame.createFrame(PicturePath.NPC_CHARACTER_BIRD_BLINK);

        frames.put(1, frame1);
        frames.put(2, frame2);

        character = new AnimatedImage(game, 0.1f, frames) {
            @Override
            public void onResume() {
                // Restarts only when the animation is not running, and then restarts the character
                // of every intro menu found directly among each HUD scene's actors, not just this
                // one; stopping before starting resets it.
                if (getState() != AnimationState.RUNNING) {
                    for (Scene scene : director.getHudScenes()) {
                        for (Actor child : scene.getActors()) {
                            if (child instanceof IntroMessageMenu) {
                                IntroMessageMenu menu = (IntroMessageMenu) child;
                                menu.character.stopAnimation();
                                menu.character.startAnimation();
                            }
                        }
                    }
                }
            }

            @Override
            public void enter() {
                super.enter();

                // Starts only from a fresh or stopped state, so entering again while it runs or is
                // paused keeps the current frame.
                if (getState() == AnimationState.NOT_STARTED || getState() == AnimationState.STOPPED) {
                    setVisible(true);
                    startAnimation();
                }
            }

            @Override
            public void exit() {
                super.exit();
                stopAnimation();
            }
        };

        character.setPlayMode(AnimationPlayMode.LOOP);

        character.setId(Building.AnimationId.RUNNING.toString());
        // Width is a fifth of the viewport world width and height keeps the first frame's aspect
        // ratio: 1280 wide gives 256, and a ratio of 0.8 gives 320 high.
        float charWidth = scene.getViewport().getWorldWidth()*0.2f;
        float charHeight = charWidth / frame1.aspectRatio;

        character.setSize(charWidth, charHeight);
        // Places the character 58% of its width left of the menu's x and 45% of its height below
        // the background's bottom, so it overlaps the dialog's lower-left corner.
        character.setPosition(getX() -character.getWidth()*0.58f ,itemBackground.getY() - character.getHeight() * 0.45f);
    }

    public void initOkButton(MyGdxGame game) {
        okButton = new ApproveButton(game) {
            @Override
            public boolean tap(float x, float y, int count, int button) {
                if (isVisible()) {
                    Vector2 localPoint = new Vector2(x, y);
                    // The tap coordinates go to hit unchanged as local coordinates; the action
                    // runs only when the hit lands on the button itself, not on a child actor or
                    // outside it.
                    Actor target = hit(localPoint.x, localPoint.y, false);

                    if (target == (Actor) this) {
                        AudioManager.instance.play((Sound) Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));
                        // okAction runs only after the bounce effect finishes, because both sit in
                        // one sequence on the button image; returning true marks the tap handled.
                        getImage().addAction(sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                IntroMessageMenu.this.okAction();

                            }
                        })));
                        return true;
                    }
                }

                return false;
            }
        };
        // Centres the button on the menu's right edge and on the background's bottom edge.
        okButton.setPosition(getWidth()-okButton.getWidth()/2, itemBackground.getY() -okButton.getHeight()/2);
    }

    public void okAction() {
        // The director switch waits until the 5.4 s fade-out has completed.
        this.addAction(sequence(fadeOut(5.4f), Actions.run(new Runnable() {
            @Override
            public void run() {
                superExit();

            }
        })));
    }

    @Override
    public void enter() {
        super.enter();
        // Stops any grid flinging before the dialog fades in.
        game.isoGrid.setIsFlinging(false);
        show();
    }

    @Override
    public void exit() {
        super.exit();
    }

    public void superExit() {
        director.showMainGameplayScenes();
    }

    public void show() {
        // fadeOut(0) snaps alpha to zero so the 0.9 s fade-in always starts from invisible; the
        // zero-duration move places the menu at once, centred horizontally (x 250 for a 1280
        // world) and at 10% of the world height.
        this.addAction(parallel(fadeOut(0), fadeIn(0.9f), Actions.moveTo((scene.getViewport().getWorldWidth() - getWidth()) * 0.5f, scene.getViewport().getWorldHeight() * 0.1f, 0.0f)));
    }

    public void hide() {
        // Slides the menu below the viewport in 0.44 s, then fades it out over 2.4 s; it is not
        // removed.
        this.addAction(sequence(Actions.moveTo(getX(), -scene.getViewport().getWorldHeight(), 0.44f), fadeOut(2.4f)));
    }

    public Image getTransparentBackgroundImage() {
        return transparentBackgroundImage;
    }

    public void setTransparentBackgroundImage(Image transparentBackgroundImage) {
        this.transparentBackgroundImage = transparentBackgroundImage;
    }

    public TextLabel getMessageLabel() {
        return messageLabel;
    }



    public void setMessageLabel(TextLabel messageLabel) {
        this.messageLabel = messageLabel;
    }

    public void beforeYesAction() {

    }

}
