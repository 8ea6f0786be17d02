/*
 * Keeps the best score of each of nine levels in the private "Score" preferences file, one int per
 * level under a key named after it. Each setter records the value in its field and hands it to
 * commitShared, which writes only when the value beats the stored one. Each getter reads the
 * stored value through getShared rather than the field, so the scores persist across instances.
 */
package com.pelmetec;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedScoreControl {
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private int levelOne = 0;
    private int levelTwo = 0;
    private int levelThree = 0;
    private int levelFour = 0;
    private int levelFive = 0;
    private int levelSix = 0;
    private int levelSeven = 0;
    private int levelEight = 0;
    private int levelnine = 0;

    public SharedScoreControl(Activity activity) {
        // The application context ties the preferences to the app rather than to the activity
        // passed in; the one editor made here serves every later write.
        preferences = activity.getApplicationContext().getSharedPreferences("Score", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setLevelEight(int levelEight) {
        this.levelEight = levelEight;
        commitShared(levelEight, "levelEight");
    }


    public void setLevelFive(int levelFive) {
        this.levelFive = levelFive;
        commitShared(levelFive, "levelFive");
    }

    public void setLevelFour(int levelFour) {
        this.levelFour = levelFour;
        commitShared(levelFour, "levelFour");
    }

    public void setLevelnine(int levelnine) {
        this.levelnine = levelnine;
        commitShared(levelnine, "levelnine");
    }

    public void setLevelOne(int levelOne) {
        this.levelOne = levelOne;
        commitShared(levelOne, "levelOne");
    }

    public void setLevelSeven(int levelSeven) {
        this.levelSeven = levelSeven;
        commitShared(levelSeven, "levelSeven");
    }

    public void setLevelSix(int levelSix) {
        this.levelSix = levelSix;
        commitShared(levelSix, "levelSix");
    }

    public void setLevelThree(int levelThree) {
        this.levelThree = levelThree;
        commitShared(levelThree, "levelThree");

    }


    public void setLevelTwo(int levelTwo) {
        this.levelTwo = levelTwo;
        commitShared(levelTwo, "levelTwo");
    }

    // only stores the score when it beats the saved best
    private void commitShared(int score, String name) {
        // With 12 stored, a score of 9 or 12 writes nothing and 15 replaces it; commit writes to
        // storage before it returns.
        if (score > getShared(name)) {
            editor.putInt(name, score);
            editor.commit();
        }
    }

    private int getShared(String name) {
        // A key never written reads as 0, so a level not yet scored reports 0, and a first score
        // must be above 0 to be saved.
        return preferences.getInt(name, 0);
    }

    public int getLevelEight() {
        return getShared("levelEight");
    }

    public int getLevelFive() {
        return getShared("levelFive");
    }

    public int getLevelFour() {
        return getShared("levelFour");
    }

    public int getLevelnine() {
        return getShared("levelnine");
    }

    public int getLevelOne() {
        return getShared("levelOne");
    }

    public int getLevelSeven() {
        return getShared("levelSeven");
    }

    public int getLevelSix() {
        return getShared("levelSix");
    }

    public int getLevelThree() {
        return getShared("levelThree");
    }

    public int getLevelTwo() {
        return getShared("levelTwo");
    }


}
