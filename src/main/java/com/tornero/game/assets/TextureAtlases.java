/*
 * Lists atlas folders relative to "data/img/". Assets expands each folder into a pack file path
 * and queues the folders in this declaration order. Every path ends with "/" because the pack
 * folder name is appended directly.
 */
package com.tornero.game.assets;

public enum TextureAtlases {
    COOKING("hud/cooking/"),
    CREDITS("hud/credits/"),
    FISHING("hud/fishing/"),
    HOT_AIR_BALLOON("hud/hot_air_balloon/"),
    QUEST("hud/quests/"),
    LOADING("hud/loading/"),
    ANIMALS("hud/market/animals/"),
    BUILDINGS("hud/market/buildings/"),
    CROPS("hud/market/crops/"),
    FOOD("hud/market/food/"),
    MENU("hud/market/menu/"),
    SUPPLIES("hud/market/supplies/"),
    PRODUCT("hud/market/product/"),
    TREES("hud/market/trees/"),
    ACHIEVEMENTS("hud/score/achievements/"),
    SCORE_UI("hud/score/scoreUI/"),
    SETTINGS("hud/settings/"),
    SOW("hud/sow/"),
    ENVIRONMENT("world/environment/"),
    NPC("world/npc/"),
    FEED("hud/market/feeds/");



    public String path;

    TextureAtlases(String path){
        this.path = path;
    }

    public String getPath(){
        return this.path;
    }

    /**
     * Returns the folder path, so string concatenation with a constant yields the path rather than
     * the constant name.
     */
    @Override
    public String toString() {
        return path;
    }

}
