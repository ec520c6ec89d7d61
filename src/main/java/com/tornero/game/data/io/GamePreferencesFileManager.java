/*
 * Reads and writes the player's preferences (language, sound and one social flag) as JSON in a
 * local file separate from the game save. Each save first copies the current language from
 * GameLocalisation into the preferences object. When the file is missing, empty or cannot be
 * parsed, loading falls back to defaults, initializes localisation with the default language and
 * writes those defaults back to disk.
 */
package com.tornero.game.data.io;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.SerializationException;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.director.Director;

/**
 * Manages Game Preferences file operations
 */
public class GamePreferencesFileManager
{

    public MyGdxGame game;
    public Director director;

    private Json json;
    
    public GamePreferencesFileManager(MyGdxGame game)
    {
        this.game = game;
        this.director = game.director;

        // Same Json settings as GameFileManager: class names are written, every field is written,
        // and fields unknown to the class are skipped when reading.
        json = new Json();
        json.setTypeName("class");
        json.setUsePrototypes(false);
        json.setIgnoreUnknownFields(true);
        json.setOutputType(JsonWriter.OutputType.json);
    }

    public void savePreferences()
    {
        // Saves the game's own preferences object, whose language field is overwritten with the
        // current one.
        savePreferences( game.gamePreferences );
    }

    public void savePreferences(GamePreferences gamePreferences)
    {
        // The language always comes from GameLocalisation, so a different language set only on the
        // object is replaced before writing.
        gamePreferences.setGameLanguage( GameLocalisation.instance.getGameLanguage() );

        String savedata = json.toJson( gamePreferences );

        FileHandle fileHandle = Gdx.files.local("data/save/preferences.json");
        // Overwrites the whole file rather than appending.
        fileHandle.writeString( savedata, false );

        Gdx.app.log( "MyGdxGame", "Saving game language preferences: " +
                GameLocalisation.instance.getGameLanguage() +
                " Sound:" +
                gamePreferences.isSoundOn() );
    }

    public GamePreferences loadPreferences()
    {
        GamePreferences gamePreferences;

        FileHandle fileHandle = Gdx.files.local("data/save/preferences.json");
        // Starts with default values, so every path returns a non-null object.
        gamePreferences = new GamePreferences();

        if(fileHandle.exists())
        {
            try
            {
                // Only a truly empty string takes the default branch; whitespace-only content goes
                // to the parser.
                if(!fileHandle.readString().isEmpty())
                {
                    // The loaded language is logged but not applied to GameLocalisation here.
                    gamePreferences = json.fromJson( GamePreferences.class, fileHandle.readString() );
                    GameLanguage language = gamePreferences.getGameLanguage();

                    Gdx.app.log( "MyGdxGame", "Loading game sound: " + gamePreferences.isSoundOn() );
                    Gdx.app.log( "MyGdxGame", "Loading game language preferences: " + language.toString() );
                }
                else
                {
                    makeDefaultPreferences(gamePreferences);
                }   
            }
            catch(SerializationException serializationException)
            {
                // Only SerializationException is handled: defaults are set on the object created
                // above, localisation switches to the default language, and the defaults are
                // written back over the unreadable file.
                Gdx.app.error( "MyGdxGame", "Error Loading game language preferences: " + serializationException.getMessage() +
                        " Reverting to the default:" + GameLocalisation.instance.getDefaultGameLanguage() );
                gamePreferences.setGameLanguage( GameLocalisation.instance.getDefaultGameLanguage() );
                gamePreferences.setSoundOn( true );
                gamePreferences.setFollowingUsOnFacebook( false );
                GameLocalisation.instance.init( GameLocalisation.instance.getDefaultGameLanguage() );
                savePreferences( gamePreferences );
            }
        }
        else
        {
            makeDefaultPreferences( gamePreferences );           
        }

        return gamePreferences;
    }

    /**
     * Shared default path for a missing or empty file: localisation switches to the default
     * language, the object receives default values, and they are saved so the next load finds a
     * file.
     */
    private void makeDefaultPreferences(GamePreferences gamePreferences)
    {
        Gdx.app.log( "MyGdxGame", "No game language preferences found! Reverting to the default: " + GameLocalisation.instance.getDefaultGameLanguage().toString() );
        GameLocalisation.instance.init( GameLocalisation.instance.getDefaultGameLanguage() );
        gamePreferences.setGameLanguage(GameLocalisation.instance.getDefaultGameLanguage());
        gamePreferences.setSoundOn( true );
        gamePreferences.setFollowingUsOnFacebook( false );
        savePreferences( gamePreferences );
    }
}
