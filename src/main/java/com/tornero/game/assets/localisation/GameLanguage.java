/*
 * Lists the game's languages, each carrying a language code that GameLocalisation turns into a
 * Locale for loading its bundle.
 */
package com.tornero.game.assets.localisation;

public enum  GameLanguage {
    BULGARIAN("bg"),
    ENGLISH("en");

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String languageId;

    GameLanguage(String languageId) {
        setLanguageId(languageId);
    }
}
