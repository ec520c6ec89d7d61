/*
 * Holds one shared localisation instance whose init loads an I18NBundle for the chosen language
 * from the internal data/i18n/GameLocalisation files and then tells TimeHelper. Lookups go to that
 * loaded bundle, not to the inherited one. sendLocalizationChanged passes a language change on to
 * TimeHelper, the quest manager and every scene in the default scene cast.
 */
package com.tornero.game.assets.localisation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.TimeHelper;

import java.util.Locale;

public class GameLocalisation extends I18NBundle {
    /**
     * Built when the class loads, so Gdx.files must already be set up by then, because the
     * baseFileHandle initialiser reads it.
     */
    public static GameLocalisation instance = new GameLocalisation();

    private GameLanguage gameLanguage;
    public Locale gameLocale;
    private final GameLanguage defaultGameLanguage = GameLanguage.ENGLISH;
    private final FileHandle baseFileHandle = Gdx.files.internal("data/i18n/GameLocalisation");
    /**
     * Until init runs this is an empty bundle that holds none of the game's texts.
     */
    private I18NBundle bundle = new I18NBundle();

    private GameLocalisation() {
    }

    public void init(GameLanguage gameLanguage) {
        this.gameLanguage = gameLanguage;
        this.gameLocale = new Locale(gameLanguage.getLanguageId());

        // createBundle picks the properties file that matches this locale, such as one ending in
        // _bg for BULGARIAN, and falls back to the base file when there is no match.
        bundle = createBundle(baseFileHandle, gameLocale);
        TimeHelper.localizationChanged();
    }

    public void sendLocalizationChanged(){
        TimeHelper.localizationChanged();
        QuestManager.instance.localizationChanged();
        SceneAssistant.getDefaultSceneCast().values().forEach(Scene::localizationChanged);
    }

    public String format(String key, Object... args) {
        return bundle.format(key, args);
    }

    /**
     * Goes through the shared instance and passes no format arguments, so it suits keys whose text
     * has no placeholders.
     */
    public String format(I18nLib key) {
        return GameLocalisation.instance.format(key.key);
    }

    /**
     * Returns the loaded bundle's locale, which can differ from gameLocale when createBundle fell
     * back to another file.
     */
    public Locale getLocale() {
        return bundle.getLocale();
    }

    public GameLanguage getDefaultGameLanguage() {
        return defaultGameLanguage;
    }

    public GameLanguage getGameLanguage() {
        return gameLanguage;
    }
}
