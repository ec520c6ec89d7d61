/*
 * The HUD scene for the honey extractor, using the extractor icon and title from the buildings
 * atlas. It holds the extractor menu, which the ingredient and no-space menus reach through the
 * public field.
 */
package com.tornero.game.hud.inventory.honey;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class HoneyExtractorScene extends DefaultHudScene {

    //MENU
    public HoneyExtractorMenu honeyExtractorMenu;

    public HoneyExtractorScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/honey_extractor.png", I18nLib.MARKET_ITEM_HONEY_EXTRACTOR);
        // Assigns the field and adds the actor in one step; passing this makes the scene the
        // menu's owner.
        addActor(honeyExtractorMenu = new HoneyExtractorMenu(game, this));
    }

    public HoneyExtractorMenu getHoneyExtractorMenu() {
        return honeyExtractorMenu;
    }

    public void setHoneyExtractorMenu(HoneyExtractorMenu honeyExtractorMenu) {
        this.honeyExtractorMenu = honeyExtractorMenu;
    }
}
