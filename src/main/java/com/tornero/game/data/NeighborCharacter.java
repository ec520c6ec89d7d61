/*
 * Lists the neighbour characters with their two profile pictures and their localised name key;
 * ROBERT is the only constant.
 */
package com.tornero.game.data;

import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;

public enum NeighborCharacter {
    /**
     * Arguments go in the order small profile, profile, name, so the neighbour icon fills
     * profileSmall and the Robert picture fills profile.
     */
    ROBERT(PicturePath.PROFILE_NEIGHBOR_ICON, PicturePath.PROFILE_ROBERT_SMALL, I18nLib.NEIGHBOR_ROBERT);

    private PicturePath profileSmall;
    private PicturePath profile;
    private I18nLib name;

    NeighborCharacter(PicturePath profileSmall, PicturePath profile, I18nLib name) {
        this.setProfileSmall(profileSmall);
        this.setProfile(profile);
        this.setName(name);
    }

    /**
     * Leaves all three fields null; no constant uses it.
     */
    NeighborCharacter() {
    }

    public PicturePath getProfileSmall() {
        return profileSmall;
    }

    public void setProfileSmall(PicturePath profileSmall) {
        this.profileSmall = profileSmall;
    }

    public PicturePath getProfile() {
        return profile;
    }

    public void setProfile(PicturePath profile) {
        this.profile = profile;
    }

    public I18nLib getName() {
        return name;
    }

    public void setName(I18nLib name) {
        this.name = name;
    }

    /**
     * Returns the constant's name, for example ROBERT.
     */
    private String getId(){
        return this.toString();
    }
}
