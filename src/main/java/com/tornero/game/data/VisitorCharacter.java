/*
 * Lists the visitor characters with their profile pictures and can pick one of them at random.
 */
package com.tornero.game.data;

import com.tornero.game.assets.PicturePath;

import java.util.Random;

public enum VisitorCharacter {
    /**
     * Both fields point at the same small picture for each visitor.
     */
    JOHN(PicturePath.PROFILE_JOHN_SMALL, PicturePath.PROFILE_JOHN_SMALL),
    ALICE(PicturePath.PROFILE_ALICE_SMALL, PicturePath.PROFILE_ALICE_SMALL);

    private PicturePath profileSmall;
    private PicturePath profile;

    VisitorCharacter(PicturePath profileSmall, PicturePath profile) {
        this.setProfileSmall(profileSmall);
        this.setProfile(profile);
    }

    public static VisitorCharacter getRandomCharacter() {
        // A new Random is made on each call; nextInt(length) is uniform over 0 to length - 1, so
        // with two constants each has a one-in-two chance.
        Random random = new Random();
        VisitorCharacter[] values = VisitorCharacter.values();
        return values[random.nextInt(values.length)];
    }



    /**
     * Leaves both pictures null; no constant uses it.
     */
    VisitorCharacter() {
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

    /**
     * Returns the constant's name, for example JOHN.
     */
    private String getId(){
        return this.toString();
    }
}
