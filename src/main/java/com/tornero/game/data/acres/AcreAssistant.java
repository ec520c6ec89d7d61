/*
 * Keeps the farm's eight acre borders and a map from acre id to a locked flag, and only that map
 * is saved to JSON. init rebuilds the acre objects after a load, copies the saved lock flags onto
 * them, records them again and hands the list to the iso grid. initDefaultAcres does the same for
 * a new game, using each acre's default lock. The acres list and the current acre id are not
 * written, so they must be rebuilt or set again after loading.
 */
package com.tornero.game.data.acres;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.score.achievement.acres.ExpandToNewAcresScene;
import com.tornero.game.world.grid.IsoGridAcreBorder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AcreAssistant implements Json.Serializable {

    private MyGdxGame game;
    private Director director;

    /**
     * Entries keep the order of addAcre calls, which is Acre1 to Acre8 in both init methods, and
     * the saved JSON keeps that order.
     */
    private LinkedHashMap<AcreId, Boolean> acresState = new LinkedHashMap<>();
    private ArrayList<IsoGridAcreBorder> acres = new ArrayList<>();
    private AcreId currentAcreId;

    /**
     * Leaves game and director null; acresState and acres start empty.
     */
    public AcreAssistant() {
    }

    public AcreAssistant(MyGdxGame game) {
        setDirector(game.director);
        setGame(game);
    }

    /**
     * Expects acresState to already hold the loaded flags; it does not clear acres, so each call
     * appends eight more borders.
     */
    public void init(MyGdxGame myGdxGame) {
        Acre1 acre1 = new Acre1(myGdxGame);
        Acre2 acre2 = new Acre2(myGdxGame);
        Acre3 acre3 = new Acre3(myGdxGame);
        Acre4 acre4 = new Acre4(myGdxGame);
        Acre5 acre5 = new Acre5(myGdxGame);
        Acre6 acre6 = new Acre6(myGdxGame);
        Acre7 acre7 = new Acre7(myGdxGame);
        Acre8 acre8 = new Acre8(myGdxGame);

        Gdx.app.log("MyGdxGame", "Initializing the acres.");

        // After loading the game, the acre1 get original isLocked() value from the saved game.
        // It is not been overwritten by new AcreXXX().isLocked() default value.
        acre1.setLocked(acresState.get(acre1.getAcreId() + ""));
        acre2.setLocked(acresState.get(acre2.getAcreId() + ""));
        acre3.setLocked(acresState.get(acre3.getAcreId() + ""));
        acre4.setLocked(acresState.get(acre4.getAcreId() + ""));
        acre5.setLocked(acresState.get(acre5.getAcreId() + ""));
        acre6.setLocked(acresState.get(acre6.getAcreId() + ""));
        acre7.setLocked(acresState.get(acre7.getAcreId() + ""));
        acre8.setLocked(acresState.get(acre8.getAcreId() + ""));

        // The two-argument addAcre writes each acre's lock flag, which is now the loaded one, back
        // into acresState under its AcreId key.
        addAcre(myGdxGame, acre1);
        addAcre(myGdxGame, acre2);
        addAcre(myGdxGame, acre3);
        addAcre(myGdxGame, acre4);
        addAcre(myGdxGame, acre5);
        addAcre(myGdxGame, acre6);
        addAcre(myGdxGame, acre7);
        addAcre(myGdxGame, acre8);

        myGdxGame.isoGrid.addAcres(acres);
    }

    public void initDefaultAcres(MyGdxGame myGdxGame) {
        // Clearing first drops any loaded or earlier state, so the map and the list end up holding
        // only the eight fresh acres.
        acresState.clear();
        acres.clear();
        Acre1 acre1 = new Acre1(myGdxGame);
        Acre2 acre2 = new Acre2(myGdxGame);
        Acre3 acre3 = new Acre3(myGdxGame);
        Acre4 acre4 = new Acre4(myGdxGame);
        Acre5 acre5 = new Acre5(myGdxGame);
        Acre6 acre6 = new Acre6(myGdxGame);
        Acre7 acre7 = new Acre7(myGdxGame);
        Acre8 acre8 = new Acre8(myGdxGame);

        Gdx.app.log("MyGdxGame", "Initializing the acres.");

        // Each acre's own default isLocked value is recorded here, not any value from a save.
        addAcre(myGdxGame, acre1, acre1.isLocked());
        addAcre(myGdxGame, acre2, acre2.isLocked());
        addAcre(myGdxGame, acre3, acre3.isLocked());
        addAcre(myGdxGame, acre4, acre4.isLocked());
        addAcre(myGdxGame, acre5, acre5.isLocked());
        addAcre(myGdxGame, acre6, acre6.isLocked());
        addAcre(myGdxGame, acre7, acre7.isLocked());
        addAcre(myGdxGame, acre8, acre8.isLocked());

        myGdxGame.isoGrid.addAcres(acres);

        Gdx.app.log("MyGdxGame", "Done initializing the acres.");
    }

    /**
     * Collects every border whose id is the same enum constant as acreId; returns an empty list,
     * never null, when none match.
     */
    public ArrayList<IsoGridAcreBorder> getAcre(AcreId acreId) {
        ArrayList<IsoGridAcreBorder> tempList = new ArrayList<>();
        for (IsoGridAcreBorder isoGridAcreBorder : acres) {
            if (isoGridAcreBorder.getAcreId() == acreId) {
                tempList.add(isoGridAcreBorder);
            }
        }
        return tempList;
    }

    /**
     * The map keeps one entry per id, so a repeated id overwrites its flag, while the list appends
     * every acre it is given.
     */
    public void addAcre(MyGdxGame myGdxGame, IsoGridAcreBorder newAcre, Boolean isLocked) {
        acresState.put(newAcre.getAcreId(), isLocked);
        acres.add(newAcre);
    }

    public void addAcre(MyGdxGame myGdxGame, IsoGridAcreBorder newAcre) {
        acresState.put(newAcre.getAcreId(), newAcre.isLocked());
        acres.add(newAcre);
    }

    public AcreId getCurrentAcreId() {
        return currentAcreId;
    }

    /**
     * Stores the id, then forwards it to the expand-to-new-acres menu; the scene registered under
     * HUD_EXPAND_TO_NEW_ACRES must be an ExpandToNewAcresScene or the cast throws
     * ClassCastException.
     */
    public void setCurrentAcreId(MyGdxGame game, AcreId currentAcreId) {
        this.currentAcreId = currentAcreId;
        // Pass the current acre on to the menu of ExpandToNewAcresScene.
        ((ExpandToNewAcresScene) SceneAssistant
                .getInstance(game.director)
                .getScene(SceneItem.HUD_EXPAND_TO_NEW_ACRES))
                .getMenu()
                .setCurrentAreId(currentAcreId);
    }

    public MyGdxGame getGame() {
        return game;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public Director getDirector() {
        return director;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    public LinkedHashMap<AcreId, Boolean> getAcresState() {
        return acresState;
    }

    public void setAcresState(LinkedHashMap<AcreId, Boolean> acresState) {
        this.acresState = acresState;
    }

    public ArrayList<IsoGridAcreBorder> getAcres() {
        return acres;
    }

    public void setAcres(ArrayList<IsoGridAcreBorder> acres) {
        this.acres = acres;
    }

    @Override
    public void write(Json json) {
        json.writeValue("acresState", acresState);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        // The map is read back with no key type, so its keys come back as strings, which is why
        // init looks flags up with acreId + "".
        acresState = json.readValue("acresState", LinkedHashMap.class, jsonData);
    }
}
