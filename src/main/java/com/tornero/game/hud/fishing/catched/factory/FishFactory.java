/*
 * Picks random caught fish by weight, using only kinds the player's level has unlocked. Each pick
 * rebuilds a weighted list of fresh fish objects, copying each kind's unlock level from the
 * market's shared fish entries. It drops the locked ones and takes one at random. pickFishes
 * repeats this and retries until a pick is not already in the result.
 */
package com.tornero.game.hud.fishing.catched.factory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.fish.Bream;
import com.tornero.game.hud.menu.market.item.product.fish.Carp;
import com.tornero.game.hud.menu.market.item.product.fish.Catfish;
import com.tornero.game.hud.menu.market.item.product.fish.Fish;
import com.tornero.game.hud.menu.market.item.product.fish.Perch;
import com.tornero.game.hud.menu.market.item.product.fish.Pike;
import com.tornero.game.util.RandomHelper;

import java.util.ArrayList;
import java.util.Map;

public class FishFactory {

    private MyGdxGame               game;
    /**
     * Replaced with a new list on every pick.
     */
    private ArrayList<Fish>         probabilityFishList;

    public FishFactory(MyGdxGame game){
        setGame(game);
    }

    // The number of copies of each fish sets its chance of being picked
    public ArrayList<Fish> generateProbabilityList(){

        ArrayList<Fish> fishProbabilityList = new ArrayList<>();
        Map<MarketItemId, Fish> allFishMap = MarketItemManager.instance.getAllFishMarketItems();

        // These market entries are used only to read unlock levels; the list holds new instances.
        Bream bream = (Bream)allFishMap.get(MarketItemId.FISH_BREAM);
        Perch perch = (Perch)allFishMap.get(MarketItemId.FISH_PERCH);
        Carp carp   = (Carp)allFishMap.get(MarketItemId.FISH_CARP);
        Catfish catfish = (Catfish)allFishMap.get(MarketItemId.FISH_CATFISH);
        Pike pike   = (Pike)allFishMap.get(MarketItemId.FISH_PIKE);

        // Weights are 10 bream, 10 perch, 5 carp, 3 pike and 1 catfish, 29 entries in all. With
        // every kind unlocked, a bream comes up with chance 10/29 and a catfish with 1/29.
        for (int i = 0; i < 10; i++) {
            Bream brim = new Bream(game);
            brim.setUnlockLevel(bream.getUnlockLevel());
            fishProbabilityList.add(brim);
        }

        for (int i = 0; i < 10; i++) {
            Perch p = new Perch(game);
            p.setUnlockLevel(perch.getUnlockLevel());
            fishProbabilityList.add(p);
        }

        for (int i = 0; i < 5; i++) {
            Carp cp = new Carp(game);
            cp.setUnlockLevel(carp.getUnlockLevel());
            fishProbabilityList.add(cp);
        }

        for (int i = 0; i < 3; i++) {
            Pike p = new Pike(game);
            p.setUnlockLevel(pike.getUnlockLevel());
            fishProbabilityList.add(p);
        }

        Catfish catf = new Catfish(game);
        catf.setUnlockLevel(catfish.getUnlockLevel());
        fishProbabilityList.add(catf);

        return fishProbabilityList;
    }

    public Fish pickFish(int playerLevel){
        // Because the list is rebuilt here, each returned fish is a new object, never one handed
        // out before.
        probabilityFishList = generateProbabilityList();
        ArrayList<Fish> filteredList = filterFishByLevel(playerLevel, probabilityFishList);
        int index = RandomHelper.getRandomNumberInRange(0, filteredList.size()-1);
        return filteredList.get(index);
    }

    public ArrayList<Fish> pickFishes(int playerLevel, int count) {
        Fish fish;
        probabilityFishList = generateProbabilityList();
        ArrayList<Fish> fishes = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            fish = pickFish(playerLevel);
            // As every pick is a new object, contains finds repeats only through Fish.equals. The
            // inner loop keeps drawing until the pick is not already in the list.
            if (fishes.contains(fish)) {
                do {
                    fish = pickFish(playerLevel);
                } while (fishes.contains(fish));
            }

            fishes.add(fish);
        }

        return fishes;
    }

    public ArrayList<Fish> filterFishByLevel(int playerLevel, ArrayList<Fish> fishList){
        ArrayList<Fish> filteredList = new ArrayList<>();
        for (Fish fish : fishList) {
            // Inclusive: at level 3, fish with unlock level 3 or lower are kept.
            if (fish.getUnlockLevel() <= playerLevel) filteredList.add(fish);
        }
        return filteredList;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }
}
