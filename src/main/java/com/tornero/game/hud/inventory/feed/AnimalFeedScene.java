/*
 * The HUD scene for the feed mill, titled with the feed mill picture and label, with an
 * AnimalFeedInventoryMenu as its content. Other scenes reach that menu through the field or getter
 * to reset or scroll it.
 */
package com.tornero.game.hud.inventory.feed;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class AnimalFeedScene extends DefaultHudScene {

    public AnimalFeedInventoryMenu animalFeedInventoryMenu;

    public AnimalFeedScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/feed_mill.png", I18nLib.MARKET_ITEM_FEED_MILL);

       // The menu is built and added while this scene is still being constructed, with the scene
       // passed in as its owner.
       addActor(animalFeedInventoryMenu = new AnimalFeedInventoryMenu(game, this));
    }

    public AnimalFeedInventoryMenu getAnimalFeedInventoryMenu() {
        return animalFeedInventoryMenu;
    }

    /**
     * Replaces only the field; the actor added in the constructor stays in the scene.
     */
    public void setAnimalFeedInventoryMenu(AnimalFeedInventoryMenu animalFeedInventoryMenu) {
        this.animalFeedInventoryMenu = animalFeedInventoryMenu;
    }
}
