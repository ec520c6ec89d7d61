/*
 * One shop tile for a diamond bundle, made of an image, a price button and a diamond count label.
 * The constructor calls init() before the price and the diamond count are passed into the child
 * widgets, so values set in init() are the ones those widgets receive. A tap on the price button
 * spends coins on diamonds and plays a sound when the player can afford it. Otherwise it fills the
 * not-enough-coins dialog with the shortfall and shows that dialog together with the bundle scene.
 */
package com.tornero.game.hud.bundle;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.bundle.button.DiamondBundleButton;
import com.tornero.game.hud.menu.market.dialogs.JustNotEnoughCoinsScene;
import com.tornero.game.hud.score.DiamondsStat;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class BuyDiamondBundleButton extends Button {

  /**
   * Holds the bundle's diamond count; it is read and written only through getDiamonds and
   * setDiamonds.
   */
  private int coins;
  private int priceInCoins;

  private DiamondBundleButton diamondBundleButton;
  private DiamondsStat diamondStat;

  public BuyDiamondBundleButton(MyGdxGame game, TextureAtlases title, String imageUrl) {

    super(game);

    // Fixed width of 200, with height at 35% of the HUD world height.
    setBounds(getX(), getY(), 200, Director.hudViewport.getWorldHeight() * 0.35f);


    init();

    setImage(new Image(game, title, imageUrl, getWidth() * 0.70f, getHeight() * 0.70f));
    addActor(getImage());
    // Image is 70% of the tile in each dimension, centred horizontally, with its bottom at 19% of
    // the tile height; with a tile height of 168 and x at 0, a 140 by 117.6 image sits at (30,
    // 31.92).
    getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2, getY() + getHeight() * 0.19f);

    setDiamondBundleButton(new DiamondBundleButton(game, getPriceInCoins()));
    addActor(getDiamondBundleButton());

    setDiamondStat(new DiamondsStat(game, getDiamonds()));
    addActor(getDiamondStat());
    // Puts the diamond count in the tile's top-left corner.
    getDiamondStat().setPosition(getX(), getY() + getHeight() - getDiamondStat().getHeight());
  }

  public void init() {
  }

  public int getPriceInCoins() {
    return priceInCoins;
  }

  public void setPriceInCoins(int priceInCoins) {
    this.priceInCoins = priceInCoins;
  }

  public DiamondBundleButton getDiamondBundleButton() {
    return diamondBundleButton;
  }
  
  public void setDiamondBundleButton(DiamondBundleButton diamondBundleButton) {
    this.diamondBundleButton = diamondBundleButton;
  }

  @Override
  public boolean tap(float x, float y, int count, int button) {

    // Only taps that land on the price button count; a tap elsewhere on the tile returns false.
    if (isVisible() && getDiamondBundleButton().hit(x, y, false) == getDiamondBundleButton()) {

      if(game.playerProgress.hasEnoughCoins(diamondBundleButton.getPriceInCoins())) {
        // Diamonds are added before coins are taken, both inside the affordability check.
        game.playerProgress.addDiamonds(getDiamonds());
        game.playerProgress.useCoins(getPriceInCoins());
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
      } else {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        // The cast relies on the director returning a JustNotEnoughCoinsScene for this item, and
        // the shortfall is computed from the price before the dialog is shown.
        JustNotEnoughCoinsScene justNotEnoughCoinsScene = (JustNotEnoughCoinsScene) director.getScene(SceneItem.JUST_NOT_ENOUGH_COINS);
        justNotEnoughCoinsScene.getMenu().setCoinsShort(
            justNotEnoughCoinsScene.getMenu().countCoinsShort(diamondBundleButton.getPriceInCoins()));
        // The bundle scene goes first and the dialog second, and both are passed together to
        // director.show.
        scenes.add (director.getScene(SceneItem.BUY_BUNDLES));
        scenes.add (director.getScene(SceneItem.JUST_NOT_ENOUGH_COINS));
        director.show(scenes);
      }
      return true;
    }
    return false;
  }

  public DiamondsStat getDiamondStat() {
    return diamondStat;
  }

  public void setDiamondStat(DiamondsStat diamondStat) {
    this.diamondStat = diamondStat;
  }

  public int getDiamonds() {
    return coins;
  }

  public void setDiamonds(int coins) {
    this.coins = coins;
  }
}
